/*
 * Abstract binding for the cert_dialog_license_plate_item_city layout. It holds the bindable
 * CityItem and leaves setCityItem to the concrete subclass, and it exposes no view fields. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout id and cast the result.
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

public abstract class CertDialogLicensePlateItemCityBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setCityItem and returned by getCityItem. It is null until an item is
     * bound.
     */
    @Bindable
    public CertLicensePlateViewModel.CityItem mCityItem;

    public CertDialogLicensePlateItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The subclass supplies the number of observable fields it registers.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCityItem(@Nullable CertLicensePlateViewModel.CityItem cityItem);

    @Nullable
    public CertLicensePlateViewModel.CityItem getCityItem() {
        return mCityItem;
    }

    @NonNull
    public static CertDialogLicensePlateItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogLicensePlateItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.
        return (CertDialogLicensePlateItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cert_dialog_license_plate_item_city, root, attachToRoot, component);
    }

    @NonNull
    public static CertDialogLicensePlateItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogLicensePlateItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the returned root view, for
        // example inside a list adapter.
        return (CertDialogLicensePlateItemCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cert_dialog_license_plate_item_city, null, false, component);
    }

    public static CertDialogLicensePlateItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertDialogLicensePlateItemCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this row layout.
        return (CertDialogLicensePlateItemCityBinding)bind(component, view, R.layout.cert_dialog_license_plate_item_city);
    }
}
