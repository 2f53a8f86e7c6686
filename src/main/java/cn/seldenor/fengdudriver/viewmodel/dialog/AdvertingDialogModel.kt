/*
 * A dialog view model that holds an observable list of ListItem entries. When the inherited click
 * check passes for id 1, it posts status 4112 to statusLiveData.
 */
package cn.seldenor.fengdudriver.viewmodel.dialog

import androidx.databinding.ObservableArrayList
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel

open class AdvertingDialogModel : MainBaseViewModel() {
    val items = ObservableArrayList<ListItem>()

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
