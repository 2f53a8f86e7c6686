/*
 * Gives a typed handle on the cert_activity_city_item_hot layout, with one
 * CertCityViewModel.HotListItem slot named hotCity. The inflate and bind overloads without a
 * component argument use DataBindingUtil's default component and forward to the overloads that
 * take one. Those give the layout id to ViewDataBinding. A subclass must implement setHotCity and
 * store into mHotCity, which getHotCity reads.
 */
package cn.seldenor.mcert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mcert.R;
import cn.seldenor.mcert.viewmodel.CertCityViewModel;

public abstract class CertActivityCityItemHotBinding extends ViewDataBinding {
  @Bindable
  public CertCityViewModel.HotListItem mHotCity;

  /**
   * The count goes unchanged to ViewDataBinding; the hot-list implementation in this package
   * passes 1, for its observed list.
   */
  public CertActivityCityItemHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHotCity(@Nullable CertCityViewModel.HotListItem hotCity);

  @Nullable
  public CertCityViewModel.HotListItem getHotCity() {
    return mHotCity;
  }

  @NonNull
  public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<CertActivityCityItemHotBinding>inflateInternal(inflater, R.layout.cert_activity_city_item_hot, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the root view and set its layout parameters.
    return ViewDataBinding.<CertActivityCityItemHotBinding>inflateInternal(inflater, R.layout.cert_activity_city_item_hot, null, false, component);
  }

  public static CertActivityCityItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCityItemHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for the root of a
    // cert_activity_city_item_hot layout.
    return (CertActivityCityItemHotBinding)bind(component, view, R.layout.cert_activity_city_item_hot);
  }
}
