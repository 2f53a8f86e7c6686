/*
 * Handles the order-detail reply for OrderPushViewModel. A nonzero code posts status 258.
 * Otherwise the data is stored in model.orderInfo and rendered. Only for request type 2 is a
 * follow-up status then posted, chosen from the model's orderStatus and strokeStatus.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo

class OrderInfoObserver constructor(
    private val model: OrderPushViewModel,
    /**
     * 请求类型
     */
    private val requestType: Int,
    data: MutableLiveData<Int>
) : BaseObserver<Results<OrdeInfo>>(data) {

    override fun onSuccess(t: Results<OrdeInfo>) {
        if (t.code != 0) {
            model.statusLiveData.value = 258
        } else {
            // The elvis return runs before the assignment, so null data leaves the previous
            // orderInfo in place and skips rendering.
            model.orderInfo = t.data ?: return
            val info = model.orderInfo!!
            model.renderOrderInfo(info)
            if (requestType == 2) {
                // Branches are checked in order, so orderStatus 8 wins: strokeStatus 131 with
                // orderStatus 8 posts 4098, strokeStatus 131 otherwise posts 4099, and any other
                // case posts 4100.
                when {
                    model.orderStatus == 8 -> {
                        model.statusLiveData.value = 4098
                    }
                    model.strokeStatus in 130..132 ->
                        model.statusLiveData.value = 4099
                    model.strokeStatus !in 90..129 ->
                        model.statusLiveData.value = 4100
                    else ->
                        model.statusLiveData.value = 4100

                }
            }
        }
    }
}
