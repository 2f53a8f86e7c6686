/*
 * Builds the "under re-authentication" tip by joining two strings and handing them to
 * `SpannableUtil.spanColorAndSize` with a gray colour and size 14, targeting the second string's
 * segment.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableField
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.util.SpannableUtil

class CertReAuthingViewModel : PublicCertBaseViewModel() {
    val authingTip: ObservableField<CharSequence> = ObservableField("")

    init {
        val fullText = application.getString(R.string.cert_under_authing_tip0) + application.getString(R.string.cert_under_authing_tip1)
        authingTip.set(SpannableUtil.spanColorAndSize(application, R.color.public_gray_656, 14, fullText, application.getString(R.string.cert_under_authing_tip1)))
    }
}
