/*
 * Abstract binding type for the dialog_user_agreement layout, exposing its contentText view and a
 * bindable UserAgreementViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind instead wraps a view that is already inflated. A
 * concrete subclass supplies setViewModel, and getViewModel reads back the public field.
 */
package cn.seldenor.mlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.R;
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @Bindable
  public UserAgreementViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will use, and
   * contentText is the view it takes from its bindings array.
   */
  public DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * Left to the concrete binding, which decides what happens when the view model changes.
   */
  public abstract void setViewModel(@Nullable UserAgreementViewModel viewModel);

  @Nullable
  public UserAgreementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so root may be null when the view is not
    // to be attached.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag give a detached view.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, null, false, component);
  }

  public static DialogUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind goes through the data binder mappers; for this layout,
    // DataBinderMapperImpl throws if the view's tag is not "layout/dialog_user_agreement_0", so
    // the cast only sees the matching binding.
    return (DialogUserAgreementBinding)ViewDataBinding.bind(component, view, R.layout.dialog_user_agreement);
  }
}
