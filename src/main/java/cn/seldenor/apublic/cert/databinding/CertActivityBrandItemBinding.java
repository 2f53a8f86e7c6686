/*
 * Typed holder for the cert_activity_brand_item layout, which exposes no views and carries one
 * CertBrandViewModel.BrandItem for the layout to display. The inflate overloads create a new view
 * tree and bind attaches to one already inflated; all of them pass the layout id to the base
 * class. setItem is abstract, so a subclass decides how a new item reaches the views.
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

public abstract class CertActivityBrandItemBinding extends ViewDataBinding {

    /**
     * Returned as is by getItem.
     */
    @Bindable
    public CertBrandViewModel.BrandItem mItem;

    public CertActivityBrandItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CertBrandViewModel.BrandItem item);

    @Nullable
    public CertBrandViewModel.BrandItem getItem() {
        return mItem;
    }

    @NonNull
    public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root is allowed to be
        // null.
        return ViewDataBinding.<CertActivityBrandItemBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item, root, attachToRoot, component);
    }

    @NonNull
    public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertActivityBrandItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the caller must attach the returned root view.
        return ViewDataBinding.<CertActivityBrandItemBinding>inflateInternal(inflater, R.layout.cert_activity_brand_item, null, false, component);
    }

    public static CertActivityBrandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertActivityBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cert_activity_brand_item.
        return (CertActivityBrandItemBinding)bind(component, view, R.layout.cert_activity_brand_item);
    }
}
