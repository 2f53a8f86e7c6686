/*
 * Order-cancel dialog view model: when the base fast-click check passes, click id 2 posts 4097 and
 * id 1 posts 4096, and other ids post nothing.
 */
package cn.seldenor.order.viewmodel.dialog

import cn.seldenor.order.viewmodel.OrderBaseViewModel

/**
 * 订单取消对话框的ViewModel
 */
class OrderOrderCancleViewModel : OrderBaseViewModel() {

    override fun isFastClick(what: Int): Boolean {
        if (!super.isFastClick(what)) {
            return false
        }
        when (what) {
            2 -> {
                statusLiveData.value = 4097
            }
            1 -> {
                statusLiveData.value = 4096
            }
        }
        return super.isFastClick(what)
    }

}
