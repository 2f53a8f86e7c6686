/*
 * Shows the comments and order info for a finished order whose id comes from the intent. A
 * PayResultReceiver sets viewModel.payStatus to a paid message on each "payorder.action"
 * broadcast. For userType 6 the complete and reset views are hidden. Events dial viewModel.mobile,
 * open the bill detail, or call toGroup or reComment on what AppJoint's NavigationService returns
 * from b() and then finish.
 */
package cn.seldenor.order.ui

import io.github.prototypez.appjoint.AppJoint

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailBinding
import cn.seldenor.order.viewmodel.OrderEvaluationDetailViewModel
import app.config.core.service.NavigationService

/**
 * 功能描述：行程结束，订单评价详情页
 **/
class OrderEvaluationDetailActivity : OrderBaseActivity<OrderEvaluationDetailViewModel, OrderActivityEvaluationDetailBinding>() {

    var receiver: PayResultReceiver? = null

    override fun setupBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun loadData() {
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.initComments(viewModel.orderId)
        viewModel.initOrdeInfo(viewModel.orderId)

        // userType is read right after the two init calls; any value other than 6 shows both
        // views.
        if (viewModel.userType == 6) {
            binding.tvComplete.visibility = View.GONE
            binding.tvReset.visibility = View.GONE
        } else {
            binding.tvComplete.visibility = View.VISIBLE
            binding.tvReset.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int = R.layout.order_activity_evaluation_detail

    override fun init() {
        receiver = PayResultReceiver()
        registerReceiver(receiver, IntentFilter().apply {
            addAction("payorder.action")
        }, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun getViewModelClass(): Class<OrderEvaluationDetailViewModel> = OrderEvaluationDetailViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        // Guards against unregistering when init never assigned the receiver.
        receiver?.let {
            unregisterReceiver(receiver)
        }
    }

    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            4096 -> {
                viewModel.mobile?.let { dialPhone(it) }
            }
            4097 -> {
                // The safe call skips toGroup when b() returns null, but finish still runs.
                AppJoint.service(NavigationService::class.java).b()?.toGroup()
                finish()
            }
            4098 -> {
                // Same pattern as above: finish runs whether or not reComment is reached.
                AppJoint.service(NavigationService::class.java).b()?.reComment()
                finish()
            }
            4099 -> {
                openBillDetail()
            }
        }
    }

    private fun openBillDetail() {
        startActivity(Intent(this, OrderBillDetailActivity::class.java).apply {
            putExtra("orderId", viewModel.orderId)
        })
    }

    inner class PayResultReceiver : BroadcastReceiver() {
        /**
         * The intent is ignored; every matching broadcast overwrites payStatus.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.payStatus.set(
                    getString(R.string.order_have_paid) + getString(R.string.order_travel_costs)
            )
        }
    }
}
