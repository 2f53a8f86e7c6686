/*
 * Binds one EvaluationTag to a clickable TextView inside a FrameLayout. The tag's content becomes
 * the text, its selection state picks one of two gray text colors, and its background value is
 * applied as a background resource. Changes to the tag or to its three observables only set bits
 * in mDirtyFlags, and executeBindings then takes the bits under the lock and updates just the
 * affected properties. Clicks on the text view reach onIndexClick through one IndexClickListener
 * and are passed on to the tag.
 */
package cn.seldenor.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.item.ListItem;
import app.codes.fourth.FourthCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.R;
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel;

public class OrderActivityEvaluationDetailItemBindingImpl extends OrderActivityEvaluationDetailItemBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView txtPx;
    /**
     * Pending work, guarded by synchronized(this). Bits 0x1 (content), 0x2 (selection) and 0x4
     * (background) match local field ids 0–2, 0x8 is a new item and 0x10 a full refresh, so 0x1f
     * covers all five.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback5;

    public OrderActivityEvaluationDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root FrameLayout at 0 and txtPx at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OrderActivityEvaluationDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching the ids registered in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPx = (TextView) bindings[1];
        this.txtPx.setTag(null);
        this.setRootTag(root);

        // Id 1 is the sourceId onIndexClick receives for clicks on txtPx.
        this.mCallback5 = new IndexClickListener(this, 1);
        // Runs last so the first pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because each group mask in executeBindings contains it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (FourthCodes.item == variableId) {
            setItem((cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel.EvaluationTag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel.EvaluationTag Item) {
        // 0x8 is part of every group mask, so a new tag re-reads all three observables and moves
        // their listeners to it.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(FourthCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the registration id: 0 is the content string, 1 the select
        // boolean and 2 the background int.
        switch (localFieldId) {
            case 0:
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for a whole-value change (fieldId _all) and returns false
     * for any other property id.
     */
    private boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSelect(androidx.databinding.ObservableBoolean ItemSelect, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        if (fieldId == FourthCodes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change arriving during the pass queues
     * another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemSelectInt32Color0PublicGrayBabcComposite = 0;
        java.lang.String itemContentGet = null;
        boolean itemSelectGet = false;
        int itemBackgroundGet = 0;
        ObservableField<java.lang.String> itemContent = null;
        ObservableBoolean itemSelect = null;
        ObservableInt itemBackground = null;
        // The item is read once, so the whole pass uses one tag even if setItem runs meanwhile.
        OrderEvaluationDetailViewModel.EvaluationTag item = this.mItem;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The content group runs when the content, the item or a full refresh is dirty (0x19).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.getContent()
                        itemContent = item.getContent();
                    }
                    // Registering even a null observable drops any listener left on a previous
                    // tag's content.
                    updateRegistration(0, itemContent);

                    if (itemContent != null) {
                        // read item.getContent().get()
                        itemContentGet = itemContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.isSelect()
                        itemSelect = item.isSelect();
                    }
                    updateRegistration(1, itemSelect);

                    if (itemSelect != null) {
                        // read item.isSelect().get()
                        itemSelectGet = itemSelect.get();
                    }
                // For example, with isSelect true txtPx gets public_gray_1ca. With false, or with
                // a missing item or observable, it gets public_gray_babc.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemSelectGet) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.isSelect().get() ? public_gray_1ca : public_gray_babc
                    itemSelectInt32Color0PublicGrayBabcComposite = ((itemSelectGet) ? (getColorFromResource(txtPx, R.color.public_gray_1ca)) : (getColorFromResource(txtPx, R.color.public_gray_babc)));
            }
            // A missing item or background observable leaves the value at 0, which is still passed
            // to setBackgroundRes below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.getBackground()
                        itemBackground = item.getBackground();
                    }
                    updateRegistration(2, itemBackground);

                    if (itemBackground != null) {
                        // read item.getBackground().get()
                        itemBackgroundGet = itemBackground.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                BindingAdapterKt.setBackgroundRes(this.txtPx, itemBackgroundGet);
        }
        // The listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.txtPx.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null when the tag or its content observable is missing.
            TextViewBindingAdapter.setText(this.txtPx, itemContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapterKt.setTextColor(this.txtPx, itemSelectInt32Color0PublicGrayBabcComposite);
        }
    }

    /**
     * sourceId is not checked, because mCallback5 is the only listener. The tag is used through
     * its ListItem type, which the assignment shows EvaluationTag is, and is always passed 1.
     */
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ListItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A click before any tag is set does nothing.
        if (itemJavaLangObjectNull) {
            item.onClickView(1);
        }
    }

}
