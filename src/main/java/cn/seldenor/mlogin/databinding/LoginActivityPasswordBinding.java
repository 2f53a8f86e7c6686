/*
 * Holds the LoginPasswordViewModel for the login_activity_password layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its component overload with
 * DataBindingUtil.getDefaultComponent(). The component overloads hand the work to ViewDataBinding.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel;

public abstract class LoginActivityPasswordBinding extends ViewDataBinding {

  @Bindable
  public LoginPasswordViewModel mViewModel;

  public LoginActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; the bound views then receive empty values on the next pass.
   */
  public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

  @Nullable
  public LoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as a parent only when attachToRoot is true, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityPasswordBinding>inflateInternal(inflater, R.layout.login_activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<LoginActivityPasswordBinding>inflateInternal(inflater, R.layout.login_activity_password, null, false, component);
  }

  public static LoginActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a login_activity_password layout, since the result is
    // cast to this type.
    return (LoginActivityPasswordBinding)bind(component, view, R.layout.login_activity_password);
  }
}
