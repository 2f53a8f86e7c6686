/*
 * Binds one RecharegeItemBean to a list row. The item's discount price fills titleText, its
 * content fills contentText, and its background resource int is applied to the root layout through
 * setBackgroundRes. These three observables use local ids 0, 1 and 2 (bits 0x1, 0x2 and 0x4).
 * Setting a new item sets 0x8 and a full invalidation sets 0x10, and executeBindings refreshes
 * only the views whose masks match the snapshot it clears.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bellano.module_person.BR;

public class PersonalItemRechargeBindingImpl extends PersonalItemRechargeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so the bindings array holds just the root and the two text views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public PersonalItemRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PersonalItemRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask, so a full invalidation refreshes the background and both
            // texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel.RecharegeItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel.RecharegeItemBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x8 is also in all three masks, so setting a new item re-reads every observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                // The background resource is an ObservableInt, unlike the two String fields.
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(androidx.databinding.ObservableInt State, int fieldId) {
        // Only a BR._all notification marks bit 0x4; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed under the lock, so concurrent changes set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // Stays 0 when the item or its int field is null, and setBackgroundRes then receives 0.
        int itemStateGet = 0;
        com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel.RecharegeItemBean item = this.item;
        androidx.databinding.ObservableInt itemState = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        java.lang.String itemContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is 0x10 | 0x8 | 0x4. For example, a state change alone sets 0x4, which matches
            // here but not 0x1a or 0x19, so only the background is redone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.state
                        itemState = item.getBackgroundRes();
                    }
                    // Re-registers slot 2 on the current ObservableInt so that its later changes
                    // set bit 0x4.
                    updateRegistration(2, itemState);


                    if (itemState != null) {
                        // read item.state.get()
                        itemStateGet = itemState.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                    updateRegistration(1, itemContent);


                    if (itemContent != null) {
                        // read item.content.get()
                        itemContentGet = itemContent.get();
                    }
            }
            // 0x19 is 0x10 | 0x8 | 0x1; the discount-price field feeds titleText.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.discountPrice
                        itemTitle = item.getDiscountPrice();
                    }
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read item.discountPrice.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.setBackgroundRes(this.rootLayout, itemStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is set directly on the view, and a null value is passed through as null
            // text.
            this.contentText.setText(itemContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.titleText.setText(itemTitleGet);
        }
    }
}
