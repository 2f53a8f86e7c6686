/*
 * Keeps the billing-details views in step with a PersonalRecordVModel. Each of five observables
 * read from the view model owns one dirty bit in mDirtyFlags: 0x1 status text, 0x2 time text, 0x4
 * record type, 0x8 summary text and 0x10 item list. Bit 0x20 marks a new view model and 0x40 a
 * full refresh. Changes set bits under the object lock and request a rebind. executeBindings then
 * takes and clears the flags, re-reads only the observables whose bits are set, moves listeners
 * onto them, and pushes text, tab colours, list data and click listeners to the views. Taps on the
 * three tabs come back through onIndexClick.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.item.ListItem;

import com.bellano.module_person.R;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonalFragmentBillingDetailsBindingImpl extends PersonalFragmentBillingDetailsBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that no expression binds to their slot in the bindings array; the
        // constructor casts slots 7, 8 and 9 to the refresh layout, scroll view and bottom frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_load, 7);
        sViewsWithIds.put(R.id.rns_load, 8);
        sViewsWithIds.put(R.id.fl_bottom, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x40; every read and write of it is synchronized on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public PersonalFragmentBillingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a ten-slot array, indices 0 to 9, and uses sViewsWithIds
        // to place the unbound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PersonalFragmentBillingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, 0 to 4, used with updateRegistration and
        // onFieldChange. Array slot 1 becomes tvTab1, 2 tvAmount, 3 tvTab2, 4 tvTab3 and 5 the
        // record list.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[9]
            , (cn.seldenor.lpublic.base.RecycleNestedScrollView) bindings[8]
            , (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view once mapBindings has used it to find that view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        this.tvTab3.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new IndexClickListener(this, 2);
        mCallback10 = new IndexClickListener(this, 3);
        mCallback8 = new IndexClickListener(this, 1);
        // Schedules the first bind; the listeners must already exist because executeBindings
        // attaches them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask
                // executeBindings tests, so all observables are re-read and every view is reset.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.wallet.record.PersonalRecordVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.wallet.record.PersonalRecordVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every observable mask, so a new view model makes all five observables be
            // fetched again and their listeners move off the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds what getStatusText
        // returned, 1 getMTextTime, 2 getRecordType, 3 getSummaryText and 4 getItems. A true
        // result reports that a bound value changed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onListChanged((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other property id returns
        // false and causes no rebind. The four handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<ListItem> ViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummaryTextGet = null;
        java.lang.Integer viewModelCountGet = null;
        com.bellano.module_person.ui.wallet.record.PersonalRecordVModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSummaryText = null;
        java.lang.String viewModelTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceText = null;
        boolean viewModelCountGetNum1 = false;
        java.lang.String viewModelBalanceTextGet = null;
        int viewModelCountGetNum1NcnNcn = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        androidx.databinding.ObservableArrayList<ListItem> viewModelList = null;
        int viewModelCountGetNum2 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
        boolean viewModelCountGetNum1Ncn = false;

        // 0x7f covers bits 0x1 through 0x40; when none are set, no view-model values are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 or the status-text bit 0x1, so a full refresh, a new view model
            // or a change in that field all lead here.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceText
                        viewModelBalanceText = viewModel.getStatusText();
                    }
                    // Moves the slot-0 listener onto the current observable, or only drops the old
                    // one when the view model or field is null, so later set calls on it reach
                    // onFieldChange.
                    updateRegistration(0, viewModelBalanceText);


                    // With a null view model or field the text stays null, and mboundView6 is
                    // given null text.
                    if (viewModelBalanceText != null) {
                        // read viewModel.balanceText.get()
                        viewModelBalanceTextGet = viewModelBalanceText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getMTextTime();
                    }
                    updateRegistration(1, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordType
                        viewModelCount = viewModel.getRecordType();
                    }
                    updateRegistration(2, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.recordType.get()
                        viewModelCountGet = viewModelCount.get();
                    }


                // read viewModel.recordType.get() != 1
                viewModelCountGetNum1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGet)) != (1);
                // read viewModel.recordType.get() == 1
                viewModelCountGetNum1Ncn = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGet)) == (1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCountGetNum1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelCountGetNum1Ncn) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.recordType.get() != 1 ? @color/person_text_light : @color/person_text_dark
                    viewModelCountGetNum2 = viewModelCountGetNum1 ? getColorFromResource(tvTab3, R.color.person_text_light) : getColorFromResource(tvTab3, R.color.person_text_dark);
                    // read viewModel.recordType.get() == 1 ? @color/person_text_light : @color/person_text_dark
                    viewModelCountGetNum1NcnNcn = viewModelCountGetNum1Ncn ? getColorFromResource(tvTab2, R.color.person_text_light) : getColorFromResource(tvTab2, R.color.person_text_dark);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSummaryText();
                    }
                    updateRegistration(3, viewModelSummaryText);


                    if (viewModelSummaryText != null) {
                        // read viewModel.summaryText.get()
                        viewModelSummaryTextGet = viewModelSummaryText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // The list is registered but its contents are not read here; loadRecyclerData
                    // receives the list object itself, and changes reported through slot 4 come
                    // back as bit 0x10.
                    if (viewModel != null) {
                        // read viewModel.recordItems
                        viewModelList = viewModel.getItems();
                    }
                    updateRegistration(4, viewModelList);
            }
        }
        // Each view update below tests the same mask that was used to read its value, so a view is
        // touched only when its source or the model changed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab1, viewModelTimeTextGet);
        }
        // Click listeners depend on no data, so they are attached only on a full refresh; the
        // constructor's invalidateAll ensures that happens on the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvTab1.setOnClickListener(mCallback8);
            this.tvTab2.setOnClickListener(mCallback9);
            this.tvTab3.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.tvTab2, viewModelCountGetNum1NcnNcn);
            cn.seldenor.lpublic.config.BindingAdapterKt.setTextColor(this.tvTab3, viewModelCountGetNum2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelSummaryTextGet);
        }
    }

    /**
     * sourceId is the id of the IndexClickListener that fired and is passed unchanged to
     * dispatchAction. Clicks made while no view model is set do nothing, and unknown ids fall
     * through the switch.
     */
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {

        com.bellano.module_person.ui.wallet.record.PersonalRecordVModel viewModel = mViewModel;
        // verify no null data
        boolean vmNotNull = false;

        vmNotNull = viewModel != null;

        switch(sourceId) {
            case 1: {
                if (vmNotNull) {
                    viewModel.dispatchAction(1);
                }
                    break;
            }
            case 2: {
                if (vmNotNull) {
                    viewModel.dispatchAction(2);
                }
                    break;
            }
            case 3: {
                if (vmNotNull) {
                    viewModel.dispatchAction(3);
                }
                    break;
            }
        }
    }
}
