/*
 * Concrete binding for cert_activity_car_add, whose only bound content is the included
 * cert_layout_top layout. It observes no fields, so changes arrive only through setViewModel (bit
 * 0x1) or invalidateAll (bit 0x2). executeBindings then hands the CertAddCarVModel to the included
 * binding and runs that binding's pending work. Invalidation, pending-state checks and the
 * lifecycle owner are forwarded to the include so the two stay in step.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel;

import cn.seldenor.apublic.cert.BR;

public class CertActivityCarAddBindingImpl extends CertActivityCarAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: 0 is the root LinearLayout and 1 is the cert_layout_top binding
        // included under it; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top"},
            new int[] {1},
            new int[] {R.layout.cert_layout_top});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final CertLayoutTopBinding mboundView1;

    /**
     * All bits are set until invalidateAll narrows this to 0x2; either bit passes the 0x3 mask.
     */
    public long mDirtyFlags = -1L;

    public CertActivityCarAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityCarAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (CertLayoutTopBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh of this binding also invalidates the include.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because executeBindings runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.addCarViewModel; other ids are reported as not set.
        if (BR.addCarViewModel == variableId) {
            setViewModel((CertAddCarVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertAddCarVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addCarViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner so its values follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel viewModel = mViewModel;
        // 0x3 means either bit: a new model or a full refresh passes the model down, even when it
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setViewModel(viewModel);
        }
        // Runs the include's bindings right away so it shows the new model in this pass.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
