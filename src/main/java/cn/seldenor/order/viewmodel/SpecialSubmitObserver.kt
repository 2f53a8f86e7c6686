/*
 * Handles a submit result for either a push or a pool view model. For a push model, the code alone
 * picks the status and returns. For a pool model, only code 0 stores the filter value and sets
 * status 4099, and other codes change nothing.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit

/**
 * 功能描述：提交成功后更新筛选值并刷新状态 (the pool's grab); for a pushed order, accepted
 * (4100) or refused (4102).
 */
class SpecialSubmitObserver(
        private val model: OrderBaseViewModel,
        private val filterValue: Int,
        data: MutableLiveData<Int>
) : BaseObserver<Results<SpecialSubmit>>(data){

    /**
     * Push models get filter value 0, which the push branch never reads.
     */
    constructor(model: OrderPushViewModel, data: MutableLiveData<Int>) : this(model, 0, data)

    override fun onSuccess(t: Results<SpecialSubmit>) {
        if (model is OrderPushViewModel) {
            if (t.code != 0) {
                model.statusLiveData.value = (4102)
            } else {
                model.statusLiveData.value = (4100)
            }
            return
        }
        when(t.code){
            0 -> {
                (model as OrderPoolViewModel).filterValue = filterValue
                model.statusLiveData.value = 4099
            }
        }
    }
}
