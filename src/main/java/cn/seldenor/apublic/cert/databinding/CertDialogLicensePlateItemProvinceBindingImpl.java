/*
 * Binds one province entry of a license plate picker: the item's content text goes into a TextView
 * and its colorObservable int goes to the background of the surrounding LinearLayout.
 * setProvinceItem stores the item and marks flag 0x4. The item's ObservableField and ObservableInt
 * are registered as local fields 0 and 1, so their changes set flags 0x1 and 0x2 through
 * onFieldChange. executeBindings takes and clears the flags under the lock, then rereads only the
 * parts those flags select and writes them to the views. invalidateAll sets flag 0x8, which every
 * mask includes, so the first pass after construction writes both views.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CertDialogLicensePlateItemProvinceBindingImpl extends CertDialogLicensePlateItemProvinceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout provinceLayout;
    @NonNull
    public final android.widget.TextView provinceText;

    public CertDialogLicensePlateItemProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into a two-slot array with no includes and no id map; as the
        // casts in the next constructor show, slot 0 is the root LinearLayout and slot 1 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertDialogLicensePlateItemProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable local fields, content and colorObservable,
        // matching ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.provinceLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping the layout.
        this.provinceLayout.setTag(null);
        this.provinceText = (android.widget.TextView) bindings[1];
        this.provinceText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending flags are replaced by the invalidate bit 0x8, which
                // masks 0xd and 0xe both contain, so both views are rewritten.
                mDirtyFlags = 0x8L;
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
        // Only the provinceItem variable id is accepted; any other id returns false to tell the
        // caller this layout does not use it.
        if (cn.seldenor.apublic.cert.BR.provinceItem == variableId) {
            setProvinceItem((cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel.ProvinceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvinceItem(@Nullable cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel.ProvinceItem ProvinceItem) {
        this.mProvinceItem = ProvinceItem;
        synchronized(this) {
            // Flag 0x4 alone redoes both views, because it is part of both masks 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.seldenor.apublic.cert.BR.provinceItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is the item's content field and 1
        // its colorObservable. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ProvinceItemContent, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true. Notifications for
        // other property ids return false and cause no rebind.
        if (fieldId == cn.seldenor.apublic.cert.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(androidx.databinding.ObservableInt ProvinceItemColorObservable, int fieldId) {
        if (fieldId == cn.seldenor.apublic.cert.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one synchronized step. A change that arrives during
            // binding then sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel.ProvinceItem provinceItem = mProvinceItem;
        java.lang.String provinceItemContent = null;
        androidx.databinding.ObservableField<java.lang.String> provinceItemContentProvinceItem = null;
        int provinceItemColor = 0;
        androidx.databinding.ObservableInt provinceItemColorObservableProvinceItem = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is content (0x1), item (0x4) and invalidate (0x8). For example, flags of 0x2
            // from a color change alone skip this block and leave the text untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (provinceItem != null) {
                        // read ProvinceItem.content
                        provinceItemContentProvinceItem = provinceItem.getContent();
                    }
                    // Registration also runs when the field is null, so switching to a null item
                    // or a null content drops the listener from the old field.
                    updateRegistration(0, provinceItemContentProvinceItem);


                    if (provinceItemContentProvinceItem != null) {
                        // read ProvinceItem.content.get()
                        provinceItemContent = provinceItemContentProvinceItem.get();
                    }
            }
            // 0xe is colorObservable (0x2), item (0x4) and invalidate (0x8). When the item or its
            // observable is null, provinceItemColor stays 0 and that 0 is still passed on.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (provinceItem != null) {
                            provinceItemColorObservableProvinceItem = provinceItem.getColorObservable();
                        }
                        updateRegistration(1, provinceItemColorObservableProvinceItem);


                        if (provinceItemColorObservableProvinceItem != null) {
                            provinceItemColor = provinceItemColorObservableProvinceItem.get();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the raw int read from colorObservable, or 0 when there is nothing to read.
            cn.seldenor.lpublic.config.BindingAdapterKt.setBackgroundRes(this.provinceLayout, provinceItemColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or null content reaches setText as null, which empties the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, provinceItemContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): provinceItem.content
        flag 1 (0x2L): provinceItem.colorObservable
        flag 2 (0x4L): provinceItem
        flag 3 (0x8L): null
    flag mapping end*/
}
