/*
 * Gives typed access to the views of the cert_activity_car_add_special layout and holds the
 * CertAddCarSViewModel it displays. The static inflate and bind methods turn the layout resource,
 * or a view already inflated from it, into an instance of this type through ViewDataBinding. The
 * concrete subclass passes the located views to the constructor and supplies setViewModel. Callers
 * reach the views through public final fields, which are set once and never replaced.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel;

public abstract class CertActivityCarAddSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBodyImage1;

  @NonNull
  public final ImageView ivBodyImage2;

  @NonNull
  public final ImageView ivCommercialPolicy;

  @NonNull
  public final ImageView ivDeputyDriverDrivingLicenceDeputy;

  @NonNull
  public final ImageView ivDeputyDriverDrivingLicencePositive;

  @NonNull
  public final ImageView ivDriverLicense;

  @NonNull
  public final ImageView ivVehicleLicenseDeputy;

  @NonNull
  public final ImageView ivVehicleLicensePositive;

  @NonNull
  public final ImageView ivVehicleOperatingLicense;

  @NonNull
  public final LinearLayout llVisi;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvModel;

  /**
   * Holds the last view model stored by the subclass's setViewModel. It is null until one is set,
   * and getViewModel returns it as is.
   */
  @Bindable
  public CertAddCarSViewModel mViewModel;

  /**
   * Takes views already located in the inflated layout and keeps them for the binding's lifetime.
   * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve.
   */
  public CertActivityCarAddSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBodyImage1, ImageView ivBodyImage2, ImageView ivCommercialPolicy, ImageView ivDeputyDriverDrivingLicenceDeputy,
      ImageView ivDeputyDriverDrivingLicencePositive, ImageView ivDriverLicense, ImageView ivVehicleLicenseDeputy, ImageView ivVehicleLicensePositive,
      ImageView ivVehicleOperatingLicense, LinearLayout llVisi, TextView titleView,
      TextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBodyImage1 = ivBodyImage1;
    this.ivBodyImage2 = ivBodyImage2;
    this.ivCommercialPolicy = ivCommercialPolicy;
    this.ivDeputyDriverDrivingLicenceDeputy = ivDeputyDriverDrivingLicenceDeputy;
    this.ivDeputyDriverDrivingLicencePositive = ivDeputyDriverDrivingLicencePositive;
    this.ivDriverLicense = ivDriverLicense;
    this.ivVehicleLicenseDeputy = ivVehicleLicenseDeputy;
    this.ivVehicleLicensePositive = ivVehicleLicensePositive;
    this.ivVehicleOperatingLicense = ivVehicleOperatingLicense;
    this.llVisi = llVisi;
    this.titleView = titleView;
    this.tvModel = tvModel;
  }

  /**
   * Declared abstract so the concrete binding decides how a new view model is stored and rebound;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable CertAddCarSViewModel viewModel);

  @Nullable
  public CertAddCarSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<CertActivityCarAddSpecialBinding>inflateInternal(inflater, R.layout.cert_activity_car_add_special, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityCarAddSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertActivityCarAddSpecialBinding>inflateInternal(inflater, R.layout.cert_activity_car_add_special, null, false, component);
  }

  public static CertActivityCarAddSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityCarAddSpecialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects which binding ViewDataBinding builds around the existing view, and the
    // result is cast back to this type.
    return (CertActivityCarAddSpecialBinding)bind(component, view, R.layout.cert_activity_car_add_special);
  }
}
