/*
 * Declares the binding type for the cert_fragment_auth_three layout. It names no views of its own
 * and carries only a bindable CertAuthThreeViewModel, leaving setViewModel to a subclass that
 * applies the model to the views. The inflate overloads create the views from the layout, and bind
 * wraps views that are already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
import cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel;

public abstract class CertFragmentAuthThreeBinding extends ViewDataBinding {

  /**
   * Last model given to setViewModel and returned by getViewModel; it is null until one is set.
   */
  @Bindable
  public CertAuthThreeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  public CertFragmentAuthThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CertAuthThreeViewModel viewModel);

  @Nullable
  public CertAuthThreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<CertFragmentAuthThreeBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_three, root, attachToRoot, component);
  }

  @NonNull
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertFragmentAuthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached.
    return ViewDataBinding.<CertFragmentAuthThreeBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_three, null, false, component);
  }

  public static CertFragmentAuthThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentAuthThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of cert_fragment_auth_three, because the binding found for it is cast
    // to this type.
    return (CertFragmentAuthThreeBinding)ViewDataBinding.bind(component, view, R.layout.cert_fragment_auth_three);
  }
}
