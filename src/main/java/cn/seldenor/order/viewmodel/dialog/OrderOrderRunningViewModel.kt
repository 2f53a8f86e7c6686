/*
 * Holds the bindable name, address and status colour for the in-progress order dialog. Click id 1
 * posts 4096 once the base fast-click check passes.
 */
package cn.seldenor.order.viewmodel.dialog

import androidx.databinding.ObservableField

import cn.seldenor.order.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel

import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys

/**
 * 订单中对话框的ViewModel
 */
class OrderOrderRunningViewModel : OrderBaseViewModel() {

    /**
     * Read once at construction from preferences, defaulting to 2. Non-integer stored text makes
     * toInt throw.
     */
    var mode = PrefsStore.loadValue(
        application,
        IntentKeys.orderModeKey(),
        2
    ).toString().toInt()
    val nameText = ObservableField<String>()
    val addressText = ObservableField<String>()
    /**
     * Starts at the public_gray_122 colour resource id; being a var, the field itself can be
     * swapped as well as its value.
     */
    var statusColor =
        ObservableField<Int>(R.color.public_gray_122)

    override fun isFastClick(what: Int): Boolean {
        if (!super.isFastClick(what)) {
            return false
        }
        when (what) {
            1 -> {
                statusLiveData.value = 4096
            }
        }
        return super.isFastClick(what)
    }

}
