/*
 * Serves as the base binding for the cert_activity_reauth_detail layout and holds the
 * CertReauthDetailViewModel it displays. The concrete subclass implements the abstract setter. The
 * inflate overloads build the binding from the layout resource, and the shorter ones supply the
 * default DataBindingComponent or a detached root. bind wraps a view already inflated from that
 * layout.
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
import cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel;

public abstract class CertActivityReauthDetailBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field directly. It holds the last value a setViewModel
   * implementation stored, or null before any.
   */
  @Bindable
  public CertReauthDetailViewModel mViewModel;

  public CertActivityReauthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observed-field slots to reserve for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertReauthDetailViewModel viewModel);

  @Nullable
  public CertReauthDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<CertActivityReauthDetailBinding>inflateInternal(inflater, R.layout.cert_activity_reauth_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityReauthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityReauthDetailBinding>inflateInternal(inflater, R.layout.cert_activity_reauth_detail, null, false, component);
  }

  public static CertActivityReauthDetailBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityReauthDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertActivityReauthDetailBinding)bind(component, view, R.layout.cert_activity_reauth_detail);
  }
}
