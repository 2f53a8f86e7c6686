/*
 * Driver address dialog view model: once the base fast-click check passes, click id 2 posts 4128
 * and id 1 posts 4112, and other ids post nothing.
 */
package cn.seldenor.order.viewmodel.dialog

import cn.seldenor.order.viewmodel.OrderBaseViewModel

class OrderDriverSetAddressViewModel : OrderBaseViewModel() {

    override fun isFastClick(what: Int): Boolean {
        if (!super.isFastClick(what)) {
            return false
        }
        when (what) {
            2 -> {
                statusLiveData.value = 4128
            }
            1 -> {
                statusLiveData.value = 4112
            }
        }
        return super.isFastClick(what)
    }

}
