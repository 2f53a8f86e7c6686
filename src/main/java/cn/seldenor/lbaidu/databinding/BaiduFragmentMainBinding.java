/*
 * Declares the binding type for the main fragment layout. It exposes no views by name and only
 * holds a bindable BaiduMainViewModel. The inflate and bind factories resolve through
 * ViewDataBinding with the fragment layout's id. The shorter overloads pass the default binding
 * component to the deprecated ones. The subclass decides what setViewModel does.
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

import cn.seldenor.lbaidu.viewmodel.BaiduMainViewModel;

public abstract class BaiduFragmentMainBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it is null before
   * any set.
   */
  @Bindable
  public BaiduMainViewModel mViewModel;

  /**
   * Takes no view arguments, since no view other than the root is bound or looked up by id.
   */
  public BaiduFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaiduMainViewModel viewModel);

  @Nullable
  public BaiduMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the root take layout params from it; with attachToRoot true the view
    // is also added to it.
    return ViewDataBinding.<BaiduFragmentMainBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<BaiduFragmentMainBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_fragment_main, null, false, component);
  }

  public static BaiduFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from the fragment
    // layout.
    return (BaiduFragmentMainBinding)bind(component, view, cn.seldenor.lbaidu.R.layout.baidu_fragment_main);
  }
}
