/*
 * Fills a message card's title and content text views from a NotificationItem whose title and
 * content are observable string fields. Setting the item, or a change in either field, sets a bit
 * in dirtyFlags and requests a rebind. executeBindings takes the bits, re-reads and re-observes
 * only the fields selected by them, and writes the strings into the text views. Bit 0x1 is a title
 * change, 0x2 a content change, 0x4 a new item and 0x8 a full invalidation.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class ActivityMessageCenterItemBindingImpl extends ActivityMessageCenterItemBinding  {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final CardView mboldView0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;

    public long dirtyFlags = -1L;
    static {
        // The card has no includes and no views that are located only by id, so both tables are
        // null.
        includes = null;
        viewsWithIds = null;
    }

    public ActivityMessageCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates three views: the card root in slot 0, the title in slot 1 and the
        // content in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ActivityMessageCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable fields: id 0 for the title and id 1 for the content.
        super(bindingComponent, root, 2);
        this.mboldView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboldView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both mask 0xd and mask 0xe, so a full invalidation refreshes both texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.item == variableId) {
            setItem((cn.seldenor.fengdudriver.viewmodel.MessageViewModel.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.fengdudriver.viewmodel.MessageViewModel.NotificationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in both masks, so a new item re-reads and re-registers both fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // Only the whole-value notification (field id 0) marks the title bit; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        // Same rule as for the title, but this sets the content bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during the
            // bind set bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        java.lang.String itemContentGet = null;
        java.lang.String itemTitleGet = null;
        cn.seldenor.fengdudriver.viewmodel.MessageViewModel.NotificationItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the title bit 0x1, the item bit 0x4 and the invalidation bit 0x8.
            // Example: a content change alone gives 0x2, and 0x2 & 0xd is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read Item.title
                        itemTitle = item.getTitleField();
                    }
                    // Points observer id 0 at the current title field, or drops it when the item
                    // or field is null; in that case itemTitleGet stays null.
                    updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read Item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read Item.content
                        itemContent = item.getContentField();
                    }
                    // Same as above, for the content field under observer id 1.
                    updateRegistration(1, itemContent);


                if (itemContent != null) {
                    // read Item.content.get()
                    itemContentGet = itemContent.get();
                }
            }
        }
        // The text is written only for the bits that selected the read above; when the item or its
        // field is null, the view receives null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContentGet);
        }
    }
}
