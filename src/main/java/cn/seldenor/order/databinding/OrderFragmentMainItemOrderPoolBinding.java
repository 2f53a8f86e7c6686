/*
 * Typed view holder for the order pool list item layout: it exposes three located views and the
 * bound order bean, and leaves how an order is written to the views to a subclass. Callers get an
 * instance from a static inflate or bind method, and each of these ends in the base library's
 * inflateInternal or bind with the order_fragment_main_item_order_pool layout id. The caller then
 * passes an order to setOrder, and getOrder returns whatever was last stored in mOrder.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

public abstract class OrderFragmentMainItemOrderPoolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout specialOrderTop;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView nameView;

  /**
   * Written by the subclass's setOrder and read again on each rebind and click; null until an
   * order is set.
   */
  @Bindable
  public OrderPoolViewModel.OrderBean mOrder;

  /**
   * The subclass finds the views in the inflated hierarchy and passes them in. _localFieldCount
   * sizes the base class's table of observable registrations.
   */
  public OrderFragmentMainItemOrderPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout specialOrderTop, TextView noteView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialOrderTop = specialOrderTop;
    this.noteView = noteView;
    this.nameView = nameView;
  }

  public abstract void setOrder(@Nullable OrderPoolViewModel.OrderBean order);

  @Nullable
  public OrderPoolViewModel.OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentMainItemOrderPoolBinding>inflateInternal(inflater, R.layout.order_fragment_main_item_order_pool, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentMainItemOrderPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no container supplies layout parameters for
    // the root view.
    return ViewDataBinding.<OrderFragmentMainItemOrderPoolBinding>inflateInternal(inflater, R.layout.order_fragment_main_item_order_pool, null, false, component);
  }

  public static OrderFragmentMainItemOrderPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentMainItemOrderPoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (OrderFragmentMainItemOrderPoolBinding)bind(component, view, R.layout.order_fragment_main_item_order_pool);
  }
}
