/*
 * Typed binding for the inter-city map layout: it exposes that layout's MapView and a bindable
 * InterCityBaiduMapViewModel. Its static factories either inflate baidu_fragment_map_inter_city or
 * wrap an already inflated view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads pass
 * the layout id to ViewDataBinding, which creates the concrete subclass. How a newly set view
 * model affects the views is decided by the subclass's setViewModel.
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

import cn.seldenor.lbaidu.viewmodel.InterCityBaiduMapViewModel;

import com.baidu.mapapi.map.MapView;

public abstract class BaiduFragmentMapInterCityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MapView mapView;
  @Bindable
  public InterCityBaiduMapViewModel viewModel;

  public BaiduFragmentMapInterCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable InterCityBaiduMapViewModel viewModel);

  @Nullable
  public InterCityBaiduMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root pick up the parent's layout params
    // without being added to it.
    return ViewDataBinding.<BaiduFragmentMapInterCityBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_fragment_map_inter_city, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduFragmentMapInterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout params come only from
    // the XML.
    return ViewDataBinding.<BaiduFragmentMapInterCityBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_fragment_map_inter_city, null, false, component);
  }

  public static BaiduFragmentMapInterCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduFragmentMapInterCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose layout is baidu_fragment_map_inter_city, otherwise the cast
    // cannot hold.
    return (BaiduFragmentMapInterCityBinding)bind(component, view, cn.seldenor.lbaidu.R.layout.baidu_fragment_map_inter_city);
  }
}
