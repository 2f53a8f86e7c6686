package cn.seldenor.fengdudriver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

/**
 * Binding of activity_mode_setting (the order-receiving mode): the push / grab tabs and panels,
 * now / booking / both, the car levels, the preferred destinations and the booking window.
 */
public abstract class ActivityModeSettingBinding extends ViewDataBinding {
  public final AutoBindingRecycleView recyclerView;
  public final LinearLayout llCurrentTime;
  public final LinearLayout llGrab;
  public final LinearLayout llPush;
  public final LinearLayout llSubscribe;
  public final TextView layoutMode6;
  public final TextView tvGrab;
  public final TextView tvGrabXian;
  public final TextView tvInputLimit;
  public final TextView addressInputView;
  public final TextView tvModeAll;
  public final TextView tvModeReserve;
  public final TextView tvModeNow;
  public final TextView layoutMode5;
  public final TextView tvPush;
  public final TextView tvPushXian;
  public final TextView statusTextView;
  public final TextView hintTextView;

  @Bindable
  public ModelSettingViewModel viewModel;

  public ActivityModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView recyclerView, LinearLayout llCurrentTime, LinearLayout llGrab,
      LinearLayout llPush, LinearLayout llSubscribe, TextView layoutMode6, TextView tvGrab,
      TextView tvGrabXian, TextView tvInputLimit, TextView addressInputView, TextView tvModeAll,
      TextView tvModeReserve, TextView tvModeNow, TextView layoutMode5, TextView tvPush,
      TextView tvPushXian, TextView statusTextView, TextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.llCurrentTime = llCurrentTime;
    this.llGrab = llGrab;
    this.llPush = llPush;
    this.llSubscribe = llSubscribe;
    this.layoutMode6 = layoutMode6;
    this.tvGrab = tvGrab;
    this.tvGrabXian = tvGrabXian;
    this.tvInputLimit = tvInputLimit;
    this.addressInputView = addressInputView;
    this.tvModeAll = tvModeAll;
    this.tvModeReserve = tvModeReserve;
    this.tvModeNow = tvModeNow;
    this.layoutMode5 = layoutMode5;
    this.tvPush = tvPush;
    this.tvPushXian = tvPushXian;
    this.statusTextView = statusTextView;
    this.hintTextView = hintTextView;
  }

  public abstract void setViewModel(@Nullable ModelSettingViewModel viewModel);
}
