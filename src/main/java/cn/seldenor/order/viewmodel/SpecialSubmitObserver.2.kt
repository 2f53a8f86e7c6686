package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit

class SpecialSubmitObserver constructor(
    private val model: OrderPushViewModel,
    data: MutableLiveData<Int>
) : BaseObserver<Results<SpecialSubmit>>(data) {

    override fun onSuccess(t: Results<SpecialSubmit>) {
        if (t.code != 0) {
            model.statusLiveData.value = (4102)
        } else {
            model.statusLiveData.value = (4100)
        }
    }

}
