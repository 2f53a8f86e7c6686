/*
 * Holds the LoginPasswordSetViewModel for the login_activity_password_set layout and provides
 * static factories that inflate that layout or attach to an existing view from it. Each factory
 * without a component argument forwards to its component overload with
 * DataBindingUtil.getDefaultComponent(). The component overloads pass the layout id to
 * ViewDataBinding.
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
import cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel;

public abstract class LoginActivityPasswordSetBinding extends ViewDataBinding {

  @Bindable
  public LoginPasswordSetViewModel mViewModel;

  public LoginActivityPasswordSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted here.
   */
  public abstract void setViewModel(@Nullable LoginPasswordSetViewModel viewModel);

  @Nullable
  public LoginPasswordSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as a parent only when attachToRoot is true, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityPasswordSetBinding>inflateInternal(inflater, R.layout.login_activity_password_set, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<LoginActivityPasswordSetBinding>inflateInternal(inflater, R.layout.login_activity_password_set, null, false, component);
  }

  public static LoginActivityPasswordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPasswordSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a login_activity_password_set layout, since the
    // result is cast to this type.
    return (LoginActivityPasswordSetBinding)bind(component, view, R.layout.login_activity_password_set);
  }
}
