package cn.seldenor.order.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogOrderCancleBinding
import cn.seldenor.order.viewmodel.dialog.OrderOrderCancleViewModel

/** Asks whether to cancel the accepted order: keep it ([Listener.onKeep]) or go on to the reasons ([Listener.onConfirm]). */
class OrderCancleDialog(private val listener: Listener? = null) :
    OrderBaseFragment<OrderOrderCancleViewModel, OrderDialogOrderCancleBinding>() {

    interface Listener {
        fun onKeep()

        fun onConfirm()
    }

    override fun getLayout() = R.layout.order_dialog_order_cancle

    override fun getViewModelClass() = OrderOrderCancleViewModel::class.java

    override fun init() {}

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun handleResult(i: Int) {
        when (i) {
            4096 -> listener?.onKeep()
            4097 -> listener?.onConfirm()
        }
    }

    fun show(manager: FragmentManager) = show(manager, OrderCancleDialog::class.java.name)
}
