/*
 * Binds one CommentLabel to a FrameLayout that holds a TextView. The label's content field becomes
 * the text, and its select flag picks white or gray_122 as the text color. Its background int goes
 * to a background setter, and a click on the text calls item.onClickView(1). Each of the three
 * observables has its own local field slot and dirty bit (select 0x1, content 0x2, background
 * 0x4), with 0x8 for a new item and 0x10 for a full invalidation. Each mask in executeBindings
 * combines one field bit with 0x8 and 0x10, so a change to one observable refreshes only the view
 * property that depends on it.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.R;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

/**
 * Implements IndexClickListener.ClickCallback so that the listener built in the constructor calls
 * back into onIndexClick.
 */
public class CertFragmentSetvicetypeItemBindingImpl extends CertFragmentSetvicetypeItemBinding implements IndexClickListener.ClickCallback {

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
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // runtime
    public long mDirtyFlags = -1L;
    public CertFragmentSetvicetypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the mapped array, index 0 is the root FrameLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CertFragmentSetvicetypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, ids 0 to 2, hold the select, content and background
        // observables.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        // The full invalidation is the only path that sets 0x10, and 0x10 is what attaches
        // mCallback1 to the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it, which replaces the initial -1; 0x10 is
                // part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x10, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.item returns false; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel.CommentLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel.CommentLabel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is part of every field mask, so a new item makes executeBindings re-read all
            // three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 is select, 1 is content and 2 is
        // background.
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSelectChanged(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
        // Only BR._all, which the observable set methods report, marks the bit; returning true
        // schedules the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is read by the content mask 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is read by the background mask 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel.CommentLabel item = mItem;
        int colorFromResourceItemSelectGetViewModelTextViewRColorPublicWhiteViewModelTextViewRColorPublicGray122 = 0;
        androidx.databinding.ObservableField<java.lang.String> item2Content = null;
        java.lang.String item2ContentGet = null;
        androidx.databinding.ObservableInt item2Background = null;
        int item2BackgroundGet = 0;
        androidx.databinding.ObservableBoolean item2Select = null;
        boolean item2SelectGet = false;

        // 0x1f covers all five bits; the inner masks decide which chains are re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x08 | 0x01: a full invalidation, a new item or a select change. For
            // example, when only select toggles the flags are 0x1, so this block and the text
            // color update run while content and background are skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (item != null) {
                        // read item.select
                        item2Select = item.isSelect();
                    }
                    // Re-registers slot 0. If the item or its field is null, select is not
                    // observed, reads false and gives gray_122 text.
                    updateRegistration(0, item2Select);


                    if (item2Select != null) {
                        // read item.select.get()
                        item2SelectGet = item2Select.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(item2SelectGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read item.select.get() ? @color/public_white : @color/public_gray_122
                colorFromResourceItemSelectGetViewModelTextViewRColorPublicWhiteViewModelTextViewRColorPublicGray122 = item2SelectGet ? getColorFromResource(mboundView1, R.color.public_white) : getColorFromResource(mboundView1, R.color.public_gray_122);
            }
            // 0x1a is 0x10 | 0x08 | 0x02. If the item or its field is null, the text is set to
            // null.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (item != null) {
                    // read item.content
                    item2Content = item.getContent();
                }
                updateRegistration(1, item2Content);


                if (item2Content != null) {
                    // read item.content.get()
                    item2ContentGet = item2Content.get();
                }
            }
            // 0x1c is 0x10 | 0x08 | 0x04. If the item or its field is null, the background value
            // stays 0.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (item != null) {
                    // read item.background
                    item2Background = item.getBackground();
                }
                updateRegistration(2, item2Background);


                if (item2Background != null) {
                    // read item.background.get()
                    item2BackgroundGet = item2Background.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the raw int read from item.background.
            cn.seldenor.lpublic.config.BindingAdapterKt.setBackgroundRes(this.mboundView1, item2BackgroundGet);
        }
        // Only a full invalidation attaches the click listener; mCallback1 is final, so later
        // changes to the item or its fields do not need to attach it again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the content string read in the 0x1a block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item2ContentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The color was resolved against mboundView1 in the select block under the same mask,
            // so it always matches the current select value.
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.mboundView1, colorFromResourceItemSelectGetViewModelTextViewRColorPublicWhiteViewModelTextViewRColorPublicGray122);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field at click time, so the click goes to whichever item is bound now.
        cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel.CommentLabel item = mItem;
        boolean item2 = false;
        // item != null
        item2 = (item) != (null);
        // A click with no item bound does nothing. sourceId and the clicked view are not
        // consulted, and onClickView always receives the fixed value 1.
        if (item2) {



            item.onClickView(1);
        }
    }
}
