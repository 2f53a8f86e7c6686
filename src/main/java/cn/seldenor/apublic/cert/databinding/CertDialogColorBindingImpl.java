/*
 * Binds a color-picker dialog layout to a CertColorViewModel: the root LinearLayout, an included
 * top-dialog binding, a TextView and the WheelView held by the superclass. Pending work is tracked
 * in the mDirtyFlags bitmask under the instance lock. setViewModel and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears the mask, passes the view model
 * into the included binding and attaches the click listener. Clicks on the TextView go to
 * mCallback4, an IndexClickListener created with this object as its ClickCallback and id 1.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

import cn.seldenor.apublic.cert.viewmodel.dialog.CertColorViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;

import com.contrarywind.view.WheelView;

public class CertDialogColorBindingImpl extends CertDialogColorBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    @Nullable
    public final CertLayoutTopDialogBinding mboundView1;

    @NonNull
    public final TextView mboundView2;
    /**
     * Built once in the constructor and attached to mboundView2 only on a full invalidation, so a
     * new view model does not reattach it.
     */
    @Nullable
    public final View.OnClickListener mCallback4;

    static {
        // Four slots match the count passed to mapBindings, and the include declared under the
        // root view at index 0 lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"cert_layout_top_dialog"}, new int[]{2}, new int[]{R.layout.cert_layout_top_dialog});
        sViewsWithIds = new SparseIntArray();
        // The WheelView is found by its id rather than by a binding tag and is stored in slot 3,
        // which the constructor casts and hands to the superclass.
        sViewsWithIds.put(cn.seldenor.apublic.cert.R.id.wheelview, 3);
    }

    public CertDialogColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CertDialogColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0, (WheelView) bindings[3]);
        this.mboundView1 = (CertLayoutTopDialogBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback4 = new IndexClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets both the included view
        // model and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x2 alone satisfies both masks in
            // executeBindings (0x3 & 0x2 and 0x2 & 0x2 are non-zero).
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts as well, since its own flags are separate from mDirtyFlags.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the colorViewModel id is accepted. Any other id leaves state untouched and returns
        // false.
        if (BR.colorViewModel == variableId) {
            setViewModel((CertColorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertColorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so bits set by another thread while
            // binding runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertColorViewModel viewModel = this.viewModel;
        // Example: after setViewModel alone the mask is 0x1, so 0x1 & 0x3 updates the included
        // binding while 0x1 & 0x2 is 0 and the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback4);
        }
        // Runs the included binding's pending work right after it receives the view model.
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        CertColorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.isFastClick(1);
        }
    }
}
