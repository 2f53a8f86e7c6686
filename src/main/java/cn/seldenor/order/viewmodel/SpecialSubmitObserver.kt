package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit

/**
 * 功能描述：提交成功后更新筛选值并刷新状态
 */
class SpecialSubmitObserver(
        private val model: OrderPoolViewModel,
        private val filterValue: Int,
        data: MutableLiveData<Results<SpecialSubmit>>
) : BaseObserver<Results<SpecialSubmit>>(data){

    override fun onSuccess(t: Results<SpecialSubmit>) {
        when(t.code){
            0 -> {
                model.setFilterValue(filterValue)
                model.statusLiveData.value = 4099
            }
        }
    }
}
