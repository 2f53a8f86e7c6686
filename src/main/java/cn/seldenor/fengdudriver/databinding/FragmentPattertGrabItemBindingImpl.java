/*
 * Concrete binding for one grab-location row. It shows the item's address text in mboundView1 and
 * sends taps on ivRemove back to the ModelSettingViewModel.GrabLocationItem. mDirtyFlags has three
 * bits: one for the address field, one for the model and one for a full invalidate. setViewModel,
 * the field callback and invalidateAll set these bits. executeBindings clears them, re-registers
 * the address field in slot 0 and updates the views. The click listener is attached only on a full
 * invalidate.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codes.first.ui.listeners.IndexClickListener;

public class FragmentPattertGrabItemBindingImpl extends FragmentPattertGrabItemBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no include and no lookup by id, so all three views are found through layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView ivRemove;
    /**
     * Built in the constructor with this binding as its callback; clicks arrive in onIndexClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPattertGrabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root, the address TextView and the remove ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPattertGrabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the address field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivRemove = (android.widget.ImageView) bindings[2];
        this.ivRemove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // This call must follow listener creation, because the first pass attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes both masks used in executeBindings (0x7 and 0x4),
                // so the text and the listener are both applied.
                mDirtyFlags = 0x4L;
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
            setViewModel((cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel.GrabLocationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel.GrabLocationItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new model re-reads the address field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // callback impls

    @Override
    public final void onIndexClick(int position, View v){
        // The model is read at click time. If no model is set, the tap is ignored.
        cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel.GrabLocationItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The constant 1 is passed here, not the position argument.
            viewModel.onClickView(1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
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
            // The flags are cleared under the lock, so changes made during the pass trigger
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressFieldGet = null;
        cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel.GrabLocationItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressField = null;

        // Any of the three bits causes the field to be re-read. Example: after only the address
        // changes, the flags are 0x1. 0x1 & 0x7 is non-zero, so the text is refreshed, but 0x1 &
        // 0x4 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addressField
                    viewModelAddressField = viewModel.getAddressField();
                }
                // Re-registering moves the observer to the current field, or drops it when the
                // model is null.
                updateRegistration(0, viewModelAddressField);


                if (viewModelAddressField != null) {
                    // read viewModel.addressField.get()
                    viewModelAddressFieldGet = viewModelAddressField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or the field is missing, the text is null and the view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAddressFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivRemove.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
