/*
 * Shows an order's bill detail: init reads the order id from the intent into the view model and
 * asks it to load the price, and status code 12336 opens SeldenorWebView with argument 1.
 */
package cn.seldenor.order.ui

import android.os.Bundle
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivitBillDetailBinding
import cn.seldenor.order.viewmodel.OrderBillDetailViewModel

/**
 * 账单详情
 */
class OrderBillDetailActivity : OrderBaseActivity<OrderBillDetailViewModel, OrderActivitBillDetailBinding>() {

    override fun getLayout(): Int {
        return R.layout.order_activit_bill_detail
    }

    override fun setupViews() {

    }

    override fun init() {
        // A missing extra leaves the id at 0, and the price is loaded for that id.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.loadOrderPrice()
    }

    override fun handleResult(i: Int) {
        super.handleResult(i)
        if (i == 12336) {
            SeldenorWebView.start(this,1)
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<OrderBillDetailViewModel> {
        return OrderBillDetailViewModel::class.java
    }
}
