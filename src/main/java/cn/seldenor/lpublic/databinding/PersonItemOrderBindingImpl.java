/*
 * Fills one order row from an OrderItemEntity: five texts, one text color, and the visibility of
 * three parts of the row. setOrderItem sets dirty bit 0x1 and invalidateAll sets 0x2, and either
 * call schedules executeBindings. That method snapshots and clears the mask under the lock and
 * reads each needed property once. It then turns the level flag, the one-price value and the order
 * type into VISIBLE or GONE, and writes all the views in one block. The entity has no registered
 * fields, so changes inside it only appear after setOrderItem or invalidateAll is called again.
 */
package cn.seldenor.lpublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonItemOrderBindingImpl extends PersonItemOrderBinding  {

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
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    public PersonItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots match the indices 0 to 10 used below. Five of the views go to base-class
        // fields and six stay in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PersonItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nameText, statusText, priceTag, timeText and priceText come from slots 1, 5, 6, 4 and 2.
        // Zero local observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Base-class views have their tags cleared just like the local ones. setRootTag then tags
        // only the root with this binding.
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.priceTag.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first pass writes every view, using
        // default values while no order item is set.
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
        if (cn.seldenor.lpublic.BR.orderItem == variableId) {
            setOrderItem((cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.lpublic.BR.orderItem);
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
            mDirtyFlags = 0;
        }
        java.lang.String orderItemTextILevel = null;
        java.lang.String orderItemCreatedAt = null;
        int orderItemEndColor = 0;
        boolean orderItemLevelVisi = false;
        // Kept boxed because the getter returns an Integer that may be null. safeUnbox below turns
        // null into 0.
        java.lang.Integer orderItemOrderType = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderItemOrderType = 0;
        int orderItemIsOnePrice = 0;
        java.lang.String orderItemEndText = null;
        java.lang.String orderItemTextIName = null;
        java.lang.String orderItemOrigin = null;
        cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity orderItem = mOrderItem;
        boolean orderItemOrderTypeBoolean1 = false;
        java.lang.String orderItemAppointmentTimeText = null;
        boolean orderItemIsOnePriceBoolean1 = false;
        java.lang.String orderItemTextIPrice = null;
        int orderItemOrderTypeBoolean1ViewVISIBLEViewGONE = 0;
        int orderItemLevelVisiViewVISIBLEViewGONE = 0;
        int orderItemIsOnePriceBoolean1ViewVISIBLEViewGONE = 0;

        // Both the item bit and the invalidateAll bit lead to a full read of the item. There is no
        // tracking per property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps its default: null texts, color 0, levelVisi
                // false, orderType null and isOnePrice 0. As a result the level row, the status
                // text and the price tag all end up GONE.
                if (orderItem != null) {
                    // read orderItem.textILevel
                    orderItemTextILevel = orderItem.getTextILevel();
                    // read orderItem.createdAt
                    orderItemCreatedAt = orderItem.getCreatedAt();
                    // read orderItem.endColor
                    orderItemEndColor = orderItem.getEndColor();
                    // read orderItem.levelVisi
                    orderItemLevelVisi = orderItem.getLevelVisi();
                    // read orderItem.orderType
                    orderItemOrderType = orderItem.getOrderType();
                    // read orderItem.isOnePrice
                    orderItemIsOnePrice = orderItem.isOnePrice();
                    // read orderItem.endText
                    orderItemEndText = orderItem.getEndText();
                    // read orderItem.textIName
                    orderItemTextIName = orderItem.getTextIName();
                    // read orderItem.origin
                    orderItemOrigin = orderItem.getOrigin();
                    // read orderItem.textIPrice
                    orderItemTextIPrice = orderItem.getTextIPrice();
                    // read orderItem.appointmentTimeText
                    orderItemAppointmentTimeText = orderItem.getAppointmentTimeText();
                }
                // Records in the local copy which branch levelVisi took: 0x8 for true and 0x4 for
                // false. The local copy is not written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderItemLevelVisi) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read safe unbox orderItem.orderType
                    androidxDatabindingViewDataBindingSafeUnboxOrderItemOrderType = androidx.databinding.ViewDataBinding.safeUnbox(orderItemOrderType);


                    // read orderItem.isOnePrice == 1
                    orderItemIsOnePriceBoolean1 = (orderItemIsOnePrice) == (1);

                // read (orderItem.levelVisi) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                orderItemLevelVisiViewVISIBLEViewGONE = ((orderItemLevelVisi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // isOnePrice is an int, and only the exact value 1 shows the price tag. A value of 1
            // gives VISIBLE, while 0, 2 or any other value gives GONE. Bit 0x80 marks the true
            // case and 0x40 the false case in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemIsOnePriceBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read orderItem.orderType == 1
                    orderItemOrderTypeBoolean1 = (androidxDatabindingViewDataBindingSafeUnboxOrderItemOrderType) == (1);

                // read (orderItem.isOnePrice == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                orderItemIsOnePriceBoolean1ViewVISIBLEViewGONE = ((orderItemIsOnePriceBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The status text is shown only when the unboxed order type equals 1. A null order
            // type unboxes to 0 and hides it, and so does a value of 2. Bits 0x20 and 0x10 mark
            // the two outcomes.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemOrderTypeBoolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (orderItem.orderType == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                orderItemOrderTypeBoolean1ViewVISIBLEViewGONE = ((orderItemOrderTypeBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All eleven writes run together whenever bit 0x1 or 0x2 was set. None of them is skipped
        // for an individual property.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderItemTextILevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderItemCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderItemOrigin);
            // mboundView8 gets both its text and its color from the item. setTextColor here is the
            // app's own adapter in BindingAdapterKt, and it is called with 0 when the item is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderItemEndText);
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.mboundView8, orderItemEndColor);
            // The levelVisi result shows or hides mboundView9, while textILevel was written to
            // mboundView10 above.
            this.mboundView9.setVisibility(orderItemLevelVisiViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderItemTextIName);
            // statusText visibility follows orderType == 1, and priceTag visibility follows
            // isOnePrice == 1. The text of neither view is set here.
            this.statusText.setVisibility(orderItemOrderTypeBoolean1ViewVISIBLEViewGONE);
            this.priceTag.setVisibility(orderItemIsOnePriceBoolean1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderItemAppointmentTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderItemTextIPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
