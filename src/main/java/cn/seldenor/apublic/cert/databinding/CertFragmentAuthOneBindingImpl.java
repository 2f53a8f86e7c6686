/*
 * Keeps the cert_fragment_auth_one views in step with a CertAuthOneViewModel through a bit mask of
 * pending changes. setViewModel, invalidateAll and the four ObservableField listeners routed
 * through onFieldChange each set a bit and request a rebind. executeBindings then takes the mask,
 * rereads only the fields whose bits match and writes their text into the views. Text typed into
 * nameEdit and mboundView5 flows back into the model through two InverseBindingListener watchers.
 * Taps on seven views reach onIndexClick, which forwards a fixed index to isFastClick; mDirtyFlags
 * is the shared state and is guarded by the binding's own lock.
 */
package cn.seldenor.apublic.cert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel;

import cn.seldenor.apublic.cert.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class CertFragmentAuthOneBindingImpl extends CertFragmentAuthOneBinding implements IndexClickListener.ClickCallback {

    /**
     * Both are null because the layout includes no other layouts and no view is looked up by id
     * alone, so mapBindings finds every bound view by its tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    // two-way binding of nameEdit to viewModel.name
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of nameEdit once executeBindings has attached this watcher through
            // setTextWatcher.
            String viewModelNameGet = TextViewBindingAdapter.getTextString(nameEdit);
            // A missing model or field drops the edit, so typing before setViewModel changes
            // nothing in the model.
            CertAuthOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // Setting the field fires onChangeViewModelName, and its 0x4 bit rebinds
                    // nameEdit with this same string. TextViewBindingAdapter.setText leaves a view
                    // whose text already matches untouched, so the round trip does not loop.
                    viewModelName.set(viewModelNameGet);
                }
            }
        }
    };
    // two-way binding of mboundView5 to viewModel.name2
    public InverseBindingListener idWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for mboundView5, but the value lands in the field from
            // getDrivingLicenseNo, which is tracked as local field 0 with bit 0x1.
            String viewModelName2Get = TextViewBindingAdapter.getTextString(mboundView5);
            CertAuthOneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName2 = viewModel.getDrivingLicenseNo();
                if (viewModelName2 != null) {
                    viewModelName2.set(viewModelName2Get);
                }
            }
        }
    };
    @NonNull
    public final EditText mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    /**
     * Click listeners built once in the constructor, each carrying the index that onIndexClick
     * switches on; executeBindings decides which view gets which listener.
     */
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Bits: 0x1 the getDrivingLicenseNo field, 0x2 city, 0x4 name, 0x8 date (local fields 0 to 3),
     * 0x10 a new view model and 0x20 a full rebind. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll sets exactly 0x20.
     */
    public long mDirtyFlags = -1l;

    public CertFragmentAuthOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 tagged views of the layout into an array indexed by binding
        // position, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CertFragmentAuthOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves registration slots 0 to 3 for updateRegistration. Array slots are: 0 the
        // root, 1 to 4 the image views, 5 the second EditText, 6 nameEdit and 7 to 9 the text
        // views.
        super(bindingComponent, root, 4
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );
        // Clears the tag each view carried so that mapBindings could find it.
        this.nameEdit.setTag(null);
        this.ivOneDrivingLicencePositive.setTag(null);
        this.ivOneDrivingLicencehDeputy.setTag(null);
        this.ivOneIdCardDeputy.setTag(null);
        this.ivOneIdCardPositive.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new IndexClickListener(this, 5);
        mCallback14 = new IndexClickListener(this, 3);
        mCallback11 = new IndexClickListener(this, 1);
        mCallback15 = new IndexClickListener(this, 7);
        mCallback12 = new IndexClickListener(this, 4);
        mCallback16 = new IndexClickListener(this, 2);
        mCallback13 = new IndexClickListener(this, 6);
        // Schedules the first executeBindings pass, which attaches the watchers and click
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it, because 0x20 alone matches every
                // mask in executeBindings.
                mDirtyFlags = 0x20l;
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
        // Only BR.authOneViewModel belongs to this layout; any other id returns false, so the
        // caller knows the variable was not taken.
        if (BR.authOneViewModel == variableId) {
            setViewModel((CertAuthOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CertAuthOneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes executeBindings reread all four fields from the new model and move the
            // registrations onto them. It does not reattach the listeners, which only 0x20 does.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.authOneViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells ViewDataBinding that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName2((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCity((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName2(ObservableField<String> ViewModelName2, int fieldId) {
        // ObservableField.set reports its change with BR._all, so only that id marks the field
        // dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(ObservableField<String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so bits set while this pass runs are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName2Get = null;
        String viewModelCityGet = null;
        String viewModelNameGet = null;
        String viewModelDateGet = null;
        ObservableField<String> viewModelName2 = null;
        ObservableField<String> viewModelCity = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelDate = null;
        CertAuthOneViewModel viewModel = mViewModel;

        // 0x31 is 0x20 | 0x10 | 0x1: a full rebind, a new model or a changed license field. For
        // example, if only name changed the mask is 0x4, which matches 0x34 alone, so only
        // nameEdit is rewritten.
        if ((dirtyFlags & 0x31l) != 0) {

                if (viewModel != null) {
                    // read viewModel.name2
                    viewModelName2 = viewModel.getDrivingLicenseNo();
                }
                // Moves the slot 0 listener onto the current field, or drops it when the field is
                // null, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelName2);


                // With no model or no field the string stays null, and setText then leaves the
                // view empty.
                if (viewModelName2 != null) {
                    // read viewModel.name2.get()
                    viewModelName2Get = viewModelName2.get();
                }
        }
        // 0x32 adds the city bit 0x2 to the rebind and new-model bits.
        if ((dirtyFlags & 0x32l) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateRegistration(1, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
        }
        // 0x34 adds the name bit 0x4.
        if ((dirtyFlags & 0x34l) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        // 0x38 adds the date bit 0x8.
        if ((dirtyFlags & 0x38l) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(3, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
        }
        // All writes come after all reads, and each write sits under the same mask that read its
        // value.
        if ((dirtyFlags & 0x34l) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet);
        }
        // Only a full rebind attaches the watchers and click listeners, so a later setViewModel
        // keeps the ones already attached. Index per view: ivOneDrivingLicencePositive 1,
        // ivOneDrivingLicencehDeputy 2, ivOneIdCardPositive 3, ivOneIdCardDeputy 4, mboundView7 5,
        // mboundView8 6, mboundView9 7.
        if ((dirtyFlags & 0x20l) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            this.ivOneDrivingLicencePositive.setOnClickListener(mCallback11);
            this.ivOneDrivingLicencehDeputy.setOnClickListener(mCallback16);
            this.ivOneIdCardDeputy.setOnClickListener(mCallback12);
            this.ivOneIdCardPositive.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idWatcher);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x31l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelName2Get);
        }
        // mboundView7 shows the date and mboundView8 the city; mboundView9 only takes clicks.
        if ((dirtyFlags & 0x38l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDateGet);
        }
        if ((dirtyFlags & 0x32l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCityGet);
        }
    }

    @Override
    public final void onIndexClick(int index, View view) {
        // Each index from 1 to 7 calls isFastClick with that same number when a model is set; a
        // tap before setViewModel, or any other index, does nothing. For example, tapping
        // ivOneIdCardDeputy gives index 4 and calls isFastClick(4).
        switch (index) {
            case 1: {
                CertAuthOneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(1);
                }
                break;
            }
            case 2: {
                CertAuthOneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(2);
                }
                break;
            }
            case 3: {
                CertAuthOneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(3);
                }
                break;
            }
            case 4: {
                CertAuthOneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(4);
                }
                break;
            }
            case 5: {
                CertAuthOneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(5);
                }
                break;
            }
            case 6: {
                CertAuthOneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(6);
                }
                break;
            }
            case 7: {
                CertAuthOneViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.isFastClick(7);
                }
                break;
            }
            default: {
            }
        }
    }
}
