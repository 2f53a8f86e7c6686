/*
 * Keeps one TextView in cert_fragment_reauthing in step with the CharSequence held by the view
 * model's getAuthingTip() observable field. Its state lives in mDirtyFlags: bit 0x1 means the
 * observed text changed, 0x2 means a new view model and 0x4 means a full invalidation. Setters and
 * observable callbacks only set bits and schedule a rebind. executeBindings later reads and clears
 * the bits under the object lock, re-registers the observable and writes the text.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.BR;

public class CertFragmentReauthingBindingImpl extends CertFragmentReauthingBinding  {

    /**
     * Both tables are null because there are no included layouts and no views with ids, so
     * mapBindings finds the two bound views without an id lookup.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // runtime
    public long mDirtyFlags = -1L;
    /**
     * mapBindings fills a two-slot array: index 0 holds the root LinearLayout and index 1 holds
     * the TextView.
     */
    public CertFragmentReauthingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertFragmentReauthingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which holds the authing tip
        // field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the views are held in fields, the mapping tags are no longer needed; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the text is written even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it, which replaces the initial -1. Bit 0x4
                // alone matches the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one left by the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false so the caller can tell the variable is not part of
        // this layout; a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertReAuthingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertReAuthingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new model; a rebind is requested even when the same model is set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, matching updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelString, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField reports on set) marks the
        // text dirty. Returning true tells the runtime to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelString = null;
        cn.seldenor.apublic.cert.viewmodel.CertReAuthingViewModel ViewModel = mViewModel;
        java.lang.CharSequence viewModelStringGet = null;

        // Mask 0x7 covers every bit, so any change re-reads the whole chain. With a null model
        // nothing is observed and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.text
                    ViewModelString = ViewModel.getAuthingTip();
                }
                // Re-registers slot 0 on the current field, so a new model's field is observed and
                // the old one stops triggering rebinds.
                updateRegistration(0, ViewModelString);


                if (ViewModelString != null) {
                    // read ViewModel.text.get()
                    viewModelStringGet = ViewModelString.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStringGet);
        }
    }
}
