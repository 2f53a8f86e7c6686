/*
 * Binds the city dialog: a LinearLayout root, a title TextView that gets a click listener, the
 * picker found by id, and an included top bar binding (layoutTop) that receives the same
 * PublicCertCityViewModel. sIncludes places the included layout in slot 2 of the bindings array.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * layoutTop, which keeps the child in step with this binding. No observables are registered, so
 * only setViewModel and invalidateAll trigger a rebind.
 */
package cn.seldenor.apublic.cert.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;

public class PublicCertDialogCityBindingImpl extends PublicCertDialogCityBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the root at index 0 holds one include, cert_layout_top_dialog,
        // which goes into bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.cert_layout_top_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // The picker has an id but no binding expression, so it takes slot 3 and goes to the
        // superclass instead of getting a field here.
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.opv_second, 3);
    }
    // views
    @Nullable
    public final CertLayoutTopDialogBinding layoutTop;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView title;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PublicCertDialogCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PublicCertDialogCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.zyyoona7.picker.OptionsPickerView) bindings[3]
            );
        this.layoutTop = (CertLayoutTopDialogBinding) bindings[2];
        // Links layoutTop to this binding as its container.
        setContainedBinding(this.layoutTop);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone hits the 0x3 mask, so the first pass both hands the view model to
                // layoutTop and attaches the title listener.
                mDirtyFlags = 0x2L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that waits for a clean
        // state also waits for layoutTop.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted variable id is BR.cityViewModel; any other id returns false and leaves the
        // binding as it was.
        if (BR.cityViewModel == variableId) {
            setViewModel((PublicCertCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublicCertCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches 0x3 but not 0x2, so a new view model goes to layoutTop without
            // reattaching the title listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        PublicCertCityViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                // The same view model, possibly null, is handed to the included layout.
                layoutTop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.title.setOnClickListener(mCallback1);
        }
        // Runs the child's pending bindings after this binding's, so layoutTop applies the view
        // model it received just above within the same pass.
        executeBindingsOn(layoutTop);
    }
    // callbacks
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PublicCertCityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A title click is dropped when no view model is set; otherwise isFastClick gets 1,
        // whereas CertLayoutTopBindingImpl passes -1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.isFastClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
