/*
 * Declares the binding type for the order_activity_order_cancle_reason layout, which is bound to
 * one cancel-reason view model. The static bind and inflate overloads that take no component
 * supply DataBindingUtil's default component and delegate to the overloads that take one. Those
 * create the binding and cast it. The concrete subclass implements setItem, which stores the model
 * and marks the views for update.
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

public abstract class OrderActivityOrderCancleReasonBinding extends ViewDataBinding {
   /**
    * View model backing the whole screen. It is null until setItem is called and is read by the
    * subclass during binding execution and by getItem.
    */
   @Bindable
   public OrderCancleReasonViewModel mItem;

   /**
    * localFieldCount tells the base class how many observables the subclass can register.
    */
   public OrderActivityOrderCancleReasonBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   /**
    * Wraps an existing view inflated from this layout, using the default component.
    */
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding bind(@NonNull View view, @Nullable Object obj) {
      return (OrderActivityOrderCancleReasonBinding)bind(obj, view, R.layout.order_activity_order_cancle_reason);
   }

   /**
    * The implementation must both store the model and flag the binding dirty, otherwise the views
    * keep their old values.
    */
   public abstract void setItem(@Nullable OrderCancleReasonViewModel item);

   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (OrderActivityOrderCancleReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_cancle_reason, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (OrderActivityOrderCancleReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_order_cancle_reason, (ViewGroup)null, false, component);
   }

   @Nullable
   public OrderCancleReasonViewModel getItem() {
      return this.mItem;
   }
}
