/*
 * Declares the binding for the cert_fragment_reauthing layout, which exposes no named views and
 * carries one CertReAuthingViewModel. The static inflate and bind helpers pass the fixed layout id
 * to ViewDataBinding. When no component is supplied they use
 * DataBindingUtil.getDefaultComponent(). CertFragmentReauthingBindingImpl implements setViewModel
 * and keeps the text view up to date.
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
import cn.seldenor.apublic.cert.viewmodel.CertReAuthingViewModel;

public abstract class CertFragmentReauthingBinding extends ViewDataBinding {
  @Bindable
  public CertReAuthingViewModel mViewModel;

  /**
   * Takes no view arguments because the layout has no views with ids; the subclass keeps its own
   * references to the bound views.
   */
  public CertFragmentReauthingBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by CertFragmentReauthingBindingImpl, which stores the model, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable CertReAuthingViewModel viewModel);

  @Nullable
  public CertReAuthingViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static CertFragmentReauthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not look it up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentReauthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers never name a layout themselves.
    return ViewDataBinding.<CertFragmentReauthingBinding>inflateInternal(inflater, R.layout.cert_fragment_reauthing, root, attachToRoot, component);
  }

  @NonNull
  public static CertFragmentReauthingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentReauthingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<CertFragmentReauthingBinding>inflateInternal(inflater, R.layout.cert_fragment_reauthing, null, false, component);
  }

  public static CertFragmentReauthingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentReauthingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cert_fragment_reauthing.
    return (CertFragmentReauthingBinding)bind(component, view, R.layout.cert_fragment_reauthing);
  }
}
