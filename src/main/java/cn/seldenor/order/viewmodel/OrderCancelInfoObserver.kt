/*
 * Handles the order-detail reply for the cancel-receipt screen. A nonzero code posts status 258 to
 * the view model's statusLiveData. Otherwise it speaks the order_receiver_cancel prompt and fills
 * the bound origin and destination address fields.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.order.R

import app.common.NetUtils

class OrderCancelInfoObserver constructor(
    private val model: OrderReceiveOrderCancleViewModel,
    data: MutableLiveData<Int>
) : BaseObserver<Results<OrdeInfo>>(data) {
    override fun onSuccess(t: Results<OrdeInfo>) {
        if (t.code != 0) {
            model.statusLiveData.value = 258
        } else {
            // A zero code with null data returns at once: nothing is spoken and neither address
            // field changes.
            val orderInfo = t.data ?: return
            model.loadingDialog?.speak(model.application.getString(R.string.order_receiver_cancel))
            model.originAddress.set(orderInfo.origin?.address)
            // When NetUtils.isBlank reports the destination address blank, the order_endaddress
            // string is shown in its place.
            if (NetUtils.isBlank(orderInfo.destination?.address)) {
                model.destinationAddress.set(model.application.getString(R.string.order_endaddress))
            } else {
                model.destinationAddress.set(orderInfo.destination?.address)
            }
        }
    }
}
