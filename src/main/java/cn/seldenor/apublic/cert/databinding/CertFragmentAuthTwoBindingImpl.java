/*
 * Keeps a form layout and a CertAuthTwoViewModel in step. Fourteen observable string fields of the
 * view model are shown in views, eight edit boxes write typed text back into their fields, and
 * sixteen clickable views pass a fixed index to viewModel.isFastClick. Each change only sets bits
 * in the shared mDirtyFlags word and asks for a rebind: one bit per observable field, one for the
 * view model and one for a full refresh. executeBindings later swaps that word for zero under the
 * lock, re-reads only the marked fields and updates only their views. The full-refresh pass
 * installs the click listeners and text watchers made in the constructor.
 */
package cn.seldenor.apublic.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.seldenor.apublic.cert.BR;
import cn.seldenor.apublic.cert.R;

/**
 * Implements ClickCallback so every IndexClickListener built in the constructor calls back into
 * onIndexClick with its own index. The image views and the three views found through sViewsWithIds
 * live in fields of the base class, which the super constructor fills.
 */
public class CertFragmentAuthTwoBindingImpl extends CertFragmentAuthTwoBinding implements app.codes.first.ui.listeners.IndexClickListener.ClickCallback {

    /**
     * A null value tells mapBindings that no other layout is included here, so it has no nested
     * bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. Each resource id maps to the slot where
     * mapBindings stores that view in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 25 to 27 come after the bound views in slots 0 to 24, so the array needs 28
        // entries, which is the size the first constructor passes to mapBindings.
        sViewsWithIds.put(R.id.tv_model, 25);
        sViewsWithIds.put(R.id.rl_deputy_driver, 26);
        sViewsWithIds.put(R.id.ll_visi, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is that view's slot in the bindings array. Slots 9, 10,
     * 12, 14, 15, 20, 21 and 23 are edit boxes bound both ways; this one shows and receives
     * ownerName.
     */
    @NonNull
    public final android.widget.EditText mboundView10;
    /**
     * Shows vehicleBrandModelColor and sends index 9 when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Two-way box for emissions, watched by editTwoandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView12;
    /**
     * Shows vehicleRegistrationDate and sends index 10 when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Two-way box for engineNumber, watched by editThreeandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView14;
    /**
     * Two-way box for frameNumber, watched by editFourandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView15;
    /**
     * Shows seats and sends index 11 when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Shows coDriverFlag and sends index 12 when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Two-way box for coDriverName, watched by editFiveandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView20;
    /**
     * Two-way box for coDrivingLicenseNumber, watched by editSixandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView21;
    /**
     * Shows coDriverReceiveDate and takes clicks through mCallback54.
     */
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Two-way box for coDriverMobile, watched by editSevenandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView23;
    /**
     * Gets no text from the view model; it only takes clicks, through mCallback55.
     */
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * Shows plateProvince and sends index 8 when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * Two-way box for plateNumber, watched by editEightandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback46;
    /**
     * The number in an mCallback name is not the index it sends. mCallback40, for example, is
     * built with 5 and set on ivTwoVehicleOperatingLicense, so onIndexClick receives 5. All are
     * final, made once in the constructor and installed only by the full-refresh pass.
     */
    @Nullable
    public final View.OnClickListener mCallback40;
    /**
     * Index 13, set on ivTwoDeputyDriverDrivingLicencePositive.
     */
    @Nullable
    public final View.OnClickListener mCallback52;
    /**
     * Index 12, set on mboundView17.
     */
    @Nullable
    public final View.OnClickListener mCallback51;
    /**
     * Index 6, set on ivTwoBodyImage1.
     */
    @Nullable
    public final View.OnClickListener mCallback41;
    /**
     * Index 2, set on ivTwoVehicleLicenseDeputy.
     */
    @Nullable
    public final View.OnClickListener mCallback35;
    /**
     * Index 14, set on ivTwoDeputyDriverDrivingLicenceDeputy.
     */
    @Nullable
    public final View.OnClickListener mCallback53;
    /**
     * Index 1, set on ivTwoVehicleLicensePositive.
     */
    @Nullable
    public final View.OnClickListener mCallback34;
    /**
     * Index 7, set on ivTwoBodyImage2.
     */
    @Nullable
    public final View.OnClickListener mCallback36;
    /**
     * Index 15, set on mboundView22.
     */
    @Nullable
    public final View.OnClickListener mCallback54;
    /**
     * Index 3, set on ivTwoCommercialPolicy.
     */
    @Nullable
    public final View.OnClickListener mCallback42;
    /**
     * Index 10, set on mboundView13.
     */
    @Nullable
    public final View.OnClickListener mCallback47;
    /**
     * Index 8, set on mboundView8.
     */
    @Nullable
    public final View.OnClickListener mCallback37;
    /**
     * Index 4, set on ivTwoDriverLicense.
     */
    @Nullable
    public final View.OnClickListener mCallback43;
    /**
     * Index 16, set on mboundView24.
     */
    @Nullable
    public final View.OnClickListener mCallback55;
    /**
     * Index 11, set on mboundView16.
     */
    @Nullable
    public final View.OnClickListener mCallback48;
    /**
     * Runs after the text of mboundView10 changes and copies that text into viewModel.ownerName;
     * setTextWatcher hooks it up in the full-refresh pass. If there is no view model or no field,
     * the text is dropped. Writing the field notifies this binding through registration slot 7,
     * which sets bit 0x80 and rebinds the same text. The text adapter leaves a view alone when its
     * content is unchanged, so this echo stops after one round.
     */
    public InverseBindingListener editOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ownerName.get()
            //         is viewModel.ownerName.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.ownerName
            androidx.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no view model is set, typing still changes the box but nothing is stored, and
            // the next rebind after a view model arrives overwrites the box.
            if (viewModelJavaLangObjectNull) {


                // The getter is called again on each change instead of reusing the field
                // registered in executeBindings. Whatever field object the view model returns now
                // is the one that receives the text.
                viewModelOwnerName = viewModel.getOwnerName();

                if ((viewModelOwnerName) != (null)) {
                    // set notifies observers, which reach onFieldChange case 7 and mark the box
                    // for the next pass.
                    viewModelOwnerName.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView12 into viewModel.emissions. The write comes back through slot
     * 13, which sets bit 0x2000 and refreshes the same box.
     */
    public InverseBindingListener editTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emissions.get()
            //         is viewModel.emissions.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.emissions
            androidx.databinding.ObservableField<java.lang.String> viewModelEmissions = null;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Without a view model the edit is ignored, the same as in the other watchers.
                viewModelEmissions = viewModel.getEmissions();

                if ((viewModelEmissions) != (null)) {
                    viewModelEmissions.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView14 into viewModel.engineNumber. The notification comes back
     * through slot 8 and bit 0x100.
     */
    public InverseBindingListener editThreeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.engineNumber.get()
            //         is viewModel.engineNumber.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.engineNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelEngineNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched fresh here, so this watcher follows whichever field object
                // the view model currently returns.
                viewModelEngineNumber = viewModel.getEngineNumber();

                if ((viewModelEngineNumber) != (null)) {
                    viewModelEngineNumber.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView15 into viewModel.frameNumber. The notification comes back
     * through slot 2 and bit 0x4.
     */
    public InverseBindingListener editFourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.frameNumber.get()
            //         is viewModel.frameNumber.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.frameNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelFrameNumber = null;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFrameNumber = viewModel.getFrameNumber();

                if ((viewModelFrameNumber) != (null)) {
                    // Stores the typed text; the rebind it causes compares contents and does not
                    // rewrite the box.
                    viewModelFrameNumber.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView20 into viewModel.coDriverName. The notification comes back
     * through slot 12 and bit 0x1000.
     */
    public InverseBindingListener editFiveandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coDriverName.get()
            //         is viewModel.coDriverName.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel.coDriverName
            androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCoDriverName = viewModel.getCoDriverName();

                if ((viewModelCoDriverName) != (null)) {
                    // The stored value later reaches the box again through the 0xd000 mask in
                    // executeBindings.
                    viewModelCoDriverName.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView21 into viewModel.coDrivingLicenseNumber. The notification
     * comes back through slot 0 and bit 0x1.
     */
    public InverseBindingListener editSixandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coDrivingLicenseNumber.get()
            //         is viewModel.coDrivingLicenseNumber.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.coDrivingLicenseNumber != null
            boolean viewModelCoDrivingLicenseNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;
            // viewModel.coDrivingLicenseNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelCoDrivingLicenseNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCoDrivingLicenseNumber = viewModel.getCoDrivingLicenseNumber();
                // Keeping the null test in a flag gives the same result as the inline tests in the
                // other watchers.
                viewModelCoDrivingLicenseNumberJavaLangObjectNull = (viewModelCoDrivingLicenseNumber) != (null);
                if (viewModelCoDrivingLicenseNumberJavaLangObjectNull) {

                    viewModelCoDrivingLicenseNumber.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView23 into viewModel.coDriverMobile. The notification comes back
     * through slot 5 and bit 0x20.
     */
    public InverseBindingListener editSevenandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.coDriverMobile.get()
            //         is viewModel.coDriverMobile.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel.coDriverMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverMobile = null;
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCoDriverMobile = viewModel.getCoDriverMobile();

                if ((viewModelCoDriverMobile) != (null)) {
                    // Stores the typed text, which then follows the 0xc020 path back to the same
                    // box.
                    viewModelCoDriverMobile.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView9 into viewModel.plateNumber. The notification comes back
     * through slot 10 and bit 0x400.
     */
    public InverseBindingListener editEightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.plateNumber.get()
            //         is viewModel.plateNumber.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;
            // viewModel.plateNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPlateNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPlateNumber = viewModel.getPlateNumber();

                if ((viewModelPlateNumber) != (null)) {
                    // Stores the typed text, which then follows the 0xc400 path back to the same
                    // box.
                    viewModelPlateNumber.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };

    /**
     * Bits 0 to 13 stand for one observable field each, bit 14 for the view model and bit 15 for a
     * full refresh. The word starts with every bit set, so it already reports pending work, until
     * invalidateAll narrows it to 0x8000 at the end of the constructor. Every later read and write
     * in this class holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Walks the inflated tree once and collects its 28 views. Slots 0 to 24 come from the views'
     * binding tags and slots 25 to 27 from sViewsWithIds; the result goes to the second
     * constructor.
     */
    public CertFragmentAuthTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in bindings follows the layout, and each cast must match the view type placed
     * at that slot. The value 14 tells the base class how many observable registration slots to
     * reserve, which matches ids 0 to 13 used by updateRegistration and onFieldChange.
     */
    public CertFragmentAuthTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Each tag is cleared once mapBindings has used it to find the view.
        this.ivTwoBodyImage1.setTag(null);
        this.ivTwoBodyImage2.setTag(null);
        this.ivTwoCommercialPolicy.setTag(null);
        this.ivTwoDeputyDriverDrivingLicenceDeputy.setTag(null);
        this.ivTwoDeputyDriverDrivingLicencePositive.setTag(null);
        this.ivTwoDriverLicense.setTag(null);
        this.ivTwoVehicleLicenseDeputy.setTag(null);
        this.ivTwoVehicleLicensePositive.setTag(null);
        this.ivTwoVehicleOperatingLicense.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be looked up from the view tree.
        setRootTag(root);
        // listeners
        mCallback46 = new app.codes.first.ui.listeners.IndexClickListener(this, 9);
        // Each IndexClickListener holds this binding and a fixed index and passes that index to
        // onIndexClick as sourceId. The sixteen listeners use each of the indices 1 to 16 once.
        mCallback40 = new app.codes.first.ui.listeners.IndexClickListener(this, 5);
        mCallback52 = new app.codes.first.ui.listeners.IndexClickListener(this, 13);
        mCallback51 = new app.codes.first.ui.listeners.IndexClickListener(this, 12);
        mCallback41 = new app.codes.first.ui.listeners.IndexClickListener(this, 6);
        mCallback35 = new app.codes.first.ui.listeners.IndexClickListener(this, 2);
        mCallback53 = new app.codes.first.ui.listeners.IndexClickListener(this, 14);
        mCallback34 = new app.codes.first.ui.listeners.IndexClickListener(this, 1);
        mCallback36 = new app.codes.first.ui.listeners.IndexClickListener(this, 7);
        mCallback54 = new app.codes.first.ui.listeners.IndexClickListener(this, 15);
        mCallback42 = new app.codes.first.ui.listeners.IndexClickListener(this, 3);
        mCallback47 = new app.codes.first.ui.listeners.IndexClickListener(this, 10);
        mCallback37 = new app.codes.first.ui.listeners.IndexClickListener(this, 8);
        mCallback43 = new app.codes.first.ui.listeners.IndexClickListener(this, 4);
        mCallback55 = new app.codes.first.ui.listeners.IndexClickListener(this, 16);
        mCallback48 = new app.codes.first.ui.listeners.IndexClickListener(this, 11);
        // Comes last so the listeners above exist before the first pass installs them. The first
        // executeBindings then loads all fourteen fields.
        invalidateAll();
    }

    /**
     * Replaces the word with 0x8000 instead of OR-ing bits in. Every field mask in executeBindings
     * includes 0x8000, so this single bit makes the next pass re-read all fourteen fields and
     * install every listener and watcher again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The rebind request is made outside the lock, after the flag is in place.
        requestRebind();
    }

    /**
     * Answers true whenever any bit is still set; there are no included child bindings to check.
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
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell the
     * variable does not belong to this layout. An object of another type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every field mask in executeBindings contains 0x4000, so bit 14 makes the next pass re-read
     * all fourteen fields from the new view model and move each registration to the new field
     * objects. With a null view model each slot is unregistered and each bound view gets a null
     * value, which TextView shows as empty. The listener block is not rerun because 0x8000 stays
     * clear.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId notifies. The
     * case numbers must match the ids passed to updateRegistration in executeBindings, or a change
     * would set the wrong bit. Returning true makes the base class schedule a rebind; an unknown
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoDrivingLicenseNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoDriverFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrameNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSeats((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleBrandModelColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCoDriverMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCoDriverReceiveDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOwnerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEngineNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVehicleRegistrationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPlateNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPlateProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCoDriverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEmissions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, BR._all, sets a bit, and ObservableField.set sends that
     * id. Any other property id returns false and causes no rebind. Bit 0x1 later refreshes
     * mboundView21.
     */
    private boolean onChangeViewModelCoDrivingLicenseNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDrivingLicenseNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later refreshes mboundView17.
     */
    private boolean onChangeViewModelCoDriverFlag(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later refreshes mboundView15.
     */
    private boolean onChangeViewModelFrameNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelFrameNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later refreshes mboundView16.
     */
    private boolean onChangeViewModelSeats(androidx.databinding.ObservableField<java.lang.String> ViewModelSeats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later refreshes mboundView11.
     */
    private boolean onChangeViewModelVehicleBrandModelColor(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleBrandModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later refreshes mboundView23.
     */
    private boolean onChangeViewModelCoDriverMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later refreshes mboundView22.
     */
    private boolean onChangeViewModelCoDriverReceiveDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverReceiveDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later refreshes mboundView10.
     */
    private boolean onChangeViewModelOwnerName(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later refreshes mboundView14.
     */
    private boolean onChangeViewModelEngineNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelEngineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later refreshes mboundView13.
     */
    private boolean onChangeViewModelVehicleRegistrationDate(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleRegistrationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 later refreshes mboundView9.
     */
    private boolean onChangeViewModelPlateNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 later refreshes mboundView8.
     */
    private boolean onChangeViewModelPlateProvince(androidx.databinding.ObservableField<java.lang.String> ViewModelPlateProvince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 later refreshes mboundView20.
     */
    private boolean onChangeViewModelCoDriverName(androidx.databinding.ObservableField<java.lang.String> ViewModelCoDriverName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 later refreshes mboundView12.
     */
    private boolean onChangeViewModelEmissions(androidx.databinding.ObservableField<java.lang.String> ViewModelEmissions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind. Taking the word and zeroing it in one locked step means a change
     * that arrives during the pass sets fresh bits and gets its own pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.vehicleBrandModelColor
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleBrandModelColor = null;
        // viewModel.coDrivingLicenseNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDrivingLicenseNumber = null;
        // viewModel.emissions.get()
        java.lang.String viewModelEmissionsGet = null;
        // viewModel.plateNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateNumber = null;
        // viewModel.coDriverFlag.get()
        java.lang.String viewModelCoDriverFlagGet = null;
        // viewModel.coDriverName.get()
        java.lang.String viewModelCoDriverNameGet = null;
        // viewModel.coDrivingLicenseNumber.get()
        java.lang.String viewModelCoDrivingLicenseNumberGet = null;
        // viewModel.coDriverFlag
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverFlag = null;
        // viewModel.vehicleBrandModelColor.get()
        java.lang.String viewModelVehicleBrandModelColorGet = null;
        // viewModel.frameNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelFrameNumber = null;
        // viewModel.seats.get()
        java.lang.String viewModelSeatsGet = null;
        // viewModel.engineNumber.get()
        java.lang.String viewModelEngineNumberGet = null;
        // viewModel.coDriverMobile
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverMobile = null;
        // viewModel.coDriverMobile.get()
        java.lang.String viewModelCoDriverMobileGet = null;
        // viewModel.plateNumber.get()
        java.lang.String viewModelPlateNumberGet = null;
        // viewModel.coDriverReceiveDate
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverReceiveDate = null;
        // viewModel.vehicleRegistrationDate
        androidx.databinding.ObservableField<java.lang.String> viewModelVehicleRegistrationDate = null;
        // viewModel.vehicleRegistrationDate.get()
        java.lang.String viewModelVehicleRegistrationDateGet = null;
        // viewModel.emissions
        androidx.databinding.ObservableField<java.lang.String> viewModelEmissions = null;
        // viewModel.ownerName
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;
        // viewModel.ownerName.get()
        java.lang.String viewModelOwnerNameGet = null;
        // viewModel.coDriverName
        androidx.databinding.ObservableField<java.lang.String> viewModelCoDriverName = null;
        // viewModel.coDriverReceiveDate.get()
        java.lang.String viewModelCoDriverReceiveDateGet = null;
        // viewModel.seats
        androidx.databinding.ObservableField<java.lang.String> viewModelSeats = null;
        // viewModel.frameNumber.get()
        java.lang.String viewModelFrameNumberGet = null;
        // viewModel.engineNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelEngineNumber = null;
        // viewModel.plateProvince
        androidx.databinding.ObservableField<java.lang.String> viewModelPlateProvince = null;
        // viewModel.plateProvince.get()
        java.lang.String viewModelPlateProvinceGet = null;
        // viewModel
        cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;

        // Only bits 0 to 15 are ever set, so this test fails only for an empty snapshot, and then
        // nothing below changes.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block tests its own bit together with 0x4000 and 0x8000. For example, after
            // only ownerName changes the snapshot is 0x80: just the 0xc080 block runs, and the
            // other locals stay null. Their setText blocks use the same masks, so those nulls
            // never reach a view.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDrivingLicenseNumber
                        viewModelCoDrivingLicenseNumber = viewModel.getCoDrivingLicenseNumber();
                    }
                    // Registration comes before the read. It hooks this binding to the current
                    // field object under slot 0 and drops any hook on an earlier object; with null
                    // it only drops the hook.
                    updateRegistration(0, viewModelCoDrivingLicenseNumber);


                    if (viewModelCoDrivingLicenseNumber != null) {
                        // read viewModel.coDrivingLicenseNumber.get()
                        viewModelCoDrivingLicenseNumberGet = viewModelCoDrivingLicenseNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverFlag
                        viewModelCoDriverFlag = viewModel.getCoDriverFlag();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelCoDriverFlag);


                    if (viewModelCoDriverFlag != null) {
                        // read viewModel.coDriverFlag.get()
                        viewModelCoDriverFlagGet = viewModelCoDriverFlag.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameNumber
                        viewModelFrameNumber = viewModel.getFrameNumber();
                    }
                    // Slot 2, case 2 in onFieldChange.
                    updateRegistration(2, viewModelFrameNumber);


                    if (viewModelFrameNumber != null) {
                        // read viewModel.frameNumber.get()
                        viewModelFrameNumberGet = viewModelFrameNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seats
                        viewModelSeats = viewModel.getSeats();
                    }
                    // Slot 3, case 3 in onFieldChange.
                    updateRegistration(3, viewModelSeats);


                    if (viewModelSeats != null) {
                        // read viewModel.seats.get()
                        viewModelSeatsGet = viewModelSeats.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleBrandModelColor
                        viewModelVehicleBrandModelColor = viewModel.getVehicleBrandModelColor();
                    }
                    // Slot 4, case 4 in onFieldChange.
                    updateRegistration(4, viewModelVehicleBrandModelColor);


                    if (viewModelVehicleBrandModelColor != null) {
                        // read viewModel.vehicleBrandModelColor.get()
                        viewModelVehicleBrandModelColorGet = viewModelVehicleBrandModelColor.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverMobile
                        viewModelCoDriverMobile = viewModel.getCoDriverMobile();
                    }
                    // Slot 5, case 5 in onFieldChange.
                    updateRegistration(5, viewModelCoDriverMobile);


                    if (viewModelCoDriverMobile != null) {
                        // read viewModel.coDriverMobile.get()
                        viewModelCoDriverMobileGet = viewModelCoDriverMobile.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverReceiveDate
                        viewModelCoDriverReceiveDate = viewModel.getCoDriverReceiveDate();
                    }
                    // Slot 6, case 6 in onFieldChange.
                    updateRegistration(6, viewModelCoDriverReceiveDate);


                    if (viewModelCoDriverReceiveDate != null) {
                        // read viewModel.coDriverReceiveDate.get()
                        viewModelCoDriverReceiveDateGet = viewModelCoDriverReceiveDate.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ownerName
                        viewModelOwnerName = viewModel.getOwnerName();
                    }
                    // Slot 7, case 7 in onFieldChange. Re-registering the same object after an
                    // ownerName change leaves the hook as it was.
                    updateRegistration(7, viewModelOwnerName);


                    if (viewModelOwnerName != null) {
                        // read viewModel.ownerName.get()
                        viewModelOwnerNameGet = viewModelOwnerName.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.engineNumber
                        viewModelEngineNumber = viewModel.getEngineNumber();
                    }
                    // Slot 8, case 8 in onFieldChange.
                    updateRegistration(8, viewModelEngineNumber);


                    if (viewModelEngineNumber != null) {
                        // read viewModel.engineNumber.get()
                        viewModelEngineNumberGet = viewModelEngineNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vehicleRegistrationDate
                        viewModelVehicleRegistrationDate = viewModel.getVehicleRegistrationDate();
                    }
                    // Slot 9, case 9 in onFieldChange.
                    updateRegistration(9, viewModelVehicleRegistrationDate);


                    if (viewModelVehicleRegistrationDate != null) {
                        // read viewModel.vehicleRegistrationDate.get()
                        viewModelVehicleRegistrationDateGet = viewModelVehicleRegistrationDate.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateNumber
                        viewModelPlateNumber = viewModel.getPlateNumber();
                    }
                    // Slot 10, case 10 in onFieldChange.
                    updateRegistration(10, viewModelPlateNumber);


                    if (viewModelPlateNumber != null) {
                        // read viewModel.plateNumber.get()
                        viewModelPlateNumberGet = viewModelPlateNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateProvince
                        viewModelPlateProvince = viewModel.getPlateProvince();
                    }
                    // Slot 11, case 11 in onFieldChange.
                    updateRegistration(11, viewModelPlateProvince);


                    if (viewModelPlateProvince != null) {
                        // read viewModel.plateProvince.get()
                        viewModelPlateProvinceGet = viewModelPlateProvince.get();
                    }
            }
            // 0xd000 is 0x8000, 0x4000 and 0x1000 together: a full refresh, a new view model or a
            // coDriverName change.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coDriverName
                        viewModelCoDriverName = viewModel.getCoDriverName();
                    }
                    updateRegistration(12, viewModelCoDriverName);


                    if (viewModelCoDriverName != null) {
                        // read viewModel.coDriverName.get()
                        viewModelCoDriverNameGet = viewModelCoDriverName.get();
                    }
            }
            // 0xe000 is 0x8000, 0x4000 and 0x2000 together, the emissions bit plus the two shared
            // bits.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emissions
                        viewModelEmissions = viewModel.getEmissions();
                    }
                    updateRegistration(13, viewModelEmissions);


                    if (viewModelEmissions != null) {
                        // read viewModel.emissions.get()
                        viewModelEmissionsGet = viewModelEmissions.get();
                    }
            }
        }
        // Only invalidateAll sets this bit, so listeners and watchers are installed at
        // construction and on any later full invalidate, but not on setViewModel alone.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.ivTwoBodyImage1.setOnClickListener(mCallback41);
            this.ivTwoBodyImage2.setOnClickListener(mCallback36);
            this.ivTwoCommercialPolicy.setOnClickListener(mCallback42);
            this.ivTwoDeputyDriverDrivingLicenceDeputy.setOnClickListener(mCallback53);
            this.ivTwoDeputyDriverDrivingLicencePositive.setOnClickListener(mCallback52);
            this.ivTwoDriverLicense.setOnClickListener(mCallback43);
            this.ivTwoVehicleLicenseDeputy.setOnClickListener(mCallback35);
            this.ivTwoVehicleLicensePositive.setOnClickListener(mCallback34);
            this.ivTwoVehicleOperatingLicense.setOnClickListener(mCallback40);
            // The three null arguments add no before, on or after callbacks; only the inverse
            // listener is wired. The adapter removes any watcher it set on the view earlier, so
            // repeated full refreshes do not pile up watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, editOneandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback46);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, editTwoandroidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback47);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, editThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, editFourandroidTextAttrChanged);
            this.mboundView16.setOnClickListener(mCallback48);
            this.mboundView17.setOnClickListener(mCallback51);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, editFiveandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, editSixandroidTextAttrChanged);
            this.mboundView22.setOnClickListener(mCallback54);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, null, null, null, editSevenandroidTextAttrChanged);
            // This view gets a click listener only; no field feeds its text.
            this.mboundView24.setOnClickListener(mCallback55);
            this.mboundView8.setOnClickListener(mCallback37);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, editEightandroidTextAttrChanged);
        }
        // Each setText uses the same mask as the read of its value, so a view is written only in a
        // pass where its value was actually read.
        if ((dirtyFlags & 0xc080L) != 0) {

            // Setting an edit box's text fires its watcher, which writes the same text back into
            // ownerName. The rebind that follows stops at the adapter's unchanged-content check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelOwnerNameGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelVehicleBrandModelColorGet);
        }
        // mboundView12 follows emissions through the 0xe000 mask.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEmissionsGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelVehicleRegistrationDateGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEngineNumberGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelFrameNumberGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSeatsGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCoDriverFlagGet);
        }
        // mboundView20 follows coDriverName through the 0xd000 mask.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelCoDriverNameGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelCoDrivingLicenseNumberGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelCoDriverReceiveDateGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelCoDriverMobileGet);
        }
        // mboundView8 is a text view, so this write fires no watcher.
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPlateProvinceGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPlateNumberGet);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel viewModel = mViewModel;



        // sourceId is the index fixed when the listener was built, and the clicked view in
        // callbackArg is not used. The view model is read once; with none set the click does
        // nothing, and an index outside 1 to 16 falls through the switch doing nothing.
        switch(sourceId) {
            // Index 1, from ivTwoVehicleLicensePositive.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(1);
                }
                break;
            }
            // Index 10, from mboundView13, the registration-date text.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(10);
                }
                break;
            }
            // Index 6, from ivTwoBodyImage1.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(6);
                }
                break;
            }
            // Index 2, from ivTwoVehicleLicenseDeputy.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(2);
                }
                break;
            }
            // Index 13, from ivTwoDeputyDriverDrivingLicencePositive.
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(13);
                }
                break;
            }
            // Index 8, from mboundView8, the plate-province text.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(8);
                }
                break;
            }
            // Index 5, from ivTwoVehicleOperatingLicense.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(5);
                }
                break;
            }
            // Index 14, from ivTwoDeputyDriverDrivingLicenceDeputy.
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(14);
                }
                break;
            }
            // Index 12, from mboundView17, the coDriverFlag text.
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(12);
                }
                break;
            }
            // Index 11, from mboundView16, the seats text.
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(11);
                }
                break;
            }
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(16);
                }
                break;
            }
            case 16: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(15);
                }
                break;
            }
            // Index 7, from ivTwoBodyImage2.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(7);
                }
                break;
            }
            // Index 4, from ivTwoDriverLicense.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(4);
                }
                break;
            }
            // Index 9, from mboundView11, the vehicleBrandModelColor text.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(9);
                }
                break;
            }
            // Index 3, from ivTwoCommercialPolicy.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.isFastClick(3);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.coDrivingLicenseNumber
        flag 1 (0x2L): viewModel.coDriverFlag
        flag 2 (0x4L): viewModel.frameNumber
        flag 3 (0x8L): viewModel.seats
        flag 4 (0x10L): viewModel.vehicleBrandModelColor
        flag 5 (0x20L): viewModel.coDriverMobile
        flag 6 (0x40L): viewModel.coDriverReceiveDate
        flag 7 (0x80L): viewModel.ownerName
        flag 8 (0x100L): viewModel.engineNumber
        flag 9 (0x200L): viewModel.vehicleRegistrationDate
        flag 10 (0x400L): viewModel.plateNumber
        flag 11 (0x800L): viewModel.plateProvince
        flag 12 (0x1000L): viewModel.coDriverName
        flag 13 (0x2000L): viewModel.emissions
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
