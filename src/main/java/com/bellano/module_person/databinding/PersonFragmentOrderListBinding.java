/*
 * Declares the typed handle for the person_fragment_order_list layout. It holds the swipe-refresh
 * container, the nested scroll view, the auto-binding list and the PersonalOrderVModel they show.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. PersonFragmentOrderListBindingImpl supplies setViewModel and the bind logic.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.order.PersonalOrderVModel;

public abstract class PersonFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AutoBindingRecycleView brvLoad;

  @NonNull
  public final RecycleNestedScrollView nsvLoad;

  @NonNull
  public final SwipeRefreshLayout srlLoad;

  @Bindable
  public PersonalOrderVModel mViewModel;

  public PersonFragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoBindingRecycleView brvLoad, RecycleNestedScrollView nsvLoad,
      SwipeRefreshLayout srlLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brvLoad = brvLoad;
    this.nsvLoad = nsvLoad;
    this.srlLoad = srlLoad;
  }

  public abstract void setViewModel(@Nullable PersonalOrderVModel viewModel);

  @Nullable
  public PersonalOrderVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload that takes a component does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<PersonFragmentOrderListBinding>inflateInternal(inflater, R.layout.person_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no container layout parameters are applied.
    return ViewDataBinding.<PersonFragmentOrderListBinding>inflateInternal(inflater, R.layout.person_fragment_order_list, null, false, component);
  }

  public static PersonFragmentOrderListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from person_fragment_order_list instead of inflating a new
    // one.
    return (PersonFragmentOrderListBinding)bind(component, view, R.layout.person_fragment_order_list);
  }
}
