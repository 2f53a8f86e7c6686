/*
 * Reloads the grab-location list through the view model after a reply with code 0; other codes are
 * ignored.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results

class RefreshObserver(private val model: ModelSettingViewModel) : BaseObserver<Results<Any>>() {
    override fun onSuccess(data: Results<Any>) {
        if (data.code == 0) {
            model.refreshGrabLocation()
        }
    }
}
