/*
 * Binds a CarListVModel.CarItem to the views of the car row and sends taps on the call icon back
 * to the item. Setting the item or calling invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later copies those bits under the lock, clears them, reads each item
 * getter once and pushes the values to the views. The click listener is attached only on a full
 * invalidation, and onIndexClick reads mCarItem at tap time rather than a value captured during
 * binding.
 */
package com.bellano.module_person.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonItemCarBindingImpl extends PersonItemCarBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView tvPlate;
    @NonNull
    public final android.widget.TextView tvModel;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.LinearLayout layoutState;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.ImageView ivCall;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public PersonItemCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight layout views into an array in the order the second
        // constructor reads it: 0 is the root frame, 1 to 6 are the texts, the state layout and
        // the call icon, and 7 is the car icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonItemCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            );
        // Each looked-up view has its layout tag cleared. setRootTag then stores this binding on
        // the root so bind can find it later.
        this.carIcon.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvPlate = (android.widget.TextView) bindings[1];
        this.tvPlate.setTag(null);
        this.tvModel = (android.widget.TextView) bindings[2];
        this.tvModel.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.layoutState = (android.widget.LinearLayout) bindings[4];
        this.layoutState.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[5];
        this.tvAction.setTag(null);
        this.ivCall = (android.widget.ImageView) bindings[6];
        this.ivCall.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and bit 0x1 means the item changed. Assigning
                // replaces any pending bits, and nothing is lost because 0x2 alone passes every
                // test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.carItem, so a caller can tell this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.carItem == variableId) {
            setCarItem((com.bellano.module_person.ui.car.CarListVModel.CarItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarItem(@Nullable com.bellano.module_person.ui.car.CarListVModel.CarItem CarItem) {
        this.mCarItem = CarItem;
        synchronized(this) {
            // Only the item bit is set, so swapping the item refreshes the views but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter running during the pass sets
        // fresh bits that trigger the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int carItemSwitchIcon = 0;
        int carItemAuditState = 0;
        java.lang.String carItemSubDriverText = null;
        java.lang.String carIcon1 = null;
        java.lang.String carItemCarTypeName = null;
        java.lang.String carItemCarLevelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCarItemState2 = false;
        com.bellano.module_person.ui.car.CarListVModel.CarItem carItem = mCarItem;
        int androidxDatabindingViewDataBindingSafeUnboxCarItemState2VISIBLEVISIBLEGONE = 0;
        java.lang.Integer carItemState = null;
        int carItemCoDriverVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default, so the texts are cleared and the
                // image adapters receive resource 0.
                if (carItem != null) {
                    // read carItem.carLevelName
                    carItemCarLevelName = carItem.getCarLevelName();
                    // read carItem.switchIcon
                    carItemSwitchIcon = carItem.getSwitchIcon();
                    // read carItem.auditIcon
                    carItemAuditState = carItem.getAuditIcon();
                    // read carItem.displayText
                    carIcon1 = carItem.getDisplayText();
                    // read carItem.CoDriverVisibility
                    carItemCoDriverVisibility = carItem.getCoDriverVisibility();
                    // read carItem.subDriverText
                    carItemSubDriverText = carItem.getSubDriverText();
                    // read carItem.state
                    carItemState = carItem.getState();
                    // read carItem.carTypeName
                    carItemCarTypeName = carItem.getCarTypeName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(carItem.state) == 2
                androidxDatabindingViewDataBindingSafeUnboxCarItemState2 = androidx.databinding.ViewDataBinding.safeUnbox(carItemState) == 2;
            // safeUnbox turns a null state into 0, so only a state of exactly 2 shows layoutState.
            // For example, state null or 1 gives View.GONE and state 2 gives View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCarItemState2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(carItem.state) == 2 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCarItemState2VISIBLEVISIBLEGONE = (androidxDatabindingViewDataBindingSafeUnboxCarItemState2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.setImageResource(this.carIcon, carItemAuditState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, carIcon1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, carItemCarLevelName);
            // CoDriverVisibility is passed straight to setVisibility, so the item must return one
            // of the View visibility constants.
            this.tvTime.setVisibility(carItemCoDriverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, carItemSubDriverText);
            this.layoutState.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCarItemState2VISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, carItemCarTypeName);
            cn.seldenor.lpublic.config.BindingAdapterKt.setImageResource(this.ivCall, carItemSwitchIcon);
        }
        // Only bit 0x2 attaches the listener, which happens on construction and on any later
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCall.setOnClickListener(clickListener);
        }
    }
    // callback of clickListener
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellano.module_person.ui.car.CarListVModel.CarItem carItem = mCarItem;
        // The item is read once into a local, so a concurrent setCarItem cannot swap it between
        // the null test and the call. sourceId is not consulted.
        boolean carItemJavaLangObjectNull = false;



        carItemJavaLangObjectNull = (carItem) != (null);
        if (carItemJavaLangObjectNull) {


            carItem.onClickView(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
