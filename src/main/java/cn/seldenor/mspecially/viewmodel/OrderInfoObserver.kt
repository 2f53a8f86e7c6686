/*
 * Loads the fetched order details into the view model when the reply code is 0. It then stores
 * both statuses, pushes the stroke status into updateOrderStatus and starts the refresh timer.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo

class OrderInfoObserver(
    private val model: SpeciallyOrderDetailViewModel,
    data: MutableLiveData<Int>
) : BaseObserver<Results<OrdeInfo>>(data) {

    override fun onSuccess(t: Results<OrdeInfo>) {
        if (t.code == 0) {
            // A successful reply with no data leaves the model untouched and starts no timer.
            val payload = t.data ?: return
            model.orderInfo = payload
            val info = model.orderInfo!!
            model.populateOrderInfo(info)
            // The statuses are stored before updateOrderStatus, and the timer starts only after
            // the model is fully populated.
            model.status = payload.orderStatus
            model.orderStatus = payload.strokeStatus
            model.updateOrderStatus(model.orderStatus)
            model.startRefreshTimer()
        }
    }
}
