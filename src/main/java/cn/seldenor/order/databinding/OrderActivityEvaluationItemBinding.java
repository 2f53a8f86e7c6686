/*
 * Declares the binding type for the order_activity_evaluation_item layout, which holds one
 * comment-label item. The static bind and inflate overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads create the
 * binding and cast it to this type. Storing an item and scheduling the view update is left to the
 * concrete subclass through setItem.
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
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel;

public abstract class OrderActivityEvaluationItemBinding extends ViewDataBinding {
   /**
    * Label currently shown by the layout. The subclass reads it when bindings execute, and getItem
    * returns it. It is null until setItem runs.
    */
   @Bindable
   public OrderEvaluationViewModel.CommentLabel mItem;

   /**
    * localFieldCount is the number of observable slots the subclass may register for change
    * tracking.
    */
   public OrderActivityEvaluationItemBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   /**
    * Attaches to a view already inflated from this layout, using the default binding component.
    */
   public static cn.seldenor.order.databinding.OrderActivityEvaluationItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static cn.seldenor.order.databinding.OrderActivityEvaluationItemBinding bind(@NonNull View view, @Nullable Object obj) {
      return (OrderActivityEvaluationItemBinding)bind(obj, view, R.layout.order_activity_evaluation_item);
   }

   /**
    * The implementation must store the item and mark the binding dirty, or the new item never
    * reaches the views.
    */
   public abstract void setItem(@Nullable OrderEvaluationViewModel.CommentLabel item);

   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (OrderActivityEvaluationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_evaluation_item, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static cn.seldenor.order.databinding.OrderActivityEvaluationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (OrderActivityEvaluationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_activity_evaluation_item, (ViewGroup)null, false, component);
   }

   @Nullable
   public OrderEvaluationViewModel.CommentLabel getItem() {
      return this.mItem;
   }
}
