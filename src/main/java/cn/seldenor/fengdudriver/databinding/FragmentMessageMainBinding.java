/*
 * Abstract binding for the fragment_message_main layout. It exposes the layout's list, scroll
 * container and refresh layout, plus a MessageCenterViewModel variable. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * casts the base bind result. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel and passes the views
 * in through the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.fengdudriver.viewmodel.MessageCenterViewModel;
import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

public abstract class FragmentMessageMainBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindingRecycleView recyclerView;

  @NonNull
  public final RecycleNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The model last set through setViewModel. It is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public MessageCenterViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. _localFieldCount tells the base class how
   * many observable slots the subclass registers.
   */
  public FragmentMessageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView recyclerView, RecycleNestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageCenterViewModel viewModel);

  @Nullable
  public MessageCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<FragmentMessageMainBinding>inflateInternal(inflater, cn.seldenor.fengdudriver.R.layout.fragment_message_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentMessageMainBinding>inflateInternal(inflater, cn.seldenor.fengdudriver.R.layout.fragment_message_main, null, false, component);
  }

  public static FragmentMessageMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from this layout.
    return (FragmentMessageMainBinding)bind(component, view, cn.seldenor.fengdudriver.R.layout.fragment_message_main);
  }
}
