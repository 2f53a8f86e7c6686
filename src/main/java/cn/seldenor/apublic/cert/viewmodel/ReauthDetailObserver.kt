/*
 * Forwards a certify result to `CertReauthDetailViewModel.applyCertifyResult`, but only when the
 * response code is 0 and data is present.
 */
package cn.seldenor.apublic.cert.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyResult

class ReauthDetailObserver(private val model: CertReauthDetailViewModel) : BaseObserver<Results<CertifyResult>>() {
    override fun onSuccess(t: Results<CertifyResult>) {
        if (t.code == 0 && t.data != null) {
            model.applyCertifyResult(t.data!!)
        }
    }
}
