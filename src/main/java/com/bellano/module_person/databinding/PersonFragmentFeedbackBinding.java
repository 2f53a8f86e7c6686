/*
 * Declares the base binding for the person_fragment_feedback layout: it holds the form's views as
 * final fields and a bindable PersonalFeedbackVModel slot, and leaves setViewModel to a subclass.
 * The static inflate and bind methods resolve the layout through ViewDataBinding and
 * DataBindingUtil, and the forms without a component argument use the default binding component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackVModel;

public abstract class PersonFragmentFeedbackBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel, which also marks the binding dirty; writing the
     * field directly does neither.
     */
    @Bindable
    public PersonalFeedbackVModel mViewModel;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final EditText editFeedback;

    @NonNull
    public final EditText editContact;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to allocate, and the views
     * arrive already located by the subclass.
     */
    public PersonFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSubmit, EditText editFeedback, EditText editContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.editFeedback = editFeedback;
        this.editContact = editContact;
    }

    public abstract void setViewModel(@Nullable PersonalFeedbackVModel viewModel);

    @Nullable
    public PersonalFeedbackVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container.
        return ViewDataBinding.<PersonFragmentFeedbackBinding>inflateInternal(
                inflater, R.layout.person_fragment_feedback, null, false, component
        );
    }


    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToParent) {
        return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentFeedbackBinding>inflateInternal(
                inflater, R.layout.person_fragment_feedback, _root, attachToParent, component
        );
    }
    public static PersonFragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonFragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from person_fragment_feedback.
        return (PersonFragmentFeedbackBinding)bind(component, view, R.layout.person_fragment_feedback);
    }


}
