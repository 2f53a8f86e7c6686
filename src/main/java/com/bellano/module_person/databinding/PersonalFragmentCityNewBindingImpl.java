/*
 * Wires the city layout to its binding class but binds no expressions. Views are located once, the
 * view model is only stored, and executeBindings just clears the pending flag. mDirtyFlags uses a
 * single bit, 0x2, which invalidateAll sets so that the first scheduled pass runs.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

import com.bellano.module_person.BR;

public class PersonalFragmentCityNewBindingImpl extends PersonalFragmentCityNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        // mapBindings fills a four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3
        // are the search field, cancel label and list.
        sViewsWithIds.put(R.id.rv_city, 3);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout llRoot;

    public PersonalFragmentCityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentCityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots, onFieldChange is never given a slot to report and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.city.vm.CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.city.vm.CityViewModel ViewModel) {
        // Storing the model sets no dirty bit and requests no rebind, because no view reads it;
        // callers get it back through getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock, which makes hasPendingBindings false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
