/*
 * Declares the abstract binding for the order_activity_evaluation_detail_item layout, holding one
 * bindable EvaluationTag and offering static inflate and bind entry points. Each overload without
 * a component argument delegates to the matching one with DataBindingUtil's default component. The
 * result of the framework's generic inflate or bind is cast to this type.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel;

public abstract class OrderActivityEvaluationDetailItemBinding extends ViewDataBinding {

    /**
     * Written by the implementation's setItem and read there during executeBindings and click
     * handling.
     */
    @Bindable
    public OrderEvaluationDetailViewModel.EvaluationTag mItem;

    public OrderActivityEvaluationDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the tag, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable OrderEvaluationDetailViewModel.EvaluationTag Item);

    @Nullable
    public OrderEvaluationDetailViewModel.EvaluationTag getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((OrderActivityEvaluationDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_activity_evaluation_detail_item, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderActivityEvaluationDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned view is detached and has no parent layout
        // parameters.
        return ((OrderActivityEvaluationDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.seldenor.order.R.layout.order_activity_evaluation_detail_item, null, false, bindingComponent));
    }

    public static OrderActivityEvaluationDetailItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderActivityEvaluationDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast holds only for a view inflated from
        // order_activity_evaluation_detail_item.
        return (OrderActivityEvaluationDetailItemBinding)bind(bindingComponent, view, cn.seldenor.order.R.layout.order_activity_evaluation_detail_item);
    }
}
