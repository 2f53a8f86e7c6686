/*
 * Gives a typed handle on the cert_activity_city layout, with one CertCityViewModel slot and
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * counterpart that takes one. That counterpart gives the layout id to ViewDataBinding. A subclass
 * must implement setViewModel and store the value in mViewModel, because getViewModel reads that
 * field.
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

public abstract class CertActivityCityBinding extends ViewDataBinding {
  @Bindable
  public CertCityViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields a
   * subclass may register; the city implementation passes 1.
   */
  public CertActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertCityViewModel viewModel);

  @Nullable
  public CertCityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<CertActivityCityBinding>inflateInternal(inflater, R.layout.cert_activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityCityBinding>inflateInternal(inflater, R.layout.cert_activity_city, null, false, component);
  }

  public static CertActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding is built, so the cast holds only for a view
    // inflated from cert_activity_city.
    return (CertActivityCityBinding)bind(component, view, R.layout.cert_activity_city);
  }
}
