/*
 * Declares the typed binding for the order_dialog_receive_order_cancle layout. It holds the
 * OrderReceiveOrderCancleViewModel variable and offers static factories that inflate the layout or
 * bind to an existing view. A subclass applies the view model to the views. Each non-deprecated
 * factory adds the default component from DataBindingUtil and calls a deprecated overload, which
 * inflates through inflateInternal or binds with the layout id.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel;

public abstract class OrderDialogReceiveOrderCancleBinding extends ViewDataBinding {
    // variables

    @Bindable
    public OrderReceiveOrderCancleViewModel mViewModel;


    public OrderDialogReceiveOrderCancleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, which may also be null.
        return androidx.databinding.ViewDataBinding.<OrderDialogReceiveOrderCancleBinding>inflateInternal(inflater, R.layout.order_dialog_receive_order_cancle, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDialogReceiveOrderCancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller decides where the returned root goes.
        return androidx.databinding.ViewDataBinding.<OrderDialogReceiveOrderCancleBinding>inflateInternal(inflater, R.layout.order_dialog_receive_order_cancle, null, false, component);
    }

    public static OrderDialogReceiveOrderCancleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDialogReceiveOrderCancleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the generic result is cast to this binding type.
        return (OrderDialogReceiveOrderCancleBinding) bind(component, view, R.layout.order_dialog_receive_order_cancle);
    }

    @Nullable
    public OrderReceiveOrderCancleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must mark the binding dirty as well as store the model, so that the views
     * pick up the change.
     */
    public abstract void setViewModel(@Nullable OrderReceiveOrderCancleViewModel viewModel);
}
