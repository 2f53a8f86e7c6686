/*
 * Declares the binding type for the order_activity_order_cancle_reason_item layout, which displays
 * one reason entry of the cancel-reason view model. The static bind and inflate overloads without
 * a component argument use DataBindingUtil's default component and forward to the component-taking
 * overloads, which build the binding and cast it to this type. setItem is abstract, so the
 * concrete subclass decides how a new entry is stored and pushed to the views.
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
import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel;

public abstract class OrderActivityOrderCancleReasonItemBinding extends ViewDataBinding {
   /**
    * Reason entry shown by this row. It is null until setItem assigns it, and getItem returns it
    * unchanged.
    */
   @Bindable
   public OrderCancleReasonViewModel.ReasonBean mItem;

   /**
    * localFieldCount is the number of observable slots the subclass reserves for change tracking.
    */
   public OrderActivityOrderCancleReasonItemBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   /**
    * Binds an existing view inflated from this layout, with the default component.
    */
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBinding bind(@NonNull View view, @Nullable Object obj) {
      return (OrderActivityOrderCancleReasonItemBinding)bind(obj, view, R.layout.order_activity_order_cancle_reason_item);
   }

   /**
    * Implementations are expected to store the entry and flag the binding dirty so the row
    * updates.
    */
   public abstract void setItem(@Nullable OrderCancleReasonViewModel.ReasonBean item);

   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (OrderActivityOrderCancleReasonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_cancle_reason_item, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (OrderActivityOrderCancleReasonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_cancle_reason_item, (ViewGroup)null, false, component);
   }

   @Nullable
   public OrderCancleReasonViewModel.ReasonBean getItem() {
      return this.mItem;
   }
}
