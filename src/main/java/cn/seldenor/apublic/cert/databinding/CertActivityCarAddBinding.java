/*
 * Typed holder for the cert_activity_car_add layout, which exposes no views and carries the
 * CertAddCarVModel. The inflate overloads create the view tree and bind wraps one already
 * inflated; all of them pass the layout id to the base class. CertActivityCarAddBindingImpl
 * implements setViewModel by passing the model to the included top layout.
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
import cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel;

public abstract class CertActivityCarAddBinding extends ViewDataBinding {

    /**
     * Returned as is by getViewModel and read by the subclass when it binds.
     */
    @Bindable
    public CertAddCarVModel mViewModel;

    public CertActivityCarAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CertAddCarVModel viewModel);

    @Nullable
    public CertAddCarVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true.
        return ViewDataBinding.<CertActivityCarAddBinding>inflateInternal(inflater, R.layout.cert_activity_car_add, root, attachToRoot, component);
    }

    @NonNull
    public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityCarAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller must attach the returned view, because no parent is given.
        return ViewDataBinding.<CertActivityCarAddBinding>inflateInternal(inflater, R.layout.cert_activity_car_add, null, false, component);
    }

    public static CertActivityCarAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertActivityCarAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cert_activity_car_add.
        return (CertActivityCarAddBinding)bind(component, view, R.layout.cert_activity_car_add);
    }
}
