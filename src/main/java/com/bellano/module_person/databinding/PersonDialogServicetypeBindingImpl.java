/*
 * Concrete binding for the service-type dialog. The root holds an included top layout, a
 * service-type text view and the wheel view, all found into a four-slot array. A view model set
 * here is forwarded to the included layout's binding. A click on the service-type text is routed
 * through an index listener back to onIndexClick, which asks the current view model to dispatch
 * action 1. Two dirty bits drive executeBindings: 0x1 for a new view model and 0x2 for a full
 * refresh. Refreshes, pending checks and the lifecycle owner are all passed on to the included
 * binding.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonDialogServicetypeBindingImpl extends PersonDialogServicetypeBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include inside slot 0 (the root) is placed in slot 2 and bound with the top-dialog
        // layout. Slot 1 is the service-type text, which has no entry in sViewsWithIds, and slot 3
        // is the wheel view.
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.cert_layout_top_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellano.module_person.R.id.wheelview, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvServiceType;
    @Nullable
    public final cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding includedTopLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public PersonDialogServicetypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonDialogServicetypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.includedTopLayout = (cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) bindings[2];
        setContainedBinding(this.includedTopLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvServiceType = (android.widget.TextView) bindings[1];
        this.tvServiceType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but executeBindings tests 0x3 for the view
                // model. A full refresh therefore also pushes the current view model into the
                // include.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, since its own views are not covered by
        // these flags.
        includedTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include's bindings through executeBindingsOn.
        if (includedTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the serviceTypeViewModel id is accepted. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (BR.serviceTypeViewModel == variableId) {
            setViewModel((com.bellano.module_person.dialog.SelectServiceTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.dialog.SelectServiceTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass push the view model to the include. It does not
            // reattach the click listener, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceTypeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setViewModel arriving during this
            // pass therefore sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedTopLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvServiceType.setOnClickListener(mCallback);
        }
        // Runs the include's pending bindings after its view model has been updated above.
        executeBindingsOn(includedTopLayout);
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bellano.module_person.dialog.SelectServiceTypeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped. The test uses the local copy, so the call
        // below sees the same value that was checked.
        if (viewModelJavaLangObjectNull) {




            viewModel.dispatchAction(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
