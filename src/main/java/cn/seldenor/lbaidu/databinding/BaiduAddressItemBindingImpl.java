/*
 * Binds one AddressItem to a list row. The item's observable title and address fields are watched
 * as local fields 0 and 1, and their current strings are written into the title and subtitle
 * views. Each source has its own dirty bit, so a change to one field redraws only its view, while
 * a new item or a full refresh redraws both. executeBindings takes and clears the flags under the
 * lock, fetches each field from the item, re-registers it, reads its string and sets the text. The
 * icon is only located by id, not bound.
 */
package cn.seldenor.lbaidu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel;

import cn.seldenor.lbaidu.BR;

public class BaiduAddressItemBindingImpl extends BaiduAddressItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so it is found by id into slot 3; slots 1 and 2 hold
        // the tagged title and subtitle.
        sViewsWithIds.put(cn.seldenor.lbaidu.R.id.iv_position, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public BaiduAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaiduAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the title field at id 0 and the address field at id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; the others are 0x1 for title, 0x2 for address
                // and 0x4 for item.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((BaiduSelectAddressViewModel.AddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BaiduSelectAddressViewModel.AddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item dirties both texts, because 0x4 is part of both the 0xd mask and the 0xe
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These field ids match the updateRegistration calls in executeBindings: 0 is the title
        // and 1 is the address.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // Only a fieldId equal to _all dirties the title; any other id returns false and triggers
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddress(androidx.databinding.ObservableField<java.lang.String> ItemAddress, int fieldId) {
        // Same rule for the address field, setting its own bit 0x2.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemAddress = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle1 = null;
        java.lang.String itemAddressGet = null;
        cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel.AddressItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title, item and full refresh (0x1 | 0x4 | 0x8), so the title is re-read only
            // when one of those has changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle1 = item.getTitle();
                    }
                    // Moves observation to the current title field, or to nothing when the item or
                    // its title is null.
                    updateRegistration(0, itemTitle1);


                    // A null field leaves itemTitle null, and that null is what setText receives
                    // below.
                    if (itemTitle1 != null) {
                        // read item.title.get()
                        itemTitle = itemTitle1.get();
                    }
            }
            // 0xe is address, item and full refresh (0x2 | 0x4 | 0x8). Example: an address change
            // leaves flags 0x2; 0x2 & 0xd is 0, so the title is skipped, and 0x2 & 0xe is 2, so
            // only the subtitle updates.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.address
                        itemAddress = item.getAddress();
                    }
                    // Moves observation to the current address field, or drops it when the item or
                    // its address is null.
                    updateRegistration(1, itemAddress);


                    if (itemAddress != null) {
                        // read item.address.get()
                        itemAddressGet = itemAddress.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The address string is shown in the subtitle view; the title string goes to the title
            // view below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemAddressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.address
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
