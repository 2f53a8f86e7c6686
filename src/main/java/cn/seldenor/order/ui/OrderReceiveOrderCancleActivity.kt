/*
 * Shows the screen for a cancelled received order, filling the whole window with a custom open
 * animation. loadIntentData reads the order id and type from the launching intent and passes the
 * id to the view model. The screen closes itself when order event 4096 arrives, and it first sends
 * a broadcast if the type is 1.
 */
package cn.seldenor.order.ui

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import app.common.StatusBarUtils
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderDialogReceiveOrderCancleBinding
import cn.seldenor.order.viewmodel.OrderReceiveOrderCancleViewModel

class OrderReceiveOrderCancleActivity :
    OrderBaseActivity<OrderReceiveOrderCancleViewModel, OrderDialogReceiveOrderCancleBinding>() {

    /**
     * The type comes from the "type" extra, or 0 if it is absent. setOrderType can change it and
     * closeActivity returns it. When event 4096 arrives, a value of 1 adds the broadcast before
     * closing.
     */
    private var orderType = 0
    override fun getLayout(): Int {
        return R.layout.order_dialog_receive_order_cancle
    }

    override fun getViewModelClass(): Class<OrderReceiveOrderCancleViewModel> {
        return OrderReceiveOrderCancleViewModel::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun init() {    }

    /** 订单状态信息 */
    override fun onOrderEvent(orderEvent: Int) {
        super.onOrderEvent(orderEvent)
        // Only event code 4096 closes the screen. Other codes get only the base handling above.
        if (orderEvent == 4096){
            if (orderType == 1){
                // This sends an implicit broadcast with action "finish" before this screen
                // finishes, so receivers listening for that action are told first.
                sendBroadcast(Intent("finish"))
            }
            finish()
        }
    }


    override fun onStart() {
        super.onStart()
        val mWindow = window
        if (mWindow == null) {
            return
        }
        // The attributes are read, changed and assigned back, because the new animation style
        // takes effect only once they are reassigned.
        val params = mWindow.attributes
        params.windowAnimations = R.style.public_DialogOpenAnimation3
        mWindow.attributes = params
        val dm = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(dm)
        // Stretches the window to fill the screen in both directions.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        StatusBarUtils.setStatusBarDarkMode(mWindow)
    }


    fun setOrderType(orderType: Int) {
        this.orderType = orderType
    }

    fun closeActivity():Int{
        return orderType
    }

    override fun loadIntentData() {
        // If an extra is missing, both the id and the type fall back to 0.
        val id = intent.getIntExtra("orderId", 0)
        orderType = intent.getIntExtra("type", 0)
        viewModel.initOrderInfo(id)
    }

}
