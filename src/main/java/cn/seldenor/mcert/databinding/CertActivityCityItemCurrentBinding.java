/*
 * Gives a typed handle on the cert_activity_city_item_current layout, with one
 * CertCityViewModel.CurrentCityItem slot. The inflate and bind factories without a component
 * argument pass DataBindingUtil's default component to their counterparts that take one, and those
 * hand the layout id to ViewDataBinding. A subclass implements setCurrentCity, and getCurrentCity
 * reads back mCurrentCity. That gives null until a value is stored.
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

public abstract class CertActivityCityItemCurrentBinding extends ViewDataBinding {
  @Bindable
  public CertCityViewModel.CurrentCityItem mCurrentCity;

  /**
   * The count is passed unchanged to ViewDataBinding; the implementation in this package passes 0
   * because it observes nothing.
   */
  public CertActivityCityItemCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCurrentCity(@Nullable CertCityViewModel.CurrentCityItem currentCity);

  @Nullable
  public CertCityViewModel.CurrentCityItem getCurrentCity() {
    return mCurrentCity;
  }

  @NonNull
  public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only lends layout parameters.
    return ViewDataBinding.<CertActivityCityItemCurrentBinding>inflateInternal(inflater, R.layout.cert_activity_city_item_current, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root and give it layout
    // parameters.
    return ViewDataBinding.<CertActivityCityItemCurrentBinding>inflateInternal(inflater, R.layout.cert_activity_city_item_current, null, false, component);
  }

  public static CertActivityCityItemCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCityItemCurrentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding, so the view must be the root of a
    // cert_activity_city_item_current layout for the cast to hold.
    return (CertActivityCityItemCurrentBinding)bind(component, view, R.layout.cert_activity_city_item_current);
  }
}
