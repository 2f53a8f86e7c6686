/*
 * Declares the binding for the cert_fragment_traffic_operations layout, which carries one
 * CertTrafficOperationsViewModel and no view references. The static helpers create or attach an
 * instance through ViewDataBinding with that fixed layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete binding
 * decides how the model is applied and when a rebind is requested.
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
import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel;

public abstract class CertFragmentTrafficOperationsBinding extends ViewDataBinding {
  /**
   * Starts as null; getViewModel returns it unchanged.
   */
  @Bindable
  public CertTrafficOperationsViewModel mViewModel;

  /**
   * Takes only runtime arguments, because no views with ids are handed in.
   */
  public CertFragmentTrafficOperationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding records the change in its dirty state before rebinding.
   */
  public abstract void setViewModel(@Nullable CertTrafficOperationsViewModel viewModel);

  @Nullable
  public CertTrafficOperationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<CertFragmentTrafficOperationsBinding>inflateInternal(inflater, R.layout.cert_fragment_traffic_operations, root, attachToRoot, component);
  }

  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertFragmentTrafficOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view has no parent layout parameters.
    return ViewDataBinding.<CertFragmentTrafficOperationsBinding>inflateInternal(inflater, R.layout.cert_fragment_traffic_operations, null, false, component);
  }

  public static CertFragmentTrafficOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertFragmentTrafficOperationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from cert_fragment_traffic_operations.
    return (CertFragmentTrafficOperationsBinding)bind(component, view, R.layout.cert_fragment_traffic_operations);
  }
}
