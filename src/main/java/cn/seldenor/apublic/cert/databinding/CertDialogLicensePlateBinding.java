/*
 * Abstract binding for the cert_dialog_license_plate layout. It exposes the BindingRecycleView and
 * the bindable view model, leaving setViewModel to the concrete subclass. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this layout id and
 * cast the result to this type.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel;
import cn.seldenor.lpublic.view.BindingRecycleView;

public abstract class CertDialogLicensePlateBinding extends ViewDataBinding {

    @NonNull
    public final BindingRecycleView recyclerView;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    public CertLicensePlateViewModel mViewModel;

    public CertDialogLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BindingRecycleView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the recycler view it found during view mapping.
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable CertLicensePlateViewModel viewModel);

    @Nullable
    public CertLicensePlateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CertDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it, following LayoutInflater's rules.
        return (CertDialogLicensePlateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cert_dialog_license_plate, root, attachToRoot, component);
    }

    @NonNull
    public static CertDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (CertDialogLicensePlateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cert_dialog_license_plate, null, false, component);
    }

    public static CertDialogLicensePlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertDialogLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout.
        return (CertDialogLicensePlateBinding)bind(component, view, R.layout.cert_dialog_license_plate);
    }
}
