/*
 * Gives typed access to the views and view model of the login_activity_auth_code layout. Callers
 * get an instance from the static inflate or bind methods, which pass that layout id to
 * ViewDataBinding so it can build the matching concrete subclass. The subclass supplies
 * setViewModel and the rebinding logic. The two view fields are filled once in the constructor,
 * and the view model sits in a bindable field that getViewModel reads back.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.AuthCodeView;
import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel;

public abstract class LoginActivityAuthCodeBinding extends ViewDataBinding {
  @NonNull
  public final AuthCodeView authCodeView;

  @NonNull
  public final TextView loginCommit;

  /**
   * Written by the subclass's setViewModel; it stays null until then, so getViewModel can return
   * null.
   */
  @Bindable
  public LoginAuthCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the two views
   * arrive already looked up from the inflated tree.
   */
  public LoginActivityAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthCodeView authCodeView, TextView commitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeView = authCodeView;
    this.loginCommit = commitButton;
  }

  public abstract void setViewModel(@Nullable LoginAuthCodeViewModel viewModel);

  @Nullable
  public LoginAuthCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the view tree is
    // returned detached.
    return ViewDataBinding.<LoginActivityAuthCodeBinding>inflateInternal(inflater, R.layout.login_activity_auth_code, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the new root view has no layout parameters from a container.
    return ViewDataBinding.<LoginActivityAuthCodeBinding>inflateInternal(inflater, R.layout.login_activity_auth_code, null, false, component);
  }

  public static LoginActivityAuthCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_activity_auth_code.
    return (LoginActivityAuthCodeBinding)bind(component, view, R.layout.login_activity_auth_code);
  }
}
