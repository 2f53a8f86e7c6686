/*
 * Implements the current-city binding for a layout whose only bound view is a root LinearLayout
 * and which observes no fields. setVariable sends the currentCity id to setCurrentCity, which only
 * stores the item in mCurrentCity. No code here reads that field or writes to a view, so
 * executeBindings only clears the dirty flags. The bit comment lists one full-rebind flag, set by
 * invalidateAll.
 */
package cn.seldenor.mcert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.codes.first.FirstCodes;

public class CertActivityCityItemCurrentBindingImpl extends CertActivityCityItemCurrentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // pending rebinds: 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CertActivityCityItemCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: just the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CertActivityCityItemCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no listener is ever registered and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so hasPendingBindings is true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only FirstCodes.currentCity is accepted; any other id returns false and is ignored.
        if (FirstCodes.currentCity == variableId) {
            setCurrentCity((cn.seldenor.mcert.viewmodel.CertCityViewModel.CurrentCityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentCity(@Nullable cn.seldenor.mcert.viewmodel.CertCityViewModel.CurrentCityItem CurrentCity) {
        // No dirty bit is set and no rebind is requested, so storing a new item does not schedule
        // executeBindings by itself.
        this.mCurrentCity = CurrentCity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change counts and ViewDataBinding never schedules a
        // rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
