/*
 * An abstract binding for the withdraw screen that holds typed references to seven views and the
 * bindable viewModel. Its static inflate and bind helpers all resolve to ViewDataBinding with
 * R.layout.personal_fragment_withdraw, and the concrete subclass supplies setViewModel.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.BindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel;

public abstract class PersonalFragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText etWithdrawPrice;

  @NonNull
  public final BindingRecycleView recyclerView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it can be
   * null until a model is set.
   */
  @Bindable
  public PersonalWithdrawVModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view is stored
   * exactly as passed.
   */
  public PersonalFragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText etWithdrawPrice, BindingRecycleView recyclerView, TextView moneyText,
      TextView hintText, TextView balanceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.etWithdrawPrice = etWithdrawPrice;
    this.recyclerView = recyclerView;
    this.moneyText = moneyText;
    this.hintText = hintText;
    this.balanceText = balanceText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PersonalWithdrawVModel viewModel);

  @Nullable
  public PersonalWithdrawVModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use DataBindingUtil's default component and delegate to the component-taking
    // version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the withdraw layout and returns its binding; attachToRoot decides whether the view
    // is added to root.
    return (PersonalFragmentWithdrawBinding)ViewDataBinding.<PersonalFragmentWithdrawBinding>inflateInternal(inflater, R.layout.personal_fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (PersonalFragmentWithdrawBinding)ViewDataBinding.<PersonalFragmentWithdrawBinding>inflateInternal(inflater, R.layout.personal_fragment_withdraw, null, false, component);
  }

  public static PersonalFragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from the withdraw layout, rather than
    // inflating a new one.
    return (PersonalFragmentWithdrawBinding)bind(component, view, R.layout.personal_fragment_withdraw);
  }
}
