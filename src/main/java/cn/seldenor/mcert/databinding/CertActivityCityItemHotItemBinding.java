/*
 * Gives a typed handle on the cert_activity_city_item_hot_item layout, holding one
 * CertCityViewModel.HotCityItem in mHotItem. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to their counterparts that take one, and those
 * give the layout id to ViewDataBinding. A subclass implements setHotItem and keeps mHotItem
 * current, because getHotItem returns that field, or null before any value is stored.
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

public abstract class CertActivityCityItemHotItemBinding extends ViewDataBinding {
  @Bindable
  public CertCityViewModel.HotCityItem mHotItem;

  /**
   * The count goes unchanged to ViewDataBinding as the number of observable fields an
   * implementation may register.
   */
  public CertActivityCityItemHotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHotItem(@Nullable CertCityViewModel.HotCityItem hotItem);

  @Nullable
  public CertCityViewModel.HotCityItem getHotItem() {
    return mHotItem;
  }

  @NonNull
  public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<CertActivityCityItemHotItemBinding>inflateInternal(inflater, R.layout.cert_activity_city_item_hot_item, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityItemHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<CertActivityCityItemHotItemBinding>inflateInternal(inflater, R.layout.cert_activity_city_item_hot_item, null, false, component);
  }

  public static CertActivityCityItemHotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCityItemHotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built, so the cast holds only for a view inflated
    // from cert_activity_city_item_hot_item.
    return (CertActivityCityItemHotItemBinding)bind(component, view, R.layout.cert_activity_city_item_hot_item);
  }
}
