/*
 * Binds one transaction record to a four-view row: a constraint root, a price TextView and two
 * inherited TextViews. Setting the record through setRecord or setVariable marks bit 0x1 and
 * requests a rebind, and invalidateAll marks bit 0x2. executeBindings later takes and clears those
 * bits under the lock and writes the record's price, title and creation time into the text views.
 * No observable fields are tracked, so changes made inside the record only show after the record
 * is set again or all bindings are invalidated.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.BR;

public class PersonItemRecordBindingImpl extends PersonItemRecordBinding  {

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
    public final android.widget.TextView mboundView3;

    public PersonItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views in the layout; mapBindings returns them in an array
        // indexed 0 to 3, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Index 1 becomes timeText and index 2 becomes amountText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been found, and setRootTag then
        // marks the root view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings fills every view even while the record is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 bit would add nothing.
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
        // Only the record variable is accepted; any other id leaves state unchanged and returns
        // false. A value of the wrong type throws ClassCastException at this cast.
        if (BR.record == variableId) {
            setRecord((cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so a
            // record set during a binding pass still triggers the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step; bits set after this point wait for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordTitle = null;
        java.lang.String recordMPrice = null;
        java.lang.String recordCreatedAt = null;
        cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity record = mRecord;

        // Mask 0x3 covers both the record bit and the invalidate-all bit. A null record leaves all
        // three strings null, so every text view is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (record != null) {
                    // read record.mPrice
                    recordMPrice = record.getMPrice();
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.createdAt
                    recordCreatedAt = record.getCreatedAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordMPrice);
            // As written, the title goes to timeText and the creation time goes to amountText,
            // while mboundView3 receives the price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, recordCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
