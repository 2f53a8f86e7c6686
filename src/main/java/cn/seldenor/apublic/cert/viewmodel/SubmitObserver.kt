/*
 * Only code 0 changes the status; any other code leaves statusLiveData untouched, and the LiveData
 * passed in goes to BaseObserver.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results

/**
 * 提交结果，成功时将状态置为 8192
 */
class SubmitObserver(private val model: CertAddCarSViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<Any>>(data) {
    override fun onSuccess(t: Results<Any>) {
        if (t.code == 0) {
            model.statusLiveData.value = 8192
        }
    }

}
