package core.api

import android.app.Activity
import android.content.Context
import app.lib.face.api.AccessTokenResult
import app.lib.face.api.ResultListener
import app.lib.face.api.VerifyResult
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lpublic.network.serverUrl

/**
 * The face service (Baidu AIP face API) as the home screen and the certification call it; the
 * requests are BaiduModel's (access token, then person/verify of a picture against a name and
 * ID number), sent through AipSdk.
 */
class APIService private constructor() {

    var baseUrl: String? = null
    var token: String? = null
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        BaiduModel.init()
    }

    fun bind(activity: Activity) {
        init(activity)
    }

    /** Fetches the access token; [callback] gets it. */
    fun registerCallback(callback: FaceCallback<String>?, timeout: Int, retry: Int) {
        BaiduModel.initAccessTokenWithAkSk(object : ResultListener<AccessTokenResult> {
            override fun onResult(result: AccessTokenResult) {
                token = result.accessToken
                BaiduModel.accessToken = token
                baseUrl = serverUrl(AIP_HOST)
                callback?.onResult(token)
            }

            override fun onError(error: Exception) {
                callback?.onError(FaceException(-1, error.message))
            }
        }, API_KEY, SECRET_KEY)
    }

    /** Matches the picture at [filePath] against [name] and [idNumber]. */
    fun verifyFace(name: String?, idNumber: String?, filePath: String?, callback: FaceCallback<FaceResult>) {
        BaiduModel.policeVerify(name, idNumber, filePath, object : ResultListener<VerifyResult> {
            override fun onResult(result: VerifyResult) {
                callback.onResult(FaceResult(name, idNumber, result.score, result.jsonRes))
            }

            override fun onError(error: Exception) {
                callback.onError(FaceException(-1, error.message))
            }
        })
    }

    companion object {
        private const val AIP_HOST = "https://aip.baidubce.com/"
        private const val API_KEY = "FACE_API_KEY"
        private const val SECRET_KEY = "FACE_SECRET_KEY"
        private val instance = APIService()

        @JvmStatic
        fun getInstance(): APIService = instance
    }
}
