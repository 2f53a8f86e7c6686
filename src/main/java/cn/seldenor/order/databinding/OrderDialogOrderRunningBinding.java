/*
 * Declares the binding type for the order-running dialog layout; it holds an
 * OrderOrderRunningViewModel for the subclass that binds it. All the inflate overloads resolve
 * through ViewDataBinding.inflateInternal with R.layout.order_dialog_order_running. The bind
 * overloads wrap an existing view tree of that layout with ViewDataBinding.bind. Overloads lacking
 * a component pass DataBindingUtil.getDefaultComponent().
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
import cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel;

public abstract class OrderDialogOrderRunningBinding extends ViewDataBinding {
    @Bindable
    public OrderOrderRunningViewModel mViewModel;
    public OrderDialogOrderRunningBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable OrderOrderRunningViewModel ViewModel);

    @Nullable
    public OrderOrderRunningViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderDialogOrderRunningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_order_running, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static OrderDialogOrderRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OrderDialogOrderRunningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_order_running, null, false, bindingComponent);
    }
    public static OrderDialogOrderRunningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderDialogOrderRunningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from order_dialog_order_running for the cast to this type to hold.
        return (OrderDialogOrderRunningBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.order_dialog_order_running);
    }
}
