/*
 * Binds one city row of the license-plate list to a CertLicensePlateViewModel.CityItem. It sets
 * the RelativeLayout background from an ObservableInt and the name and code TextViews from two
 * ObservableFields. Each observable has its own local field slot and dirty bit. setCityItem and
 * invalidateAll add shared bits, so executeBindings updates a view only when its own value, the
 * item, or everything has changed.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.BR;

import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel;
import cn.seldenor.lpublic.config.BindingAdapterKt;

public class CertDialogLicensePlateItemCityBindingImpl extends CertDialogLicensePlateItemCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id lookups, so the three views are all found through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 color value changed, 0x2 name changed, 0x4 code changed, 0x8 new item, 0x10 full
     * invalidation. The -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView codeView;

    public CertDialogLicensePlateItemCityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public CertDialogLicensePlateItemCityBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Three local fields match registration slots 0, 1 and 2 in executeBindings.
        super(component, view, 3
                );
        this.rootLayout = (RelativeLayout) objs[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) objs[1];
        this.nameView.setTag(null);
        this.codeView = (TextView) objs[2];
        this.codeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies all three masks, 0x19, 0x1a and 0x1c.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cityItem == variableId) {
            setCityItem((CertLicensePlateViewModel.CityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityItem(@Nullable CertLicensePlateViewModel.CityItem CityItem) {
        this.mCityItem = CityItem;
        synchronized(this) {
            // Bit 0x8 forces all three observables to be re-read from the new item and
            // re-registered.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cityItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers must match the updateRegistration calls: 0 is the color int, 1
                // the name and 2 the code.
                return onIndexChanged((ObservableInt) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onCodeChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onIndexChanged(ObservableInt Index, int fieldId) {
        // Only a BR._all notification marks the value dirty. Other field ids return false and
        // change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(ObservableField<String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the mask under the lock keeps changes that arrive during binding for the
            // next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String nameGet = null;
        int indexGetVal = 0;
        androidx.databinding.ObservableInt index = null;
        cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel.CityItem cityItem = this.mCityItem;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        androidx.databinding.ObservableField<java.lang.String> code = null;
        java.lang.String codeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the color bit, the new item bit and full invalidation. Example: a name
            // change alone (0x2) skips this block, so the color value is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (cityItem != null) {
                        // read cityItem.index
                        index = cityItem.getColorObservable();
                    }
                    // Re-registering moves the observer to the current item's field. With no item,
                    // null is registered and the old item stops triggering updates.
                    updateRegistration(0, index);


                    // indexGetVal stays 0 when there is no item or no field, and that 0 is what
                    // setBackgroundRes receives.
                    if (index != null) {
                        // read cityItem.index.get()
                        indexGetVal = index.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (cityItem != null) {
                        // read cityItem.name
                        name = cityItem.getCityNameObservable();
                    }
                    // Slot 1 must stay the name field to match onFieldChange's case 1.
                    updateRegistration(1, name);


                    if (name != null) {
                        // read cityItem.name.get()
                        nameGet = name.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (cityItem != null) {
                        // read cityItem.code
                        code = cityItem.getLicensePlateObservable();
                    }
                    // Slot 2 must stay the code field to match onFieldChange's case 2.
                    updateRegistration(2, code);


                    if (code != null) {
                        // read cityItem.code.get()
                        codeGet = code.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This uses the same mask as the read above, so the background is set only when
            // indexGetVal was just re-read and not left at its default.
            BindingAdapterKt.setBackgroundRes(this.rootLayout, indexGetVal);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // nameGet is null when no item is bound, and it is passed through to the text adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.nameView, nameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.codeView, codeGet);
        }
    }
}
