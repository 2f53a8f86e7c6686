/*
 * Holds the views of R.layout.person_fragment_wallet as typed final fields: the recharge and
 * withdraw buttons, the help icon, the balance container, the record list and two text views, plus
 * the bound PersonalWalletVModel. Every static inflate and bind method ends in ViewDataBinding
 * with that one layout id. Each returns a subclass that fills these fields and implements
 * setViewModel. getViewModel reads back mViewModel, which setViewModel stores.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.PersonalWalletVModel;

public abstract class PersonFragmentWalletBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final FrameLayout balanceLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final AutoBindingRecycleView recordList;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView recordText;

  @Bindable
  public PersonalWalletVModel mViewModel;

  /**
   * Each field is assigned once here from views the subclass has already found. _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  public PersonFragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, Button withdrawButton, FrameLayout balanceLayout, ImageView helpIcon,
      AutoBindingRecycleView recordList, TextView balanceText, TextView recordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.withdrawButton = withdrawButton;
    this.balanceLayout = balanceLayout;
    this.helpIcon = helpIcon;
    this.recordList = recordList;
    this.balanceText = balanceText;
    this.recordText = recordText;
  }

  public abstract void setViewModel(@Nullable PersonalWalletVModel viewModel);

  @Nullable
  public PersonalWalletVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters set there apply. Passing
    // attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonFragmentWalletBinding>inflateInternal(inflater, R.layout.person_fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and the root view's layout params from the
    // XML are not applied.
    return ViewDataBinding.<PersonFragmentWalletBinding>inflateInternal(inflater, R.layout.person_fragment_wallet, null, false, component);
  }

  public static PersonFragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonFragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of person_fragment_wallet, because the result is cast to this
    // type.
    return (PersonFragmentWalletBinding)bind(component, view, R.layout.person_fragment_wallet);
  }
}
