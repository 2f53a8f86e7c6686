/*
 * Abstract binding type for the dialog_user_agreement_disagree layout, with the same shape as
 * DialogUserAgreementBinding and the same UserAgreementViewModel type. It exposes contentText and
 * the bindable view model, and leaves setViewModel to DialogUserAgreementDisagreeBindingImpl. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, the shorter
 * ones passing the default component. bind wraps an existing view by way of the mapper lookup.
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

public abstract class DialogUserAgreementDisagreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @Bindable
  public UserAgreementViewModel viewModel;

  /**
   * DialogUserAgreementDisagreeBindingImpl passes 2 local fields here and takes contentText from
   * slot 1 of its bindings array.
   */
  public DialogUserAgreementDisagreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserAgreementViewModel viewModel);

  @Nullable
  public UserAgreementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with an optional parent; when attachToRoot is false the parent only supplies
    // layout parameters.
    return ViewDataBinding.<DialogUserAgreementDisagreeBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_disagree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached and must be added by the caller.
    return ViewDataBinding.<DialogUserAgreementDisagreeBinding>inflateInternal(inflater, R.layout.dialog_user_agreement_disagree, null, false, component);
  }

  public static DialogUserAgreementDisagreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementDisagreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl throws for a view whose tag is not
    // "layout/dialog_user_agreement_disagree_0", and returns
    // DialogUserAgreementDisagreeBindingImpl when it matches, so the cast holds.
    return (DialogUserAgreementDisagreeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_user_agreement_disagree);
  }
}
