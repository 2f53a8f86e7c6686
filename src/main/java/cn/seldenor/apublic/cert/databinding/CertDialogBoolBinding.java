/*
 * Binds the cert_dialog_bool layout to a CertBoolViewModel and exposes its WheelView. The static
 * inflate and bind helpers create a binding for that layout or attach one to an existing view. A
 * concrete subclass implements setViewModel, which fills the viewModel field that getViewModel
 * reads. Overloads without a component use DataBindingUtil's default component.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertBoolViewModel;

import com.contrarywind.view.WheelView;

public abstract class CertDialogBoolBinding extends ViewDataBinding {

    /**
     * {@see CertBoolViewModel}
     */
    @Bindable public CertBoolViewModel viewModel;

    /**
     * The subclass finds the wheel view while mapping the layout and hands it in here, so the
     * field is set before any subclass code runs.
     */
    public CertDialogBoolBinding(Object _bindingComponent, View _root, int _localFieldCount , WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelView = wheelView;
    }
    /**
     * 滚轮
     */
    @NonNull public final WheelView wheelView;

    /**
     * {@see CertBoolViewModel}
     */
    public abstract void setViewModel (@Nullable CertBoolViewModel viewModel);

    /**
     * {@see CertBoolViewModel}
     */
    @Nullable
    public CertBoolViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, and the inflated tree joins root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cert_dialog_bool, root, attachToRoot, component);
    }

    @NonNull
    public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogBoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a
        // container.
        return ViewDataBinding.<CertDialogBoolBinding>inflateInternal(inflater, R.layout.cert_dialog_bool, null, false, component);
    }

    public static CertDialogBoolBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of building a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertDialogBoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a cert_dialog_bool tree.
        return (CertDialogBoolBinding)bind(component, view, R.layout.cert_dialog_bool);
    }
}
