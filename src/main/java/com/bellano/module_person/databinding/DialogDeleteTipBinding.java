/*
 * Typed Android data-binding handle for the dialog_delete_tip layout. It exposes tvAgreementRemark
 * and holds a DeleteTipViewModel whose setter a subclass supplies. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with that layout id. The bindView overloads wrap an inflated
 * view through bind, and the shorter forms pass DataBindingUtil's default component.
 */
package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.dialog.DeleteTipViewModel;

public abstract class DialogDeleteTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreementRemark;
    /**
     * Assigned only by a subclass's setViewModel. getViewModel returns it unchanged, so it is null
     * until set.
     */
    @Bindable
    public DeleteTipViewModel mViewModel;

    public DialogDeleteTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgreementRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreementRemark = tvAgreementRemark;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable DeleteTipViewModel viewModel);

    @Nullable
    public DeleteTipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params for the new root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_tip, root, attachToRoot, component);

    }

    @NonNull
    public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_tip, null, false, component);

    }

    public static DialogDeleteTipBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteTipBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of dialog_delete_tip.
        return (DialogDeleteTipBinding) bind(component, view, R.layout.dialog_delete_tip);
    }
}
