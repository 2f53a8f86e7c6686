/*
 * Handles the certify-two reply. On code 0 it stores the returned certifyId in
 * CertAuthTwoViewModel, falling back to 0 when data is null, then posts 8192 to statusLiveData.
 * Other codes change nothing.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyTwo

class CertifyTwoObserver(private val model: CertAuthTwoViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<CertifyTwo>>(data) {
    override fun onSuccess(t: Results<CertifyTwo>) {
        if (t.code == 0) {
            model.certifyId = t.data?.certifyId ?: 0
            model.statusLiveData.value = 8192
        }
    }
}
