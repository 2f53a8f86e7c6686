/*
 * Declares the typed handle for the billing-details screen. It holds final references to the
 * bottom frame, scroll and refresh containers, record list, three tab labels and amount label,
 * plus the bindable PersonalRecordVModel. The static inflate overloads build views from
 * R.layout.personal_fragment_billing_details, and bind wraps a view already inflated from that
 * layout. Each returns an instance of this abstract type. A caller then passes the view model to
 * setViewModel, whose behaviour the subclass supplies.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.lpublic.base.RecycleNestedScrollView;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.record.PersonalRecordVModel;

public abstract class PersonalFragmentBillingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecycleNestedScrollView rnsLoad;

  @NonNull
  public final AutoBindingRecycleView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srlLoad;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvAmount;

  /**
   * Read directly by getViewModel, and null until setViewModel stores a model.
   */
  @Bindable
  public PersonalRecordVModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * in the views it located in the inflated tree.
   */
  public PersonalFragmentBillingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottom, RecycleNestedScrollView rnsLoad,
      AutoBindingRecycleView recyclerView, SwipeRefreshLayout srlLoad, TextView tvTab1,
      TextView tvTab2, TextView tvTab3, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.rnsLoad = rnsLoad;
    this.recyclerView = recyclerView;
    this.srlLoad = srlLoad;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvAmount = tvAmount;
  }

  public abstract void setViewModel(@Nullable PersonalRecordVModel viewModel);

  @Nullable
  public PersonalRecordVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false, root still supplies
   * layout parameters but the view is not added to it.
   */
  @NonNull
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFragmentBillingDetailsBinding>inflateInternal(inflater, R.layout.personal_fragment_billing_details, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PersonalFragmentBillingDetailsBinding>inflateInternal(inflater, R.layout.personal_fragment_billing_details, null, false, component);
  }

  public static PersonalFragmentBillingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentBillingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from personal_fragment_billing_details, because
    // that layout id selects which binding class is built.
    return (PersonalFragmentBillingDetailsBinding)bind(component, view, R.layout.personal_fragment_billing_details);
  }
}
