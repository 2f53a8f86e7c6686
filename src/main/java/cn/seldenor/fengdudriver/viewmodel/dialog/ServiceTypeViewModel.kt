/*
 * Turns dialog clicks into status codes once the inherited click check passes. Following the
 * inline labels, ids 1 to 6 post 4096 through 4101 in order. The return value comes from a second
 * call to that check.
 */
package cn.seldenor.fengdudriver.viewmodel.dialog

import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel

class ServiceTypeViewModel : MainBaseViewModel() {
    override fun isFastClick(id: Int): Boolean {
        if (super.isFastClick(id)) {
            // Ids outside 1–6 post no status.
            when (id) {
                1 -> {
                    //取消
                    statusLiveData.value = 4096
                }
                2 -> {
                    //实时
                    statusLiveData.value = 4097
                }
                3 -> {
                    //预约
                    statusLiveData.value = 4098
                }
                4 -> {
                    //包车
                    statusLiveData.value = 4099
                }
                5 -> {
                    //红包
                    statusLiveData.value = 4100
                }
                6 -> {
                    //择时下单
                    statusLiveData.value = 4101
                }
            }
            return super.isFastClick(id)
        }
        return false
    }
}
