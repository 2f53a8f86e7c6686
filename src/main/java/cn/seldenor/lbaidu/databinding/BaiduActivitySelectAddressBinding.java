/*
 * Declares the binding type for the select-address screen. It exposes the recycler view, search
 * field and clickable text from that layout, along with a bindable view model slot. The static
 * inflate and bind overloads resolve to the ViewDataBinding base with this layout's id. The short
 * overloads supply the default binding component to the deprecated ones. Subclasses implement
 * setViewModel, which stores the model and schedules a rebind.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

public abstract class BaiduActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindingRecycleView recyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView clickText;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public BaiduSelectAddressViewModel mViewModel;

  /**
   * The subclass passes the views from its slot array in the order recycler view, search field,
   * clickable text; the local field count is how many observables it may track.
   */
  public BaiduActivitySelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoBindingRecycleView recyclerView, EditText etSearch,
      TextView clickText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.etSearch = etSearch;
    this.clickText = clickText;
  }

  public abstract void setViewModel(@Nullable BaiduSelectAddressViewModel viewModel);

  @Nullable
  public BaiduSelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the root take layout params from it; with attachToRoot true the view
    // is also added to it.
    return ViewDataBinding.<BaiduActivitySelectAddressBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaiduActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result detached.
    return ViewDataBinding.<BaiduActivitySelectAddressBinding>inflateInternal(inflater, cn.seldenor.lbaidu.R.layout.baidu_activity_select_address, null, false, component);
  }

  public static BaiduActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaiduActivitySelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from the select-address
    // layout.
    return (BaiduActivitySelectAddressBinding)bind(component, view, cn.seldenor.lbaidu.R.layout.baidu_activity_select_address);
  }
}
