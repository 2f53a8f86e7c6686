/*
 * Keeps a password-update screen in step with its view model: it reads four observable fields,
 * shows one of four step panels, and sends clicks back as numbered actions. Setting the view model
 * or a field change only sets bits in a shared dirty mask and asks for a rebind. executeBindings
 * later takes and clears that mask under a lock and refreshes only the views whose bits are set.
 * Registering on each observable is what routes its later changes through onFieldChange, so each
 * field is read and registered again whenever its bits are dirty.
 */
package com.bellano.module_person.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

/**
 * Also acts as the click callback for both wrapped listeners, which tell clicks apart by the
 * source index given at construction.
 */
public class PersonFragmentSettingUpdatepasswordBindingImpl extends PersonFragmentSettingUpdatepasswordBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and placed in slots 8 to 13 of the
        // bindings array, after the eight tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_inputpsw, 8);
        sViewsWithIds.put(R.id.et_setpsw, 9);
        sViewsWithIds.put(R.id.login_image_auth, 10);
        sViewsWithIds.put(R.id.login_dragBar, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.et_newpsw, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * The array size 14 covers slots 0 to 13, that is the eight tagged views plus the six
     * id-mapped views.
     */
    public PersonFragmentSettingUpdatepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable fields this binding can register, matching the
     * registration slots 0 to 3 used in executeBindings.
     */
    public PersonFragmentSettingUpdatepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (cn.seldenor.lpublic.view.SwipeCaptchaView) bindings[10]
            );
        // Each tagged view has its tag cleared so the tag used to find it while mapping is not
        // left on the view.
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexClickListener(this, 2);
        mCallback1 = new IndexClickListener(this, 1);
        // Replaces the all-ones start value of the dirty mask with the full-rebind bit, so the
        // first executeBindings sets text, visibility and listeners.
        invalidateAll();
    }

    /**
     * Only bit 0x20 is set, yet every mask tested in executeBindings includes 0x20, so a full
     * invalidate still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a bare view-model change that has not yet been
     * applied.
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
     * Returns false for any id other than the view model, so the caller can tell that the variable
     * was not taken here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new view model makes executeBindings read
            // all four fields again and move their registrations to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, from 0 to 3; any other id is ignored
     * and reported as no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelStep((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, as sent by ObservableField.set, marks the field dirty;
     * returning true tells the framework a rebind is needed.
     */
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelButtonEnabledGet = null;
        boolean viewModelButtonEnabledUnboxed = false;
        java.lang.CharSequence viewModelButtonTextGet = null;
        PersonalSettingUpdatePswVModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        int buttonSubmitVisibility = 0;
        ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.Integer viewModelStepGet = null;
        ObservableField<java.lang.Integer> viewModelStep = null;
        java.lang.CharSequence viewModelHintTextGet = null;
        ObservableField<java.lang.CharSequence> viewModelHintText = null;
        int viewModelStepUnboxed = 0;
        boolean stepIsOne = false;
        boolean stepIsTwo = false;
        boolean stepIsThree = false;
        boolean stepIsFour = false;
        int stepOneVisibility = 0;
        int stepTwoVisibility = 0;
        int stepThreeVisibility = 0;
        int stepFourVisibility = 0;

        // 0x3f covers the four field bits, the view-model bit and the full-rebind bit, so nothing
        // is read unless one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the button-enabled bit with the view-model and full-rebind bits; the
            // same pattern, field bit plus 0x30, gives 0x32, 0x34 and 0x38 below.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // Runs even when the view model is null, in which case it drops any listener
                    // on the old field.
                    updateRegistration(0, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                    }


                    // A missing model, missing field or null value unboxes to false, which hides
                    // the submit button.
                    viewModelButtonEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelButtonEnabledGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelButtonEnabledUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // A disabled button is GONE, not merely inactive, so it takes no layout space.
                    buttonSubmitVisibility = ((viewModelButtonEnabledUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // For example a step value of 3 makes stepIsThree true and the other three false, so
            // only the third step panel is VISIBLE below.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }
                    updateRegistration(2, viewModelStep);


                    if (viewModelStep != null) {
                        // read viewModel.step.get()
                        viewModelStepGet = viewModelStep.get();
                    }


                    // A null step unboxes to 0, which matches none of the four checks and hides
                    // every step panel; values above 4 do the same.
                    viewModelStepUnboxed = ViewDataBinding.safeUnbox(viewModelStepGet);


                    stepIsTwo = viewModelStepUnboxed == 2;
                    stepIsFour = viewModelStepUnboxed == 4;
                    stepIsOne = viewModelStepUnboxed == 1;
                    stepIsThree = viewModelStepUnboxed == 3;
                if((dirtyFlags & 0x34L) != 0) {
                    if(stepIsTwo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(stepIsFour) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(stepIsOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(stepIsThree) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Exactly one panel is visible for steps 1 to 4, and none for any other value.
                    stepTwoVisibility = ((stepIsTwo) ? (View.VISIBLE) : (View.GONE));
                    stepFourVisibility = ((stepIsFour) ? (View.VISIBLE) : (View.GONE));
                    stepOneVisibility = ((stepIsOne) ? (View.VISIBLE) : (View.GONE));
                    stepThreeVisibility = ((stepIsThree) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getHintText();
                    }
                    updateRegistration(3, viewModelHintText);


                    if (viewModelHintText != null) {
                        // read viewModel.hintText.get()
                        viewModelHintTextGet = viewModelHintText.get();
                    }
            }
        }
        // The hint text view is only written when the hint field, the view model or a full rebind
        // is dirty.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.buttonSubmit.setVisibility(buttonSubmitVisibility);
        }
        // Listeners do not depend on any field, so they are attached only on a full rebind and
        // never detached here.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonSubmit.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.buttonSubmit, viewModelButtonTextGet);
        }
        // The four step panels map in order: view 2 shows step 1, view 4 step 2, view 5 step 3 and
        // view 6 step 4.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setVisibility(stepOneVisibility);
            this.mboundView4.setVisibility(stepTwoVisibility);
            this.mboundView5.setVisibility(stepThreeVisibility);
            this.mboundView6.setVisibility(stepFourVisibility);
        }
    }

    /**
     * The view model is read at click time rather than captured, so a click after setViewModel
     * reaches the model set at that moment; with no model the click does nothing.
     */
    @Override
    public final void onIndexClick(int sourceId, View v) {
        // each click reads the current view model and forwards its action code
        switch (sourceId) {
            // Source 1 is the text view that mCallback1 is attached to, and it sends action code
            // 1.
            case 1: {
                PersonalSettingUpdatePswVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(1);
                }
                break;
            }
            // Source 2 is the submit button, which sends action code 2 and can only be clicked
            // while the enabled field keeps it visible.
            case 2: {
                PersonalSettingUpdatePswVModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.dispatchAction(2);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1-0x8 observed view model fields, 0x10 view model changed, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
