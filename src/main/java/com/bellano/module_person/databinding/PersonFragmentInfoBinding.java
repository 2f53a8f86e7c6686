/*
 * Declares the base binding for the person_fragment_info layout. It exposes the layout's text
 * views, frame layouts and avatar image as final fields, plus a bindable PersonalCenterVModel
 * slot. A subclass supplies setViewModel and the view wiring. The static inflate methods create
 * instances through ViewDataBinding.inflateInternal and bind attaches to an existing view; the
 * overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.center.PersonalCenterVModel;

public abstract class PersonFragmentInfoBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; assigning it is left to the abstract setViewModel.
     */
    @Bindable
    public PersonalCenterVModel mViewModel;

    @NonNull
    public final TextView textUserName;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout flCar;

    @NonNull
    public final FrameLayout frameThird;

    @NonNull
    public final FrameLayout flWithdrawalWay;

    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textFirstValue;

    @NonNull
    public final TextView textSecondValue;

    @NonNull
    public final TextView textThirdValue;

    /**
     * The views arrive already located from the subclass's bindings array, and _localFieldCount
     * tells ViewDataBinding how many observable slots to allocate.
     */
    public PersonFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textUserName, TextView textTitle, FrameLayout frameFirst, FrameLayout flCar, FrameLayout frameThird, FrameLayout flWithdrawalWay, ImageView imageAvatar, TextView textSubtitle, TextView textFirstValue, TextView textSecondValue, TextView textThirdValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textUserName = textUserName;
        this.textTitle = textTitle;
        this.frameFirst = frameFirst;
        this.flCar = flCar;
        this.frameThird = frameThird;
        this.flWithdrawalWay = flWithdrawalWay;
        this.imageAvatar = imageAvatar;
        this.textSubtitle = textSubtitle;
        this.textFirstValue = textFirstValue;
        this.textSecondValue = textSecondValue;
        this.textThirdValue = textThirdValue;
    }

    /**
     * Implementations assign mViewModel; a null argument is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable PersonalCenterVModel viewModel);

    @Nullable
    public PersonalCenterVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so attaching the root is up to the caller.
        return ViewDataBinding.<PersonFragmentInfoBinding>inflateInternal(
                inflater, R.layout.person_fragment_info, null, false, component
        );
    }


    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToParent) {
        // When attachToParent is true, the root is added to _root during inflation.
        return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PersonFragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentInfoBinding>inflateInternal(
                inflater, R.layout.person_fragment_info, _root, attachToParent, component
        );
    }
    public static PersonFragmentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PersonFragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against person_fragment_info, then casts it
        // to this type.
        return (PersonFragmentInfoBinding)bind(component, view, R.layout.person_fragment_info);
    }


}
