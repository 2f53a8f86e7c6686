/*
 * Turns a successful order-location reply into list items: when the code is 0 and data is present,
 * it swaps the view model's locations for new GrabLocationItem rows and posts a status value.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean

class LocationListObserver constructor(model: ModelSettingViewModel) : BaseObserver<Results<ArrayList<OrderLocationBean>>>() {
    private val model: ModelSettingViewModel = model

    override fun onSuccess(data: Results<ArrayList<OrderLocationBean>>) {
        if (data.code == 0) {
            // Null data returns before clearing, so the old list stays shown.
            val it = data.data ?: return
            model.locations.clear()
            for (orderLocationBean in it) {
                model.locations.add(model.GrabLocationItem(orderLocationBean.id, orderLocationBean.address))
            }
            model.statusLiveData.setValue(8224)
        }
    }
}
