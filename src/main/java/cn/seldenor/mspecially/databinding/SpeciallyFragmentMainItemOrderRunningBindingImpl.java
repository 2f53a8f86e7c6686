/*
 * Binds one running-order row from a SpeciallyMainViewModel.RunningOrderItem. The passenger name
 * and the remark come from two observable fields watched in slots 0 and 1. The hint and the styled
 * summary are plain getters, read only when the item is set or the binding is invalidated. Bits
 * 0x1 and 0x2 mark the two fields, 0x4 a new item and 0x8 a full invalidation. Each field mask
 * adds 0xc to the field's bit, so a new item or an invalidation refreshes every view, and
 * onIndexClick forwards clicks to the current item.
 */
package cn.seldenor.mspecially.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.codes.third.ThirdCodes;
import app.codes.first.ui.listeners.IndexClickListener;
import cn.seldenor.mspecially.R;

public class SpeciallyFragmentMainItemOrderRunningBindingImpl extends SpeciallyFragmentMainItemOrderRunningBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Only remindView is located through its id, at the last of the six indices, and
        // executeBindings never writes to it.
        viewIdMap.put(R.id.specially_order_remind, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView actionView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // runtime fields
    public long dirtyFlags = -1L;

    public SpeciallyFragmentMainItemOrderRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has six entries: the root at 0, the four bound views at 1 to 4, and remindView
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public SpeciallyFragmentMainItemOrderRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 passed up matches slots 0 and 1. bindings[5], [1] and [2] become remindView,
        // summaryView and detailView in the parent.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[4];
        this.actionView.setTag(null);
        this.summaryView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        // This call runs after clickListener is assigned, so the first pass (0x8) can attach it.
        // It also lowers dirtyFlags from its initial -1L to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ThirdCodes.runningItem is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (ThirdCodes.runningItem == variableId) {
            setRunningItem((cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.RunningOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunningItem(@Nullable cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.RunningOrderItem RunningItem) {
        this.runningItem = RunningItem;
        synchronized(this) {
            // Bit 0x4 re-reads the hint and the summary and points both slots at the new item's
            // fields. A null item clears all four texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ThirdCodes.runningItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        // Only a ThirdCodes._all notification sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind. onChangeDetail does the same for bit 0x2.
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(androidx.databinding.ObservableField<java.lang.String> ObservableDetail, int fieldId) {
        if (fieldId == ThirdCodes._all) {
            synchronized(this) {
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
            // The bits are copied and cleared under the lock, so a change flagged while views are
            // being written waits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.RunningOrderItem runningItem = this.runningItem;
        java.lang.String runningItemActionText;
        android.text.SpannableStringBuilder runningItemSummary;
        java.lang.String runningItemTitleGet;
        java.lang.String runningItemDetailGet;

        if ((dirtyFlags & 0xfL) != 0) {
                // A null item, or the absence of both 0x4 and 0x8, leaves the hint and summary
                // null. For example, a remark change gives 0x2, 0x2 & 0xc is 0, and the 0xc write
                // block is skipped, so actionView and summaryView keep their text.
                if ((dirtyFlags & 0xcL) != 0 && runningItem != null) {
                    runningItemActionText = runningItem.getPassengerHint();
                    runningItemSummary = runningItem.getStyledText();
                }
                else {
                    runningItemActionText = null;
                    runningItemSummary = null;
                }
                // This points slot 0 at getPassengerName, or passes null, so edits to that field
                // return through onFieldChange as localFieldId 0 and set bit 0x1.
                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> runningItemTitle = null;
                    if (runningItem != null) {
                        runningItemTitle = runningItem.getPassengerName();
                    }
                    updateRegistration(0, runningItemTitle);
                    if (runningItemTitle != null) {
                        runningItemTitleGet = runningItemTitle.get();
                    }
                    else {
                        runningItemTitleGet = null;
                    }
                }
                else {
                    runningItemTitleGet = null;
                }
                // Slot 1 watches getRemark, and its value goes to detailView.
                if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> runningItemDetail = null;
                    if (runningItem != null) {
                        runningItemDetail = runningItem.getRemark();
                    }
                    updateRegistration(1, runningItemDetail);
                    if (runningItemDetail != null) {
                        runningItemDetailGet = runningItemDetail.get();
                    }
                    else {
                        runningItemDetailGet = null;
                    }
                }
                else {
                    runningItemDetailGet = null;
                }
        }
        else {
                runningItemDetailGet = null;
                runningItemActionText = null;
                runningItemSummary = null;
                runningItemTitleGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, runningItemTitleGet);
        }
        // The listener is attached only on the constructor's 0x8 pass. A replaced item needs no
        // new listener, because onIndexClick reads runningItem at click time.
        if ((dirtyFlags & 0x8L) != 0) {
                this.actionView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // actionView carries both the click listener and the hint text. summaryView
                // receives the SpannableStringBuilder from getStyledText as a CharSequence.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, runningItemActionText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, runningItemSummary);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, runningItemDetailGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // runningItem
        cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel.RunningOrderItem runningItem = this.runningItem;
        // runningItem != null



        if ((runningItem) != (null)) {

            // 1 is passed whatever sourceId was, and with no item set the click is dropped by the
            // check above.
            runningItem.onClickView(1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): runningItem.getTitle()
        flag 1 (0x2L): runningItem.getDetail()
        flag 2 (0x4L): runningItem
        flag 3 (0x8L): null
    flag mapping end*/
}
