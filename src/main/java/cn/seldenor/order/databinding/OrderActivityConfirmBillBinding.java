package cn.seldenor.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.viewmodel.OrderConfirmBillViewModel;

public abstract class OrderActivityConfirmBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOrderTravelCosts;
    @NonNull
    public final RelativeLayout rlCarPrice;
    @NonNull
    public final EditText etCarFare;
    @NonNull
    public final EditText etBrifee;
    @NonNull
    public final EditText etParkingfee;
    @NonNull
    public final EditText etTollfee;
    @NonNull
    public final TextView tvPriceRemark;
    @NonNull
    public final TextView tvPasengerPay;
    @NonNull
    public final TextView tvDriverPay;

    @Bindable
    protected OrderConfirmBillViewModel mViewModel;

    protected OrderActivityConfirmBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPrice, TextView tvOrderTravelCosts, RelativeLayout rlCarPrice, EditText etCarFare,
            EditText etBrifee, EditText etParkingfee, EditText etTollfee, TextView tvPriceRemark,
            TextView tvPasengerPay, TextView tvDriverPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvOrderTravelCosts = tvOrderTravelCosts;
        this.rlCarPrice = rlCarPrice;
        this.etCarFare = etCarFare;
        this.etBrifee = etBrifee;
        this.etParkingfee = etParkingfee;
        this.etTollfee = etTollfee;
        this.tvPriceRemark = tvPriceRemark;
        this.tvPasengerPay = tvPasengerPay;
        this.tvDriverPay = tvDriverPay;
    }

    public abstract void setViewModel(@Nullable OrderConfirmBillViewModel viewModel);

    @Nullable
    public OrderConfirmBillViewModel getViewModel() {
        return mViewModel;
    }
}
