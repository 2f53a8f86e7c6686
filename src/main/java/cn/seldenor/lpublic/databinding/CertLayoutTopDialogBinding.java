/*
 * Binds a BaseViewModel to the cert_layout_top_dialog layout. The static inflate and bind methods
 * build the binding for that layout, and the view model is kept in mViewModel for the concrete
 * subclass, which reads its text and routes the close click to it. Each overload without a
 * component argument passes DataBindingUtil's default component to the matching Object-taking
 * overload. That overload hands the layout id to inflateInternal or to ViewDataBinding.bind.
 */
package cn.seldenor.lpublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class CertLayoutTopDialogBinding extends ViewDataBinding {
  /**
   * Set this through setViewModel, because the subclass's setter is what marks the binding dirty
   * and requests a rebind.
   */
  @Bindable
  public BaseViewModel mViewModel;

  public CertLayoutTopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<CertLayoutTopDialogBinding>inflateInternal(inflater, R.layout.cert_layout_top_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CertLayoutTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CertLayoutTopDialogBinding>inflateInternal(inflater, R.layout.cert_layout_top_dialog, null, false, component);
  }

  public static CertLayoutTopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CertLayoutTopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from cert_layout_top_dialog.
    return (CertLayoutTopDialogBinding)bind(component, view, R.layout.cert_layout_top_dialog);
  }
}
