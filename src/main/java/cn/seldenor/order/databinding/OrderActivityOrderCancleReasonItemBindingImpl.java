/*
 * Binds one cancel-reason row: a FrameLayout root holding a TextView whose text and text colour
 * come from the reason and textColor observables of the ReasonBean set as item, and whose click
 * calls the bean's onClickView with 1. The setter and the observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. The bits are 0x1 for reason, 0x2 for colour, 0x4 for item and
 * 0x8 for a full refresh. executeBindings later drains those bits and updates only the parts they
 * cover, and the constructor queues a full refresh so the first pass also attaches the click
 * listener.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel;

import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class OrderActivityOrderCancleReasonItemBindingImpl extends OrderActivityOrderCancleReasonItemBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass reads it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // callback
    @Nullable
    public final View.OnClickListener mCallback3;

    public OrderActivityOrderCancleReasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tells mapBindings to collect two bound views, the root at index 0 and the text at
        // index 1, which the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable OrderCancleReasonViewModel.ReasonBean sourceData) {
        // The new bean is stored before the 0x4 bit is set, so the pass that bit triggers re-reads
        // both observables from it and moves both field registrations off the old bean.
        this.mItem = sourceData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FourthCodes.sourceData);
        super.requestRebind();
    }

    public OrderActivityOrderCancleReasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the reason field and slot 1 for the
        // colour field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexClickListener(this, 1);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (FourthCodes.sourceData == variableId) {
            setItem((OrderCancleReasonViewModel.ReasonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside both the 0xd and 0xe masks, so the next
                // pass re-reads everything and re-attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so 0 is the
        // reason field and 1 the colour field.
        switch (localFieldId) {
            case 0 :
                return onChangeSourceDataReason((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSourceDataTextColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourceDataReason(ObservableField<String> SourceDataReason, int fieldId) {
        // Only the whole-object change id marks the bit; any other id returns false and leaves the
        // flags alone.
        if (fieldId == FourthCodes._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSourceDataTextColor(ObservableInt SourceDataTextColor, int fieldId) {
        if (fieldId == FourthCodes._all) {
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
            // Reading and clearing under the same lock means a change that lands mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sourceDataReasonGet = null;
        OrderCancleReasonViewModel.ReasonBean sourceData = this.mItem;
        int sourceDataTextColorGet = 0;
        ObservableField<String> sourceDataReason = null;
        ObservableInt sourceDataTextColor = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers reason, item or full refresh; a reason change alone (0x1) enters here
                // but skips the colour block below, so only the text is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (sourceData != null) {
                            // read sourceData.reason
                            sourceDataReason = sourceData.getReason();
                        }
                        // Runs even when the bean is null, passing null, so slot 0 stops following
                        // a reason field from a previous bean.
                        updateRegistration(0, sourceDataReason);
                        if (sourceDataReason != null) {
                            // read sourceData.reason.get()
                            sourceDataReasonGet = sourceDataReason.get();
                        }
                }
                // 0xe covers colour, item or full refresh; a colour change alone (0x2) skips the
                // text update.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (sourceData != null) {
                            // read sourceData.textColor
                            sourceDataTextColor = sourceData.getTextColor();
                        }
                        updateRegistration(1, sourceDataTextColor);
                        if (sourceDataTextColor != null) {
                            // read sourceData.textColor.get()
                            sourceDataTextColorGet = sourceDataTextColor.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, sourceDataReasonGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no bean or no colour field, 0 is passed as the colour value.
            BindingAdapterKt.setTextColorRes(this.mboundView1, sourceDataTextColorGet);
        }
    }

    /**
     * Ignores the callback id and does nothing while no bean is set; otherwise asks the bean to
     * handle click 1.
     */
    @Override
    public final void onIndexClick(int _internalCallbackId, View callbackArg_0) {
        OrderCancleReasonViewModel.ReasonBean sourceData = this.mItem;
        if (sourceData != null) {
            sourceData.onClickView(1);
        }
    }

}
