/*
 * Shows one ItemModel as a LinearLayout row holding a TextView that displays the item's observable
 * content and calls item.onClickView(1) when clicked. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the content, registers it as
 * observed field 0 and writes its current value into the TextView. A content change reported to
 * onFieldChange sets bit 0x1, so the next pass rereads the text.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertActivityModelItemBindingImpl extends CertActivityModelItemBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback8;

    public CertActivityModelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root at index 0 and the TextView at index 1. There are
        // no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertActivityModelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Builds the listener once for reuse. It is set on the TextView only in passes that
        // include the 0x4 full-refresh bit.
        mCallback8 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted; other ids leave the binding unchanged and return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CertModelViewModel.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CertModelViewModel.ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemContent(ObservableField<String> ItemContent, int fieldId) {
        // ObservableField.set reports BR._all, so storing a new content string marks 0x1 here.
        // Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemContentGet = null;
        ObservableField<String> itemContent = null;
        CertModelViewModel.ItemModel item = mItem;

        // Any of the three bits rereads the content. A null item or null content leaves the text
        // null, and updateRegistration(0, ...) moves the listener to the current content field or
        // drops it.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                    updateRegistration(0, itemContent);


                if (itemContent != null) {
                    // read item.content.get()
                    itemContentGet = itemContent.get();
                }
        }
        // Attaches the click listener only on the full-refresh bit, so it is set once after
        // construction or invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemContentGet);
        }
    }

    // click on the text forwards to the bound item
    @Override
    public final void onIndexClick(int sourceId, View callbackArg) {
        // Reads mItem at click time, so a row rebound to another item reports that item; with no
        // item the click is ignored. sourceId and callbackArg are not used.
        CertModelViewModel.ItemModel item = mItem;
        if (item != null) {
            item.onClickView(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.content
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
