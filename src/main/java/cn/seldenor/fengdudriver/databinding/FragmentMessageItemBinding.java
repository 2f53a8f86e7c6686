/*
 * Declares the binding type for one message row, fragment_message_item. It exposes no views, only
 * a bindable MessageViewModel.MessageItem slot that a concrete subclass fills. Every inflate and
 * bind overload resolves through ViewDataBinding with that layout id. Overloads without a
 * component argument use DataBindingUtil's default component.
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

public abstract class FragmentMessageItemBinding extends ViewDataBinding {
  /**
   * Item last passed to setItem; getItem returns it, and it is null until set.
   */
  @Bindable
  public MessageViewModel.MessageItem mItem;

  public FragmentMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // No view fields are captured, since the row's bound views are kept by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MessageViewModel.MessageItem item);

  @Nullable
  public MessageViewModel.MessageItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a list parent can supply layout params without the row being added
    // to it.
    return ViewDataBinding.<FragmentMessageItemBinding>inflateInternal(inflater, R.layout.fragment_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row with no parent.
    return ViewDataBinding.<FragmentMessageItemBinding>inflateInternal(inflater, R.layout.fragment_message_item, null, false, component);
  }

  public static FragmentMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_message_item.
    return (FragmentMessageItemBinding)bind(component, view, R.layout.fragment_message_item);
  }
}
