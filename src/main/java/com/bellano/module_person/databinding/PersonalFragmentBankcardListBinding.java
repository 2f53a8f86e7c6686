/*
 * Declares the search field, bank-card recycler and cancel text of the
 * personal_fragment_bankcard_list layout, together with the bindable BankCardListViewModel. It
 * offers static factories that inflate that layout or attach to an existing view. The overloads
 * without a component use DataBindingUtil's default component, and the subclass implements
 * setViewModel.
 */
package com.bellano.module_person.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.bankcardlist.BankCardListViewModel;

public abstract class PersonalFragmentBankcardListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView rvBankcard;

  @NonNull
  public final TextView cancelText;

  /**
   * Holds whatever setViewModel stored, possibly null; getViewModel returns it.
   */
  @Bindable
  public BankCardListViewModel mViewModel;

  /**
   * The three views arrive already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public PersonalFragmentBankcardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, RecyclerView rvBankcard, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.rvBankcard = rvBankcard;
    this.cancelText = cancelText;
  }

  public abstract void setViewModel(@Nullable BankCardListViewModel viewModel);

  @Nullable
  public BankCardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBankcardListBinding>inflateInternal(inflater, R.layout.personal_fragment_bankcard_list, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBankcardListBinding>inflateInternal(inflater, R.layout.personal_fragment_bankcard_list, null, false, component);
  }

  public static PersonalFragmentBankcardListBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBankcardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PersonalFragmentBankcardListBinding)bind(component, view, R.layout.personal_fragment_bankcard_list);
  }
}
