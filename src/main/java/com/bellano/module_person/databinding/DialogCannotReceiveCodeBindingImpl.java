/*
 * Concrete binding for the cannot-receive-code dialog. The constructor maps a three-view tree,
 * keeps the root LinearLayout and the TextView at index 1, and builds one IndexClickListener that
 * calls back into onIndexClick with id 1. mDirtyFlags holds the pending work: 0x1 marks a new view
 * model and 0x2 marks a full refresh. executeBindings consumes these flags and attaches the click
 * listener on a full refresh. A click reads mViewModel at that moment and, if a model is set,
 * forwards action 1 to it.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class DialogCannotReceiveCodeBindingImpl extends DialogCannotReceiveCodeBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The tv_agreement_remark id maps to index 2 of the bindings array, which the constructor
        // passes to the base class. Indexes 0 and 1 hold views that have no id here.
        sViewsWithIds.put(R.id.tv_agreement_remark, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DialogCannotReceiveCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of mapped views, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogCannotReceiveCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable field is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // Sets the 0x2 flag and requests a rebind, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a pending 0x1 bit is dropped. executeBindings
            // never reads 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or setViewModel until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false without touching state. A
        // variable of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.dialog.ConnotReceiveCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.dialog.ConnotReceiveCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads model properties, so this bit triggers no view update. The new model
            // takes effect when onIndexClick reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction dirtyFlags is 0x2, so the listener is set. A later
            // setViewModel alone gives 0x1 and skips this step.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bellano.module_person.dialog.ConnotReceiveCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.dispatchAction(1);
        }
    }

    /*
     * dirtyFlags
     * flag mapping
     *   flag 0 (0x1L): viewModel
     *   flag 1 (0x2L): null
     * flag mapping end*/
}
