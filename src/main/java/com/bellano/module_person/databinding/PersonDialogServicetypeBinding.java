/*
 * Binding for the service-type dialog layout, exposing its wheel view and a bindable
 * SelectServiceTypeViewModel. Callers inflate or bind through the static methods, which all
 * resolve to ViewDataBinding with this layout's id. They then hand in the view model with
 * setViewModel, whose concrete version in the subclass also schedules a rebind. getViewModel only
 * returns the stored field, so it stays null until a view model has been set.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.dialog.SelectServiceTypeViewModel;

public abstract class PersonDialogServicetypeBinding extends ViewDataBinding {
    @Bindable
    public SelectServiceTypeViewModel mViewModel;
    @NonNull
    public final com.contrarywind.view.WheelView wheelView;

    /**
     * Takes the wheel view that the subclass found in bindings slot 3.
     */
    public PersonDialogServicetypeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.contrarywind.view.WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelView = wheelView;
    }

    /**
     * The subclass's version stores the value, sets its view-model dirty bit and requests a
     * rebind. Passing null clears the stored model.
     */
    public abstract void setViewModel(@Nullable SelectServiceTypeViewModel viewModel);

    @Nullable
    public SelectServiceTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.<PersonDialogServicetypeBinding>inflateInternal(inflater, R.layout.person_dialog_servicetype, root, attachToRoot,
                component);
    }

    @NonNull
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonDialogServicetypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // No parent and no attach, so the returned root is not yet part of any view hierarchy.
        return ViewDataBinding.<PersonDialogServicetypeBinding>inflateInternal(inflater, R.layout.person_dialog_servicetype, null, false,
                component);
    }

    public static PersonDialogServicetypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonDialogServicetypeBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // Ties an existing view, inflated from the service-type layout, to a binding of this type.
        return (PersonDialogServicetypeBinding)bind(component, view, R.layout.person_dialog_servicetype);
    }
}
