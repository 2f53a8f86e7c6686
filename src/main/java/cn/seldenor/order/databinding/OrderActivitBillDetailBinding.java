package cn.seldenor.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.view.AutoBindingRecycleView;
import cn.seldenor.order.viewmodel.OrderBillDetailViewModel;

public abstract class OrderActivitBillDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final AutoBindingRecycleView rvPriceDetails;
    @NonNull
    public final TextView tvValuationRule;

    @Bindable
    protected OrderBillDetailViewModel mViewModel;

    protected OrderActivitBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPrice, AutoBindingRecycleView rvPriceDetails, TextView tvValuationRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.rvPriceDetails = rvPriceDetails;
        this.tvValuationRule = tvValuationRule;
    }

    public abstract void setViewModel(@Nullable OrderBillDetailViewModel viewModel);

    @Nullable
    public OrderBillDetailViewModel getViewModel() {
        return mViewModel;
    }
}
