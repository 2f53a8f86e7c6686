package com.bellano.module_person.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerModel;

public abstract class PersonalWithdrawmanagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bandWxpay;

    @NonNull
    public final TextView weixinInfo;

    @NonNull
    public final FrameLayout bandAlipay;

    @NonNull
    public final TextView alipayInfo;

    @NonNull
    public final FrameLayout bandBankcard;

    @NonNull
    public final TextView bankcardInfo;

    @Bindable
    protected PersonalWithdrawManagerModel mViewModel;

    protected PersonalWithdrawmanagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bandWxpay, TextView weixinInfo, FrameLayout bandAlipay, TextView alipayInfo, FrameLayout bandBankcard, TextView bankcardInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bandWxpay = bandWxpay;
        this.weixinInfo = weixinInfo;
        this.bandAlipay = bandAlipay;
        this.alipayInfo = alipayInfo;
        this.bandBankcard = bandBankcard;
        this.bankcardInfo = bankcardInfo;
    }

    public abstract void setViewModel(@Nullable PersonalWithdrawManagerModel viewModel);

    @Nullable
    public PersonalWithdrawManagerModel getViewModel() {
        return mViewModel;
    }
}
