/*
 * Binds the cert_activity_traffic_pay layout to a CertTrafficPayViewModel. The static inflate and
 * bind helpers create a binding for that layout or attach one to an already inflated view. A
 * concrete subclass supplies setViewModel, which stores the model in the viewModel field that
 * getViewModel returns. Every overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component.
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
import cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel;

/**
 * 缴费  ViewModle --> TrafficPay
 */
public abstract class CertActivityTrafficPayBinding extends ViewDataBinding {
    /**
     * {@see CertTrafficPayViewModel}
     */
    @Bindable public CertTrafficPayViewModel viewModel;

    /**
     * Passes the binding component, the root view and the number of observed local fields straight
     * to ViewDataBinding; the subclass chooses that number.
     */
    public CertActivityTrafficPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * {@see CertTrafficPayViewModel}
     */
    public abstract void setViewModel (@Nullable CertTrafficPayViewModel viewModel);

    /**
     * {@see CertTrafficPayViewModel}
     */
    @Nullable
    public CertTrafficPayViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path builds the same view tree; the tree
        // joins root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cert_activity_traffic_pay, root, attachToRoot, component);
    }

    @NonNull
    public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertActivityTrafficPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<CertActivityTrafficPayBinding>inflateInternal(inflater, R.layout.cert_activity_traffic_pay, null, false, component);
    }

    public static CertActivityTrafficPayBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertActivityTrafficPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a cert_activity_traffic_pay tree.
        return (CertActivityTrafficPayBinding)bind(component, view, R.layout.cert_activity_traffic_pay);
    }
}
