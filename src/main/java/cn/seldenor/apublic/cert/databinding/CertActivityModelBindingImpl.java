/*
 * Binds a CertModelViewModel to a LinearLayout root that holds an included cert_layout_top binding
 * and an AutoBindingRecycleView. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits, passes the view model to the top layout
 * and loads the list from getItems() into the recycler view through
 * BindingAdapterKt.loadRecyclerData. That list is registered as observed field 0, so a change
 * reported through onFieldChange marks it dirty and follows the same path.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.R;
import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.view.AutoBindingRecycleView;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.lpublic.item.ListItem;

public class CertActivityModelBindingImpl extends CertActivityModelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per binding index, three here. Entry 0, the root view,
        // contains one cert_layout_top include whose binding lands at index 2 of the mapBindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cert_layout_top"},
            new int[] {2},
            new int[] {R.layout.cert_layout_top});
        sViewsWithIds = null;
    }
    @Nullable
    public final CertLayoutTopBinding layoutTop;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AutoBindingRecycleView mboundView1;

    public CertActivityModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root LinearLayout, index 1 the recycler
        // view and index 2 the included top binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CertActivityModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, which executeBindings uses at index 0 for the item
        // list.
        super(bindingComponent, root, 1
            );
        this.layoutTop = (CertLayoutTopBinding) bindings[2];
        // Makes this binding the container of the top binding, so rebind requests from the top
        // binding go through this one.
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoBindingRecycleView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones initial mDirtyFlags
        // with 0x4, which still matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Pending work in the included top binding counts too, even when this binding's own flags
        // are clear.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to report that nothing was
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((CertModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertModelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleInfo((ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleInfo(ObservableArrayList<ListItem> ViewModelVehicleInfo, int fieldId) {
        // Only a whole-object notice (BR._all) marks the list dirty. Any other field id returns
        // false, so no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertModelViewModel viewModel = mViewModel;
        ObservableArrayList<ListItem> viewModelVehicleInfo = null;

        // Mask 0x7 matches a list change, a new view model or a full refresh. With a null
        // viewModel the list stays null, and updateRegistration(0, null) drops the listener on the
        // old list.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.vehicleInfo
                    viewModelVehicleInfo = viewModel.getItems();
                }
                updateRegistration(0, viewModelVehicleInfo);
        }
        // Mask 0x6 leaves out the list-only case, so a list change does not push the view model
        // into the top layout again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.loadRecyclerData(this.mboundView1, viewModelVehicleInfo);
        }
        // Flushes the included binding now, so the top layout is current in the same pass.
        executeBindingsOn(layoutTop);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
