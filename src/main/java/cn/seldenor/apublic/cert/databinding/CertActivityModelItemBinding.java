/*
 * Serves as the base binding for one row of the cert_activity_model list and holds the
 * CertModelViewModel.ItemModel shown there. CertActivityModelItemBindingImpl supplies setItem and
 * the view wiring. The inflate and bind overloads create the binding from cert_activity_model_item
 * or attach it to a view already inflated from that layout.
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
import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel;

public abstract class CertActivityModelItemBinding extends ViewDataBinding {
  /**
   * This field is null until setItem runs, and getItem returns whatever was last stored.
   */
  @Bindable
  public CertModelViewModel.ItemModel mItem;

  public CertActivityModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CertModelViewModel.ItemModel item);

  @Nullable
  public CertModelViewModel.ItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertActivityModelItemBinding>inflateInternal(inflater, R.layout.cert_activity_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertActivityModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<CertActivityModelItemBinding>inflateInternal(inflater, R.layout.cert_activity_model_item, null, false, component);
  }

  public static CertActivityModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertActivityModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for cert_activity_model_item around the existing view and casts it to
    // this type.
    return (CertActivityModelItemBinding)bind(component, view, R.layout.cert_activity_model_item);
  }
}
