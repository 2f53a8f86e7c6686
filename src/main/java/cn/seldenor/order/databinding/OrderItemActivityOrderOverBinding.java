/*
 * Abstract data binding type for the order_item_activity_order_over layout, holding an
 * OrderOverVModel.LabelItem as its bindable view model. Its static inflate and bind methods create
 * an instance or attach one to a view, and a subclass supplies setViewModel.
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
import cn.seldenor.order.viewmodel.OrderOverVModel;

public abstract class OrderItemActivityOrderOverBinding extends ViewDataBinding {
  @NonNull
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument inflate, which
    // passes this layout's id to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemActivityOrderOverBinding>inflateInternal(inflater, R.layout.order_item_activity_order_over, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemActivityOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated with a null root and is not attached.
    return ViewDataBinding.<OrderItemActivityOrderOverBinding>inflateInternal(inflater, R.layout.order_item_activity_order_over, null, false, component);
  }

  public static OrderItemActivityOrderOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemActivityOrderOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's id and casts the result to this type.
    return (OrderItemActivityOrderOverBinding)bind(component, view, R.layout.order_item_activity_order_over);
  }

  @Bindable
  public OrderOverVModel.LabelItem mViewModel;

  public OrderItemActivityOrderOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass registers, and the subclass
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OrderOverVModel.LabelItem viewModel);

  @Nullable
  public OrderOverVModel.LabelItem getViewModel() {
    return mViewModel;
  }
}
