/*
 * Declares the abstract binding for one order row of the main fragment's list. It exposes the
 * row's container, its item layout, and the title and status text views, together with the bound
 * SpeciallyMainViewModel.OrderBean. DataBinderMapperImpl builds
 * SpeciallyFragmentMainItemOrderBindingImpl, which implements setOrderBean, for roots tagged
 * layout/specially_fragment_main_item_order_0. The static inflate and bind helpers all resolve to
 * the specially_fragment_main_item_order layout, with the default component used when the caller
 * supplies none.
 */
package cn.seldenor.mspecially.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.R;
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel;

public abstract class SpeciallyFragmentMainItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textOrderTitle;

  @NonNull
  public final TextView textOrderStatus;

  /**
   * The row's data item. It is null until an order bean is assigned, and getOrderBean returns it
   * as it is.
   */
  @Bindable
  public SpeciallyMainViewModel.OrderBean mOrderBean;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   */
  public SpeciallyFragmentMainItemOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, RelativeLayout layoutItem,
      TextView textOrderTitle, TextView textOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutItem = layoutItem;
    this.textOrderTitle = textOrderTitle;
    this.textOrderStatus = textOrderStatus;
  }

  public abstract void setOrderBean(@Nullable SpeciallyMainViewModel.OrderBean orderBean);

  @Nullable
  public SpeciallyMainViewModel.OrderBean getOrderBean() {
    return mOrderBean;
  }

  /**
   * With a parent and attachToRoot set to false, LayoutInflater gives the row layout parameters
   * suited to the parent type while leaving the row detached.
   */
  @NonNull
  public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</p>
   */
  @Deprecated
  @NonNull
  public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeciallyFragmentMainItemOrderBinding>inflateInternal(inflater, R.layout.specially_fragment_main_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #inflate(LayoutInflater)}</p>.
   */
  @Deprecated
  @NonNull
  public static SpeciallyFragmentMainItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters are not applied, so a row inflated
    // this way falls back to the defaults of whichever container it is later added to.
    return ViewDataBinding.<SpeciallyFragmentMainItemOrderBinding>inflateInternal(inflater, R.layout.specially_fragment_main_item_order, null, false, component);
  }

  /**
   * The view must be a root inflated from this layout. A root carrying another layout's tag makes
   * the mapper throw.
   */
  public static SpeciallyFragmentMainItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This method is deprecated. Use {@link #bind(View)}</p>.
   */
  @Deprecated
  public static SpeciallyFragmentMainItemOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpeciallyFragmentMainItemOrderBinding)bind(component, view, R.layout.specially_fragment_main_item_order);
  }
}
