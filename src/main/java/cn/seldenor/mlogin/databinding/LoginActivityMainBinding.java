/*
 * Gives typed access to the agreement check box, the country number view, the login button and the
 * view model of the login_activity_main layout. The static inflate and bind methods pass that
 * layout id to ViewDataBinding, which creates the concrete subclass that implements setViewModel.
 * The view fields are set once in the constructor, and getViewModel returns the bindable view
 * model field.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginMainViewModel;

public abstract class LoginActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView countryNumView;

  @NonNull
  public final TextView loginButton;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public LoginMainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * three views are already looked up.
   */
  public LoginActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheckBox, TextView countryNumView, TextView loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.countryNumView = countryNumView;
    this.loginButton = loginButton;
  }

  public abstract void setViewModel(@Nullable LoginMainViewModel viewModel);

  @Nullable
  public LoginMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the tree comes back
    // detached.
    return ViewDataBinding.<LoginActivityMainBinding>inflateInternal(inflater, R.layout.login_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the new root without layout parameters from a container.
    return ViewDataBinding.<LoginActivityMainBinding>inflateInternal(inflater, R.layout.login_activity_main, null, false, component);
  }

  public static LoginActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_activity_main.
    return (LoginActivityMainBinding)bind(component, view, R.layout.login_activity_main);
  }
}
