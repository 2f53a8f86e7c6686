/*
 * Implements the seats dialog binding. The root LinearLayout holds an included top-dialog layout
 * that receives the same CertSeatsViewModel, a clickable TextView, and the WheelView found by id.
 * setViewModel marks flag 0x1 and requests a rebind. executeBindings hands the view model to the
 * included binding, sets the click listener only on a full invalidate, and then runs the included
 * binding's pending work. A tap on the TextView reaches onIndexClick, which calls isFastClick(1)
 * when a view model is set. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CertDialogSeatsBindingImpl extends CertDialogSeatsBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the TextView, 2 the included cert_layout_top_dialog
        // placed under slot 0, and 3 the WheelView found through its id in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top_dialog"},
            new int[] {2},
            new int[] {cn.seldenor.lpublic.R.layout.cert_layout_top_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.wheelview, 3);
    }
    // views
    @Nullable
    public final cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding topLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView clickableText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public CertDialogSeatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CertDialogSeatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the WheelView from slot 3 goes to the parent constructor.
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.topLayout = (cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding) bindings[2];
        // Marks topLayout as contained in this binding.
        setContainedBinding(this.topLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[1];
        this.clickableText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views are rewritten along with this
        // one.
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.seldenor.apublic.cert.BR.seatsViewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.apublic.cert.BR.seatsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner on to the included binding.
        topLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel viewModel = mViewModel;
        // 0x3 covers a view model change (0x1) and invalidate (0x2), so on either one topLayout
        // receives the current view model, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.topLayout.setViewModel(viewModel);
        }
        // The listener is set only on invalidate (0x2). The click path reads mViewModel at tap
        // time, so a later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickableText.setOnClickListener(mCallback1);
        }
        // Runs topLayout's own pending bindings right after it receives the view model, so both
        // layouts update in the same pass.
        executeBindingsOn(topLayout);
    }
    // callback functions
    @Override
    public final void onIndexClick(int callbackId, android.view.View callbackArg1) {

        // viewModel
        cn.seldenor.apublic.cert.viewmodel.dialog.CertSeatsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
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
