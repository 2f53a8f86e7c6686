/*
 * Binds one CarLevelBean to a TextView inside a FrameLayout. The item's content string becomes the
 * text, its select flag picks the text color, and its background int is passed to
 * setBackgroundRes. Each of the three item observables has its own watch slot and dirty bit: 0x1
 * content, 0x2 select, 0x4 background. Bit 0x8 marks a new item and 0x10 a full invalidation.
 * Setters and change callbacks only set bits and request a rebind; executeBindings then refreshes
 * the view properties whose masks match.
 */
package cn.seldenor.fengdudriver.databinding;

import cn.seldenor.fengdudriver.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.R;

public class LevelActivityItemBindingImpl extends LevelActivityItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Stays -1, so every bit reads as dirty, until the constructor's invalidateAll sets it to
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;

    public LevelActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LevelActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for content, select and background; mapBindings found
        // two views, the root and textView.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask (0x19, 0x1a, 0x1c), so a full invalidation refreshes
                // the text, color and background together.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.item returns false, so the caller knows this layout does not take
        // it.
        if (BR.item == variableId) {
            setItem((cn.seldenor.fengdudriver.viewmodel.dialog.SelectLevelViewModel.CarLevelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.fengdudriver.viewmodel.dialog.SelectLevelViewModel.CarLevelBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is also in all three masks, because a new item brings different observables for
            // every property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 content, 1
        // select, 2 background.
        switch (localFieldId) {
            case 0 :
                return onChangeItemContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemContent(androidx.databinding.ObservableField<java.lang.String> ItemContent, int fieldId) {
        // fieldId 0 is the library's id for a whole-value change, which is what a set() call
        // reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelect(androidx.databinding.ObservableBoolean ItemSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableInt ItemBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so that a change arriving mid-pass
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        int itemBackgroundGet = 0;
        cn.seldenor.fengdudriver.viewmodel.dialog.SelectLevelViewModel.CarLevelBean item = mItem;
        int itemSelectTextColor = 0;
        androidx.databinding.ObservableBoolean itemSelect = null;
        androidx.databinding.ObservableInt itemBackground = null;
        boolean itemSelectGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 together; a select-only change (0x2) skips this block and
            // leaves the text untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
                    // Re-points slot 0 at the current item's content field; a null value stops
                    // watching the old one.
                    updateRegistration(0, itemContent);


                    if (itemContent != null) {
                        // read item.content.get()
                        itemContentGet = itemContent.get();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2 together, so the color is recomputed only for a full
            // invalidation, a new item or a change in select.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.select
                        itemSelect = item.isSelect();
                    }
                    updateRegistration(1, itemSelect);


                    if (itemSelect != null) {
                        // read item.select.get()
                        itemSelectGet = itemSelect.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemSelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // selected items use the app color, the others gray
                itemSelectTextColor = getColorFromResource(this.textView, itemSelectGet ? R.color.public_app_color : R.color.public_gray_babc);
            }
            // 0x1c is 0x10, 0x8 and 0x4 together, so the background is re-read only for a full
            // invalidation, a new item or a change in background.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.background
                        itemBackground = item.getBackground();
                    }
                    updateRegistration(2, itemBackground);


                    if (itemBackground != null) {
                        // read item.background.get()
                        itemBackgroundGet = itemBackground.get();
                    }
            }
        }
        // itemBackgroundGet stays 0 when the item or its background field is null, and that 0 is
        // still passed to setBackgroundRes.
        if ((dirtyFlags & 0x1cL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.setBackgroundRes((View) this.textView, itemBackgroundGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null item or content field yields null here, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null item leaves itemSelectGet false, so the gray color is applied.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.textView, itemSelectTextColor);
        }
    }
}
