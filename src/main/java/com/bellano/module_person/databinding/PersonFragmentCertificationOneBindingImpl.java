/*
 * Binds the certification step-one layout to a CertCheckOneVModel. It shows the view model's
 * selectedCert text in tvIdentity and a default-city label followed by the city value in tvGo, and
 * it sends taps on tvIdentity and tvUpdate to viewModel.dispatchAction. setViewModel and changes
 * in the two observable fields only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views they cover. Taps come back
 * through IndexClickListener, which calls onIndexClick with the index it was built with.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;

import com.bellano.module_person.BR;
import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentCertificationOneBindingImpl extends PersonFragmentCertificationOneBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_name, 4);
        sViewsWithIds.put(R.id.ed_name, 5);
        sViewsWithIds.put(R.id.ll_id, 6);
        sViewsWithIds.put(R.id.tv_identity_card, 7);
        sViewsWithIds.put(R.id.ll_address, 8);
        sViewsWithIds.put(R.id.ed_address, 9);
        sViewsWithIds.put(R.id.ll_address_now, 10);
        sViewsWithIds.put(R.id.ed_address_now, 11);
    }
    /**
     * Bits of pending work: 0x1 means selectedCert changed, 0x2 means city changed, 0x4 means a
     * new view model, and 0x8 means a full refresh that includes the click listeners. The value -1
     * keeps every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mUpdateClickListener;
    @Nullable
    public final android.view.View.OnClickListener mIdentityClickListener;

    public PersonFragmentCertificationOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PersonFragmentCertificationOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdentity.setTag(null);
        this.tvGo.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mUpdateClickListener = new IndexClickListener(this, 2);
        mIdentityClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 falls inside both text masks (0xd and 0xe) and
                // the listener check, so this bit alone makes the next pass refresh every view.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // layout has no such variable, and an object of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bellano.module_person.ui.certification.check.CertCheckOneVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bellano.module_person.ui.certification.check.CertCheckOneVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both text masks, so a new view model refreshes both texts and
            // re-registers both observable fields, but it leaves the listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration in executeBindings: 0 is
        // selectedCert and 1 is city.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCert((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCert(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedCert, int fieldId) {
        // Only a whole-object change (BR._all), as sent by ObservableField.set, marks the field
        // dirty. Any other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // the views are updating sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityGetResourcesGetStringPersonDefaultCityViewModelCityGet = null;
        java.lang.String viewModelSelectedCertGet = null;
        com.bellano.module_person.ui.certification.check.CertCheckOneVModel viewModel = this.mViewModel;

        // 0xf means any bit. 0xd (0x1, 0x4 and 0x8) covers selectedCert, and 0xe (0x2, 0x4 and
        // 0x8) covers city. For example, a city change sets 0x2, and 0x2 & 0xd is 0, so only the
        // city block and tvGo run.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSelectedCert = null;
                if (viewModel != null) {
                    // read viewModel.selectedCert
                    viewModelSelectedCert = viewModel.getSelectedCert();
                }
                // This is called even with null, so slot 0 tracks the current view model's field
                // and is dropped when there is none.
                updateRegistration(0, viewModelSelectedCert);
                if (viewModelSelectedCert != null) {
                    // read viewModel.selectedCert.get()
                    viewModelSelectedCertGet = viewModelSelectedCert.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
                java.lang.String viewModelCityGet = null;
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateRegistration(1, viewModelCity);
                if (viewModelCity != null) {
                    viewModelCityGet = viewModelCity.get();
                }
                // the city is shown behind the default city label
                viewModelCityGetResourcesGetStringPersonDefaultCityViewModelCityGet = tvGo.getResources().getString(R.string.person_default_city) + viewModelCityGet;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentity, viewModelSelectedCertGet);
        }
        // Listeners are set only on a full refresh because both listener objects are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvIdentity.setOnClickListener(mIdentityClickListener);
            this.tvUpdate.setOnClickListener(mUpdateClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGo, viewModelCityGetResourcesGetStringPersonDefaultCityViewModelCityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, android.view.View callbackArg_0) {
				// Case 1 is the tvIdentity tap and sends action 2; case 2 is the tvUpdate tap and
				// sends action 10. When no view model is set, or for any other sourceId, the tap
				// does nothing.
				switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    com.bellano.module_person.ui.certification.check.CertCheckOneVModel viewModel = this.mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.dispatchAction(2);
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    com.bellano.module_person.ui.certification.check.CertCheckOneVModel viewModel = this.mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.dispatchAction(10);
                    }
                    break;
                }
            }
    }
}
