/*
 * Connects a recharge screen's views to a PersonalRechargeVModel. Four observables from the model
 * (the recharge item list, the payment item list, the selected amount and the announcement text)
 * are registered under local ids 0 to 3. Their change callbacks set bits 0x1, 0x2, 0x4 and 0x8 in
 * mDirtyFlags, and executeBindings later reads and clears those bits and refreshes only the
 * affected views. The amount EditText is two-way: inverseBindingListener copies typed text back
 * into the model's selected amount. A click on btnSubmit reaches onIndexClick through an
 * IndexClickListener and becomes viewModel.dispatchAction(1).
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.lpublic.view.AutoBindingRecycleView;
import cn.seldenor.lpublic.item.ListItem;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonalFragmentRechargeBindingImpl extends PersonalFragmentRechargeBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have ids but no bound expressions, so mapBindings places them at array
        // slots 6 and 7, which the constructor passes on as the two line views.
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.view_line2, 7);
    }

    @NonNull
    public final ScrollView rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    // Writes the text typed into the amount field back to the view model
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.amount.get()
            String viewModelSelectedAmount = null;
            // viewModel
            PersonalRechargeVModel viewModel = mViewModel;
            // viewModel.amount
            androidx.databinding.ObservableField<String> viewModelSelectedAmount2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelSelectedAmountJavaLangObjectNull = false;



            // Reads the EditText's current text first; it is stored only when both the model and
            // its selected-amount field exist, otherwise the typed text is dropped.
            viewModelSelectedAmount = TextViewBindingAdapter.getTextString(edRechargePrice);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedAmount2 = viewModel.getSelectedAmount();

                viewModelSelectedAmountJavaLangObjectNull = (viewModelSelectedAmount2) != (null);
                if (viewModelSelectedAmountJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's
                    // registration at id 2, so bit 0x4 is set and the text is pushed back into the
                    // same EditText on the next pass.
                    viewModelSelectedAmount2.set(((String) (viewModelSelectedAmount)));
                }
            }
        }
    };
    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public PersonalFragmentRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array: the root at 0, five bound views at 1 to 5 and
        // the two id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PersonalFragmentRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable slots, matching the local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (AutoBindingRecycleView) bindings[3]
                , (AutoBindingRecycleView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnSubmit.setTag(null);
        this.edRechargePrice.setTag(null);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.rvAmounts.setTag(null);
        this.rvPayMethods.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, but every mask in executeBindings includes 0x20, so the next
            // pass re-reads every value and also attaches the click and text listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending; zero only after executeBindings has cleared the
            // flags and nothing has changed since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel) variable);
        } else {
            // Any variable id other than BR.viewModel is refused, and the caller sees false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 appears in every value mask, so swapping the model re-reads all four
            // observables and the layout manager, but does not re-attach the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index passed to updateRegistration, so each case must stay in
        // step with the registration order in executeBindings.
        switch (localFieldId) {
            case 0:
                return onGridListChanged((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
            case 1:
                return onRecordListChanged((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
            case 2:
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onGridListChanged(androidx.databinding.ObservableArrayList<ListItem> GridList, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; any other field id is ignored
        // and false is returned.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRecordListChanged(androidx.databinding.ObservableArrayList<ListItem> RecordList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.String> Amount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTipChanged(androidx.databinding.ObservableField<java.lang.String> Tip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock, so a change that arrives during
            // the pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<ListItem> viewModelGridList = null;
        androidx.recyclerview.widget.GridLayoutManager viewModelGridLayoutManager = null;
        java.lang.String viewModelAmountGet = null;
        com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<ListItem> viewModelRecordList = null;
        java.lang.String viewModelTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTip = null;

        // 0x3f covers all six bits; when none is set, no value is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, onAmountChanged alone sets 0x4. Since 0x4 & 0x31 is 0, the recharge
            // list is skipped, while 0x4 & 0x34 is non-zero, so the amount is re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gridList
                        viewModelGridList = viewModel.getRechargeItems();
                    }
                    // Re-registers slot 0 on whatever list is current, so later changes to that
                    // list dirty bit 0x1.
                    updateRegistration(0, viewModelGridList);
            }
            // The layout manager is not observed, so it is re-read only when the model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gridLayoutManager
                        viewModelGridLayoutManager = viewModel.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordList
                        viewModelRecordList = viewModel.getPaymentItems();
                    }
                    updateRegistration(1, viewModelRecordList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getSelectedAmount();
                    }
                    updateRegistration(2, viewModelAmount);


                    // With a null model or field, the value stays null and the EditText is given
                    // null text.
                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.getAnnouncement();
                    }
                    updateRegistration(3, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.tip.get()
                        viewModelTipGet = viewModelTip.get();
                    }
            }
        }
        // The listeners are attached only on a full invalidation, which happens once from the
        // constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(clickListener);
            // The watcher calls inverseBindingListener after each text change, which writes the
            // text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edRechargePrice, null, null, null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRechargePrice, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // This runs before loadRecyclerData on the same view, so the layout manager is in
            // place when the list data is supplied.
            this.rvAmounts.setLayoutManager(viewModelGridLayoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.rvAmounts, viewModelGridList);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.rvPayMethods, viewModelRecordList);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, viewModelTipGet);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bellano.module_person.ui.wallet.recharge.PersonalRechargeVModel viewModel = mViewModel;



        // With no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dispatchAction(1);
        }
    }

}
