/*
 * Abstract data binding type for the order_layout_top layout, with a BaseViewModel as its bindable
 * variable. Its static inflate and bind methods create an instance or attach one to a view, and a
 * subclass supplies setViewModel.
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

import cn.seldenor.lpublic.base.BaseViewModel;
import cn.seldenor.order.R;

public abstract class OrderLayoutTopBinding extends ViewDataBinding {
  @NonNull
  public static OrderLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the overload that calls
    // inflateInternal with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderLayoutTopBinding>inflateInternal(inflater, R.layout.order_layout_top, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<OrderLayoutTopBinding>inflateInternal(inflater, R.layout.order_layout_top, null, false, component);
  }

  public static OrderLayoutTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against order_layout_top and casts the result, so the view
    // must come from this layout.
    return (OrderLayoutTopBinding)bind(component, view, R.layout.order_layout_top);
  }

  @Bindable
  public BaseViewModel mViewModel;

  public OrderLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }
}
