/*
 * Connects the withdraw screen's views to a PersonalWithdrawVModel. The model's text field (local
 * id 0, bit 0x1) fills balanceText, and its payment list (local id 1, bit 0x2) is loaded into
 * recyclerView. Replacing the model sets 0x4 and a full invalidation sets 0x8. executeBindings
 * snapshots and clears these bits and refreshes only the views whose masks match. Two
 * IndexClickListeners route clicks to onIndexClick: source 2 from submitButton and source 1 from
 * hintText, each forwarded as the same action number to the model.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.seldenor.lpublic.view.BindingRecycleView;
import cn.seldenor.lpublic.item.ListItem;

import com.bellano.module_person.R;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonalFragmentWithdrawBindingImpl extends PersonalFragmentWithdrawBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no bound expressions, so they land at array slots 5 to 7;
        // the EditText is among them and its text is not bound here.
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.et_withdraw_price, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener maxClickListener;
    // Bit set of pending binding updates; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public PersonalFragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four bound views at 1 to 4 and the three id-only views at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PersonalFragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (BindingRecycleView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.hintText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new IndexClickListener(this, 2);
        maxClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask, so a full invalidation re-reads both observables and
            // attaches both click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both value masks (0xd and 0xe), so a new model re-reads both values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onListChanged((androidx.databinding.ObservableArrayList<ListItem>) object, fieldId);
        }
        return false;
    }

    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // Only a BR._all notification marks bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(androidx.databinding.ObservableArrayList<ListItem> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes that arrive during this pass set new bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTextField = null;
        com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<ListItem> viewModelList = null;
        java.lang.String viewModelTextFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, a change to the text field alone sets 0x1,
            // which matches here but not 0xe, so the list is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textField
                        viewModelTextField = viewModel.getHintText();
                    }
                    // Registers slot 0 on the current field so that its later changes set bit 0x1.
                    updateRegistration(0, viewModelTextField);


                    if (viewModelTextField != null) {
                        // read viewModel.textField.get()
                        viewModelTextFieldGet = viewModelTextField.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, the payment list's own bit plus model replacement and full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getPaymentItems();
                    }
                    updateRegistration(1, viewModelList);
            }
        }
        // The click listeners are attached only on a full invalidation, which happens once from
        // the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            this.hintText.setOnClickListener(maxClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text read from the model's getHintText field is shown in balanceText; it is null
            // when the model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelTextFieldGet);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Any source id other than 1 or 2 falls through and does nothing; a null model also does
        // nothing.
        switch(sourceId) {
            case (2): {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(2);
                }
                break;
            }
            case (1): {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(1);
                }
                break;
            }
        }
    }

}
