/*
 * Holds typed references to the views of the person_fragment_setting layout, along with the
 * settings view model bound to it. The static inflate methods create the views from the layout,
 * and the bind methods wrap a view already inflated from it. Both routes return a concrete
 * subclass that supplies setViewModel. The view fields are fixed at construction, while the view
 * model can be replaced at any time.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.PersonalSettingVModel;

public abstract class PersonFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final CheckBox weekOfWaterSwitch;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView tvNowVersions;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView pushText;

  @NonNull
  public final FrameLayout frameLast;

  /**
   * Written only through setViewModel, which subclasses implement; it stays null until then, and
   * getViewModel returns it as stored.
   */
  @Bindable
  public PersonalSettingVModel mViewModel;

  /**
   * Assigns each view reference once: the caller resolves the views from the inflated layout and
   * passes them in, and _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  public PersonFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameFirst, CheckBox weekOfWaterSwitch, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      TextView tvNowVersions, TextView textEighth, TextView pushText, FrameLayout frameLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameFirst = frameFirst;
    this.weekOfWaterSwitch = weekOfWaterSwitch;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.tvNowVersions = tvNowVersions;
    this.textEighth = textEighth;
    this.pushText = pushText;
    this.frameLast = frameLast;
  }

  public abstract void setViewModel(@Nullable PersonalSettingVModel viewModel);

  @Nullable
  public PersonalSettingVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, the view still takes its layout
    // params from root but is not added to it.
    return ViewDataBinding.<PersonFragmentSettingBinding>inflateInternal(inflater, R.layout.person_fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<PersonFragmentSettingBinding>inflateInternal(inflater, R.layout.person_fragment_setting, null, false, component);
  }

  public static PersonFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must come from this layout; the generic result is cast to this
    // type.
    return (PersonFragmentSettingBinding)bind(component, view, R.layout.person_fragment_setting);
  }
}
