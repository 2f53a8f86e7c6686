package app.config.service

import android.app.Activity

/** Opens the certification screens (implemented by app.cert.CertAuthNavigator). */
interface CertNavigatorApi {
    fun startCertAuthForResult(activity: Activity, requestCode: Int)

    fun isCertPage(): Boolean

    fun startCertAuth(activity: Activity, flag: Int, certifyId: Int, isReauth: Boolean)
}
