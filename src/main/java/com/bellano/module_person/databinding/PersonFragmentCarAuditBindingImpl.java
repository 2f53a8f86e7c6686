/*
 * Keeps the car audit views in step with a CarAuditVModel. Each of the model's five observable
 * fields owns one bit in mDirtyFlags, and onFieldChange, setViewModel and invalidateAll only set
 * bits and ask for a rebind. executeBindings later takes and clears the bits, reads just the
 * flagged fields and re-registers for their changes. It then pushes the values into imageView, the
 * text views and the visibility of mboundView5 and mboundView6. Clicks on those two views reach
 * onIndexClick, which forwards action 1 or 2 to the model if one is set.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.lpublic.config.BindingAdapterKt;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentCarAuditBindingImpl extends PersonFragmentCarAuditBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * mboundView2 shows statusText and mboundView3 shows auditRemark, while mboundView5 and
     * mboundView6 are shown or hidden by status and carry the click listeners.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // ------ view callbacks and listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 auditRemark, 1
     * infoText, 2 statusText, 3 the field from getIconResId, 4 status. A true return makes the
     * base class schedule a rebind, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuditRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification whose fieldId is BR._all sets bit 0x1, and any other fieldId returns
     * false. The lock pairs with the swap at the top of executeBindings, so a bit set while a pass
     * runs is kept for the next pass.
     */
    private boolean onChangeViewModelAuditRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelAuditRemark, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelInfoText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the field read through getIconResId, whose value is handed to imageView.
     */
    private boolean onChangeViewModelStatusIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusIcon, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds both status comparisons, so one status change updates mboundView5 and
     * mboundView6 together.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Maps 7 view slots, indices 0 to 6, from root and hands them to the three-argument
     * constructor.
     */
    public PersonFragmentCarAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the observable slot count, matching localFieldIds 0 to 4;
     * bindings[1] becomes imageView and bindings[4] becomes textView. The two click listeners get
     * ids 1 and 2, and invalidateAll comes last so the first pass reads every field.
     */
    public PersonFragmentCarAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexClickListener(this, 1);
        mCallback7 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x40. That bit lies in every mask executeBindings
     * tests (0x61, 0x62, 0x64, 0x68, 0x70) and alone gates the click listener step, so the next
     * pass rereads everything and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x40 from the constructor, counts as pending until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A non-null value of another
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.car.audit.CarAuditVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which lies in every per-field mask, so the next pass rereads all five fields from
     * the new model and updateRegistration moves change tracking off the old model's fields. A
     * null model gives null texts, icon 0 and both status views hidden.
     */
    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.car.audit.CarAuditVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags in one locked step, so a change landing mid-pass sets fresh bits
     * and requests another pass instead of being lost. For example, a status change alone gives
     * flags 0x10, which passes 0x70 but fails 0x61, 0x62, 0x64 and 0x68, so only mboundView5 and
     * mboundView6 are touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuditRemark = null;
        java.lang.CharSequence viewModelInfoText = null;
        java.lang.String viewModelStatusText = null;
        com.bellano.module_person.ui.car.audit.CarAuditVModel viewModel = mViewModel;
        int viewModelStatusGETVALUE = 0;
        boolean viewModelStatusEquals3 = false;
        boolean viewModelStatusEquals2 = false;
        int viewModelStatusEquals3ViewVISIBLEViewGONE = 0;
        int viewModelStatusEquals2ViewVISIBLEViewGONE = 0;
        int viewModelStatusIconGETVALUE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuditRemark1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelInfoText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatus1 = null;

        // 0x7f covers bits 0 to 6, every bit that can be set; with none of them set, no view below
        // changes.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.auditRemark
                        viewModelAuditRemark1 = viewModel.getAuditRemark();
                    }
                    // Registering slot 0 with the current field, or with null when there is no
                    // model, keeps change callbacks tied to the field now shown and drops any
                    // earlier one.
                    updateRegistration(0, viewModelAuditRemark1);


                    if (viewModelAuditRemark1 != null) {
                        // read viewModel.auditRemark.get()
                        viewModelAuditRemark = viewModelAuditRemark1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText1 = viewModel.getInfoText();
                    }
                    updateRegistration(1, viewModelInfoText1);


                    if (viewModelInfoText1 != null) {
                        // read viewModel.infoText.get()
                        viewModelInfoText = viewModelInfoText1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText1 = viewModel.getStatusText();
                    }
                    updateRegistration(2, viewModelStatusText1);


                    if (viewModelStatusText1 != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusText = viewModelStatusText1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusIcon = viewModel.getIconResId();
                    }
                    updateRegistration(3, viewModelStatusIcon);


                    // safeUnbox turns a null Integer into 0, so a missing icon field or value
                    // passes 0 to setImageResource.
                    if (viewModelStatusIcon != null) {
                        // read viewModel.statusIcon.get()
                        viewModelStatusIconGETVALUE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusIcon.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus1 = viewModel.getStatus();
                    }
                    updateRegistration(4, viewModelStatus1);


                    // A null status field or value unboxes to 0, which matches neither 3 nor 2, so
                    // both mboundView5 and mboundView6 end up GONE.
                    if (viewModelStatus1 != null) {
                        // read viewModel.status.get()
                        viewModelStatusGETVALUE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus1.get());
                    }


                    // read viewModel.status.get() == 3
                    viewModelStatusEquals3 = (viewModelStatusGETVALUE) == (3);
                    // read viewModel.status.get() == 2
                    viewModelStatusEquals2 = (viewModelStatusGETVALUE) == (2);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelStatusEquals3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelStatusEquals2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.status.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelStatusEquals3ViewVISIBLEViewGONE = ((viewModelStatusEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.status.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelStatusEquals2ViewVISIBLEViewGONE = ((viewModelStatusEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapterKt.setImageResource(this.imageView, viewModelStatusIconGETVALUE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAuditRemark);
        }
        // Status 3 gives mboundView5 VISIBLE and mboundView6 GONE, status 2 gives the reverse, and
        // any other value hides both.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(viewModelStatusEquals3ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelStatusEquals2ViewVISIBLEViewGONE);
        }
        // Listeners are attached only on an invalidate-all pass. A new model needs no
        // reattachment, because onIndexClick reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelInfoText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.bellano.module_person.ui.car.audit.CarAuditVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id the listener was built with: 1 for mCallback6 on mboundView5 and 2
        // for mCallback7 on mboundView6, each passed on as the action number. With no model the
        // click does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(1);
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.dispatchAction(2);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.auditRemark
        flag 1 (0x2L): viewModel.infoText
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.statusIcon
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.status.get() == 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.status.get() == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.status.get() == 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.status.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
