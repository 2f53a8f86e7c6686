/*
 * Declares the binding type for the driver set-address dialog layout; it holds an
 * OrderDriverSetAddressViewModel and offers static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.order_dialog_driver_setaddress. Both bind
 * overloads map an existing view tree with ViewDataBinding.bind. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.dialog.OrderDriverSetAddressViewModel;

public abstract class OrderDialogDriverSetaddressBinding extends ViewDataBinding {
    /**
     * Holds the current view model; getViewModel reads it, and setViewModel in subclasses writes
     * it.
     */
    @Bindable
    public OrderDriverSetAddressViewModel mViewModel;
    public OrderDialogDriverSetaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable OrderDriverSetAddressViewModel ViewModel);

    @Nullable
    public OrderDriverSetAddressViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderDialogDriverSetaddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_driver_setaddress, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static OrderDialogDriverSetaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attach, which the single-argument inflate relies
        // on.
        return (OrderDialogDriverSetaddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_driver_setaddress, null, false, bindingComponent);
    }
    public static OrderDialogDriverSetaddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDialogDriverSetaddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of an inflated order_dialog_driver_setaddress layout,
        // because the result is cast to this type.
        return (OrderDialogDriverSetaddressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.order_dialog_driver_setaddress);
    }
}
