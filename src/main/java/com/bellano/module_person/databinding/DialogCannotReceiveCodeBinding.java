/*
 * Typed Android data-binding handle for the dialog_cannot_receive_code layout. It exposes the
 * tvAgreementRemark text view and holds the bound ConnotReceiveCodeViewModel, and a subclass
 * supplies the setter. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bindView wraps a view that is already inflated through bind. The shorter
 * overloads only add DataBindingUtil's default component.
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
import com.bellano.module_person.dialog.ConnotReceiveCodeViewModel;

public abstract class DialogCannotReceiveCodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreementRemark;
    /**
     * Written only by setViewModel in the concrete subclass, and getViewModel returns it as is, so
     * it stays null until a model is set.
     */
    @Bindable
    public ConnotReceiveCodeViewModel mViewModel;

    public DialogCannotReceiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgreementRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreementRemark = tvAgreementRemark;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. A null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable ConnotReceiveCodeViewModel viewModel);

    @Nullable
    public ConnotReceiveCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cannot_receive_code, root, attachToRoot, component);

    }

    @NonNull
    public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCannotReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cannot_receive_code, null, false, component);

    }

    public static DialogCannotReceiveCodeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCannotReceiveCodeBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of dialog_cannot_receive_code.
        return (DialogCannotReceiveCodeBinding) bind(component, view, R.layout.dialog_cannot_receive_code);
    }
}
