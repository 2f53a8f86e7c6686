/*
 * Connects the cert_fragment_auth_four layout to a CertAuthFourViewModel in both directions. Three
 * ObservableField<String> values, taxiCompany, licensePlateArea and jobNumber, are registered as
 * local fields 0, 1 and 2 and shown in firstInput, thirdLabel and secondInput. Text changes in
 * those views run inverse listeners that write the text back into the same fields. Four clickable
 * views share one callback path ending in onIndexClick, which passes the view's id to isFastClick.
 * Dirty bits 0x1, 0x2 and 0x4 track the fields, 0x8 the view model and 0x10 a full invalidate;
 * executeBindings rereads only what those bits select.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CertFragmentAuthFourBindingImpl extends CertFragmentAuthFourBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView thirdLabel;
    @NonNull
    public final android.widget.TextView helpText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when firstInput's text changes. It reads the text as a String and stores it in
        // viewModel.taxiCompany, doing nothing if the view model or that field is null. The
        // field's change notification then marks 0x1, and the next pass writes the same text back
        // to firstInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.taxiCompany.get()
            //         is viewModel.getTaxiCompany().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
            // viewModel.taxiCompany != null
            boolean viewModelTaxiCompanyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taxiCompany
            androidx.databinding.ObservableField<java.lang.String> viewModelTaxiCompany = null;



            // The view model is read at call time, so this listener follows whatever setViewModel
            // last stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaxiCompany = viewModel.getTaxiCompany();

                viewModelTaxiCompanyJavaLangObjectNull = (viewModelTaxiCompany) != (null);
                if (viewModelTaxiCompanyJavaLangObjectNull) {




                    // The raw text, possibly empty, replaces the field's value with no trimming or
                    // checking.
                    viewModelTaxiCompany.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for secondInput and viewModel.jobNumber, which executeBindings shows in
     * secondInput under mask 0x1c.
     */
    public androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.jobNumber.get()
            //         is viewModel.getJobNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
            // viewModel.jobNumber != null
            boolean viewModelJobNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.jobNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelJobNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJobNumber = viewModel.getJobNumber();

                viewModelJobNumberJavaLangObjectNull = (viewModelJobNumber) != (null);
                if (viewModelJobNumberJavaLangObjectNull) {




                    viewModelJobNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the TextView thirdLabel and viewModel.licensePlateArea. Because this is a
     * text watcher, text written to thirdLabel by executeBindings also comes back through here.
     */
    public androidx.databinding.InverseBindingListener thirdInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.licensePlateArea.get()
            //         is viewModel.getLicensePlateArea().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdLabel);
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
            // viewModel.licensePlateArea != null
            boolean viewModelLicensePlateAreaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.licensePlateArea
            androidx.databinding.ObservableField<java.lang.String> viewModelLicensePlateArea = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLicensePlateArea = viewModel.getLicensePlateArea();

                viewModelLicensePlateAreaJavaLangObjectNull = (viewModelLicensePlateArea) != (null);
                if (viewModelLicensePlateAreaJavaLangObjectNull) {




                    viewModelLicensePlateArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public CertFragmentAuthFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots with no includes and no id map. As the casts show, 0 is the root
        // LinearLayout, 1 secondIcon, 2 firstIcon, 3 thirdLabel, 4 firstInput, 5 secondInput and 6
        // helpText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CertFragmentAuthFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields, matching registrations 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The four views held by the base class also have their mapping tags cleared.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdLabel = (android.widget.TextView) bindings[3];
        this.thirdLabel.setTag(null);
        this.helpText = (android.widget.TextView) bindings[6];
        this.helpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.codes.first.ui.listeners.IndexClickListener(this, 4);
        mCallback2 = new app.codes.first.ui.listeners.IndexClickListener(this, 2);
        mCallback3 = new app.codes.first.ui.listeners.IndexClickListener(this, 3);
        mCallback1 = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with 0x10, which every mask below contains. The first
                // pass therefore reads all three fields and also attaches the watchers and click
                // listeners that only 0x10 triggers.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (cn.seldenor.apublic.cert.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c. A new view model therefore refreshes all
            // three texts and moves the field registrations to its fields, while the listeners
            // stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cn.seldenor.apublic.cert.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration. Case 0 is taxiCompany and sets 0x1, case 1 is
        // licensePlateArea and sets 0x2, and case 2 is jobNumber and sets 0x4. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxiCompany, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; other property ids return false and
        // cause no rebind.
        if (fieldId == cn.seldenor.apublic.cert.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLicensePlateArea, int fieldId) {
        // Bit 0x2 feeds mask 0x1a, which updates thirdLabel.
        if (fieldId == cn.seldenor.apublic.cert.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelJobNumber, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which updates secondInput.
        if (fieldId == cn.seldenor.apublic.cert.BR._all) {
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
        // Flags are taken and cleared in one locked step, so a change arriving mid-pass schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;
        java.lang.String viewModelTaxiCompanyGet = null;
        java.lang.String viewModelLicensePlateAreaGet = null;
        java.lang.String viewModelJobNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxiCompany = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicensePlateArea = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJobNumber = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is taxiCompany (0x1), viewModel (0x8) and invalidate (0x10). For example,
            // typing in secondInput only sets 0x4, so this block and firstInput's setText are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taxiCompany
                        viewModelTaxiCompany = viewModel.getTaxiCompany();
                    }
                    // Registering null when the view model or field is missing removes the
                    // listener from a field watched before.
                    updateRegistration(0, viewModelTaxiCompany);


                    if (viewModelTaxiCompany != null) {
                        // read viewModel.taxiCompany.get()
                        viewModelTaxiCompanyGet = viewModelTaxiCompany.get();
                    }
            }
            // 0x1a is licensePlateArea (0x2), viewModel (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.licensePlateArea
                        viewModelLicensePlateArea = viewModel.getLicensePlateArea();
                    }
                    updateRegistration(1, viewModelLicensePlateArea);


                    if (viewModelLicensePlateArea != null) {
                        // read viewModel.licensePlateArea.get()
                        viewModelLicensePlateAreaGet = viewModelLicensePlateArea.get();
                    }
            }
            // 0x1c is jobNumber (0x4), viewModel (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.jobNumber
                        viewModelJobNumber = viewModel.getJobNumber();
                    }
                    updateRegistration(2, viewModelJobNumber);


                    if (viewModelJobNumber != null) {
                        // read viewModel.jobNumber.get()
                        viewModelJobNumberGet = viewModelJobNumber.get();
                    }
            }
        }
        // A null view model or field gives null here, which empties firstInput.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelTaxiCompanyGet);
        }
        // Watchers and click listeners are attached only on the invalidate pass. The inverse
        // listeners and onIndexClick read mViewModel when they run, so they keep working after
        // setViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
            this.firstIcon.setOnClickListener(mCallback2);
            this.secondIcon.setOnClickListener(mCallback1);
            this.thirdLabel.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdInputListener);
            this.helpText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same as firstInput: null empties secondInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelJobNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // thirdLabel shows licensePlateArea, and its watcher thirdInputListener is the path
            // back into that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelLicensePlateAreaGet);
        }
    }
    // callback functions
    @Override
    public final void onIndexClick(int callbackId, android.view.View callbackArg1) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel = mViewModel;



        // callbackId becomes the isFastClick argument. A tap on firstIcon (id 2) calls
        // isFastClick(2), a tap on secondIcon (id 1) calls isFastClick(1), and any id outside 1 to
        // 4 does nothing.
        switch(callbackId) {
            case 1: {
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModel1JavaLangObjectNull = false;

                // Case 1 reads mViewModel into its own local but applies the same null check as
                // the other cases.
                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {


                    viewModel1.isFastClick(1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Each case does nothing when no view model is set.
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(3);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(4);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taxiCompany
        flag 1 (0x2L): viewModel.licensePlateArea
        flag 2 (0x4L): viewModel.jobNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
