package cn.seldenor.order.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.R

/**
 * The prompt about the order-receiving mode (booking orders / a mode switched by the operator):
 * "confirm" goes on ([Listener.onConfirm] ≙ [Listener.consent]), "cancel" closes it.
 */
class OrderPromptBoolingFormDialog(private val listener: Listener) : DialogFragment() {

    private var status = 1
    private var time = 0L

    interface Listener {
        fun onConfirm(): Unit = consent()

        fun consent(): Unit = onConfirm()

        fun cancel()
    }

    /** What the prompt is about (1: the order mode was switched) and the time it refers to. */
    fun setStatus(status: Int, time: Long) {
        this.status = status
        this.time = time
    }

    fun update(status: Int, time: Long) = setStatus(status, time)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(if (status == 1) R.string.public_order_mode_switched else R.string.public_booking_order_prompt)
            .setPositiveButton(R.string.public_confirm) { _, _ -> listener.onConfirm() }
            .setNegativeButton(R.string.public_cancel) { _, _ -> listener.cancel() }
            .create()
    }

    fun show(manager: FragmentManager) = show(manager, OrderPromptBoolingFormDialog::class.java.name)

    fun showDialog(manager: FragmentManager) = show(manager)
}
