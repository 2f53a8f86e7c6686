/*
 * Drives the payment selection row by mapping six views and tracking two things: the entity itself
 * and its observable select flag. These become texts, visibilities and icons. setItem,
 * invalidateAll and changes to item.select each set a dirty bit under the lock. executeBindings
 * takes those bits, recomputes only the views the set bits touch, and re-registers the select
 * observable for the current item. A click on the bank name reaches onIndexClick through
 * mCallback1, which reads the current item at click time.
 */
package cn.seldenor.lpublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.R;
import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity;

import cn.seldenor.lpublic.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonaItemPaymentSelectBindingImpl extends PersonaItemPaymentSelectBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PersonaItemPaymentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views, indexed 0 to 5: root layout, icon, name, bank name, select icon,
        // status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonaItemPaymentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for item.select, the observable that
        // onFieldChange and updateRegistration refer to.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.selectIconView.setTag(null);
        this.bankNameView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Created after the views and before invalidateAll, so the first pass, which sees bit 0x4,
        // can attach it.
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask tested in executeBindings (0x7, 0x6 and
                // 0x4) includes it.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 refreshes texts, visibilities and icons; on its own it does not reattach the
            // click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectChanged(androidx.databinding.ObservableBoolean Select, int fieldId) {
        // Only a whole-object change notification marks the select bit; any other field id returns
        // false and sets no bit.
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
            // Locked snapshot and reset. Bits 0x8 through 0x400 are set later only on this local
            // copy, to choose branches, and are never stored back.
            mDirtyFlags = 0;
        }
        PaymentSelectEntity item = mItem;
        int bankNameViewVisibility = 0;
        boolean itemSelectGet;
        int statusViewVisibility;
        String itemBankName;
        int itemDrawId;
        String itemName;
        int selectIconViewVisibility;

        // 0x7 means the select flag, the item or everything changed; 0x6 narrows this to item or
        // everything. A select-only change (0x1) therefore skips texts and visibilities and only
        // re-reads item.select.
        if ((dirtyFlags & 0x7L) != 0) {
            itemSelectGet = true;
            if ((dirtyFlags & 0x6L) != 0) {
                int itemRightVisible;
                int itemIsBind;
                if (item != null) {
                    // read item.bankName
                    itemBankName = item.getBankName();
                    // read item.name
                    itemName = item.getName();
                    // read item.rightVisible
                    itemRightVisible = item.getRightVisible();
                    // read item.drawId
                    itemDrawId = item.getDrawId();
                    // read item.isBind
                    itemIsBind = item.isBind();
                } else {
                    // A null item behaves like rightVisible 0 and isBind 0: the bank name is gone,
                    // the status is visible, the select icon is gone and the icon resource is 0.
                    itemRightVisible = 0;
                    itemIsBind = 0;
                    itemBankName = null;
                    itemDrawId = 0;
                    itemName = null;
                }
                boolean itemRightVisibleOne = itemRightVisible == 1;
                boolean itemIsBindOne = itemIsBind == 1;
                boolean itemIsBindZero = itemIsBind == 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemRightVisibleOne ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemIsBindOne ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= itemIsBindZero ? 0x10L : 0x8L;
                }
                // Each visibility is VISIBLE only for one exact value. For example, isBind 1 shows
                // the select icon and hides the status, isBind 0 does the reverse, and isBind 2
                // hides both.
                bankNameViewVisibility = itemRightVisibleOne ? View.VISIBLE : View.GONE;
                selectIconViewVisibility = itemIsBindOne ? View.VISIBLE : View.GONE;
                statusViewVisibility = itemIsBindZero ? View.VISIBLE : View.GONE;
            } else {
                bankNameViewVisibility = 0;
                statusViewVisibility = 0;
                itemBankName = null;
                itemDrawId = 0;
                itemName = null;
                selectIconViewVisibility = 0;
            }
            // read item.select
            ObservableBoolean itemSelect = item != null ? item.isSelect() : null;
            // Points slot 0 at the current item's select observable, so once the item is replaced,
            // changes to the old item's flag are no longer followed; a null item clears the slot.
            updateRegistration(0, itemSelect);
            // itemSelectGet starts as true and drops to false for a missing or unset flag, so
            // having no item gives the unselected icon.
            if (itemSelect == null || !itemSelect.get()) {
                itemSelectGet = false;
            }
            // 0x400 / 0x200 choose the selected / unselected icon
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= itemSelectGet ? 0x400L : 0x200L;
            }
        } else {
            selectIconViewVisibility = 0;
            itemDrawId = 0;
            itemBankName = null;
            itemSelectGet = false;
            statusViewVisibility = 0;
            itemName = null;
        }

        // Both candidate icons are resolved from the local bits and then picked by itemSelectGet;
        // when neither bit was set, the source is 0.
        int selectedIcon = (dirtyFlags & 0x400L) != 0 ? R.mipmap.icon_selected : 0;
        int unselectedIcon = (dirtyFlags & 0x200L) != 0 ? R.mipmap.icon_select : 0;
        int selectIconViewSrc;
        if ((dirtyFlags & 0x7L) != 0) {
            selectIconViewSrc = itemSelectGet ? selectedIcon : unselectedIcon;
        } else {
            selectIconViewSrc = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.setImageResource(this.iconView, itemDrawId);
            // The select icon's visibility follows isBind, while its image follows item.select.
            this.selectIconView.setVisibility(selectIconViewVisibility);
            TextViewBindingAdapter.setText(this.bankNameView, itemBankName);
            this.bankNameView.setVisibility(bankNameViewVisibility);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            this.statusView.setVisibility(statusViewVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for select-only changes too, since the image depends on item.select.
            BindingAdapterKt.setImageResource(this.selectIconView, selectIconViewSrc);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation; replacing the item needs no new listener
            // because onIndexClick reads mItem when clicked.
            this.bankNameView.setOnClickListener(mCallback1);
        }
    }

    // bank name click: forwards to the bound entity
    @Override
    public final void onIndexClick(int sourceId, View view) {
        // sourceId and view are ignored, and the entity always receives 2; nothing happens while
        // no item is set.
        PaymentSelectEntity item = mItem;
        if (item != null) {
            item.onClickView(2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.select
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
