/*
 * Typed holder for the cert_activity_brand layout. It exposes that layout's LetterView and
 * BindingRecycleView as final fields and keeps the CertBrandViewModel the layout reads. Instances
 * come from an inflate overload for a new view tree, or from bind for a view already inflated, and
 * every overload ends in the base class's inflateInternal or bind with the same layout id. The
 * abstract setViewModel is implemented by CertActivityBrandBindingImpl, which stores the model and
 * schedules a rebind.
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
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.view.LetterView;

public abstract class CertActivityBrandBinding extends ViewDataBinding {

    @NonNull
    public final LetterView letterView;

    @NonNull
    public final BindingRecycleView recycleView;

    /**
     * Returned as is by getViewModel and read by the subclass's executeBindings; it is set through
     * setViewModel so that the change is also flagged dirty.
     */
    @Bindable
    public CertBrandViewModel mViewModel;

    public CertActivityBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LetterView letterView, BindingRecycleView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterView = letterView;
        this.recycleView = recycleView;
    }

    public abstract void setViewModel(@Nullable CertBrandViewModel viewModel);

    @Nullable
    public CertBrandViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed along so the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cert_activity_brand for root and adds the view to root only when attachToRoot
        // is true; otherwise root only supplies layout parameters.
        return ViewDataBinding.<CertActivityBrandBinding>inflateInternal(inflater, R.layout.cert_activity_brand, root, attachToRoot, component);
    }

    @NonNull
    public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, the returned view has no parent and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<CertActivityBrandBinding>inflateInternal(inflater, R.layout.cert_activity_brand, null, false, component);
    }

    public static CertActivityBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertActivityBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cert_activity_brand.
        return (CertActivityBrandBinding)bind(component, view, R.layout.cert_activity_brand);
    }
}
