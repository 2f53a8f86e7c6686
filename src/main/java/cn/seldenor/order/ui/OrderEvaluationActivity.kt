/*
 * Lets the user rate a finished order. It loads the order and the common passengers for the id
 * given in the intent, and toggles the comment labels tapped in the rv_evaluation list. While the
 * screen is open, a PayResultReceiver changes viewModel.remarkHint to a paid message whenever
 * "payorder.action" arrives. Base-class events open the bill detail, dial viewModel.mobile, or
 * broadcast a status update and replace this screen with OrderEvaluationDetailActivity.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityEvaluationBinding
import cn.seldenor.order.viewmodel.OrderEvaluationViewModel
import cn.seldenor.lpublic.item.ListItem

/**
 * 功能描述：订单评价页（订单完成后）
 **/
class OrderEvaluationActivity : OrderBaseActivity<OrderEvaluationViewModel, OrderActivityEvaluationBinding>(),
        BindingRecycleViewAdapter.OnItemClickListener {

    var receiver: PayResultReceiver? = null

    override fun setupBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun loadData() {
        // A missing extra yields 0, which is then passed on to initOrder.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        viewModel.initOrder(viewModel.orderId)
        viewModel.loadCommonPassengers()
    }

    override fun getLayout(): Int = R.layout.order_activity_evaluation

    override fun init() {
        receiver = PayResultReceiver()
        registerReceiver(receiver, IntentFilter().apply {
            addAction("payorder.action")
        }, Context.RECEIVER_NOT_EXPORTED)

        // The listener is attached only when the list's adapter is a BindingRecycleViewAdapter; a
        // null or other adapter fails the check, and label taps then do nothing here.
        val adapter = findViewById<AutoBindingRecycleView>(R.id.rv_evaluation).adapter
        if (adapter is BindingRecycleViewAdapter) {
            adapter.setOnItemClickListener(this)
        }
    }

    override fun getViewModelClass(): Class<OrderEvaluationViewModel> = OrderEvaluationViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        // Skips unregistering when init never created the receiver.
        receiver?.let {
            unregisterReceiver(receiver)
        }
    }

    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            4112 -> {
                openBillDetail()
            }
            4097 -> {
                sendBroadcast(Intent("updateStatus").apply {
                    putExtra("orderStatus", 3)
                    // This is the same broadcast the bill screen sends, but with strokeStatus 134;
                    // finish follows so that back does not return here.
                    putExtra("strokeStatus", 134)
                    putExtra("mOrderId", viewModel.orderId)
                })
                openEvaluationDetail()
                finish()
            }
            4096 -> {
                // Nothing happens while mobile is null.
                viewModel.mobile?.let { dialPhone(it) }
            }
        }
    }

    private fun openBillDetail() {
        startActivity(Intent(this, OrderBillDetailActivity::class.java).apply {
            putExtra("orderId", viewModel.orderId)
        })
    }

    private fun openEvaluationDetail() {
        startActivity(Intent(this, OrderEvaluationDetailActivity::class.java).apply {
            putExtra("orderId", viewModel.orderId)
        })
    }

    override fun onItemClick(iBean: ListItem) {
        // Only CommentLabel items react. Each click flips isSelect and sets the matching drawable,
        // so the selection flag and the background change together.
        when (iBean) {
            is OrderEvaluationViewModel.CommentLabel -> {
                if (iBean.isSelect.get()) {
                    iBean.isSelect.set(false)
                    iBean.background.set(R.drawable.order_radius_bgede_d5)
                } else {
                    iBean.isSelect.set(true)
                    iBean.background.set(R.drawable.order_radius_bg1ca_d5)
                }
            }
        }
    }

    inner class PayResultReceiver : BroadcastReceiver() {
        /**
         * The intent's content is ignored; any "payorder.action" broadcast replaces the hint.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.remarkHint.set(
                    getString(R.string.order_have_paid) + getString(R.string.order_travel_costs)
            )
        }
    }
}
