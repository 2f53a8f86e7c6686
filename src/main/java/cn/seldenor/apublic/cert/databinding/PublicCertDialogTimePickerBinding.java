/*
 * Declares the binding for the time picker dialog layout: three WheelView fields named year, month
 * and day, plus a bindable PublicCertTimePickerViewModel. A subclass supplies setViewModel and
 * fills the wheels through this constructor. The static inflate and bind overloads all end at the
 * public_cert_dialog_time_picker layout, and the shorter forms fill in the default
 * DataBindingComponent.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel;

import com.contrarywind.view.WheelView;

public abstract class PublicCertDialogTimePickerBinding extends ViewDataBinding {
    /**
     * Holds the last view model given to the subclass's setViewModel; getViewModel returns it as
     * is, and it is null before any is set.
     */
    @Bindable
    public PublicCertTimePickerViewModel mViewModel;
    @NonNull
    public final WheelView day;
    @NonNull
    public final WheelView month;
    @NonNull
    public final WheelView year;

    /**
     * The wheels are passed in the order day, month, year, and the subclass must follow that order
     * when it reads them from its bindings array.
     */
    public PublicCertDialogTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView day, WheelView month,
      WheelView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public abstract void setViewModel(@Nullable PublicCertTimePickerViewModel viewModel);

    @Nullable
    public PublicCertTimePickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view gets root's layout params but is not added; with true
        // it is added to root.
        return ViewDataBinding.<PublicCertDialogTimePickerBinding>inflateInternal(inflater, R.layout.public_cert_dialog_time_picker, root, attachToRoot, component);
    }
    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PublicCertDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout params.
        return ViewDataBinding.<PublicCertDialogTimePickerBinding>inflateInternal(inflater, R.layout.public_cert_dialog_time_picker, null, false, component);
    }
    public static PublicCertDialogTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PublicCertDialogTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Works on a view already inflated from public_cert_dialog_time_picker; the result is cast
        // to this type.
        return (PublicCertDialogTimePickerBinding)bind(component, view, R.layout.public_cert_dialog_time_picker);
    }
}
