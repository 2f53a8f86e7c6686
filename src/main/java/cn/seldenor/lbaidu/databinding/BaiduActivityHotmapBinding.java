/*
 * Declares the binding type for the hotmap screen layout. It keeps a reference to the map view
 * found in that layout, holds a bindable view model slot, and supplies static factories. The
 * three-argument inflate, the one-argument inflate and the one-argument bind pass the default
 * binding component to a deprecated overload. That overload hands the layout id to the
 * ViewDataBinding base, which inflates or binds the view. Subclasses implement setViewModel, where
 * a new model becomes a rebind.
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

import cn.seldenor.lbaidu.viewmodel.BaiduHotViewModel;

import com.baidu.mapapi.map.MapView;

public abstract class BaiduActivityHotmapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a view model is set.
   */
  @Bindable
  public BaiduHotViewModel mViewModel;

  /**
   * The subclass supplies the map view from its mapped slot array; the local field count is how
   * many observables it tracks.
   */
  public BaiduActivityHotmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable BaiduHotViewModel viewModel);

  @Nullable
  public BaiduHotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflated root take layout params from it; with attachToRoot true
    // the view is also added to that parent.
    return ViewDataBinding.<BaiduActivityHotmapBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_activity_hotmap, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivityHotmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<BaiduActivityHotmapBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_activity_hotmap, null, false, component);
  }

  public static BaiduActivityHotmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduActivityHotmapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from the hotmap layout.
    return (BaiduActivityHotmapBinding)bind(component, view, cn.seldenor.lbaidu.R.layout.baidu_activity_hotmap);
  }
}
