/*
 * Confirms the trip bill for one order. It reads the order id and a Location from the launching
 * intent, limits the fee inputs with AmountInputFilter, and picks which price labels to show from
 * viewModel.payType. A LocationUpdateReceiver, registered in init and unregistered in onDestroy,
 * keeps viewModel.location current in between. Base-class events do the rest: one opens the bill
 * detail screen, another broadcasts the new order status and hands over to
 * OrderEvaluationActivity, and a third reapplies the payType layout when viewModel.remark is
 * "backstage".
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.tools.inputfilter.AmountInputFilter
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityConfirmBillBinding
import cn.seldenor.order.viewmodel.OrderConfirmBillViewModel

/**
 * 功能描述: 订单确认到达目的地账单信息
 */
class OrderConfirmBillActivity : OrderBaseActivity<OrderConfirmBillViewModel, OrderActivityConfirmBillBinding>() {

    /**
     * Holds the instance registered in init so that onDestroy can unregister the same object.
     */
    var receiver: LocationUpdateReceiver? = null

    override fun setupBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun loadData() {
        // A launch without an "orderId" extra yields 0.
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        // Price loading is skipped for payType 5, the case in which init hides tvPrice and
        // tvOrderTravelCosts.
        if (viewModel.payType != 5) {
            viewModel.initOrderPrice()
        }
        // The !! makes a launch without a "location" extra throw NullPointerException here; fixes
        // from LocationUpdateReceiver overwrite this value later.
        viewModel.location = intent.getParcelableExtra<Location>("location")!!
        // Assigning filters replaces the whole array, so whichever of loadData or init runs last
        // decides the filters on etTollfee, etBrifee and etParkingfee.
        binding.etTollfee.filters = arrayOf(AmountInputFilter())
        binding.etBrifee.filters = arrayOf(AmountInputFilter())
        binding.etParkingfee.filters = arrayOf(AmountInputFilter())
    }

    override fun getLayout(): Int = R.layout.order_activity_confirm_bill

    override fun init() {
        receiver = LocationUpdateReceiver()
        // With RECEIVER_NOT_EXPORTED only broadcasts from this app are delivered, and the sender's
        // action string must match this one exactly.
        registerReceiver(
            receiver,
            IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action"),
            Context.RECEIVER_NOT_EXPORTED
        )

        // The fare field is given 10000 as its limit argument, ten times the 1000 given to each of
        // the three extra-fee fields.
        binding.etCarFare.filters = arrayOf(AmountInputFilter(true, 10000))
        binding.etBrifee.filters = arrayOf(AmountInputFilter(true, 1000))
        binding.etParkingfee.filters = arrayOf(AmountInputFilter(true, 1000))
        binding.etTollfee.filters = arrayOf(AmountInputFilter(true, 1000))

        // Only payType 2, 4 and 5 are handled; any other value leaves the views as the layout
        // defines them. Types 2 and 4 get identical settings: both pay labels and the price are
        // shown and the car-price row is hidden. Type 5 does the reverse: it hides the price,
        // shows rlCarPrice, and relabels the pay views as cash and online.
        when (viewModel.payType) {
            2 -> {
                binding.tvPasengerPay.visibility = View.VISIBLE
                binding.tvPasengerPay.text = getString(R.string.order_passengers_pay)
                binding.tvDriverPay.visibility = View.VISIBLE
                binding.tvDriverPay.text = getString(R.string.order_driver_paid)
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvOrderTravelCosts.visibility = View.VISIBLE
                binding.tvPriceRemark.text = getString(R.string.order_confirm_bill_tips)
                binding.rlCarPrice.visibility = View.GONE
            }
            4 -> {
                binding.tvPasengerPay.visibility = View.VISIBLE
                binding.tvPasengerPay.text = getString(R.string.order_passengers_pay)
                binding.tvDriverPay.visibility = View.VISIBLE
                binding.tvDriverPay.text = getString(R.string.order_driver_paid)
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvOrderTravelCosts.visibility = View.VISIBLE
                binding.tvPriceRemark.text = getString(R.string.order_confirm_bill_tips)
                binding.rlCarPrice.visibility = View.GONE
            }
            5 -> {
                binding.tvPrice.visibility = View.GONE
                binding.tvOrderTravelCosts.visibility = View.GONE
                binding.tvPriceRemark.text = getString(R.string.order_confirm_bill_tips2)

                binding.rlCarPrice.visibility = View.VISIBLE
                binding.tvPasengerPay.text = getString(R.string.order_pay_in_cash)
                binding.tvDriverPay.visibility = View.VISIBLE
                binding.tvDriverPay.text = getString(R.string.order_online_payment)
            }
        }
    }

