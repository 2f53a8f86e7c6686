package cn.seldenor.order.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.util.DateUtils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogPromptBookingFormBinding
import cn.seldenor.order.viewmodel.dialog.OrderSystemPushViewModel

/**
 * The prompt about the order-receiving mode (booking orders / a mode switched by the operator):
 * "confirm" goes on ([Listener.onConfirm] ≙ [Listener.consent]), "cancel" closes it.
 */
class OrderPromptBoolingFormDialog(private val listener: Listener? = null) :
    OrderBaseFragment<OrderSystemPushViewModel, OrderDialogPromptBookingFormBinding>() {

    private var status = 1
    private var time = 0L

    interface Listener {
        fun onConfirm(): Unit = consent()

        fun consent(): Unit = onConfirm()

        fun cancel()
    }

    /** What the prompt is about (1: the order mode was switched, 3: the grab failed, else a booking order due; [time] in seconds). */
    fun setStatus(status: Int, time: Long) {
        this.status = status
        this.time = time
    }

    fun update(status: Int, time: Long) = setStatus(status, time)

    override fun getLayout() = R.layout.order_dialog_prompt_booking_form

    override fun getViewModelClass() = OrderSystemPushViewModel::class.java

    override fun init() {
        isCancelable = false
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun bindData() {
        viewModel.title.set(getString(R.string.public_confirm))
        viewModel.content.set(when (status) {
            1 -> getString(R.string.public_order_mode_switched)
            3 -> getString(R.string.public_grab_failed)
            else -> getString(R.string.public_booking_order_prompt) + if (time > 0) " " + DateUtils.formatAppointmentTime(time * 1000) else ""
        })
    }

    override fun handleResult(i: Int) {
        when (i) {
            4115 -> listener?.onConfirm()
            4116 -> listener?.cancel()
        }
    }

    fun show(manager: FragmentManager) = show(manager, OrderPromptBoolingFormDialog::class.java.name)

    fun showDialog(manager: FragmentManager) = show(manager)
}
