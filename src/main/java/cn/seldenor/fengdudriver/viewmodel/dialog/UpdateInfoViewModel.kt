/*
 * Holds version data for an update dialog; when the inherited click check passes for id 1, it
 * posts status 4112.
 */
package cn.seldenor.fengdudriver.viewmodel.dialog

import androidx.databinding.ObservableField
import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel

class UpdateInfoViewModel : MainBaseViewModel() {

    /**
     * These fields start out holding null, and nothing in this class sets them.
     */
    var versionCode : ObservableField<Int> = ObservableField()
    var versionName : ObservableField<String> = ObservableField()
    var updateType : ObservableField<Int> = ObservableField()

    override fun isFastClick(id: Int): Boolean {
        if (super.isFastClick(id)) {
            //关闭弹窗
            if (id == 1) {
                statusLiveData.value = 4112
            }
            return super.isFastClick(id)
        }
        return false

    }
}
