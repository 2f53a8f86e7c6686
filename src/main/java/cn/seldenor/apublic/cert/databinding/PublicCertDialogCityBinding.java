/*
 * Declares the binding for the city dialog layout: it holds the OptionsPickerView and a bindable
 * PublicCertCityViewModel. It also offers static inflate and bind entry points that all end at the
 * public_cert_dialog_city layout resource. The subclass supplies setViewModel and reads mViewModel
 * when it binds views, and getViewModel just returns that field.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel;

import com.zyyoona7.picker.OptionsPickerView;

public abstract class PublicCertDialogCityBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set.
     */
    @Bindable
    public PublicCertCityViewModel mViewModel;
    @NonNull
    public final OptionsPickerView pickerView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; pickerView is
     * taken from the subclass's bindings array.
     */
    public PublicCertDialogCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OptionsPickerView pickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerView = pickerView;
    }

    public abstract void setViewModel(@Nullable PublicCertCityViewModel viewModel);

    @Nullable
    public PublicCertCityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicCertDialogCityBinding>inflateInternal(inflater, R.layout.public_cert_dialog_city, root, attachToRoot, component);
    }
    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is not attached.
        return ViewDataBinding.<PublicCertDialogCityBinding>inflateInternal(inflater, R.layout.public_cert_dialog_city, null, false, component);
    }
    public static PublicCertDialogCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublicCertDialogCityBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view must already be inflated from public_cert_dialog_city; the result is cast to
        // this type.
        return (PublicCertDialogCityBinding)bind(component, view, R.layout.public_cert_dialog_city);
    }
}
