/*
 * Typed binding for the map fragment layout: it holds the MapView found in that layout and a
 * bindable BaiduMapViewModel, and offers static factories that either inflate the layout or bind
 * an already inflated view. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout resource to ViewDataBinding, which builds the concrete subclass for it. Storing the view
 * model and reacting to it are left to that subclass through setViewModel.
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

import cn.seldenor.lbaidu.viewmodel.BaiduMapViewModel;

import com.baidu.mapapi.map.MapView;

public abstract class BaiduFragmentMapBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MapView mapView;
  @Bindable
  public BaiduMapViewModel viewModel;

  public BaiduFragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable BaiduMapViewModel viewModel);

  @Nullable
  public BaiduMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params, following
    // LayoutInflater's rules.
    return ViewDataBinding.<BaiduFragmentMapBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<BaiduFragmentMapBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_fragment_map, null, false, component);
  }

  public static BaiduFragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduFragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of baidu_fragment_map.
    return (BaiduFragmentMapBinding)bind(component, view, cn.seldenor.lbaidu.R.layout.baidu_fragment_map);
  }
}
