/*
 * An abstract binding for one recharge list row that holds its two text views and the bindable
 * item, a PersonalRechargeVModel.RecharegeItemBean. The static inflate and bind helpers all go
 * through ViewDataBinding with R.layout.personal_item_recharge, and the concrete subclass
 * implements setItem.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel;

public abstract class PersonalItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setItem and returned as-is by getItem, so it can be null until an
   * item is set.
   */
  @Bindable
  public PersonalRechargeVModel.RecharegeItemBean item;

  /**
   * The two views are stored as given, and _localFieldCount tells the base class how many
   * observables the subclass tracks.
   */
  public PersonalItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable PersonalRechargeVModel.RecharegeItemBean item);

  @Nullable
  public PersonalRechargeVModel.RecharegeItemBean getItem() {
    return item;
  }

  @NonNull
  public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return (PersonalItemRechargeBinding)ViewDataBinding.<PersonalItemRechargeBinding>inflateInternal(inflater, R.layout.personal_item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a row with no parent and without attaching it, the usual form when a list adapter
    // adds the view itself.
    return (PersonalItemRechargeBinding)ViewDataBinding.<PersonalItemRechargeBinding>inflateInternal(inflater, R.layout.personal_item_recharge, null, false, component);
  }

  public static PersonalItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from the row layout.
    return (PersonalItemRechargeBinding)bind(component, view, R.layout.personal_item_recharge);
  }
}
