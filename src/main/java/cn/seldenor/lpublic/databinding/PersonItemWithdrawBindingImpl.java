/*
 * Binds a withdraw entity to one row layout: a title, a time, a price and a status text whose
 * color comes from the entity. setItem or invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the entity's getters
 * and pushes the values into the views through binding adapters. No observable fields are watched,
 * so the views update only when the item is set again or everything is invalidated.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.BR;

public class PersonItemWithdrawBindingImpl extends PersonItemWithdrawBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public PersonItemWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five views into an array, indexed as the delegating
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PersonItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags were only needed to locate views during mapping, so they are cleared once each view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings fills every view even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending item bit is replaced; this is harmless
                // because executeBindings reacts to either bit through the 0x3 mask.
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
        boolean variableSet = true;
        // Only the withdrawItem id is accepted, and a value of another type fails the cast; false
        // tells the caller any other id belongs elsewhere.
        if (BR.withdrawItem == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets bit 0x1 so the next pass reloads the entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdrawItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no bound expression is observable and no field change can dirty this
        // binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setItem during the
            // pass sets its bit again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMTextColor = 0;
        java.lang.String itemMTitle = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemMPrice = null;
        java.lang.String itemMStatus = null;
        cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all four strings stay null and the color stays 0, and these
                // defaults are still written to the views.
                if (item != null) {
                    // read item.mTitle
                    itemMTitle = item.getMTitle();
                    // read item.mTextColor
                    itemMTextColor = item.getMTextColor();
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.mPrice
                    itemMPrice = item.getMPrice();
                    // read item.mStatus
                    itemMStatus = item.getMStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status view takes both the entity's text color and its status string.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColorRes(this.mboundView4, itemMTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemMPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemMTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
