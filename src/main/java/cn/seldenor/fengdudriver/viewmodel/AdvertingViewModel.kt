/*
 * Adds a message field to the shared view model and, on a click check that passes for type 1, sets
 * status 4112 before returning the parent's result.
 */
package cn.seldenor.fengdudriver.viewmodel

import androidx.databinding.ObservableField

class AdvertingViewModel : MainBaseViewModel() {

    /**
     * 提示消息
     */
    val message = ObservableField<String>()


    override fun isFastClick(type: Int): Boolean {
        if (!super.isFastClick(type)) return false
        if (type == 1) statusLiveData.value = 4112
        return super.isFastClick(type)
    }

}
