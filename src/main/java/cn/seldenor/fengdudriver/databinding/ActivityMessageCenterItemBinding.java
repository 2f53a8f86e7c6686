/*
 * Declares the binding for a message-center item card. It holds the bound NotificationItem in
 * mItem, leaves setItem to the implementing class, and offers static factories that inflate or
 * bind the activity_message_center_item layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which take a
 * component explicitly.
 */
package cn.seldenor.fengdudriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.R;
import cn.seldenor.fengdudriver.viewmodel.MessageViewModel;

public abstract class ActivityMessageCenterItemBinding extends ViewDataBinding {
  @Bindable
  public MessageViewModel.NotificationItem mItem;

  public ActivityMessageCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MessageViewModel.NotificationItem item);

  @Nullable
  public MessageViewModel.NotificationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterItemBinding>inflateInternal(inflater, R.layout.activity_message_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityMessageCenterItemBinding>inflateInternal(inflater, R.layout.activity_message_center_item, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout instead of inflating a new one.
   */
  public static ActivityMessageCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMessageCenterItemBinding)bind(component, view, R.layout.activity_message_center_item);
  }
}
