/*
 * Declares the binding for the person main layout. It holds the layout's image view, its recycler
 * view and the view model, and offers static inflate and bind entry points that all end in
 * ViewDataBinding with the person_fragment_main layout.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.main.PersonalMainVModel;

public abstract class PersonFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AutoBindingRecycleView recyclerView;

    /**
     * Returned by getViewModel; setViewModel in the concrete class stores the view model here and
     * schedules a rebind.
     */
    @Bindable
    public PersonalMainVModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding will register.
     */
    public PersonFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
            AutoBindingRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable PersonalMainVModel viewModel);

    @Nullable
    public PersonalMainVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates person_fragment_main into root, attaching only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<PersonFragmentMainBinding>inflateInternal(inflater, R.layout.person_fragment_main,
                root, attachToRoot, component);
    }

    @NonNull
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<PersonFragmentMainBinding>inflateInternal(inflater, R.layout.person_fragment_main,
                null, false, component);
    }

    public static PersonFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // person_fragment_main.
        return (PersonFragmentMainBinding)bind(component, view, R.layout.person_fragment_main);
    }
}
