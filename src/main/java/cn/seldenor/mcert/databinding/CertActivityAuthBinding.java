/*
 * Declares the binding type for the cert_activity_auth layout, holding the included top-bar
 * binding and a bindable CertAuthViewModel. Its inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.cert_activity_auth. The non-deprecated
 * overloads supply DataBindingUtil's default component, and setViewModel is left to the
 * implementation.
 */
package cn.seldenor.mcert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.databinding.CertLayoutTopBinding;
import cn.seldenor.mcert.R;
import cn.seldenor.mcert.viewmodel.CertAuthViewModel;

public abstract class CertActivityAuthBinding extends ViewDataBinding {
    @NonNull
    public final CertLayoutTopBinding layoutTop;
    @Bindable
    public CertAuthViewModel viewModel;

    public CertActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CertLayoutTopBinding layoutTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        // Links the included top-bar binding to this binding as its container right after the
        // field is assigned.
        setContainedBinding(this.layoutTop);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind. getViewModel only
     * returns the stored field.
     */
    public abstract void setViewModel(@Nullable CertAuthViewModel viewModel);

    @Nullable
    public CertAuthViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
    @NonNull
    @Deprecated
    public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CertActivityAuthBinding>inflateInternal(inflater, R.layout.cert_activity_auth, root, attachToRoot, component);
    }

    @NonNull
    public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
    @NonNull
    @Deprecated
    public static CertActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root is not added to any
        // ViewGroup.
        return ViewDataBinding.<CertActivityAuthBinding>inflateInternal(inflater, R.layout.cert_activity_auth, null, false, component);
    }

    public static CertActivityAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
   * @Deprecated Use {@link #bind(View)}
   */
    @Deprecated
    public static CertActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl returns a CertActivityAuthBindingImpl for
        // this layout. A root whose tag is not "layout/cert_activity_auth_0" makes it throw
        // IllegalArgumentException.
        return (CertActivityAuthBinding)bind(component, view, R.layout.cert_activity_auth);
    }
}
