/*
 * Abstract binding type for R.layout.cert_layout_top, carrying one bindable BaseViewModel
 * variable. Each inflate and bind overload resolves to that layout, and each falls back to
 * DataBindingUtil's default component when none is passed. The concrete implementation supplies
 * setViewModel and the view updates, while getViewModel returns the stored model.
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
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class CertLayoutTopBinding extends ViewDataBinding {

    @NonNull
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CertLayoutTopBinding>inflateInternal(
                inflater, R.layout.cert_layout_top,
                null, false, component);
    }

    @NonNull
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the component overload; attachToParent decides whether the root joins
        // parent right away.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CertLayoutTopBinding>inflateInternal(
                inflater, R.layout.cert_layout_top,
                parent, attachToParent, component);
    }

    public static CertLayoutTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view to this type, so view is expected to be the root of
        // cert_layout_top.
        return (CertLayoutTopBinding)bind(component, view, R.layout.cert_layout_top);
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The implementation is expected to store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    /**
     * _localFieldCount is the number of observable slots the concrete binding will register.
     */
    public CertLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The bound model; setViewModel writes it and getViewModel returns it.
     */
    @Bindable
    public BaseViewModel viewModel;
}
