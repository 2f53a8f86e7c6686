/*
 * Concrete binding for the inter-city map layout: it resolves the single MapView from the inflated
 * root and tracks pending work with a dirty bit mask. The layout binds no expressions, so
 * executeBindings only clears the mask. setViewModel keeps the model as a plain reference that
 * triggers no rebind. setVariable accepts only the variable id BR.mapViewModel.
 */
package cn.seldenor.lbaidu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lbaidu.BR;

public class BaiduFragmentMapInterCityBindingImpl extends BaiduFragmentMapInterCityBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BaiduFragmentMapInterCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view; with no includes and no id table, index 0 holds the
        // MapView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BaiduFragmentMapInterCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[0]
            );
        this.mapView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass after the view is cached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with one nonzero bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id makes setVariable return false and leaves the binding unchanged.
        if (BR.mapViewModel == variableId) {
            setViewModel((cn.seldenor.lbaidu.viewmodel.InterCityBaiduMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.lbaidu.viewmodel.InterCityBaiduMapViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set, no property change is notified, and no
        // rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the mask here, so a pass amounts to resetting it to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
