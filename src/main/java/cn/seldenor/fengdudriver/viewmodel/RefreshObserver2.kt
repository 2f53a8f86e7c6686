/*
 * Refreshes the ModelSettingViewModel's grab location only when the response has code 0 and its
 * data is not null; otherwise nothing happens.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results

class RefreshObserver2(
    private val viewModel: ModelSettingViewModel) : BaseObserver<Results<Any>>() {
    override fun onSuccess(t: Results<Any>) {
        if(t.code == 0) {
            if(t.data == null){
                return
            }
            viewModel.refreshGrabLocation()
        }
    }
}
