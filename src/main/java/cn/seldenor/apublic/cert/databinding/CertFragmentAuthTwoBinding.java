/*
 * Gives typed access to the views of the cert_fragment_auth_two layout and to the
 * CertAuthTwoViewModel bound to it. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding, always with R.layout.cert_fragment_auth_two. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the twelve view references it is handed. setViewModel is abstract, so a concrete binding
 * decides how a new view model marks state dirty and schedules a rebind.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel;

public abstract class CertFragmentAuthTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTwoBodyImage1;

  @NonNull
  public final ImageView ivTwoBodyImage2;

  @NonNull
  public final ImageView ivTwoCommercialPolicy;

  @NonNull
  public final ImageView ivTwoDeputyDriverDrivingLicenceDeputy;

  @NonNull
  public final ImageView ivTwoDeputyDriverDrivingLicencePositive;

  @NonNull
  public final ImageView ivTwoDriverLicense;

  @NonNull
  public final ImageView ivTwoVehicleLicenseDeputy;

  @NonNull
  public final ImageView ivTwoVehicleLicensePositive;

  @NonNull
  public final ImageView ivTwoVehicleOperatingLicense;

  @NonNull
  public final LinearLayout llVisi;

  @NonNull
  public final RelativeLayout rlDeputyDriver;

  @NonNull
  public final TextView tvModel;

  @Bindable
  public CertAuthTwoViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, and each view argument is stored in
   * the field of the same name. Nine of them share the ImageView type, so a caller that passes two
   * in the wrong order still compiles but wires the wrong view.
   */
  public CertFragmentAuthTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTwoBodyImage1, ImageView ivTwoBodyImage2, ImageView ivTwoCommercialPolicy, ImageView ivTwoDeputyDriverDrivingLicenceDeputy,
      ImageView ivTwoDeputyDriverDrivingLicencePositive, ImageView ivTwoDriverLicense, ImageView ivTwoVehicleLicenseDeputy, ImageView ivTwoVehicleLicensePositive,
      ImageView ivTwoVehicleOperatingLicense, LinearLayout llVisi, RelativeLayout rlDeputyDriver,
      TextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTwoBodyImage1 = ivTwoBodyImage1;
    this.ivTwoBodyImage2 = ivTwoBodyImage2;
    this.ivTwoCommercialPolicy = ivTwoCommercialPolicy;
    this.ivTwoDeputyDriverDrivingLicenceDeputy = ivTwoDeputyDriverDrivingLicenceDeputy;
    this.ivTwoDeputyDriverDrivingLicencePositive = ivTwoDeputyDriverDrivingLicencePositive;
    this.ivTwoDriverLicense = ivTwoDriverLicense;
    this.ivTwoVehicleLicenseDeputy = ivTwoVehicleLicenseDeputy;
    this.ivTwoVehicleLicensePositive = ivTwoVehicleLicensePositive;
    this.ivTwoVehicleOperatingLicense = ivTwoVehicleOperatingLicense;
    this.llVisi = llVisi;
    this.rlDeputyDriver = rlDeputyDriver;
    this.tvModel = tvModel;
  }

  /**
   * Abstract so that the concrete binding can record the change in its own dirty state before it
   * asks for a rebind.
   */
  public abstract void setViewModel(@Nullable CertAuthTwoViewModel viewModel);

  @Nullable
  public CertAuthTwoViewModel getViewModel() {
    // Returns the field unchanged, so the result is null until a view model has been set.
    return mViewModel;
  }

  /**
   * Convenience overload that uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.cert_fragment_auth_two under root. When attachToRoot is false, root only
   * supplies layout parameters and the view is not added to it, as in LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertFragmentAuthTwoBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_two, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentAuthTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertFragmentAuthTwoBinding>inflateInternal(inflater, R.layout.cert_fragment_auth_two, null, false, component);
  }

  public static CertFragmentAuthTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from cert_fragment_auth_two, because
   * ViewDataBinding.bind picks the binding class by that layout id.
   */
  @Deprecated
  public static CertFragmentAuthTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CertFragmentAuthTwoBinding)bind(component, view, R.layout.cert_fragment_auth_two);
  }
}
