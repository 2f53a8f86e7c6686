/*
 * Holds the certify id and the certification mode, read from preferences with 2 passed as the
 * default and parsed to an Int. Clicks go through the base fast-click check.
 */
package cn.seldenor.apublic.cert.viewmodel

import cn.seldenor.lpublic.constant.IntentKeys
import app.common.PrefsStore
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertMainViewModel : PublicCertBaseViewModel() {
    var certifyId = 0
    var mode = Integer.parseInt(PrefsStore.loadValue(application, IntentKeys.certModeKey(), 2).toString())
    override fun isFastClick(id: Int): Boolean {
        if (!super.isFastClick(id)) {
            return false
        }
        return super.isFastClick(id)
    }
}
