/*
 * Declares the binding type for the cert_fragment_auth_one layout. It holds nameEdit and the four
 * image views by reference, plus a bindable CertAuthOneViewModel, and leaves setViewModel abstract
 * for the subclass that pushes model values into the views. The inflate overloads build the views
 * from the layout through ViewDataBinding.inflateInternal, and bind attaches a binding to views
 * that already exist. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on. A caller obtains an instance this way and then sets the view model; after that, getViewModel
 * returns whatever was last set.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel;

public abstract class CertFragmentAuthOneBinding extends ViewDataBinding {

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView ivOneDrivingLicencePositive;

  @NonNull
  public final ImageView ivOneDrivingLicencehDeputy;

  @NonNull
  public final ImageView ivOneIdCardDeputy;

  @NonNull
  public final ImageView ivOneIdCardPositive;

  /**
   * Last model handed to setViewModel, returned by getViewModel and read by the subclass while
   * binding; it is null until one is set.
   */
  @Bindable
  public CertAuthOneViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass may register.
   */
  public CertFragmentAuthOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, ImageView ivOneDrivingLicencePositive, ImageView ivOneDrivingLicencehDeputy, ImageView ivOneIdCardDeputy,
      ImageView ivOneIdCardPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.ivOneDrivingLicencePositive = ivOneDrivingLicencePositive;
    this.ivOneDrivingLicencehDeputy = ivOneDrivingLicencehDeputy;
    this.ivOneIdCardDeputy = ivOneIdCardDeputy;
    this.ivOneIdCardPositive = ivOneIdCardPositive;
  }

  public abstract void setViewModel(@Nullable CertAuthOneViewModel viewModel);

  @Nullable
  public CertAuthOneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CertFragmentAuthOneBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_one, root, attachToRoot, component);
  }

  @NonNull
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertFragmentAuthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<CertFragmentAuthOneBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_one, null, false, component);
  }

  public static CertFragmentAuthOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentAuthOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of cert_fragment_auth_one, because the binding found for it is cast to
    // this type.
    return (CertFragmentAuthOneBinding)ViewDataBinding.bind(component, view, R.layout.cert_fragment_auth_one);
  }
}
