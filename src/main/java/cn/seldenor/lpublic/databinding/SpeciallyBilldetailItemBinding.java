/*
 * Declares the title and price views and the PriceDetail variable for the bill-detail item layout.
 * It also gives static ways to get a binding for that layout. The inflate overloads build the view
 * from R.layout.specially_billdetail_item, and bind attaches to a view already built from it. The
 * overloads without a component pass DataBindingUtil's default component. Subclasses must
 * implement setPriceDetail.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.data.entry.data.specially.PriceDetail;

public abstract class SpeciallyBilldetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last value given to setPriceDetail; getPriceDetail returns it unchanged, or null if
   * none was set.
   */
  @Bindable
  public PriceDetail mPriceDetail;

  public SpeciallyBilldetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView titleText) {
    // _localFieldCount goes to the parent unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setPriceDetail(@Nullable PriceDetail priceDetail);

  @Nullable
  public PriceDetail getPriceDetail() {
    return mPriceDetail;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters, and root may be null.
   */
  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeciallyBilldetailItemBinding>inflateInternal(inflater, R.layout.specially_billdetail_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeciallyBilldetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeciallyBilldetailItemBinding>inflateInternal(inflater, R.layout.specially_billdetail_item, null, false, component);
  }

  public static SpeciallyBilldetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeciallyBilldetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for view under the bill-detail layout id, then casts the result
    // to this type.
    return (SpeciallyBilldetailItemBinding)bind(component, view, R.layout.specially_billdetail_item);
  }
}
