package com.bellano.module_person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.R;
import com.bellano.module_person.ui.bank.add.PersonalAddBankVModel;

public abstract class PersonFragmentAddBankcardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etCardNumber;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final TextView tvBankLabel;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvPhoneLabel;
    @NonNull
    public final TextView tvCardLabel;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvSectionTitle;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final View viewDividerOne;
    @NonNull
    public final View viewDividerTwo;
    @NonNull
    public final View viewDividerThree;
    @NonNull
    public final View viewDividerFour;
    @NonNull
    public final View viewDividerFive;

    @Bindable
    public PersonalAddBankVModel mViewModel;

    public PersonFragmentAddBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etCardNumber, AppCompatEditText etName,
                                               AppCompatEditText etPhone, TextView tvBankLabel, TextView tvNameLabel, TextView tvPhoneLabel, TextView tvCardLabel,
                                               TextView tvSubmit, TextView tvHint, TextView tvTip, TextView tvSectionTitle, TextView tvAgreement, TextView tvError,
                                               TextView tvCountdown, CheckBox cbAgree, View viewDividerOne, View viewDividerTwo, View viewDividerThree,
                                               View viewDividerFour, View viewDividerFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCardNumber = etCardNumber;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvBankLabel = tvBankLabel;
        this.tvNameLabel = tvNameLabel;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvCardLabel = tvCardLabel;
        this.tvSubmit = tvSubmit;
        this.tvHint = tvHint;
        this.tvTip = tvTip;
        this.tvSectionTitle = tvSectionTitle;
        this.tvAgreement = tvAgreement;
        this.tvError = tvError;
        this.tvCountdown = tvCountdown;
        this.cbAgree = cbAgree;
        this.viewDividerOne = viewDividerOne;
        this.viewDividerTwo = viewDividerTwo;
        this.viewDividerThree = viewDividerThree;
        this.viewDividerFour = viewDividerFour;
        this.viewDividerFive = viewDividerFive;
    }

    public abstract void setViewModel(@Nullable PersonalAddBankVModel viewModel);

    @Nullable
    public PersonalAddBankVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentAddBankcardBinding>inflateInternal(inflater, R.layout.person_fragment_add_bankcard, root, attachToRoot,
                component);
    }

    @NonNull
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<PersonFragmentAddBankcardBinding>inflateInternal(inflater, R.layout.person_fragment_add_bankcard, null, false,
                component);
    }

    public static PersonFragmentAddBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentAddBankcardBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (PersonFragmentAddBankcardBinding)bind(component, view, R.layout.person_fragment_add_bankcard);
    }
}
