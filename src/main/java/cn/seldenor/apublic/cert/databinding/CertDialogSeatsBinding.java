/*
 * Declares the binding type for the cert_dialog_seats layout, exposing its WheelView and the bound
 * CertSeatsViewModel while leaving setViewModel to a subclass. Every inflate and bind overload
 * that takes no component fills in DataBindingUtil.getDefaultComponent(). It then calls the
 * overload that does take one, which asks ViewDataBinding to inflate or bind
 * R.layout.cert_dialog_seats and returns the result typed as this class.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel;

import com.contrarywind.view.WheelView;

public abstract class CertDialogSeatsBinding extends ViewDataBinding {

  @NonNull
  public final WheelView wheelView;

  /**
   * Holds the last view model passed to setViewModel; getViewModel only reads it back and may
   * return null.
   */
  @Bindable
  public CertSeatsViewModel mViewModel;

  /**
   * The WheelView is located by the subclass and handed in here, and the parent keeps the root and
   * the local field count.
   */
  public CertDialogSeatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelView = wheelView;
  }

  public abstract void setViewModel(@Nullable CertSeatsViewModel viewModel);

  @Nullable
  public CertSeatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot false the root only
    // supplies layout parameters.
    return ViewDataBinding.<CertDialogSeatsBinding>inflateInternal(inflater, R.layout.cert_dialog_seats, root, attachToRoot, component);
  }

  @NonNull
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertDialogSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertDialogSeatsBinding>inflateInternal(inflater, R.layout.cert_dialog_seats, null, false, component);
  }

  public static CertDialogSeatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertDialogSeatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.cert_dialog_seats on the given view and casts the result
    // to this class.
    return (CertDialogSeatsBinding)bind(component, view, R.layout.cert_dialog_seats);
  }
}
