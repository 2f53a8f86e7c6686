/*
 * Serves as the base view model for the module's screens. It exposes the inherited
 * CertifyViewModel model under the several names subclasses use, along with the application
 * database. It also initialises the OCR SDK access token. tokenReady records the outcome of the
 * latest token callback: it starts false and only becomes true once the success callback has run.
 */
package cn.seldenor.apublic.cert.model

import android.util.Log
import app.certify.viewmodel.CertifyViewModel
import cn.seldenor.config.OcrKeys
import cn.seldenor.lpublic.base.BaseViewModel
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken

open class PublicCertBaseViewModel : BaseViewModel<CertifyViewModel>() {
    override fun getModelClass(): Class<CertifyViewModel> = CertifyViewModel::class.java

    // the module's screens name their repository and the database in several ways
    @get:JvmName("repository")
    val repository: CertifyViewModel get() = model
    /**
     * Returns the same model as the repository property; the JvmName on that getter keeps the two
     * from clashing on the JVM.
     */
    fun getRepository(): CertifyViewModel = model
    val certApi: CertifyViewModel get() = model
    val alphaDatabase get() = application.database

    fun initAccessToken() {
        // The result arrives later through the listener rather than as a return value, so callers
        // must check tokenReady after the callback rather than right after this call.
        OCR.getInstance(getApplication()).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                Log.e("accessToken", result.accessToken)
                tokenReady = true
            }

            override fun onError(error: OCRError) {
                val accessToken = AccessToken()
                accessToken.accessToken = "1"
                OCR.getInstance(getApplication()).accessToken = accessToken

                Log.e("accessToken", "error")
                tokenReady = false
            }
        }, getApplication(), OcrKeys.API_KEY, OcrKeys.SECRET_KEY)
    }

    var tokenReady = false

}
