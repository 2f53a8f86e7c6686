/*
 * Keeps a car-entry form in step with a CertAddCarSViewModel through two-way data binding. The
 * constructor maps the inflated views, creates sixteen click listeners, and calls invalidateAll,
 * which schedules executeBindings. Each of the view model's fifteen observable fields owns one bit
 * of mDirtyFlags, and onFieldChange sets that bit. executeBindings copies and clears the flags,
 * re-reads and re-subscribes only the marked fields, and writes their values into views. Eight
 * edit fields push typed text back into view-model fields through InverseBindingListener handlers,
 * and sixteen clickable views route through onIndexClick into viewModel.isFastClick.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Passes nine image views, a LinearLayout and two TextViews to the superclass constructor. It is
 * also the ClickCallback given to every IndexClickListener it builds, so all sixteen view clicks
 * end in onIndexClick.
 */
public class CertActivityCarAddSpecialBindingImpl extends CertActivityCarAddSpecialBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    /**
     * Null, so mapBindings treats the layout as having no included binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place two views that carry ids but no binding tags into the array: tv_model
     * at slot 26 and ll_visi at slot 27. The array constructor then reads slot 26 as a TextView
     * and slot 27 as a LinearLayout for the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set before sViewsWithIds is filled, and both are final, so the first constructor always
        // sees both ready.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_model, 26);
        sViewsWithIds.put(R.id.ll_visi, 27);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 of the bindings array; it receives viewModel.commentLabels through loadRecyclerData
     * whenever bit 0x200, 0x8000 or 0x10000 is marked.
     */
    @NonNull
    public final cn.seldenor.lpublic.view.AutoBindingRecycleView recyclerView;
    /**
     * Slot 10; two-way bound to viewModel.licencePlateNumber (dirty bit 0x4). executeBindings
     * writes the field's value in, and nameEdittextandroidTextAttrChanged writes typed text back.
     */
    @NonNull
    public final android.widget.EditText nameEdit;
    /**
     * Slot 11; two-way bound to viewModel.ownerName (dirty bit 0x40, registration slot 6).
     */
    @NonNull
    public final android.widget.EditText contactEdit;
    /**
     * Slot 12; shows viewModel.vehicleBrand (bit 0x2000) one way only, and its clicks go through
     * mCallback9.
     */
    @NonNull
    public final android.widget.TextView modelText;
    /**
     * Slot 13; two-way bound to viewModel.emissions (bit 0x100, registration slot 8).
     */
    @NonNull
    public final android.widget.EditText vinEdit;
    /**
     * Slot 14; shows viewModel.vehicleRegistrationDate (bit 0x8), and its clicks go through
     * mCallback10.
     */
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * Slot 15; two-way bound to viewModel.engineNumber (bit 0x400, registration slot 10).
     */
    @NonNull
    public final android.widget.EditText engineEdit;
    /**
     * Slot 16; two-way bound to viewModel.vehicleIdentificationNumber (bit 0x1, registration slot
     * 0).
     */
    @NonNull
    public final android.widget.EditText colorEdit;
    /**
     * Slot 17; shows viewModel.seatsNum (bit 0x20), and its clicks go through mCallback11.
     */
    @NonNull
    public final android.widget.TextView brandText;
    /**
     * Slot 18; shows viewModel.hasCoDriver (bit 0x1000), and its clicks go through mCallback12.
     */
    @NonNull
    public final android.widget.TextView remarkText;
    /**
     * Slot 21; two-way bound to viewModel.coDriverName (bit 0x2, registration slot 1).
     */
    @NonNull
    public final android.widget.EditText seatEdit;
    /**
     * Slot 22; two-way bound to viewModel.coDrivingLicenseNumber (bit 0x10, registration slot 4).
     */
    @NonNull
    public final android.widget.EditText yearEdit;
    /**
     * Slot 23; shows viewModel.coDriverReceiveDate (bit 0x80), and its clicks go through
     * mCallback15.
     */
    @NonNull
    public final android.widget.TextView ownerText;
    /**
     * Slot 24; two-way bound to viewModel.coDriverMobile (bit 0x4000, registration slot 14).
     */
    @NonNull
    public final android.widget.EditText mileageEdit;
    /**
     * Slot 9; shows viewModel.licencePlateProvince (bit 0x800), and its clicks go through
     * mCallback8.
     */
    @NonNull
    public final android.widget.TextView typeText;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Each mCallbackN is an IndexClickListener created in the constructor with this binding and
     * index N. They are attached to views only in the full-rebind branch of executeBindings, so a
     * view has no click listener until the first pass with bit 0x10000 runs.
     */
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when nameEdit's text changes and copies the text, read as a String, into
        // viewModel.licencePlateNumber. If mViewModel or that field is null, the typed text is
        // dropped and the view model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.licencePlateNumber
            //         is viewModel.licencePlateNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.licencePlateNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelLicencePlateNumber = null;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            // viewModel.licencePlateNumber != null
            boolean viewModelLicencePlateNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Reads the field object from the view model on every keystroke rather than
                // reusing a stored one, so the text goes to whichever field the current view model
                // holds.
                viewModelLicencePlateNumber = viewModel.getLicencePlateNumber();

                viewModelLicencePlateNumberJavaLangObjectNull = (viewModelLicencePlateNumber) != (null);
                if (viewModelLicencePlateNumberJavaLangObjectNull) {




                    // A set with a new value notifies the field's observers, including this
                    // binding through registration slot 2. That marks bit 0x4, and the next pass
                    // writes the same text back into nameEdit, where the text adapter skips
                    // unchanged text, so typing does not loop.
                    viewModelLicencePlateNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener contactEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when contactEdit's text changes and stores it in viewModel.ownerName. Nothing is
        // stored while mViewModel or ownerName is null. The set then comes back through slot 6 as
        // bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerName
            //         is viewModel.ownerName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            // localize variables for thread safety
            // viewModel.ownerName != null
            boolean viewModelOwnerNameJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ownerName
            androidx.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                // Fetches the ObservableField itself, not its value, because the write must go
                // through set for observers to be notified.
                viewModelOwnerName = viewModel.getOwnerName();

                viewModelOwnerNameJavaLangObjectNull = (viewModelOwnerName) != (null);
                if (viewModelOwnerNameJavaLangObjectNull) {




                    viewModelOwnerName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener vinEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when vinEdit's text changes and stores it in viewModel.emissions, the same field
        // that executeBindings reads into vinEdit. A null view model or field drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.emissions
            //         is viewModel.emissions.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vinEdit);
            // localize variables for thread safety
            // viewModel.emissions != null
            boolean viewModelEmissionsJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            // viewModel.emissions
            androidx.databinding.ObservableField<java.lang.String> viewModelEmissions = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmissions = viewModel.getEmissions();

                viewModelEmissionsJavaLangObjectNull = (viewModelEmissions) != (null);
                if (viewModelEmissionsJavaLangObjectNull) {




                    // The resulting notification comes back through registration slot 8 as dirty
                    // bit 0x100.
                    viewModelEmissions.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener engineEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when engineEdit's text changes and stores it in viewModel.engineNumber, which
        // loops back through registration slot 10 as bit 0x400. Input is ignored while either
        // reference is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.engineNumber
            //         is viewModel.engineNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(engineEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.engineNumber != null
            boolean viewModelEngineNumberJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            // viewModel.engineNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelEngineNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEngineNumber = viewModel.getEngineNumber();

                viewModelEngineNumberJavaLangObjectNull = (viewModelEngineNumber) != (null);
                if (viewModelEngineNumberJavaLangObjectNull) {




                    viewModelEngineNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener colorEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when colorEdit's text changes and stores it in
        // viewModel.vehicleIdentificationNumber, the field shown in colorEdit. It comes back
        // through slot 0 as bit 0x1, and nothing is written while the view model or field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleIdentificationNumber
            //         is viewModel.vehicleIdentificationNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(colorEdit);
            // localize variables for thread safety
            // viewModel.vehicleIdentificationNumber != null
            boolean viewModelVehicleIdentificationNumberJavaLangObjectNull = false;
            // viewModel.vehicleIdentificationNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelVehicleIdentificationNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVehicleIdentificationNumber = viewModel.getVehicleIdentificationNumber();

                viewModelVehicleIdentificationNumberJavaLangObjectNull = (viewModelVehicleIdentificationNumber) != (null);
                if (viewModelVehicleIdentificationNumberJavaLangObjectNull) {




                    viewModelVehicleIdentificationNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener seatEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when seatEdit's text changes and stores it in viewModel.coDriverName, which loops
        // back through slot 1 as bit 0x2. Text typed before a view model is set is not kept
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.coDriverName
            //         is viewModel.coDriverName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seatEdit);
            // localize variables for thread safety
            // viewModel.coDriverName != null
            boolean viewModelCoDriverNameJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coDriverName
            androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {






                viewModelCoDriverName = viewModel.getCoDriverName();

                viewModelCoDriverNameJavaLangObjectNull = (viewModelCoDriverName) != (null);
                if (viewModelCoDriverNameJavaLangObjectNull) {




                    viewModelCoDriverName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener yearEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when yearEdit's text changes and stores it in viewModel.coDrivingLicenseNumber,
        // which loops back through slot 4 as bit 0x10. Either reference being null drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.coDrivingLicenseNumber
            //         is viewModel.coDrivingLicenseNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yearEdit);
            // localize variables for thread safety
            // viewModel.coDrivingLicenseNumber != null
            boolean viewModelCoDrivingLicenseNumberJavaLangObjectNull = false;
            // viewModel.coDrivingLicenseNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelCoDrivingLicenseNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCoDrivingLicenseNumber = viewModel.getCoDrivingLicenseNumber();

                viewModelCoDrivingLicenseNumberJavaLangObjectNull = (viewModelCoDrivingLicenseNumber) != (null);
                if (viewModelCoDrivingLicenseNumberJavaLangObjectNull) {




                    viewModelCoDrivingLicenseNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mileageEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when mileageEdit's text changes and stores it in viewModel.coDriverMobile, which
        // loops back through slot 14 as bit 0x4000. Either reference being null drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.coDriverMobile
            //         is viewModel.coDriverMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mileageEdit);
            // localize variables for thread safety
            // viewModel.coDriverMobile != null
            boolean viewModelCoDriverMobileJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coDriverMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverMobile = null;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCoDriverMobile = viewModel.getCoDriverMobile();

                viewModelCoDriverMobileJavaLangObjectNull = (viewModelCoDriverMobile) != (null);
                if (viewModelCoDriverMobileJavaLangObjectNull) {




                    viewModelCoDriverMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x4000 each mark one view-model field, in the order of onFieldChange's local ids
     * 0 to 14. Bit 0x8000 marks a new view model and bit 0x10000 a full rebind. The value starts
     * as -1L, all bits set, until the constructor's invalidateAll replaces it with 0x10000. Every
     * later read and write in this class holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    /**
     * Used at inflation. mapBindings walks root and collects 28 views into an array, the tagged
     * ones plus the two listed in sViewsWithIds, indexed 0 to 27, and hands it to the array
     * constructor.
     */
    public CertActivityCarAddSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public CertActivityCarAddSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable registration slots, matching localFieldId 0 to 14 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing each bound view's tag removes the binding marker left in the layout, so the tag
        // is free for other use after mapping.
        this.ivBodyImage1.setTag(null);
        this.ivBodyImage2.setTag(null);
        this.ivCommercialPolicy.setTag(null);
        this.ivDeputyDriverDrivingLicenceDeputy.setTag(null);
        this.ivDeputyDriverDrivingLicencePositive.setTag(null);
        this.ivDriverLicense.setTag(null);
        this.ivVehicleLicenseDeputy.setTag(null);
        this.ivVehicleLicensePositive.setTag(null);
        this.ivVehicleOperatingLicense.setTag(null);
        // Slot 0 is the root ScrollView. It takes no binding expressions, but its tag is still
        // cleared like the others.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (cn.seldenor.lpublic.view.AutoBindingRecycleView) bindings[1];
        this.recyclerView.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[10];
        this.nameEdit.setTag(null);
        this.contactEdit = (android.widget.EditText) bindings[11];
        this.contactEdit.setTag(null);
        this.modelText = (android.widget.TextView) bindings[12];
        this.modelText.setTag(null);
        this.vinEdit = (android.widget.EditText) bindings[13];
        this.vinEdit.setTag(null);
        this.priceText = (android.widget.TextView) bindings[14];
        this.priceText.setTag(null);
        this.engineEdit = (android.widget.EditText) bindings[15];
        this.engineEdit.setTag(null);
        this.colorEdit = (android.widget.EditText) bindings[16];
        this.colorEdit.setTag(null);
        this.brandText = (android.widget.TextView) bindings[17];
        this.brandText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[18];
        this.remarkText.setTag(null);
        this.seatEdit = (android.widget.EditText) bindings[21];
        this.seatEdit.setTag(null);
        this.yearEdit = (android.widget.EditText) bindings[22];
        this.yearEdit.setTag(null);
        this.ownerText = (android.widget.TextView) bindings[23];
        this.ownerText.setTag(null);
        this.mileageEdit = (android.widget.EditText) bindings[24];
        this.mileageEdit.setTag(null);
        this.typeText = (android.widget.TextView) bindings[9];
        this.typeText.setTag(null);
        this.titleView.setTag(null);
        // Associates this binding with the root view, so looking up a binding from the root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        // Each index here matches a case of the same number in onIndexClick's switch.
        mCallback13 = new app.codes.first.ui.listeners.IndexClickListener(this, 13);
        mCallback7 = new app.codes.first.ui.listeners.IndexClickListener(this, 7);
        mCallback5 = new app.codes.first.ui.listeners.IndexClickListener(this, 5);
        mCallback11 = new app.codes.first.ui.listeners.IndexClickListener(this, 11);
        mCallback15 = new app.codes.first.ui.listeners.IndexClickListener(this, 15);
        mCallback3 = new app.codes.first.ui.listeners.IndexClickListener(this, 3);
        mCallback9 = new app.codes.first.ui.listeners.IndexClickListener(this, 9);
        mCallback2 = new app.codes.first.ui.listeners.IndexClickListener(this, 2);
        mCallback14 = new app.codes.first.ui.listeners.IndexClickListener(this, 14);
        mCallback10 = new app.codes.first.ui.listeners.IndexClickListener(this, 10);
        mCallback4 = new app.codes.first.ui.listeners.IndexClickListener(this, 4);
        mCallback8 = new app.codes.first.ui.listeners.IndexClickListener(this, 8);
        mCallback16 = new app.codes.first.ui.listeners.IndexClickListener(this, 16);
        mCallback6 = new app.codes.first.ui.listeners.IndexClickListener(this, 6);
        mCallback12 = new app.codes.first.ui.listeners.IndexClickListener(this, 12);
        // Called last because the rebind it requests touches every view, listener and
        // inverse-listener field, which must all be assigned by then.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10000 instead of OR-ing, which drops any pending bits. Every
     * mask in executeBindings includes 0x10000, so the next pass re-reads and re-registers all
     * fields and reattaches every listener and text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Called outside the lock. It asks the library to schedule executeBindings and does not
        // bind directly.
        requestRebind();
    }

    /**
     * Returns true while any bit is set. For example, after setViewModel sets 0x8000 it stays true
     * until executeBindings copies and clears the flags.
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
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, so callers
     * can tell that the variable does not belong to this layout. A non-null value of another type
     * fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel ViewModel) {
        // Stored before the dirty bit is set, so a pass triggered by that bit sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every field mask in executeBindings (0x18000 | fieldBit), so a
            // new view model makes the next pass re-read and re-register all fifteen fields and
            // drop subscriptions to the old model's fields.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed,
        // before the rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. For example, slot
     * 6 is ownerName and marks bit 0x40, which later updates contactEdit. The return value tells
     * the library whether to request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleIdentificationNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLicencePlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVehicleRegistrationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCoDrivingLicenseNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSeatsNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOwnerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCoDriverReceiveDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmissions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCommentLabels((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem>) object, fieldId);
            case 10 :
                return onChangeViewModelEngineNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLicencePlateProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelHasCoDriver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelVehicleBrand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCoDriverMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 14 are not registered by this class, so they leave the flags untouched
        // and ask for no rebind.
        return false;
    }
    /**
     * Only whole-value notifications (BR._all), such as ObservableField.set sends, mark bit 0x1.
     * Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelVehicleIdentificationNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleIdentificationNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives seatEdit's text from coDriverName.
     */
    private boolean onChangeViewModelCoDriverName(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives nameEdit's text from licencePlateNumber. It is also the bit that
     * nameEdit's own inverse listener triggers when it stores typed text.
     */
    private boolean onChangeViewModelLicencePlateNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelLicencePlateNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later drives priceText from vehicleRegistrationDate, a field with no inverse
     * listener, so only view-model changes reach this handler.
     */
    private boolean onChangeViewModelVehicleRegistrationDate(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleRegistrationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later drives yearEdit from coDrivingLicenseNumber.
     */
    private boolean onChangeViewModelCoDrivingLicenseNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDrivingLicenseNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later drives brandText from seatsNum.
     */
    private boolean onChangeViewModelSeatsNum(androidx.databinding.ObservableField<java.lang.String> ViewModelSeatsNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later drives contactEdit from ownerName.
     */
    private boolean onChangeViewModelOwnerName(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later drives ownerText from coDriverReceiveDate.
     */
    private boolean onChangeViewModelCoDriverReceiveDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverReceiveDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later drives vinEdit from emissions.
     */
    private boolean onChangeViewModelEmissions(androidx.databinding.ObservableField<java.lang.String> ViewModelEmissions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The slot-9 object is an ObservableArrayList, not a field. A BR._all notification on it sets
     * bit 0x200, which resends the list to recyclerView.
     */
    private boolean onChangeViewModelCommentLabels(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem> ViewModelCommentLabels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later drives engineEdit from engineNumber.
     */
    private boolean onChangeViewModelEngineNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 later drives typeText from licencePlateProvince.
     */
    private boolean onChangeViewModelLicencePlateProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelLicencePlateProvince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 later drives remarkText from hasCoDriver.
     */
    private boolean onChangeViewModelHasCoDriver(androidx.databinding.ObservableField<java.lang.String> ViewModelHasCoDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 later drives modelText from vehicleBrand.
     */
    private boolean onChangeViewModelVehicleBrand(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, the highest field bit, later drives mileageEdit from coDriverMobile.
     */
    private boolean onChangeViewModelCoDriverMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads and subscribes every field whose bit is marked, then
     * writes views and attaches listeners under the same masks, so each view is written in the
     * same pass that read its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock and the rest of the method works on the
        // copy. A change that arrives mid-pass sets fresh bits and triggers another pass instead
        // of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model or field passes null to the text
        // setters below.
        java.lang.String viewModelVehicleIdentificationNumberGet = null;
        java.lang.String viewModelCoDriverNameGet = null;
        java.lang.String viewModelLicencePlateNumberGet = null;
        java.lang.String viewModelVehicleRegistrationDateGet = null;
        java.lang.String viewModelEmissionsGet = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.item.ListItem> viewModelCommentLabels = null;
        java.lang.String viewModelEngineNumberGet = null;
        java.lang.String viewModelLicencePlateProvinceGet = null;
        java.lang.String viewModelHasCoDriverGet = null;
        java.lang.String viewModelVehicleBrandGet = null;
        java.lang.String viewModelCoDriverMobileGet = null;
        // Read once, so every block in this pass works from the same view model even if
        // setViewModel runs concurrently.
        cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;
        java.lang.String viewModelCoDrivingLicenseNumberGet = null;
        java.lang.String viewModelSeatsNumGet = null;
        java.lang.String viewModelOwnerNameGet = null;
        java.lang.String viewModelCoDriverReceiveDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleIdentificationNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicencePlateNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleRegistrationDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDrivingLicenseNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeatsNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverReceiveDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmissions = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicencePlateProvince = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHasCoDriver = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleBrand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverMobile = null;

        // 0x1ffff covers all seventeen bits, so the read phase is skipped only when nothing at all
        // is marked.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is 0x10000 (full rebind) plus 0x8000 (new view model) plus 0x1 (this field),
            // so any one of them re-reads vehicleIdentificationNumber. Each block below follows
            // the same pattern with its own field bit.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleIdentificationNumber
                        viewModelVehicleIdentificationNumber = viewModel.getVehicleIdentificationNumber();
                    }
                    // Subscribes slot 0 to the current field object and replaces any earlier
                    // subscription in that slot. When the field is null this only unsubscribes, so
                    // a cleared view model leaves no listener on an old field.
                    updateRegistration(0, viewModelVehicleIdentificationNumber);


                    // Guarded separately from viewModel, because the view model may return a null
                    // field.
                    if (viewModelVehicleIdentificationNumber != null) {
                        // read viewModel.vehicleIdentificationNumber.get()
                        viewModelVehicleIdentificationNumberGet = viewModelVehicleIdentificationNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverName
                        viewModelCoDriverName = viewModel.getCoDriverName();
                    }
                    updateRegistration(1, viewModelCoDriverName);


                    if (viewModelCoDriverName != null) {
                        // read viewModel.coDriverName.get()
                        viewModelCoDriverNameGet = viewModelCoDriverName.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licencePlateNumber
                        viewModelLicencePlateNumber = viewModel.getLicencePlateNumber();
                    }
                    // Registration slot 2 must stay in step with case 2 of onFieldChange, which
                    // maps it back to bit 0x4.
                    updateRegistration(2, viewModelLicencePlateNumber);


                    if (viewModelLicencePlateNumber != null) {
                        // read viewModel.licencePlateNumber.get()
                        viewModelLicencePlateNumberGet = viewModelLicencePlateNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleRegistrationDate
                        viewModelVehicleRegistrationDate = viewModel.getVehicleRegistrationDate();
                    }
                    updateRegistration(3, viewModelVehicleRegistrationDate);


                    if (viewModelVehicleRegistrationDate != null) {
                        // read viewModel.vehicleRegistrationDate.get()
                        viewModelVehicleRegistrationDateGet = viewModelVehicleRegistrationDate.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDrivingLicenseNumber
                        viewModelCoDrivingLicenseNumber = viewModel.getCoDrivingLicenseNumber();
                    }
                    updateRegistration(4, viewModelCoDrivingLicenseNumber);


                    if (viewModelCoDrivingLicenseNumber != null) {
                        // read viewModel.coDrivingLicenseNumber.get()
                        viewModelCoDrivingLicenseNumberGet = viewModelCoDrivingLicenseNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seatsNum
                        viewModelSeatsNum = viewModel.getSeatsNum();
                    }
                    updateRegistration(5, viewModelSeatsNum);


                    if (viewModelSeatsNum != null) {
                        // read viewModel.seatsNum.get()
                        viewModelSeatsNumGet = viewModelSeatsNum.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerName
                        viewModelOwnerName = viewModel.getOwnerName();
                    }
                    // Slot 6 pairs with case 6 of onFieldChange and bit 0x40.
                    updateRegistration(6, viewModelOwnerName);


                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.get()
                        viewModelOwnerNameGet = viewModelOwnerName.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverReceiveDate
                        viewModelCoDriverReceiveDate = viewModel.getCoDriverReceiveDate();
                    }
                    updateRegistration(7, viewModelCoDriverReceiveDate);


                    if (viewModelCoDriverReceiveDate != null) {
                        // read viewModel.coDriverReceiveDate.get()
                        viewModelCoDriverReceiveDateGet = viewModelCoDriverReceiveDate.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emissions
                        viewModelEmissions = viewModel.getEmissions();
                    }
                    updateRegistration(8, viewModelEmissions);


                    if (viewModelEmissions != null) {
                        // read viewModel.emissions.get()
                        viewModelEmissionsGet = viewModelEmissions.get();
                    }
            }
            // 0x18200 selects commentLabels, slot 9, the only collection among the registered
            // objects.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentLabels
                        viewModelCommentLabels = viewModel.getCommentLabels();
                    }
                    // Only subscribed here, not unwrapped. The list object itself is handed to
                    // loadRecyclerData later in this pass.
                    updateRegistration(9, viewModelCommentLabels);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineNumber
                        viewModelEngineNumber = viewModel.getEngineNumber();
                    }
                    updateRegistration(10, viewModelEngineNumber);


                    if (viewModelEngineNumber != null) {
                        // read viewModel.engineNumber.get()
                        viewModelEngineNumberGet = viewModelEngineNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.licencePlateProvince
                        viewModelLicencePlateProvince = viewModel.getLicencePlateProvince();
                    }
                    updateRegistration(11, viewModelLicencePlateProvince);


                    if (viewModelLicencePlateProvince != null) {
                        // read viewModel.licencePlateProvince.get()
                        viewModelLicencePlateProvinceGet = viewModelLicencePlateProvince.get();
                    }
            }
            // 0x19000 is 0x18000 plus 0x1000 for hasCoDriver, because adding 0x1000 carries into
            // the fourth hex digit.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCoDriver
                        viewModelHasCoDriver = viewModel.getHasCoDriver();
                    }
                    updateRegistration(12, viewModelHasCoDriver);


                    if (viewModelHasCoDriver != null) {
                        // read viewModel.hasCoDriver.get()
                        viewModelHasCoDriverGet = viewModelHasCoDriver.get();
                    }
            }
            // 0x1a000 is 0x18000 plus 0x2000 for vehicleBrand.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleBrand
                        viewModelVehicleBrand = viewModel.getVehicleBrand();
                    }
                    updateRegistration(13, viewModelVehicleBrand);


                    if (viewModelVehicleBrand != null) {
                        // read viewModel.vehicleBrand.get()
                        viewModelVehicleBrandGet = viewModelVehicleBrand.get();
                    }
            }
            // 0x1c000 is 0x18000 plus 0x4000 for coDriverMobile.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverMobile
                        viewModelCoDriverMobile = viewModel.getCoDriverMobile();
                    }
                    updateRegistration(14, viewModelCoDriverMobile);


                    if (viewModelCoDriverMobile != null) {
                        // read viewModel.coDriverMobile.get()
                        viewModelCoDriverMobileGet = viewModelCoDriverMobile.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

            // Click listeners and text watchers are set only on a full rebind. They look up
            // mViewModel when they fire, so a new view model alone (0x8000) needs no reattachment.
            this.ivBodyImage1.setOnClickListener(mCallback6);
            this.ivBodyImage2.setOnClickListener(mCallback7);
            this.ivCommercialPolicy.setOnClickListener(mCallback3);
            this.ivDeputyDriverDrivingLicenceDeputy.setOnClickListener(mCallback14);
            this.ivDeputyDriverDrivingLicencePositive.setOnClickListener(mCallback13);
            this.ivDriverLicense.setOnClickListener(mCallback4);
            this.ivVehicleLicenseDeputy.setOnClickListener(mCallback2);
            this.ivVehicleLicensePositive.setOnClickListener(mCallback1);
            this.ivVehicleOperatingLicense.setOnClickListener(mCallback5);
            // The three null callbacks leave only the inverse listener active, so each text change
            // on nameEdit runs only nameEdittextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactEdittextandroidTextAttrChanged);
            // modelText is a TextView and gets a click listener, not a watcher, so its shown value
            // changes only from the view model.
            this.modelText.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vinEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vinEdittextandroidTextAttrChanged);
            this.priceText.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.engineEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, engineEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, colorEdittextandroidTextAttrChanged);
            this.brandText.setOnClickListener(mCallback11);
            this.remarkText.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seatEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seatEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yearEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yearEdittextandroidTextAttrChanged);
            this.ownerText.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mileageEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mileageEdittextandroidTextAttrChanged);
            this.typeText.setOnClickListener(mCallback8);
            // titleView is set up by the superclass, but its click is wired here, through
            // mCallback16.
            this.titleView.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Receives null when mViewModel is null or returns no list.
            cn.seldenor.lpublic.config.BindingAdapterKt.loadRecyclerData(this.recyclerView, viewModelCommentLabels);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The text adapter leaves nameEdit alone when the text is unchanged. This is what
            // stops the write-back triggered by nameEdit's own inverse listener from resetting the
            // cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelLicencePlateNumberGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelOwnerNameGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // One-way display of vehicleBrand; modelText has no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, viewModelVehicleBrandGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Writes emissions into vinEdit, the same field vinEdit's inverse listener stores
            // into, which closes the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinEdit, viewModelEmissionsGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // One-way display of vehicleRegistrationDate in priceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelVehicleRegistrationDateGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineEdit, viewModelEngineNumberGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // Writes vehicleIdentificationNumber into colorEdit, which pairs with colorEdit's
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorEdit, viewModelVehicleIdentificationNumberGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // One-way display of seatsNum in brandText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, viewModelSeatsNumGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // One-way display of hasCoDriver in remarkText, as plain text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelHasCoDriverGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatEdit, viewModelCoDriverNameGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearEdit, viewModelCoDrivingLicenseNumberGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // One-way display of coDriverReceiveDate in ownerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, viewModelCoDriverReceiveDateGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageEdit, viewModelCoDriverMobileGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // One-way display of licencePlateProvince in typeText, the last view written in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelLicencePlateProvinceGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onIndexClick(int id, View item) {
        // id is the index of the IndexClickListener that fired. Each case reads mViewModel at
        // click time, so a click does nothing before a view model is set or after it is cleared to
        // null. Ids outside 1 to 16 fall through the switch unhandled.
        switch(id) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The result of isFastClick is not used; only the call itself matters here.
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivDeputyDriverDrivingLicencePositive, which got mCallback13 in
                    // executeBindings.
                    viewModel.isFastClick(13);
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivBodyImage2 through mCallback7.
                    viewModel.isFastClick(7);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivVehicleOperatingLicense through mCallback5.
                    viewModel.isFastClick(5);
                }
                break;
            }
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from brandText through mCallback11.
                    viewModel.isFastClick(11);
                }
                break;
            }
            case 15: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(16);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivCommercialPolicy through mCallback3.
                    viewModel.isFastClick(3);
                }
                break;
            }
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from modelText through mCallback9.
                    viewModel.isFastClick(9);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivVehicleLicenseDeputy through mCallback2.
                    viewModel.isFastClick(2);
                }
                break;
            }
            case 14: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivDeputyDriverDrivingLicenceDeputy through mCallback14.
                    viewModel.isFastClick(14);
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from priceText through mCallback10.
                    viewModel.isFastClick(10);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivDriverLicense through mCallback4.
                    viewModel.isFastClick(4);
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from typeText through mCallback8.
                    viewModel.isFastClick(8);
                }
                break;
            }
            case 16: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(15);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from ivBodyImage1 through mCallback6.
                    viewModel.isFastClick(6);
                }
                break;
            }
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from remarkText through mCallback12.
                    viewModel.isFastClick(12);
                }
                break;
            }
        }
    }

}