    override fun getViewModelClass(): Class<OrderConfirmBillViewModel> = OrderConfirmBillViewModel::class.java

    override fun onDestroy() {
        // Pairs with the registerReceiver call in init so the receiver does not outlive the
        // activity.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            4096 -> {
                openBillDetail()
            }
            4097 -> {
                // Announces the status change for this order before leaving: any receiver
                // registered for "updateStatus" gets orderStatus 3, strokeStatus 133 and the order
                // id.
                sendBroadcast(Intent("updateStatus").apply {
                    putExtra("orderStatus", 3)
                    putExtra("strokeStatus", 133)
                    putExtra("mOrderId", viewModel.orderId)
                })
                openEvaluation()
            }
            8224 -> {
                // Only a remark of exactly "backstage" reapplies the layout. Unlike init, types 2
                // and 4 here hide tvPasengerPay while still setting its text.
                if (viewModel.remark == "backstage") {
                    when (viewModel.payType) {
                        2 -> {
                            binding.tvPasengerPay.text = getString(R.string.order_passengers_pay)
                            binding.tvPasengerPay.visibility = View.GONE
                            binding.tvDriverPay.visibility = View.VISIBLE
                            binding.tvDriverPay.text = getString(R.string.order_driver_paid)
                            binding.tvPrice.visibility = View.VISIBLE
                            binding.tvOrderTravelCosts.visibility = View.VISIBLE
                            binding.tvPriceRemark.text = getString(R.string.order_confirm_bill_tips)
                            binding.rlCarPrice.visibility = View.GONE
                        }
                        4 -> {
                            binding.tvPasengerPay.text = getString(R.string.order_passengers_pay)
                            binding.tvPasengerPay.visibility = View.GONE
                            binding.tvDriverPay.visibility = View.VISIBLE
                            binding.tvDriverPay.text = getString(R.string.order_driver_paid)
                            binding.tvPrice.visibility = View.VISIBLE
                            binding.tvOrderTravelCosts.visibility = View.VISIBLE
                            binding.tvPriceRemark.text = getString(R.string.order_confirm_bill_tips)
                            binding.rlCarPrice.visibility = View.GONE
                        }
                        5 -> {
                            binding.tvPrice.visibility = View.GONE
                            binding.tvOrderTravelCosts.visibility = View.GONE
                            binding.tvPriceRemark.text = getString(R.string.order_confirm_bill_tips2)

                            binding.rlCarPrice.visibility = View.VISIBLE
                            binding.tvPasengerPay.text = getString(R.string.order_pay_in_cash)
                            binding.tvDriverPay.visibility = View.VISIBLE
                            binding.tvDriverPay.text = getString(R.string.order_online_payment)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes after starting the evaluation screen, so back navigation does not return to this
     * bill.
     */
    private fun openEvaluation() {
        startActivity(Intent(this, OrderEvaluationActivity::class.java).apply {
            putExtra("orderId", viewModel.orderId)
        })
        finish()
    }

    /**
     * Unlike openEvaluation, this leaves the bill screen open underneath the detail.
     */
    private fun openBillDetail() {
        startActivity(Intent(this, OrderBillDetailActivity::class.java).apply {
            putExtra("orderId", viewModel.orderId)
        })
    }

    /**
     * Declared inner so it can write the enclosing activity's viewModel; a broadcast without a
     * "location" extra changes nothing.
     */
    inner class LocationUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getParcelableExtra<Location>("location")?.let { viewModel.location = it }
        }
    }
}
