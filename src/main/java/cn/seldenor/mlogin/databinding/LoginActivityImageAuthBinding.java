/*
 * Gives typed access to the seek bar, the captcha view and the view model of the
 * login_activity_image_auth layout. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete subclass that implements setViewModel. The two view
 * fields are set once in the constructor. The view model lives in a bindable field that
 * getViewModel returns.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.SwipeCaptchaView;
import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel;

public abstract class LoginActivityImageAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar loginDragBar;

  @NonNull
  public final SwipeCaptchaView captchaView;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public LoginImageAuthViewModel mViewModel;

  /**
   * seekBar becomes loginDragBar; _localFieldCount is the number of observables the subclass may
   * watch, which is 0 in its constructor.
   */
  public LoginActivityImageAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSeekBar seekBar, SwipeCaptchaView captchaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginDragBar = seekBar;
    this.captchaView = captchaView;
  }

  public abstract void setViewModel(@Nullable LoginImageAuthViewModel viewModel);

  @Nullable
  public LoginImageAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityImageAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityImageAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the tree comes back
    // detached.
    return ViewDataBinding.<LoginActivityImageAuthBinding>inflateInternal(inflater, R.layout.login_activity_image_auth, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityImageAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityImageAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the new root without layout parameters from a container.
    return ViewDataBinding.<LoginActivityImageAuthBinding>inflateInternal(inflater, R.layout.login_activity_image_auth, null, false, component);
  }

  public static LoginActivityImageAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityImageAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_activity_image_auth.
    return (LoginActivityImageAuthBinding)bind(component, view, R.layout.login_activity_image_auth);
  }
}
