/*
 * Binds one call-car history order to a row of an icon and four text views. setItem stores the
 * order and sets flag 0x1, and invalidateAll sets flag 0x2; both then ask for a rebind. When the
 * rebind runs, executeBindings takes and clears the flags under the object lock. It reads each
 * displayed property from the order once, then writes all of them to the views. Either flag leads
 * to the same full refresh, so any change rewrites the icon animation and all four texts.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.R;

public class PublicCallcarRecycleMainOrderItemBindingImpl extends PublicCallcarRecycleMainOrderItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background view is never written in executeBindings, so it is found by its id and
        // stored at index 6 of the bindings array the constructor reads.
        sViewsWithIds.put(R.id.view_call_car_rec_main_order_item_bg, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PublicCallcarRecycleMainOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: index 0 is the root layout, 1 to 5 are the icon and text views, and
        // 6 is the background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PublicCallcarRecycleMainOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[6]
            );
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x2 alone still passes the 0x3
                // test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false. A value that is not a
        // CallCarHistoryOrderBean throws ClassCastException at the cast.
        if (cn.seldenor.lpublic.BR.item == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a 0x2 bit that invalidateAll may have left pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.lpublic.BR.item);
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
            // Copying and clearing under the lock means a setItem arriving during this pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderStatus = null;
        int itemOrderStatusTextColor = 0;
        java.lang.String itemVoiceTimeText = null;
        java.lang.String itemMobileText = null;
        boolean itemIsPlayAudio = false;
        java.lang.String itemOrderCreateTimeText = null;
        // mItem is read once, so all six values come from the same order even if setItem runs
        // during the pass.
        cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean item = mItem;

        // 0x3 covers both flags: after setItem dirtyFlags is 0x1, after invalidateAll 0x2, and
        // each makes this test true.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: null texts, colour 0 and no
                // animation. The views are then cleared rather than left showing the previous
                // order.
                if (item != null) {
                    // read item.orderStatusTextColor
                    itemOrderStatusTextColor = item.getOrderStatusTextColor();
                    // read item.mobileText
                    itemMobileText = item.getMobileText();
                    // read item.orderStatus
                    itemOrderStatus = item.getOrderStatus();
                    // read item.voiceTimeText
                    itemVoiceTimeText = item.getVoiceTimeText();
                    // read item.orderCreateTimeText
                    itemOrderCreateTimeText = item.getOrderCreateTimeText();
                    // read item.isPlayAudio()
                    itemIsPlayAudio = item.isPlayAudio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.toggleAnimation(this.iconView, itemIsPlayAudio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, itemVoiceTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, itemMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, itemOrderCreateTimeText);
            // The status view gets its colour first and then its text, both taken from the same
            // order.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.fourthTextView, itemOrderStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, itemOrderStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
