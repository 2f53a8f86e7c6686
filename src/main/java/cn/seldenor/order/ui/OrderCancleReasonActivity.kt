/*
 * Lets the user choose a cancellation reason and returns it to the calling screen. The reasons are
 * loaded from setupViews, and status code 4096 sends back the chosen reason text and the view
 * model's tabIndex with RESULT_OK before finishing.
 */
package cn.seldenor.order.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBinding
import cn.seldenor.order.viewmodel.OrderCancleReasonViewModel

/**
 * 取消订单原因
 */
class OrderCancleReasonActivity : OrderBaseActivity<OrderCancleReasonViewModel, OrderActivityOrderCancleReasonBinding>() {
    override fun getLayout(): Int {
        return R.layout.order_activity_order_cancle_reason
    }

    override fun init() {
    }

    override fun handleResult(i: Int) {
        super.handleResult(i)

        if (i == 4096) {
            val intent = Intent()
            // A reason must have been selected before code 4096 arrives, since selectedReason!!
            // throws otherwise.
            intent.putExtra("orderCancleReason", viewModel.selectedReason!!.reasonText)
            intent.putExtra("isPersonal",viewModel.tabIndex) //是否是个人原因
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.item = viewModel
    }

    override fun setupViews() {
        viewModel.loadCancelReasons()
    }
    override fun getViewModelClass(): Class<OrderCancleReasonViewModel> {
        return OrderCancleReasonViewModel::class.java
    }

}
