/*
 * Typed binding for the top bar layout, whose only bindable state is a BaseViewModel. Its static
 * factories inflate baidu_layout_top or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. ViewDataBinding then
 * creates the matching concrete subclass. The subclass holds the views and decides what a new view
 * model triggers.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class BaiduLayoutTopBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public BaseViewModel viewModel;

  public BaiduLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass shown, this sets a dirty bit, notifies the viewModel property and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only lends layout params.
    return ViewDataBinding.<BaiduLayoutTopBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_layout_top, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent, which the caller must attach.
    return ViewDataBinding.<BaiduLayoutTopBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_layout_top, null, false, component);
  }

  public static BaiduLayoutTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that is the root of baidu_layout_top.
    return (BaiduLayoutTopBinding)bind(component, view, cn.seldenor.lbaidu.R.layout.baidu_layout_top);
  }
}
