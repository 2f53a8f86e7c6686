/*
 * Binds the license-plate dialog to a CertLicensePlateViewModel: a root LinearLayout, an included
 * top-dialog binding, a plate TextView, a city TextView and the recycler view from the superclass.
 * It observes two values taken from the view model: the selected-plate ObservableField as local
 * field 0 and the items ObservableArrayList as local field 1. Field changes, setViewModel and
 * invalidateAll each OR a bit into dirtyFlags. executeBindings then snapshots the mask, re-reads
 * and re-registers only the values whose bits are set, and pushes the text, centering, list data
 * and view model into the views and the included binding.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.lpublic.item.ListItem;

import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel;
import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBinding;
import cn.seldenor.lpublic.view.BindingRecycleView;

public class CertDialogLicensePlateBindingImpl extends CertDialogLicensePlateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots match the count passed to mapBindings, and the top-dialog include declared
        // under the root view is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"cert_layout_top_dialog"}, new int[] {4}, new int[] {R.layout.cert_layout_top_dialog});
        // No views are looked up by id, so every bound view is located through binding tags.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 plate field changed, 0x2 item list changed, 0x4 new view model, 0x8 full
     * invalidation. The -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final CertLayoutTopDialogBinding topDialogBinding;
    @NonNull
    public final TextView plateNumberView;
    @NonNull
    public final TextView cityView;

    public CertDialogLicensePlateBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public CertDialogLicensePlateBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Two local fields match the two registration slots, 0 and 1, used in executeBindings.
        super(component, view, 2
                , (BindingRecycleView) objs[3]
                );
        this.recyclerView.setTag(null);
        this.topDialogBinding = (CertLayoutTopDialogBinding) objs[4];
        // Links the included binding to this one as a child.
        setContainedBinding(this.topDialogBinding);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.plateNumberView = (TextView) objs[1];
        this.plateNumberView.setTag(null);
        this.cityView = (TextView) objs[2];
        this.cityView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than ORed because it satisfies every mask tested in
                // executeBindings (0xd, 0xe, 0xc).
                dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, since its flags are tracked separately.
        this.topDialogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topDialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CertLicensePlateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertLicensePlateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both observables from the new view model and
            // pass it to the included binding.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topDialogBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the framework that a rebind is needed, and false means the
                // notification is ignored.
                return onPlateNumberChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCityListChanged((ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onPlateNumberChanged(ObservableField<String> PlateNumber, int fieldId) {
        // Only a BR._all notification marks the plate dirty. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCityListChanged(ObservableArrayList<ListItem> CityList, int fieldId) {
        // Bit 0x2 causes the list to be re-read and the recycler view to be reloaded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving during binding
            // are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPlateGet = null;
        cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> plateNumber = null;
        androidx.databinding.ObservableArrayList<ListItem> CityList = null;
        boolean viewModelSelectedPlateGetJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the plate bit, the new view model bit and full invalidation, so a
            // change to the list alone (0x2) skips the plate read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPlate
                    plateNumber = viewModel.getSelectedPlate();
                }
                // Re-registering slot 0 moves the observer to the current field, so a replaced
                // view model's old field stops triggering rebinds. A null value leaves slot 0 with
                // nothing to observe.
                updateRegistration(0, plateNumber);


                if (plateNumber != null) {
                    // read plateNumber.get()
                    viewModelSelectedPlateGet = plateNumber.get();
                }


                // read plateNumber.get() == null
                viewModelSelectedPlateGetJavaLangObjectNull = (viewModelSelectedPlateGet) == (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedPlateGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !(plateNumber.get() == null)
                viewModelSelectedPlateGetJavaLangObjectNull = !viewModelSelectedPlateGetJavaLangObjectNull;
            }
        }
        // 0xe combines the list bit, the new view model bit and full invalidation. Without a view
        // model, CityList stays null and is still registered and passed on.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    CityList = viewModel.getItems();
                }
                updateRegistration(1, CityList);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This uses the same mask as the read above, so the recycler view is reloaded only
            // when the list reference was just re-read.
            BindingAdapterKt.loadRecyclerData(this.recyclerView, CityList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc means the included binding gets the view model only when it is replaced or
            // everything is invalidated, not when the plate or the list contents change.
            this.topDialogBinding.setViewModel(viewModel);
        }
        // Example: a plate change alone leaves the mask at 0x1. Then 0x1 & 0xd updates the plate
        // text and the centering, while 0x1 & 0xe is 0 and the list is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.plateNumberView, viewModelSelectedPlateGet);
            // After the inversion above, the flag is true exactly when the selected plate string
            // is non-null.
            BindingAdapterKt.setCenterHorizontal(this.cityView, viewModelSelectedPlateGetJavaLangObjectNull);
        }
        // Runs the included binding's pending work after it may have received a new view model.
        executeBindingsOn(topDialogBinding);
    }
}
