/*
 * Binds a popup row of three TextViews to an OrderPoolViewModel.OrderFilterOption. Each view shows
 * one of the option's labels and takes the public_app_color colour when its matching boolean is
 * true, or public_gray_656a otherwise. Each view also reports clicks back to the option with its
 * position. Only two dirty bits drive the refresh: 0x1 when setPoolItem stores an option and 0x2
 * for invalidateAll. executeBindings reads and clears them under the lock before touching any
 * view. No observable fields are watched, so labels and colours change only when setPoolItem is
 * called again or the binding is invalidated.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderPoolViewModel;

import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;

public class OrderPopwindowOrderPoolBindingImpl extends OrderPopwindowOrderPoolBinding implements IndexClickListener.ClickCallback {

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
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    // click listeners
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener3;

    public OrderPopwindowOrderPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its three children into an array of four, which the
        // second constructor unpacks by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderPopwindowOrderPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, so nothing is registered for field changes and
        // onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[3];
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new IndexClickListener(this, 3);
        clickListener2 = new IndexClickListener(this, 1);
        clickListener3 = new IndexClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings writes the labels and colours and
        // attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. Assigning it is enough because both masks tested in
                // executeBindings, 0x3 and 0x2, include it.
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
        // Returns false for any variable id other than poolItem, leaving the binding unchanged.
        boolean variableSet = true;
        if (FourthCodes.poolItem == variableId) {
            setPoolItem((OrderPoolViewModel.OrderFilterOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoolItem(@Nullable OrderPoolViewModel.OrderFilterOption PoolItem) {
        this.mPoolItem = PoolItem;
        synchronized(this) {
            // Bit 0x1 marks a new option, which refreshes labels and colours but not the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FourthCodes.poolItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered there is no slot to dispatch on, so every call reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setPoolItem call during the update
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when poolItem is null: the labels stay null and every boolean stays
        // false, so all three views are written empty and grey.
        String poolItemSortLabel = null;
        String poolItemBookingLabel = null;
        String poolItemRealtimeLabel = null;
        boolean poolItemOptionTwo = false;
        boolean poolItemOptionOne = false;
        int poolItemOptionOneViewCommonColorAccentViewCommonTextGray = 0;
        int poolItemOptionThreeViewCommonColorAccentViewCommonTextGray = 0;
        boolean poolItemOptionThree = false;
        int poolItemOptionTwoViewCommonColorAccentViewCommonTextGray = 0;
        OrderPoolViewModel.OrderFilterOption poolItem = mPoolItem;

        // For example, setPoolItem alone gives 0x1. Then 0x1 & 0x3 is nonzero, so texts and
        // colours are recomputed, and 0x1 & 0x2 is 0, so listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {


                // The getters run only on a non-null option; a null option keeps the defaults
                // declared above.
                if (poolItem != null) {
                    // read PoolItem.sortLabel
                    poolItemSortLabel = poolItem.getSortLabel();
                    // read PoolItem.bookingLabel
                    poolItemBookingLabel = poolItem.getBookingLabel();
                    // read PoolItem.optionOne
                    poolItemOptionOne = poolItem.isOptionOne();
                    // read PoolItem.optionTwo
                    poolItemOptionTwo = poolItem.isOptionThree(); // the second text is the real-time / nearest choice
                    // read PoolItem.realtimeLabel
                    poolItemRealtimeLabel = poolItem.getRealtimeLabel();
                    // read PoolItem.optionThree
                    poolItemOptionThree = poolItem.isOptionTwo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(poolItemOptionOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(poolItemOptionThree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(poolItemOptionTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read PoolItem.optionOne ? public_app_color : public_gray_656a
                poolItemOptionOneViewCommonColorAccentViewCommonTextGray = ((poolItemOptionOne) ? (getColorFromResource(firstTextView, R.color.public_app_color)) : (getColorFromResource(firstTextView, R.color.public_gray_656a)));

                // read PoolItem.optionThree ? public_app_color : public_gray_656a
                poolItemOptionThreeViewCommonColorAccentViewCommonTextGray = ((poolItemOptionThree) ? (getColorFromResource(thirdTextView, R.color.public_app_color)) : (getColorFromResource(thirdTextView, R.color.public_gray_656a)));

                // read PoolItem.optionTwo ? public_app_color : public_gray_656a
                poolItemOptionTwoViewCommonColorAccentViewCommonTextGray = ((poolItemOptionTwo) ? (getColorFromResource(secondTextView, R.color.public_app_color)) : (getColorFromResource(secondTextView, R.color.public_gray_656a)));
        }
        // All three views get text and colour in the same pass, so a new option never leaves one
        // view showing the previous option's state.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.firstTextView, poolItemSortLabel);
            BindingAdapterKt.setTextColor(this.firstTextView, poolItemOptionOneViewCommonColorAccentViewCommonTextGray);
            TextViewBindingAdapter.setText(this.secondTextView, poolItemRealtimeLabel);
            BindingAdapterKt.setTextColor(this.secondTextView, poolItemOptionTwoViewCommonColorAccentViewCommonTextGray);
            TextViewBindingAdapter.setText(this.thirdTextView, poolItemBookingLabel);
            BindingAdapterKt.setTextColor(this.thirdTextView, poolItemOptionThreeViewCommonColorAccentViewCommonTextGray);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full refresh. They read mPoolItem when clicked, so
            // a later setPoolItem needs no new listeners.
            this.firstTextView.setOnClickListener(clickListener2);
            this.secondTextView.setOnClickListener(clickListener3);
            this.thirdTextView.setOnClickListener(clickListener1);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {

        // A click arriving while mPoolItem is null is dropped. Otherwise the sourceId (1 for the
        // first view, 2 for the second, 3 for the third) is passed unchanged to onClickView.
        switch(sourceId) {
            case 3: {
                // poolItem != null
                boolean poolItemJavaLangObjectNull = false;
                // poolItem
                OrderPoolViewModel.OrderFilterOption poolItem = mPoolItem;

                poolItemJavaLangObjectNull = (poolItem) != (null);
                if (poolItemJavaLangObjectNull) {

                    poolItem.onClickView(3);
                }
                break;
            }
            case 1: {
                // poolItem != null
                boolean poolItemJavaLangObjectNull = false;
                // poolItem
                OrderPoolViewModel.OrderFilterOption poolItem = mPoolItem;

                poolItemJavaLangObjectNull = (poolItem) != (null);
                if (poolItemJavaLangObjectNull) {

                    poolItem.onClickView(1);
                }
                break;
            }
            case 2: {
                // poolItem != null
                boolean poolItemJavaLangObjectNull = false;
                // poolItem
                OrderPoolViewModel.OrderFilterOption poolItem = mPoolItem;

                poolItemJavaLangObjectNull = (poolItem) != (null);
                if (poolItemJavaLangObjectNull) {

                    poolItem.onClickView(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
