/*
 * Holds typed references to the views of the update-password layout (a submit button, four text
 * inputs, a seek bar and a SwipeCaptchaView), along with the view model bound to it. The static
 * inflate methods create the views from that layout, and bind wraps a view already inflated from
 * it. Each returns a concrete subclass that implements setViewModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.SwipeCaptchaView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel;

public abstract class PersonFragmentSettingUpdatepasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInputpsw;

  @NonNull
  public final EditText etNewpsw;

  @NonNull
  public final EditText etSetpsw;

  @NonNull
  public final AppCompatSeekBar dragBar;

  @NonNull
  public final SwipeCaptchaView captchaView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  public PersonalSettingUpdatePswVModel mViewModel;

  /**
   * Every view reference is set once here and cannot change, so a new layout needs a new binding
   * object.
   */
  public PersonFragmentSettingUpdatepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, EditText etCode, EditText etInputpsw,
      EditText etNewpsw, EditText etSetpsw, AppCompatSeekBar dragBar,
      SwipeCaptchaView captchaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.etCode = etCode;
    this.etInputpsw = etInputpsw;
    this.etNewpsw = etNewpsw;
    this.etSetpsw = etSetpsw;
    this.dragBar = dragBar;
    this.captchaView = captchaView;
  }

  public abstract void setViewModel(@Nullable PersonalSettingUpdatePswVModel viewModel);

  @Nullable
  public PersonalSettingUpdatePswVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentSettingUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set, to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentSettingUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates person_fragment_setting_updatepassword; when attachToRoot is false, root supplies
    // layout params but does not receive the view.
    return ViewDataBinding.<PersonFragmentSettingUpdatepasswordBinding>inflateInternal(inflater, R.layout.person_fragment_setting_updatepassword, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentSettingUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentSettingUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<PersonFragmentSettingUpdatepasswordBinding>inflateInternal(inflater, R.layout.person_fragment_setting_updatepassword, null, false, component);
  }

  public static PersonFragmentSettingUpdatepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentSettingUpdatepasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, since the result is cast to this binding
    // type.
    return (PersonFragmentSettingUpdatepasswordBinding)bind(component, view, R.layout.person_fragment_setting_updatepassword);
  }
}
