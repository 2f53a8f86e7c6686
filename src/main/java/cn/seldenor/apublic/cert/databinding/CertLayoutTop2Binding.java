/*
 * Abstract binding type for R.layout.cert_layout_top2, whose one bindable variable is a
 * BaseViewModel. All inflate and bind overloads resolve to that single layout, using
 * DataBindingUtil's default component when no component is given. The concrete implementation
 * supplies setViewModel and updates the views; getViewModel returns whatever was last stored.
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
import cn.seldenor.lpublic.base.BaseViewModel;

public abstract class CertLayoutTop2Binding extends ViewDataBinding {

    @NonNull
    public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the root to a view group
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CertLayoutTop2Binding>inflateInternal(
                inflater, R.layout.cert_layout_top2,
                null, false, component);
    }

    @NonNull
    public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the component overload; attachToParent decides whether the inflated root is
        // added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertLayoutTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CertLayoutTop2Binding>inflateInternal(
                inflater, R.layout.cert_layout_top2,
                parent, attachToParent, component);
    }

    public static CertLayoutTop2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertLayoutTop2Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view to this type, so view is expected to come from
        // cert_layout_top2.
        return (CertLayoutTop2Binding)bind(component, view, R.layout.cert_layout_top2);
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The implementation is expected to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public CertLayoutTop2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The value bound into the layout, read back through getViewModel and written by setViewModel.
     */
    @Bindable
    public BaseViewModel viewModel;
}
