/*
 * Abstract binding type for the traffic item layout. Every inflate and bind overload resolves to
 * R.layout.cert_fragment_traffic_operations_item_traffic; when no component is passed, they use
 * DataBindingUtil's default component. Callers hold this type, while the concrete implementation
 * supplies setItemViewModel and the view updates. itemViewModel is the one bindable variable, and
 * getItemViewModel reads it back.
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
import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel;

public abstract class CertFragmentTrafficOperationsItemTrafficBinding extends ViewDataBinding {

    @NonNull
    public static CertFragmentTrafficOperationsItemTrafficBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertFragmentTrafficOperationsItemTrafficBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CertFragmentTrafficOperationsItemTrafficBinding>inflateInternal(
                inflater, R.layout.cert_fragment_traffic_operations_item_traffic,
                null, false, component);
    }

    @NonNull
    public static CertFragmentTrafficOperationsItemTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CertFragmentTrafficOperationsItemTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CertFragmentTrafficOperationsItemTrafficBinding>inflateInternal(
                inflater, R.layout.cert_fragment_traffic_operations_item_traffic,
                parent, attachToParent, component);
    }

    /**
     * Casts the binding found for view to this type, so it expects a view inflated from the item
     * layout.
     */
    public static CertFragmentTrafficOperationsItemTrafficBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CertFragmentTrafficOperationsItemTrafficBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CertFragmentTrafficOperationsItemTrafficBinding)bind(component, view, R.layout.cert_fragment_traffic_operations_item_traffic);
    }

    @Nullable
    public CertTrafficOperationsViewModel.TrafficBean getItemViewModel() {
        return itemViewModel;
    }

    /**
     * The concrete class stores the bean, marks its dirty bit and requests a rebind.
     */
    public abstract void setItemViewModel(@Nullable CertTrafficOperationsViewModel.TrafficBean itemViewModel);

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the item
     * implementation passes 4.
     */
    public CertFragmentTrafficOperationsItemTrafficBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Holds the current bean. setItemViewModel writes it, and executeBindings reads it once per
     * pass.
     */
    @Bindable
    public CertTrafficOperationsViewModel.TrafficBean itemViewModel;
}
