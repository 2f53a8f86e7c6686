/*
 * Gives a typed handle on the cert_activity_city_item layout, holding one
 * CertCityViewModel.CityItem in mCityItem. The inflate and bind factories without a component
 * argument forward DataBindingUtil's default component to the overloads that take one, and those
 * hand the layout id to ViewDataBinding. A subclass must implement setCityItem and keep mCityItem
 * current, because getCityItem returns that field.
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

public abstract class CertActivityCityItemBinding extends ViewDataBinding {
  @Bindable
  public CertCityViewModel.CityItem mCityItem;

  /**
   * The count goes unchanged to ViewDataBinding and is the number of observable fields an
   * implementation may register.
   */
  public CertActivityCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCityItem(@Nullable CertCityViewModel.CityItem cityItem);

  @Nullable
  public CertCityViewModel.CityItem getCityItem() {
    return mCityItem;
  }

  @NonNull
  public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<CertActivityCityItemBinding>inflateInternal(inflater, R.layout.cert_activity_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container, and the caller
    // must add it somewhere.
    return ViewDataBinding.<CertActivityCityItemBinding>inflateInternal(inflater, R.layout.cert_activity_city_item, null, false, component);
  }

  public static CertActivityCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the cast holds only for the root of a
    // cert_activity_city_item layout.
    return (CertActivityCityItemBinding)bind(component, view, R.layout.cert_activity_city_item);
  }
}
