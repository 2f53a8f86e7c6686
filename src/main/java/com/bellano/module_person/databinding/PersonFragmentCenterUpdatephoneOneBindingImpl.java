/*
 * Binds a PersonalCenterUpdatePhoneVModel to a form in both directions. Six observable fields each
 * own one bit in mDirtyFlags. Their notifications, setViewModel and invalidateAll only set bits
 * and request a rebind, and executeBindings later reads the flagged fields, re-registers for them
 * and updates submitButton, the tip text, two edit texts and three containers chosen by step.
 * Typing into mboundView3 or mboundView5 runs an inverse listener that writes the text back into
 * newPhone or verificationCode. A click on submitButton reaches onIndexClick, which sends action 1
 * to the model.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentCenterUpdatephoneOneBindingImpl extends PersonFragmentCenterUpdatephoneOneBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding slot go to slots 8, 9 and 10 of the bindings
        // array. The constructor passes them on as statusTextView, captchaView and loginDragBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_activity_main_country_num, 8);
        sViewsWithIds.put(R.id.login_image_auth, 9);
        sViewsWithIds.put(R.id.login_dragBar, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * mboundView2, mboundView4 and mboundView6 are the containers whose visibility follows step 2,
     * 4 and 3 respectively, and mboundView3 and mboundView5 are the edit texts.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    @NonNull
    public final android.widget.EditText mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    // ------ view callbacks and listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Fires when mboundView3's text changes and copies that text as a String into the model's
     * newPhone field; it is hooked up in executeBindings on an invalidate-all pass. When the model
     * or its newPhone field is null, the typed text is not stored. The set() call can notify slot
     * 3, after which the next pass writes the same text back, and TextViewBindingAdapter.setText
     * leaves a view alone when its text already matches.
     */
    public androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhone.get()
            //         is viewModel.newPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = mViewModel;
            // viewModel.newPhone != null
            boolean viewModelNewPhoneJavaLangObjectNull = false;
            // viewModel.newPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNewPhone = viewModel.getNewPhone();
                viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {




                    viewModelNewPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for mboundView5 into verificationCode, whose notifications come back on slot 1 as
     * bit 0x2.
     */
    public androidx.databinding.InverseBindingListener editText1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel.verificationCode != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCode = viewModel.getVerificationCode();
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * localFieldId is the slot given to updateRegistration: 0 nextEnabled, 1 verificationCode, 2
     * tipText, 3 newPhone, 4 step, 5 the getButtonText field held as viewModelSecondary. A true
     * return makes the base class schedule a rebind, and slots outside 0 to 5 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTipText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStep((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId BR._all sets bit 0x1, and other ids return false. The lock
     * pairs with the swap at the top of executeBindings, so a bit set during a pass survives for
     * the next one.
     */
    private boolean onChangeViewModelNextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2; editText1androidTextAttrChanged also raises it whenever it stores typed text into
     * verificationCode.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8; editTextandroidTextAttrChanged raises it whenever its write into newPhone notifies.
     */
    private boolean onChangeViewModelNewPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPhone, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds three comparisons at once, so one step change updates mboundView2,
     * mboundView4 and mboundView6 together.
     */
    private boolean onChangeViewModelStep(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers the field from getButtonText, whose value becomes submitButton's label.
     */
    private boolean onChangeViewModelSecondary(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondary, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Maps 11 slots: indices 0 to 7 for the bound views and 8 to 10 for the views listed in
     * sViewsWithIds.
     */
    public PersonFragmentCenterUpdatephoneOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 given to super is the observable slot count, matching localFieldIds 0 to 5, and
     * bindings[7] becomes submitButton. One click listener is built, with id 1, and invalidateAll
     * runs last so the first pass reads every field and attaches the text watchers.
     */
    public PersonFragmentCenterUpdatephoneOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (cn.seldenor.lpublic.view.SwipeCaptchaView) bindings[9]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80. That bit lies inside every mask executeBindings tests (0xc1,
     * 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) and alone gates the listener and text watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the constructor's invalidateAll ensures a first pass is pending.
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
     * Accepts only BR.viewModel and returns false for any other id. A non-null value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonalCenterUpdatePhoneVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x40, which is in every per-field mask but not in the 0x80 listener step, so a new
     * model rereads all six fields while the watchers stay attached. The watchers read mViewModel
     * when they fire, so they follow the new model anyway. A null model gives null texts and hides
     * submitButton and all three step containers.
     */
    @Override
    public void setViewModel(@Nullable PersonalCenterUpdatePhoneVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Swaps the flags out under the lock, so changes landing during the pass set new bits and
     * request another pass instead of being lost. For example, a verificationCode change alone
     * gives flags 0x2, which passes only the 0xc2 test, so just that field is reread and only
     * mboundView5's text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNextEnableVISIBLEViewGONEVISIBLE20 = 0;
        java.lang.String viewModelCodeGET1 = null;
        java.lang.CharSequence viewModelTipTextGET2 = null;
        java.lang.String viewModelNewPhoneGET3 = null;
        java.lang.String viewModelSecondaryGET = null;
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = mViewModel;
        boolean viewModelStepEquals3 = false;
        boolean viewModelStepEquals4 = false;
        int viewModelStepGETVALUE = 0;
        int viewModelStepEquals3ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTipText = null;
        int viewModelStepEquals2ViewVISIBLEViewGONE = 0;
        int viewModelStepEquals4ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNextEnable = null;
        java.lang.Boolean viewModelNextEnableGETVALUE = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondary = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStep1 = null;
        boolean viewModelNextEnableGETVALUE3 = false;
        boolean viewModelStepEquals2 = false;

        // 0xff covers bits 0 to 7, every bit that a notification, setViewModel or invalidateAll
        // can set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextEnabled
                        viewModelNextEnable = viewModel.getNextEnabled();
                    }
                    // Registering slot 0 with the current field, or with null when there is no
                    // model, moves change tracking to the field now shown and drops the previous
                    // one.
                    updateRegistration(0, viewModelNextEnable);


                    // A missing field or a null Boolean unboxes to false, which makes submitButton
                    // GONE.
                    if (viewModelNextEnable != null) {
                        // read viewModel.nextEnabled.get()
                        viewModelNextEnableGETVALUE = viewModelNextEnable.get();
                    }


                    // read viewModel.nextEnabled.get()
                    viewModelNextEnableGETVALUE3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextEnableGETVALUE);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelNextEnableGETVALUE3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.nextEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelNextEnableVISIBLEViewGONEVISIBLE20 = ((viewModelNextEnableGETVALUE3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelCode = viewModel.getVerificationCode();
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelCodeGET1 = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelTipText = viewModel.getTipText();
                    }
                    updateRegistration(2, viewModelTipText);


                    if (viewModelTipText != null) {
                        // read viewModel.tipText.get()
                        viewModelTipTextGET2 = viewModelTipText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhone
                        viewModelNewPhone = viewModel.getNewPhone();
                    }
                    updateRegistration(3, viewModelNewPhone);


                    if (viewModelNewPhone != null) {
                        // read viewModel.newPhone.get()
                        viewModelNewPhoneGET3 = viewModelNewPhone.get();
                    }
            }
            // Step 3 makes only viewModelStepEquals3 true, so mboundView6 is VISIBLE and
            // mboundView2 and mboundView4 are GONE. Step 2 shows only mboundView2 and step 4 only
            // mboundView4. Any other value, including a null step read as 0, hides all three.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep1 = viewModel.getStep();
                    }
                    updateRegistration(4, viewModelStep1);


                    if (viewModelStep1 != null) {
                        // read viewModel.step.get()
                        viewModelStepGETVALUE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStep1.get());
                    }


                    // read viewModel.step.get() == 2
                    viewModelStepEquals2 = (viewModelStepGETVALUE) == (2);
                    // read viewModel.step.get() == 3
                    viewModelStepEquals3 = (viewModelStepGETVALUE) == (3);
                    // read viewModel.step.get() == 4
                    viewModelStepEquals4 = (viewModelStepGETVALUE) == (4);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelStepEquals2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelStepEquals3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelStepEquals4) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.step.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelStepEquals2ViewVISIBLEViewGONE = ((viewModelStepEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.step.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelStepEquals3ViewVISIBLEViewGONE = ((viewModelStepEquals3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.step.get() == 4 ? View.VISIBLE : View.GONE
                    viewModelStepEquals4ViewVISIBLEViewGONE = ((viewModelStepEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelSecondary = viewModel.getButtonText();
                    }
                    updateRegistration(5, viewModelSecondary);


                    if (viewModelSecondary != null) {
                        // read viewModel.buttonText.get()
                        viewModelSecondaryGET = viewModelSecondary.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility and label are set under separate masks, so a nextEnabled change (0x1)
            // touches only visibility and a buttonText change (0x20) only the text.
            this.submitButton.setVisibility(viewModelNextEnableVISIBLEViewGONEVISIBLE20);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSecondaryGET);
        }
        // Runs only on an invalidate-all pass. It attaches the click listener and hooks each edit
        // text's watcher to its inverse listener, passing no before, on or after callbacks.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipTextGET2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setVisibility(viewModelStepEquals2ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelStepEquals4ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelStepEquals3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNewPhoneGET3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCodeGET1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel viewModel = mViewModel;



        // submitButton is the only view given a listener, and sourceId is not consulted. Every
        // click with a model set sends action 1, and with no model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.dispatchAction(1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.nextEnabled
        flag 1 (0x2L): viewModel.verificationCode
        flag 2 (0x4L): viewModel.tipText
        flag 3 (0x8L): viewModel.newPhone
        flag 4 (0x10L): viewModel.step
        flag 5 (0x20L): viewModel.buttonText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.step.get() == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.step.get() == 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.step.get() == 3 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.step.get() == 3 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.step.get() == 4 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.step.get() == 4 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.nextEnabled.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.nextEnabled.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
