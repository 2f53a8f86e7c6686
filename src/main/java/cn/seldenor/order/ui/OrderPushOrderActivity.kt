/*
 * Shows one pushed order and lets the user grab or start it, choosing the layout from the "type"
 * extra stored as pushMode. loadData reads orderId, location and mode from the intent and asks the
 * view model to load the order. The view model then drives the screen through onEvent codes, which
 * close the page, show a cancel toast, open OrderConfirmBillActivity, hand the order to
 * SpecialOrderNavigator or set up the countdown. init keeps the screen on over the lock screen and
 * registers a receiver that announces a cancelled order and closes the page.
 */
package cn.seldenor.order.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderFragmentOrderPushBinding
import cn.seldenor.order.viewmodel.OrderPushViewModel

import app.specially.config.router.SpecialOrderNavigator
import app.common.ToastUtils

import io.github.prototypez.appjoint.AppJoint
class OrderPushOrderActivity : OrderBaseActivity<OrderPushViewModel, OrderFragmentOrderPushBinding>() {
    override fun getLayout() = R.layout.order_fragment_order_push

    override fun loadData() {
        // Defaults to 0 when the extra is missing.
        val orderId = intent.getIntExtra("orderId", 0)
        viewModel.currentLocation = intent.getParcelableExtra("location")
        viewModel.pushMode = intent.getIntExtra("type", 0)
        viewModel.initOrderInfo(1, orderId)
    }

    @SuppressLint("SetTextI18n")
    private fun updateCountdownState() {
        // Mode 2 shows the close button, hides the decline button and runs a 30 s countdown that
        // ticks each second; every other mode has no timer and a fixed start label.
        if (viewModel.pushMode == 2) {
            mBinding.ivClose.visibility = View.VISIBLE
            mBinding.ivNoCommit.visibility = View.INVISIBLE
            countDownTimer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (!viewModel.submitting) {
                        // Integer division truncates, so 12,400 ms remaining shows the prefix
                        // followed by "12s"; while a submit is running the label shows the
                        // grabbing text instead.
                        mBinding.ivCommit.text = getString(R.string.public_order_right_now) + millisUntilFinished / 1000 + "s"
                    } else {
                        mBinding.ivCommit.text = getString(R.string.public_grabing_order)
                    }
                }

                override fun onFinish() {
                    // When time runs out during a submit, the page stays open so the result can
                    // still arrive.
                    if (!viewModel.submitting) {
                        finish()
                    }
                }
            }
            countDownTimer?.start()
        } else {
            mBinding.ivClose.visibility = View.GONE
            mBinding.ivNoCommit.visibility = View.VISIBLE
            mBinding.ivCommit.text = getString(R.string.public_start_stroke)
        }
    }

    /**
     * 跳转到订单确认计费页
     */
    private fun navigateToBilling() {
        // Passes the order id and location on, then finishes so Back does not return to this push
        // page.
        val intent = Intent(this, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("location", viewModel.currentLocation)
        startActivity(intent)
        finish()
    }

    private fun submitOrderToNavigator() {
        val navigator = AppJoint.service(SpecialOrderNavigator::class.java)
        // With no navigator service the order is not forwarded, but the page still closes.
        if (navigator != null) {
            navigator.navigate(this, viewModel.orderId, viewModel.currentLocation!!, 8192)
        }
        finish()
    }

    override fun getViewModelClass() = OrderPushViewModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Cancels any timer left from an earlier run; updateCountdownState creates a new one when
        // event 4101 arrives.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun init() {
        // These flags let the push wake the device and appear over the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        cancelReceiver = CancelOrderReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("cancelorder.action")
        registerReceiver(cancelReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching views or calling finish after the
        // activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        if (cancelReceiver != null) {
            unregisterReceiver(cancelReceiver)
            cancelReceiver = null
        }
    }

    override fun onEvent(type: Int) {
        // The base class handles the event first, then this activity acts on the codes it knows.
        super.onEvent(type)
        when (type) {
            4097 -> {//关闭页面
                finish()
            }
            4098 -> {//订单已取消
                ToastUtils.showToast(this, getString(R.string.order_order_cancel))
                finish()
            }
            4099 -> {//跳转确认计费
                navigateToBilling()
            }
            4100 -> {//交给抢单服务处理
                submitOrderToNavigator()
            }
            4101 -> {//更新倒计时
                updateCountdownState()
            }
            4103 -> finish()
        }
    }

    inner class CancelOrderReceiver : BroadcastReceiver() {
        /**
         * Speaks only when voice is set, but closes the page on any matching broadcast, whatever
         * its extras.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.voice?.speak(getString(R.string.order_order_cancel))
            finish()
        }
    }

    private var cancelReceiver: CancelOrderReceiver? = null

    private var countDownTimer: CountDownTimer? = null
}
