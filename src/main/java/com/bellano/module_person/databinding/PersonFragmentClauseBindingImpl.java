/*
 * Concrete binding for the clause layout. It attaches click listeners to acceptText and
 * declineText and forwards each tap to ClauseVModel.dispatchAction. No view shows view-model data
 * and no observable field is registered. So executeBindings only attaches the listeners on a full
 * refresh, and the view model is read when a tap arrives.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentClauseBindingImpl extends PersonFragmentClauseBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full refresh. Starting at -1 keeps every
     * bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mAcceptClickListener;
    @Nullable
    public final android.view.View.OnClickListener mDeclineClickListener;

    public PersonFragmentClauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonFragmentClauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here observes view-model fields, which is
        // also why onFieldChange always returns false. bindings[2] becomes acceptText and
        // bindings[1] becomes declineText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.acceptText.setTag(null);
        this.declineText.setTag(null);
        setRootTag(root);
        // listeners
        mAcceptClickListener = new IndexClickListener(this, 2);
        mDeclineClickListener = new IndexClickListener(this, 1);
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
            setViewModel((com.bellano.module_person.ui.setting.clause.ClauseVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.setting.clause.ClauseVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never checks bit 0x1, so a new view model changes no view. Taps
            // still use it, because onIndexClick reads the field each time.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are read and cleared together under the lock so that an invalidateAll
            // running at the same moment is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.acceptText.setOnClickListener(mAcceptClickListener);
            this.declineText.setOnClickListener(mDeclineClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
				// Case 1 is declineText and sends action 1, and case 2 is acceptText and sends
				// action 2. With no view model, or for any other sourceId, the tap does nothing.
				switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    // viewModel
                    com.bellano.module_person.ui.setting.clause.ClauseVModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.dispatchAction(1);
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // viewModel
                    com.bellano.module_person.ui.setting.clause.ClauseVModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.dispatchAction(2);
                    }
                    break;
                }
            }
    }
}
