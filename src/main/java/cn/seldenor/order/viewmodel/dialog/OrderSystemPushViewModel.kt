/*
 * Backs the system push dialog with a bindable icon, title and content. Click ids 1 through 4 map
 * to statuses 4113 through 4116 once the base fast-click check passes, and other ids post nothing.
 */
package cn.seldenor.order.viewmodel.dialog

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cn.seldenor.order.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel

class OrderSystemPushViewModel : OrderBaseViewModel() {
    /**
     * Starts at the icon_appointmenting mipmap until a caller sets another resource id.
     */
    val iconRes = ObservableInt(R.mipmap.icon_appointmenting)
    val title = ObservableField<String>()
    /**
     * Typed as CharSequence so styled text, not just plain strings, can be bound.
     */
    val content = ObservableField<CharSequence>()

    override fun isFastClick(what: Int): Boolean {
        if (!super.isFastClick(what)) {
            return false
        }
        when (what) {
            1 -> {
                statusLiveData.value = 4113
            }
            2 -> {
                statusLiveData.value = 4114
            }
            3 -> {
                statusLiveData.value = 4115
            }
            4 -> {
                statusLiveData.value = 4116
            }
        }
        return super.isFastClick(what)
    }

}
