/*
 * Turns dialog clicks into statuses once the inherited click check passes: id 1 posts 4112, id 2
 * posts 4128, and other ids post nothing.
 */
package cn.seldenor.fengdudriver.viewmodel.dialog

import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel

class GuideToOrderViewModel : MainBaseViewModel() {

    override fun isFastClick(id: Int): Boolean {
        if (super.isFastClick(id)) {
            when (id) {
                1 -> {
                    //取消弹窗
                    statusLiveData.value = 4112
                }
                2 -> {
                    //去抢单
                    statusLiveData.value = 4128
                }
            }
            // The result comes from a second call to the inherited check, not from the first call.
            return super.isFastClick(id)
        }else
        {
            return false
        }
    }
}
