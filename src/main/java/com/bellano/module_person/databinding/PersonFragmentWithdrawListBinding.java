/*
 * Holds the views of R.layout.person_fragment_withdraw_list as typed fields: its record list,
 * nested scroll view and swipe refresh layout, along with the bound PersonalWithdrawListVModel.
 * Every static inflate and bind method goes through ViewDataBinding with that layout id. Each
 * returns a subclass that fills these fields and implements setViewModel. getViewModel reads back
 * whatever setViewModel stored.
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
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawListVModel;

public abstract class PersonFragmentWithdrawListBinding extends ViewDataBinding {

  @NonNull
  public final AutoBindingRecycleView withdrawList;

  @NonNull
  public final RecycleNestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public PersonalWithdrawListVModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The three views
   * arrive already found and are assigned once.
   */
  public PersonFragmentWithdrawListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoBindingRecycleView withdrawList,
      RecycleNestedScrollView scrollView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawList = withdrawList;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable PersonalWithdrawListVModel viewModel);

  @Nullable
  public PersonalWithdrawListVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Passing attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentWithdrawListBinding>inflateInternal(inflater, R.layout.person_fragment_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<PersonFragmentWithdrawListBinding>inflateInternal(inflater, R.layout.person_fragment_withdraw_list, null, false, component);
  }

  public static PersonFragmentWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentWithdrawListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of person_fragment_withdraw_list, because the result is cast to
    // this type.
    return (PersonFragmentWithdrawListBinding)bind(component, view, R.layout.person_fragment_withdraw_list);
  }
}
