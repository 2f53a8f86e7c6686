/*
 * Typed view holder for the order push layout: it exposes a close image, a title text and two text
 * views, and holds the bound OrderPushViewModel, but it leaves how the view model is applied to a
 * subclass. Every static inflate or bind method ends in the base library's inflateInternal or bind
 * with the order_fragment_order_push layout id. After that the caller passes a view model to
 * setViewModel, and getViewModel returns the last one stored.
 */
package cn.seldenor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPushViewModel;

public abstract class OrderFragmentOrderPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView orderTitleView;

  @NonNull
  public final TextView ivNoCommit;

  @NonNull
  public final TextView ivCommit;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  public OrderPushViewModel mViewModel;

  /**
   * The subclass finds the four views in the inflated hierarchy and passes them in.
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  public OrderFragmentOrderPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView orderTitleView,
      TextView ivNoCommit, TextView ivCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.orderTitleView = orderTitleView;
    this.ivNoCommit = ivNoCommit;
    this.ivCommit = ivCommit;
  }

  public abstract void setViewModel(@Nullable OrderPushViewModel viewModel);

  @Nullable
  public OrderPushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentOrderPushBinding>inflateInternal(inflater, R.layout.order_fragment_order_push, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentOrderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no container supplies layout parameters.
    return ViewDataBinding.<OrderFragmentOrderPushBinding>inflateInternal(inflater, R.layout.order_fragment_order_push, null, false, component);
  }

  public static OrderFragmentOrderPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentOrderPushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (OrderFragmentOrderPushBinding)bind(component, view, R.layout.order_fragment_order_push);
  }
}
