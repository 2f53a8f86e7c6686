/*
 * Binds one label item of the order-over list to a frame that holds a single TextView.
 * setViewModel and the three observable handlers (select flag, content text, background value) set
 * dirty bits; executeBindings reads and clears them, re-registers the observables whose bits are
 * set, and then applies the background, the text and a text color chosen from the select flag. Bit
 * 0x8 belongs to the item reference and 0x10 to a full rebind, which also attaches the single
 * click listener. Every tap on the text calls the item's onClickView with 1.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.config.BindingAdapterKt;
import cn.seldenor.order.R;

public class OrderItemActivityOrderOverBindingImpl extends OrderItemActivityOrderOverBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll narrows it to 0x10; bits 0x20 and
     * 0x40 are only set on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.TextView titleText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public OrderItemActivityOrderOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 2 tagged views: the root frame at index 0 and the text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrderItemActivityOrderOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for select, 1 for content and 2 for background.
        super(bindingComponent, root, 3
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        // Leaves only 0x10 set, and every apply mask in executeBindings includes it, so the first
        // pass writes everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and again after any setter call or
            // observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the labelItem id is accepted; any other id returns false and changes nothing.
        if (app.codes.fourth.FourthCodes.labelItem == variableId) {
            setViewModel((cn.seldenor.order.viewmodel.OrderOverVModel.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.viewmodel.OrderOverVModel.LabelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new item rereads and re-registers all
            // three observables, while the listener, which is tied to 0x10 alone, stays attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.codes.fourth.FourthCodes.labelItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration indexes in executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-object change (_all); returning true asks for a rebind.
     */
    private boolean onSelectChanged(androidx.databinding.ObservableBoolean ListItemIsSelect, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the content string, marks 0x2 under the same _all rule.
     */
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ListItemContent, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2, the getBackground int, and marks 0x4.
     */
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt ListItemBackground, int fieldId) {
        if (fieldId == app.codes.fourth.FourthCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the mask under the lock lets a change that arrives mid-pass
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectColorRAndRColorPublicGray1caRColorPublicGrayBabc = false;
        java.lang.String contentGet = null;
        int selectColorRAndRColorPublicGray1caRColorPublicGrayBabcJavaLangObjectNullRColorPublicGray1caRColorPublicGrayBabc = 0;
        androidx.databinding.ObservableBoolean select = null;
        androidx.databinding.ObservableInt background = null;
        int backgroundGet = 0;
        androidx.databinding.ObservableField<java.lang.String> content = null;
        cn.seldenor.order.viewmodel.OrderOverVModel.LabelItem viewModel = mViewModel;
        int selectColorPublicComponentsCommonTextBlackColorPublicComponentsCommonTextGray = 0;

        // 0x1f covers the five stored flags, and each inner mask is one observable bit plus 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isSelect()
                    if (viewModel != null) {
                        // With no item, select stays null, and updateRegistration(0, null) drops
                        // any listener left from an earlier item.
                        select = viewModel.isSelect();
                    }
                    updateRegistration(0, select);


                    // read viewModel.isSelect().get()
                    if (select != null) {
                        // A missing select observable leaves the flag false.
                        selectColorRAndRColorPublicGray1caRColorPublicGrayBabc = select.get();
                    }
                // Bits 0x40 and 0x20 record which branch was taken, on the local copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(selectColorRAndRColorPublicGray1caRColorPublicGrayBabc) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.isSelect().get()) ? (R.color.public_gray_1ca) : (R.color.public_gray_babc)
                    selectColorRAndRColorPublicGray1caRColorPublicGrayBabcJavaLangObjectNullRColorPublicGray1caRColorPublicGrayBabc = ((selectColorRAndRColorPublicGray1caRColorPublicGrayBabc) ? (R.color.public_gray_1ca) : (R.color.public_gray_babc));


                    // read getColorFromResource(titleText, (viewModel.isSelect().get()) ? (R.color.public_gray_1ca) : (R.color.public_gray_babc))
                    selectColorPublicComponentsCommonTextBlackColorPublicComponentsCommonTextGray = getColorFromResource(titleText, selectColorRAndRColorPublicGray1caRColorPublicGrayBabcJavaLangObjectNullRColorPublicGray1caRColorPublicGrayBabc);
            }
            // Stays 0 when there is no item, no background observable, or bit 0x1c is not set.
            int backgroundGetInt = 0;

            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.getContent()
                    if (viewModel != null) {
                        content = viewModel.getContent();
                    }
                    updateRegistration(1, content);


                    // read viewModel.getContent().get()
                    if (content != null) {
                        contentGet = content.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.getBackground()
                    if (viewModel != null) {
                        background = viewModel.getBackground();
                    }
                    updateRegistration(2, background);


                    // read viewModel.getBackground().get()
                    if (background != null) {
                        backgroundGetInt = background.get();
                    }
            }
            // Outside this block backgroundGet stays 0, and it is applied below only when 0x1c is
            // set.
            backgroundGet = backgroundGetInt;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no item, the value 0 is passed to setBackgroundRes.
            BindingAdapterKt.setBackgroundRes(this.titleText, backgroundGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind, not when only the item changes.
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The text color is applied last, from the resolved color int.
            BindingAdapterKt.setTextColor(this.titleText, selectColorPublicComponentsCommonTextBlackColorPublicComponentsCommonTextGray);
        }
    }

    @Override
    public final void onIndexClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        cn.seldenor.lpublic.item.ListItem viewModel = mViewModel;

        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            // Every tap calls onClickView(1) whatever callbackId is; with no item set, nothing
            // happens.
            viewModel.onClickView(1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): content
        flag 2 (0x4L): background
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): select.get() ? (R.color.public_gray_1ca) : (R.color.public_gray_babc)
        flag 6 (0x40L): select.get() ? (R.color.public_gray_1ca) : (R.color.public_gray_babc)
    flag mapping end*/
}
