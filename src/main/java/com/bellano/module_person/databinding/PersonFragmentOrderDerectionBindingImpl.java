/*
 * Connects the order detection screen's layout to a PersonalDerectionVModel. The constructor takes
 * the views that mapBindings found. After that, a new view model from setViewModel, or a new value
 * in one of its eleven observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the observables whose
 * bits are set, and moves its listeners to them. It then pushes the values into texts, text
 * colors, an image and visibilities. A click on mboundView1 goes through IndexClickListener to
 * onIndexClick, which passes action 1 to the view model; until a model is set, a bind pushes null
 * texts and zero ints.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.R;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

/**
 * The binding is also the click callback of its own IndexClickListener, so what a click does is
 * decided here from mViewModel at click time, not from anything stored on the view.
 */
public class PersonFragmentOrderDerectionBindingImpl extends PersonFragmentOrderDerectionBinding implements IndexClickListener.ClickCallback {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound value are put at slots 11 to 19 of the bindings array.
     * Slots 0 to 10 hold the views the layout marks for binding, which is why mapBindings is asked
     * for 20 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.fragment_main, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.tv_network, 14);
        sViewsWithIds.put(R.id.view_line2, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.view_line3, 17);
        sViewsWithIds.put(R.id.tv_draw_out, 18);
        sViewsWithIds.put(R.id.view_line4, 19);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mcallback6;

    public PersonFragmentOrderDerectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor once mapBindings has walked root and filled all 20
        // slots, with id-only views at the indices from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PersonFragmentOrderDerectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10, shared by onFieldChange and
        // updateRegistration. Each array element is cast to the view type the superclass field
        // expects, so a slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        // A bound view's tag was only needed for mapBindings to find it, so it is cleared once the
        // view is held in a field.
        this.groupDivider.setTag(null);
        this.imageFirst.setTag(null);
        this.ivLeftDetection.setTag(null);
        this.ivRightDetection.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textEighth.setTag(null);
        this.textFifth.setTag(null);
        this.textFourth.setTag(null);
        this.textSecond.setTag(null);
        this.textSixth.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mcallback6 = new IndexClickListener(this, 1);
        // mcallback6 must exist before this first full invalidation, because the bind it schedules
        // attaches mcallback6 under bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, not ORs, bit 12 alone. Every mask in executeBindings contains 0x1000,
                // so one full rebind re-reads every observable and is also the only case that
                // attaches the click listener.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views change later, not in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by observable changes since the
            // last bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.detection.PersonalDerectionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.detection.PersonalDerectionVModel ViewModel) {
        // The field is written outside the lock; executeBindings and onIndexClick each read it
        // once into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every read mask, so the next bind re-reads all eleven observables from
            // the new model and moves their registrations to it. The click listener is not
            // reattached, since its mask is 0x1000 alone.
            mDirtyFlags |= 0x800L;
        }
        // Observers of the binding's own viewModel property hear of the swap apart from the rebind
        // that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so every
        // case must stay in step with that number. For example, slot 7 is the getLocationColor
        // observable and slot 9 the getCarColor one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelStatePhoto((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAddress1((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelListVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelStateColor1((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Sets bit 0 only when the notification carries BR._all; any other field id returns false and
     * the views stay as they are. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCar(androidx.databinding.ObservableField<java.lang.String> ViewModelCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateColor(androidx.databinding.ObservableInt ViewModelStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the getLeftRimRes observable; its bit 0x20 drives the visibility of both detection
     * icons.
     */
    private boolean onChangeViewModelIconVisible(androidx.databinding.ObservableInt ViewModelIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatePhoto(androidx.databinding.ObservableInt ViewModelStatePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the getLocationColor observable; bit 0x80 makes the next bind reapply only
     * textFifth's color.
     */
    private boolean onChangeViewModelAddress1(androidx.databinding.ObservableInt ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisible(androidx.databinding.ObservableInt ViewModelListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the getCarColor observable; bit 0x200 makes the next bind reapply only textSixth's
     * color.
     */
    private boolean onChangeViewModelStateColor1(androidx.databinding.ObservableInt ViewModelStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while views are
        // being written sets a fresh bit and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0 and keep those values when the view model or an observable is
        // null, so that case clears texts and passes 0 to every int setter.
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailText = null;
        java.lang.String viewModelDetailTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCar = null;
        java.lang.String viewModelCarGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableInt viewModelStateColor = null;
        int viewModelStateColorGet = 0;
        androidx.databinding.ObservableInt viewModelIconVisible = null;
        int viewModelIconVisibleGet = 0;
        boolean viewModelIconVisibleInt1 = false;
        int viewModelIconVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelStatePhoto = null;
        int viewModelStatePhotoGet = 0;
        androidx.databinding.ObservableInt viewModelAddressColor = null;
        int viewModelAddressColorGet = 0;
        androidx.databinding.ObservableInt viewModelListVisible = null;
        int viewModelListVisibleGet = 0;
        androidx.databinding.ObservableInt viewModelButtonColor = null;
        int viewModelButtonColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        // Read once, so a setViewModel during the bind cannot mix two view models in one pass.
        com.bellano.module_person.ui.detection.PersonalDerectionVModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12, the bits that need observable reads.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is that field's own bit plus 0x800 for a new view model and 0x1000 for a
            // full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailText
                        viewModelDetailText = viewModel.getRemarkText();
                    }
                    // Called even with null, so when the view model goes away the listener on the
                    // old observable in this slot is dropped.
                    updateRegistration(0, viewModelDetailText);

                    if (viewModelDetailText != null) {
                        // read viewModel.detailText.get()
                        viewModelDetailTextGet = viewModelDetailText.get();
                    }
            }
            // Example: a new value in getLocationText's field sets only 0x2. 0x2 & 0x1802 is
            // non-zero, so this block re-reads the text and textFifth is updated. 0x2 & 0x1880 is
            // 0, so textFifth's color is left alone.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getLocationText();
                    }
                    updateRegistration(1, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.car
                        viewModelCar = viewModel.getCarText();
                    }
                    updateRegistration(2, viewModelCar);

                    if (viewModelCar != null) {
                        // read viewModel.car.get()
                        viewModelCarGet = viewModelCar.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(3, viewModelButtonText);

                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateColor
                        viewModelStateColor = viewModel.getStatusColor();
                    }
                    updateRegistration(4, viewModelStateColor);

                    if (viewModelStateColor != null) {
                        // read viewModel.stateColor.get()
                        viewModelStateColorGet = viewModelStateColor.get();
                    }
            }
            // Turns getLeftRimRes's value into a visibility. Only 1 gives VISIBLE; 0, which a
            // missing view model or observable leaves, and every other number give GONE.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisible
                        viewModelIconVisible = viewModel.getLeftRimRes();
                    }
                    updateRegistration(5, viewModelIconVisible);

                    if (viewModelIconVisible != null) {
                        // read viewModel.iconVisible.get()
                        viewModelIconVisibleGet = viewModelIconVisible.get();
                    }

                    // read viewModel.iconVisible.get() == 1
                    viewModelIconVisibleInt1 = viewModelIconVisibleGet == 1;
                // Bits 13 and 14 mark which branch of the ternary applies, and they are set in the
                // local copy only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelIconVisibleInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.iconVisible.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelIconVisibleViewVISIBLEViewGONE = ((viewModelIconVisibleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statePhoto
                        viewModelStatePhoto = viewModel.getIconRes();
                    }
                    updateRegistration(6, viewModelStatePhoto);

                    if (viewModelStatePhoto != null) {
                        // read viewModel.statePhoto.get()
                        viewModelStatePhotoGet = viewModelStatePhoto.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressColor
                        viewModelAddressColor = viewModel.getLocationColor();
                    }
                    updateRegistration(7, viewModelAddressColor);

                    if (viewModelAddressColor != null) {
                        // read viewModel.addressColor.get()
                        viewModelAddressColorGet = viewModelAddressColor.get();
                    }
            }
            // getGroupVisibility's int is later passed to setVisibility as is. With no view model
            // it stays 0, which equals View.VISIBLE, so the group shows.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisible
                        viewModelListVisible = viewModel.getGroupVisibility();
                    }
                    updateRegistration(8, viewModelListVisible);

                    if (viewModelListVisible != null) {
                        // read viewModel.listVisible.get()
                        viewModelListVisibleGet = viewModelListVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonColor
                        viewModelButtonColor = viewModel.getCarColor();
                    }
                    updateRegistration(9, viewModelButtonColor);

                    if (viewModelButtonColor != null) {
                        // read viewModel.buttonColor.get()
                        viewModelButtonColorGet = viewModelButtonColor.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getTitleText();
                    }
                    updateRegistration(10, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        // Writes come after all reads and use the same masks, so a view is touched only when its
        // own input changed, the view model was swapped, or a full rebind runs.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.groupDivider.setVisibility(viewModelListVisibleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // With no view model or observable, 0 is passed as the resource id.
            cn.seldenor.lpublic.config.BindingAdapterKt.setImageResource(this.imageFirst, viewModelStatePhotoGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Both detection icons always share the one visibility worked out above.
            this.ivLeftDetection.setVisibility(viewModelIconVisibleViewVISIBLEViewGONE);
            this.ivRightDetection.setVisibility(viewModelIconVisibleViewVISIBLEViewGONE);
        }
        // The listener does not depend on the view model, so only a full invalidation attaches it.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView1.setOnClickListener(mcallback6);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEighth, viewModelCarGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // textEighth takes its text from getCarText (bit 2) and its color from getStatusColor
            // (bit 4), so either can change without the other being reapplied.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.textEighth, viewModelStateColorGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // textFifth's color comes from getLocationColor (bit 7) and its text from
            // getLocationText (bit 1).
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.textFifth, viewModelAddressColorGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // textSecond shows getTitleText, re-read under bit 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSixth, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // textSixth takes its color from getCarColor (bit 9) and its text from getButtonText
            // (bit 3).
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.textSixth, viewModelButtonColorGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId and view are not read. With a view model set, a click forwards action 1; with
        // none, the click does nothing.
        com.bellano.module_person.ui.detection.PersonalDerectionVModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.dispatchAction(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailText
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.car
        flag 3 (0x8L): viewModel.buttonText
        flag 4 (0x10L): viewModel.stateColor
        flag 5 (0x20L): viewModel.iconVisible
        flag 6 (0x40L): viewModel.statePhoto
        flag 7 (0x80L): viewModel.addressColor
        flag 8 (0x100L): viewModel.listVisible
        flag 9 (0x200L): viewModel.buttonColor
        flag 10 (0x400L): viewModel.text
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.iconVisible.get() == 1 ? View.VISIBLE : View.GONE (false)
        flag 14 (0x4000L): viewModel.iconVisible.get() == 1 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
