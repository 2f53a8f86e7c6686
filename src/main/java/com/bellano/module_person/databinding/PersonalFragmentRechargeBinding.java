/*
 * Declares the typed handle for the recharge screen. It holds final references to btnSubmit, the
 * price input, the rvAmounts and rvPayMethods lists, tvTip and two line views, plus a bindable
 * PersonalRechargeVModel. The inflate overloads build views from
 * R.layout.personal_fragment_recharge, and bind wraps a view already inflated from that layout.
 * Each returns an instance of this abstract type, whose setViewModel the subclass implements.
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

import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel;

public abstract class PersonalFragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edRechargePrice;

  @NonNull
  public final AutoBindingRecycleView rvAmounts;

  @NonNull
  public final AutoBindingRecycleView rvPayMethods;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Backing field for getViewModel, which stays null until setViewModel stores a model.
   */
  @Bindable
  public PersonalRechargeVModel mViewModel;

  /**
   * The view fields are set once here and never reassigned; _localFieldCount sizes the observable
   * tracking in the base class.
   */
  public PersonalFragmentRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText edRechargePrice, AutoBindingRecycleView rvAmounts,
      AutoBindingRecycleView rvPayMethods, TextView tvTip, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edRechargePrice = edRechargePrice;
    this.rvAmounts = rvAmounts;
    this.rvPayMethods = rvPayMethods;
    this.tvTip = tvTip;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable PersonalRechargeVModel viewModel);

  @Nullable
  public PersonalRechargeVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; root supplies layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentRechargeBinding>inflateInternal(inflater, R.layout.personal_fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view.
    return ViewDataBinding.<PersonalFragmentRechargeBinding>inflateInternal(inflater, R.layout.personal_fragment_recharge, null, false, component);
  }

  public static PersonalFragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from personal_fragment_recharge, because that layout
    // id picks the binding class to build.
    return (PersonalFragmentRechargeBinding)bind(component, view, R.layout.personal_fragment_recharge);
  }
}
