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
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public abstract class OrderPopwindowOrderPoolBinding extends ViewDataBinding {
  // variables
  @Bindable
  public OrderPoolViewModel.OrderFilterOption mPoolItem;
  
  // methods
  public abstract void setPoolItem(@Nullable OrderPoolViewModel.OrderFilterOption poolItem);
  /**
   * Get the <code>OrderFilterOption</code>.
   */
  @Nullable
  public OrderPoolViewModel.OrderFilterOption getPoolItem() {
    return mPoolItem;
  }
  // internal constructor
  public OrderPopwindowOrderPoolBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount
      );
    }
  // inflate 1
  /**
   * Inflates the layout into a new <code>OrderPopwindowOrderPoolBinding</code> using the default component.
   *
   * @param inflater The inflater to inflate the view hierarchy with.
   * @param parent The parent that the view hierarchy will be attached to.
   * @param attachToParent Whether or not to attach the inflated view hierarchy to the parent.
   *
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout into a new <code>OrderPopwindowOrderPoolBinding</code> using the given component.
   *
   * @param inflater The inflater to inflate the view hierarchy with.
   * @param parent The parent that the view hierarchy will be attached to.
   * @param attachToParent Whether or not to attach the inflated view hierarchy to the parent.
   *
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (OrderPopwindowOrderPoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_popwindow_order_pool, parent, attachToParent, bindingComponent);
  }
  // inflate 2
  /**
   * Inflates the layout into a new <code>OrderPopwindowOrderPoolBinding</code> without a parent,
   * using the default component.
   *
   * @param inflater The inflater to inflate the view hierarchy with.
   *
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout into a new <code>OrderPopwindowOrderPoolBinding</code> without a parent,
   * using the given component.
   *
   * @param inflater The inflater to inflate the view hierarchy with.
   *
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static OrderPopwindowOrderPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (OrderPopwindowOrderPoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_popwindow_order_pool, null, false, bindingComponent);
  }
  // bind 1
  /**
   * Binds a new instance of <code>OrderPopwindowOrderPoolBinding</code> to the specified <code>view</code>, which is to be the
   * root view of the bound instance.
   *
   * @param view A view with the same root element as this layout.
   *
   * @return A new instance bound to the specified <code>view</code>.
  */
  public static OrderPopwindowOrderPoolBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a new instance of <code>OrderPopwindowOrderPoolBinding</code> to the specified <code>view</code>, which is to be the
   * root view of the bound instance.
   *
   * @param view A view with the same root element as this layout.
   *
   * @return A new instance bound to the specified <code>view</code>.
  */
  @Deprecated
  public static OrderPopwindowOrderPoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OrderPopwindowOrderPoolBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.order_popwindow_order_pool);
  }
}
