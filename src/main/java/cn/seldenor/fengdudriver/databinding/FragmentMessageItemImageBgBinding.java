/*
 * Declares the binding type for the image background row, fragment_message_item_image_bg. It
 * exposes no views, only a bindable MessageViewModel.ImageItem slot. The static inflate and bind
 * overloads resolve through ViewDataBinding with that layout id. Overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class FragmentMessageItemImageBgBinding extends ViewDataBinding {
  /**
   * Image item last passed to setImageBg; getImageBg returns it, and it is null until set.
   */
  @Bindable
  public MessageViewModel.ImageItem mImageBg;

  public FragmentMessageItemImageBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are captured here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageBg(@Nullable MessageViewModel.ImageItem imageBg);

  @Nullable
  public MessageViewModel.ImageItem getImageBg() {
    return mImageBg;
  }

  @NonNull
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent's layout params are used without adding the view.
    return ViewDataBinding.<FragmentMessageItemImageBgBinding>inflateInternal(inflater, R.layout.fragment_message_item_image_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<FragmentMessageItemImageBgBinding>inflateInternal(inflater, R.layout.fragment_message_item_image_bg, null, false, component);
  }

  public static FragmentMessageItemImageBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemImageBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_message_item_image_bg.
    return (FragmentMessageItemImageBgBinding)bind(component, view, R.layout.fragment_message_item_image_bg);
  }
}
