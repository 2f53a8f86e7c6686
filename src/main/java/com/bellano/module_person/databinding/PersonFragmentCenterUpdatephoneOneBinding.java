/*
 * Declares the abstract binding for the person_fragment_center_updatephone_one layout. It holds
 * the four directly named views and the bindable view model. Its static inflate and bind helpers
 * all end in ViewDataBinding.inflateInternal or bind with that layout, and setViewModel is left to
 * the concrete subclass.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.SwipeCaptchaView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel;

public abstract class PersonFragmentCenterUpdatephoneOneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final AppCompatSeekBar loginDragBar;

  @NonNull
  public final SwipeCaptchaView captchaView;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged and yields null until a
   * model is bound.
   */
  @Bindable
  public PersonalCenterUpdatePhoneVModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the four views
   * come from the subclass's bindings array.
   */
  public PersonFragmentCenterUpdatephoneOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextView statusTextView,
      AppCompatSeekBar loginDragBar, SwipeCaptchaView captchaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.statusTextView = statusTextView;
    this.loginDragBar = loginDragBar;
    this.captchaView = captchaView;
  }

  public abstract void setViewModel(
      @Nullable PersonalCenterUpdatePhoneVModel viewModel);

  @Nullable
  public PersonalCenterUpdatePhoneVModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * ones, so all inflation goes through inflateInternal. The two-argument form inflates with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentCenterUpdatephoneOneBinding>inflateInternal(inflater, R.layout.person_fragment_center_updatephone_one, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentCenterUpdatephoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentCenterUpdatephoneOneBinding>inflateInternal(inflater, R.layout.person_fragment_center_updatephone_one, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the cast relies on that view having come from this layout.
   */
  public static PersonFragmentCenterUpdatephoneOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentCenterUpdatephoneOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonFragmentCenterUpdatephoneOneBinding)bind(component, view, R.layout.person_fragment_center_updatephone_one);
  }
}
