/*
 * Binds the cert_dialog_color layout to a CertColorViewModel and exposes the layout's WheelView.
 * The static inflate and bind helpers create a binding for that layout or attach one to an
 * existing view. A concrete subclass implements setViewModel to fill the viewModel field that
 * getViewModel returns. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import cn.seldenor.apublic.cert.viewmodel.dialog.CertColorViewModel;

import com.contrarywind.view.WheelView;

public abstract class CertDialogColorBinding extends ViewDataBinding {

    /**
     * {@see CertColorViewModel}
     */
    @Bindable public CertColorViewModel viewModel;

    /**
     * The subclass maps the layout first and passes the wheel view in, so the final field is set
     * during construction.
     */
    public CertDialogColorBinding(Object _bindingComponent, View _root, int _localFieldCount , WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelView = wheelView;
    }
    /**
     * 滚轮
     */
    @NonNull public final WheelView wheelView;

    /**
     * {@see CertColorViewModel}
     */
    public abstract void setViewModel (@Nullable CertColorViewModel viewModel);

    /**
     * {@see CertColorViewModel}
     */
    @Nullable
    public CertColorViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to cert_dialog_color, and the tree joins root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cert_dialog_color, root, attachToRoot, component);
    }

    @NonNull
    public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CertDialogColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<CertDialogColorBinding>inflateInternal(inflater, R.layout.cert_dialog_color, null, false, component);
    }

    public static CertDialogColorBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertDialogColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of a cert_dialog_color tree.
        return (CertDialogColorBinding)bind(component, view, R.layout.cert_dialog_color);
    }
}
