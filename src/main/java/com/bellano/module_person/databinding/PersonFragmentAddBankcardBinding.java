/*
 * Binding for the add-bank-card fragment layout. It holds final references to twenty views of that
 * layout plus a bindable PersonalAddBankVModel. A subclass finds the views, passes them all
 * through the constructor in a fixed order, and implements setViewModel. The static inflate and
 * bind overloads resolve to ViewDataBinding with this layout's resource id, and the overloads
 * without a component fill in DataBindingUtil's default component. Field types do not always
 * follow the name prefixes, so check the declared type before calling view methods.
 */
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
    /**
     * This field, tvCardholderName and etAddBankcardPhone are the only fields declared as
     * AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText etAddBankcardCardNumber;
    /**
     * Declared as an edit text despite its tv prefix.
     */
    @NonNull
    public final AppCompatEditText tvCardholderName;
    @NonNull
    public final AppCompatEditText etAddBankcardPhone;
    @NonNull
    public final TextView tvAddBankcardCardtype;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvPhoneLabel;
    @NonNull
    public final TextView tvCardLabel;
    @NonNull
    public final TextView tvAddCar;
    /**
     * Declared as a plain TextView despite its et prefix, so only TextView methods can be called
     * on it as declared.
     */
    @NonNull
    public final TextView etAddBankcardVerificationCode;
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
    /**
     * A CheckBox despite its tv prefix, so its checked state comes from isChecked rather than from
     * any text.
     */
    @NonNull
    public final CheckBox tvCheckbox;
    /**
     * The five divider fields are typed as plain View, so only View methods apply to them.
     */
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

    /**
     * Assigns the twenty views strictly in parameter order. Eleven of them share the TextView
     * type, so if a subclass passed them out of order, the wrong views would be bound without any
     * error.
     */
    public PersonFragmentAddBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etAddBankcardCardNumber, AppCompatEditText tvCardholderName,
                                               AppCompatEditText etAddBankcardPhone, TextView tvAddBankcardCardtype, TextView tvNameLabel, TextView tvPhoneLabel, TextView tvCardLabel,
                                               TextView tvAddCar, TextView etAddBankcardVerificationCode, TextView tvTip, TextView tvSectionTitle, TextView tvAgreement, TextView tvError,
                                               TextView tvCountdown, CheckBox tvCheckbox, View viewDividerOne, View viewDividerTwo, View viewDividerThree,
                                               View viewDividerFour, View viewDividerFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddBankcardCardNumber = etAddBankcardCardNumber;
        this.tvCardholderName = tvCardholderName;
        this.etAddBankcardPhone = etAddBankcardPhone;
        this.tvAddBankcardCardtype = tvAddBankcardCardtype;
        this.tvNameLabel = tvNameLabel;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvCardLabel = tvCardLabel;
        this.tvAddCar = tvAddCar;
        this.etAddBankcardVerificationCode = etAddBankcardVerificationCode;
        this.tvTip = tvTip;
        this.tvSectionTitle = tvSectionTitle;
        this.tvAgreement = tvAgreement;
        this.tvError = tvError;
        this.tvCountdown = tvCountdown;
        this.tvCheckbox = tvCheckbox;
        this.viewDividerOne = viewDividerOne;
        this.viewDividerTwo = viewDividerTwo;
        this.viewDividerThree = viewDividerThree;
        this.viewDividerFour = viewDividerFour;
        this.viewDividerFive = viewDividerFive;
    }

    /**
     * Concrete subclasses decide how the view model is stored and how it reaches the views.
     */
    public abstract void setViewModel(@Nullable PersonalAddBankVModel viewModel);

    @Nullable
    public PersonalAddBankVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PersonFragmentAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot controls whether the inflated root is
        // added to root.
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
        // Inflates unattached and with no parent, leaving the caller to place the root view.
        return ViewDataBinding.<PersonFragmentAddBankcardBinding>inflateInternal(inflater, R.layout.person_fragment_add_bankcard, null, false,
                component);
    }

    public static PersonFragmentAddBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentAddBankcardBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The cast assumes the view was inflated from the add-bank-card layout.
        return (PersonFragmentAddBankcardBinding)bind(component, view, R.layout.person_fragment_add_bankcard);
    }
}
