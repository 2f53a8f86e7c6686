/*
 * Writes a Message.Record's name, content and createdAt into the three text views of the item
 * card. A 64-bit dirty mask coordinates the work: setRecord sets bit 0x1 and invalidateAll sets
 * 0x2, and either call asks the base class to schedule executeBindings. That method snapshots and
 * clears the mask under the object lock, then rewrites all three texts if either bit was set. No
 * observable fields are registered, so onFieldChange never triggers a refresh.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActivityCenterItemBindingImpl extends ActivityActivityCenterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityActivityCenterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array. With no includes and no
        // id map, slots 0 to 3 hold the card and the three text views that the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityActivityCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered for change tracking.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every mask bit. It replaces them with 0x2, so
        // the first pass writes all three texts even while the record is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (cn.seldenor.lpublic.BR.record == variableId) {
            setRecord((cn.seldenor.lpublic.data.entry.data.main.Message.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable cn.seldenor.lpublic.data.entry.data.main.Message.Record Record) {
        // The field is written outside the lock. The bit set inside the lock is what makes the
        // next pass read it again.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.lpublic.BR.record);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setRecord that arrives during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContentName = null;
        java.lang.String contentName = null;
        java.lang.String nameName = null;
        cn.seldenor.lpublic.data.entry.data.main.Message.Record record = mRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three strings null, so null is written to each text
                // view instead of a previous item's text staying in place.
                if (record != null) {
                    // read record.createdAt
                    androidxDatabindingViewDataBindingSafeUnboxContentName = record.getCreatedAt();
                    // read record.content
                    contentName = record.getContent();
                    // read record.name
                    nameName = record.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1, 2 and 3 receive name, content and createdAt, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxContentName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
