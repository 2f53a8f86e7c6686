package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bellano.module_person.BR;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.add.PersonalAddBankVModel;

import app.codes.first.ui.listeners.IndexClickListener;

public class PersonFragmentAddBankcardBindingImpl extends PersonFragmentAddBankcardBinding implements IndexClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.tv_phone_label, 10);
        sViewsWithIds.put(R.id.tv_card_label, 11);
        sViewsWithIds.put(R.id.tv_section_title, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.view_divider_one, 14);
        sViewsWithIds.put(R.id.view_divider_two, 15);
        sViewsWithIds.put(R.id.view_divider_three, 16);
        sViewsWithIds.put(R.id.view_divider_four, 17);
        sViewsWithIds.put(R.id.view_divider_five, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
        sViewsWithIds.put(R.id.et_verification_code, 20);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    public PersonFragmentAddBankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PersonFragmentAddBankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardholderName.setTag(null);
        this.etAddBankcardCardNumber.setTag(null);
        this.tvAddBankcardCardtype.setTag(null);
        this.etAddBankcardPhone.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvTip.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvAddCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        mCallback2 = new IndexClickListener(this, 2);
        mCallback3 = new IndexClickListener(this, 3);
        mCallback4 = new IndexClickListener(this, 4);
        mCallback5 = new IndexClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((PersonalAddBankVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonalAddBankVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownSeconds((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdownSeconds(ObservableInt ViewModelCountdownSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalAddBankVModel viewModel = mViewModel;
        java.lang.String countdownText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableInt viewModelCountdownSeconds = null;
                if (viewModel != null) {
                    // read viewModel.countdownSeconds
                    viewModelCountdownSeconds = viewModel.getCountdownSeconds();
                }
                updateRegistration(0, viewModelCountdownSeconds);
                int seconds = viewModelCountdownSeconds != null ? viewModelCountdownSeconds.get() : 0;
                // read viewModel.countdownSeconds.get() > 0 ? seconds + "s" : @string/person_get_check_code
                countdownText = seconds > 0 ? seconds + "s" : tvCountdown.getResources().getString(R.string.person_get_check_code);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAddBankcardCardtype.setOnClickListener(mCallback1);
            this.tvCountdown.setOnClickListener(mCallback2);
            this.tvTip.setOnClickListener(mCallback3);
            this.tvAddCar.setOnClickListener(mCallback4);
            this.tvAgreement.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountdown, countdownText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        PersonalAddBankVModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.dispatchAction(sourceId);
        }
    }
}
