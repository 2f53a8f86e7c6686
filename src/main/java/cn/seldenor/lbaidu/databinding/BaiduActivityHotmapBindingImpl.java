/*
 * Implements the hotmap binding by mapping the inflated layout into view slots, wiring an included
 * top-bar binding, and forwarding the view model to it. Setting the view model records a dirty bit
 * and requests a rebind. executeBindings later takes and clears the flags under the lock. When the
 * view-model bit or the full-refresh bit is set, it pushes the model into the included binding,
 * then runs that binding's own pending work. This binding counts as pending if either its own
 * flags or the included binding's are set.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.viewmodel.BaiduHotViewModel;

import cn.seldenor.lbaidu.BR;

public class BaiduActivityHotmapBindingImpl extends BaiduActivityHotmapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: slot 0 is the root, and the root's include of baidu_layout_top
        // goes into slot 1 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"baidu_layout_top"},
            new int[] {1},
            new int[] {cn.seldenor.lbaidu.R.layout.baidu_layout_top});
        sViewsWithIds = new SparseIntArray();
        // The map view has no binding expression, so it is found by id and stored in slot 2, which
        // the constructor passes up as mapView.
        sViewsWithIds.put(cn.seldenor.lbaidu.R.id.map_view, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final cn.seldenor.lbaidu.databinding.BaiduLayoutTopBinding mboundView01;

    public BaiduActivityHotmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BaiduActivityHotmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing here is watched for field-level change
        // notifications.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cn.seldenor.lbaidu.databinding.BaiduLayoutTopBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // The dirty-flag initializer has already run before this constructor body, so this call
        // replaces its all-ones value with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and 0x1 marks the view model; the mask 0x3 in
                // executeBindings catches either one.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the top bar.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar also counts as pending here, even when this
        // binding's own flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hotViewModel id is accepted; any other id returns false, so callers can tell
        // the variable does not belong to this layout.
        if (BR.hotViewModel == variableId) {
            setViewModel((BaiduHotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaiduHotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotViewModel);
        // Schedules executeBindings instead of running it now; repeated sets before it runs merge
        // into the same flag bit.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered through a local field, so no change notification ever marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaiduHotViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the top bar
        // receives the new model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs the included binding's pending work even when this binding had no dirty bits, so
        // top-bar changes still apply.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
