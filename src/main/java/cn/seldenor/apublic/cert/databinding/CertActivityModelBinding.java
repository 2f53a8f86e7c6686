/*
 * Serves as the base binding for the cert_activity_model layout and holds only a
 * CertModelViewModel slot. The concrete CertActivityModelBindingImpl maps the views and does the
 * binding. The inflate overloads and bind create or attach the binding from the layout resource,
 * and the shorter overloads fill in the default DataBindingComponent.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel;

public abstract class CertActivityModelBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field unchanged. CertActivityModelBindingImpl.setViewModel assigns
   * it before marking the binding dirty.
   */
  @Bindable
  public CertModelViewModel mViewModel;

  public CertActivityModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertModelViewModel viewModel);

  @Nullable
  public CertModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityModelBinding>inflateInternal(inflater, R.layout.cert_activity_model, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with a null parent and attachToRoot false, so the
    // returned root is detached.
    return ViewDataBinding.<CertActivityModelBinding>inflateInternal(inflater, R.layout.cert_activity_model, null, false, component);
  }

  public static CertActivityModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for cert_activity_model around the given view.
    return (CertActivityModelBinding)bind(component, view, R.layout.cert_activity_model);
  }
}
