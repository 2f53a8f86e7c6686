/*
 * Shows the view model's observableText in a text view, and wires the close image to a callback
 * that calls isFastClick(-1) on the view model. Three dirty bits, listed in the flag mapping at
 * the bottom, collect changes: setViewModel sets 0x2, a change reported by the registered
 * ObservableField sets 0x1, and invalidateAll sets 0x4. executeBindings snapshots and clears these
 * bits, and if any bit was set it reads the field again and renews its registration. The click
 * listener is attached only on a pass where the invalidateAll bit is set.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CertLayoutTopDialogBindingImpl extends CertLayoutTopDialogBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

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
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView closeImage;
    /**
     * Built once in the constructor, with this binding as its ClickCallback and source id 1, and
     * reused on every pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback26;

    public CertLayoutTopDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertLayoutTopDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the observable text so that
        // updateRegistration can listen to it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[2];
        this.closeImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x4, so the first pass both sets the text and
        // attaches the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (cn.seldenor.lpublic.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.lpublic.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.lpublic.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.seldenor.lpublic.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableText(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableText, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks the text dirty.
        // Returning true lets the base class schedule the rebind.
        if (fieldId == cn.seldenor.lpublic.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelObservableTextGet = null;
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObservableText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableText
                    viewModelObservableText = viewModel.getObservableText();
                }
                // Called even when the field is null, so that a field from an earlier view model
                // stops being observed and the current one is watched.
                updateRegistration(0, viewModelObservableText);


                // When either the view model or its field is null, null is written to the text
                // view.
                if (viewModelObservableText != null) {
                    // read viewModel.observableText.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObservableTextGet = viewModelObservableText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableTextGet);
        }
        // Attaching the listener depends only on the invalidateAll bit, so changing the view model
        // does not reattach it. mCallback26 reads mViewModel at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeImage.setOnClickListener(mCallback26);
        }
    }
    /**
     * Neither the source id nor the clicked view is consulted. With no view model set, the click
     * does nothing.
     */
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.lpublic.base.BaseViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.isFastClick((-1));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
