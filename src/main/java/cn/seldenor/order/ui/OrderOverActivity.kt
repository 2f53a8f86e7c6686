/*
 * Displays a completed order's comments and info, which the view model loads using the orderId
 * from the intent. A PayResultReceiver, registered in init and unregistered in onDestroy, sets
 * viewModel.payText to a paid message on each "payorder.action" broadcast. Event 4096 dials
 * viewModel.mobile when it is set, and event 4112 opens the bill detail without closing this
 * screen.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityOrderOverBinding
import cn.seldenor.order.viewmodel.OrderOverVModel

class OrderOverActivity : OrderBaseActivity<OrderOverVModel, OrderActivityOrderOverBinding>() {
    
    var receiver : PayResultReceiver?=null
    
    override fun setupBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }
    
    override fun loadData() {
        // A missing extra gives 0, which both init calls then receive.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.initComments(viewModel.orderId)
        viewModel.initOrdeInfo(viewModel.orderId)
    }
    
    override fun getLayout(): Int = R.layout.order_activity_order_over

    override fun init() {
        receiver = PayResultReceiver()
        registerReceiver(receiver, IntentFilter().apply {
            addAction("payorder.action")
        }, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun getViewModelClass(): Class<OrderOverVModel>  = OrderOverVModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if init created the receiver.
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
            4112 -> {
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
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.payText.set(
                    getString(R.string.order_have_paid) + getString(R.string.order_travel_costs)
            )
        }
    }
}
