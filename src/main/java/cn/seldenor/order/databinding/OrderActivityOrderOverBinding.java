/*
 * Declares the binding for the order_activity_order_over layout: it exposes the layout's imageView
 * and a bindable OrderOverVModel reference, and leaves setViewModel to a concrete subclass such as
 * OrderActivityOrderOverBindingImpl. The static inflate and bindView factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderOverVModel;

public abstract class OrderActivityOrderOverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;


    /**
     * Written by the subclass's setViewModel; getViewModel only returns it, so it is null until a
     * model is set.
     */
    @Bindable
    public OrderOverVModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks;
     * OrderActivityOrderOverBindingImpl passes 8.
     */
    public OrderActivityOrderOverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(@Nullable OrderOverVModel viewModel);

    @Nullable
    public OrderOverVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding built for this layout id is of this type.
        return (OrderActivityOrderOverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_over, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (OrderActivityOrderOverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_over, null, false, bindingComponent);
    }

    public static OrderActivityOrderOverBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderActivityOrderOverBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (OrderActivityOrderOverBinding)bind(bindingComponent, view, R.layout.order_activity_order_over);
    }
}
