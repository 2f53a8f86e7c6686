package core.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lpublic.network.serverUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The face service (Baidu AIP face API): an access token from `oauth/2.0/token`, then
 * `rest/2.0/face/v3/person/verify` matches a picture against a name and ID number.
 */
class APIService private constructor() {

    var baseUrl: String? = null
    var token: String? = null
    private var context: Context? = null
    private var client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun bind(activity: Activity) {
        init(activity)
    }

    /** Fetches the access token; [callback] gets it. */
    fun registerCallback(callback: FaceCallback<String>?, timeout: Int, retry: Int) {
        client = OkHttpClient.Builder().connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS).retryOnConnectionFailure(retry > 0).build()
        val host = serverUrl(AIP_HOST)
        val body = FormBody.Builder().add("grant_type", "client_credentials")
            .add("client_id", API_KEY).add("client_secret", SECRET_KEY).build()
        call(Request.Builder().url(host + "oauth/2.0/token").post(body).build(), callback) { json ->
            token = json.getString("access_token")
            baseUrl = host
            token
        }
    }

    /** Matches the picture at [filePath] against [name] and [idNumber]. */
    fun verifyFace(name: String?, idNumber: String?, filePath: String?, callback: FaceCallback<FaceResult>) {
        val image = Base64.encodeToString(File(filePath!!).readBytes(), Base64.NO_WRAP)
        val json = JSONObject().put("image", image).put("image_type", "BASE64")
            .put("id_card_number", idNumber).put("name", name).toString()
        val url = (baseUrl ?: serverUrl(AIP_HOST)) + "rest/2.0/face/v3/person/verify?access_token=" + token
        val request = Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()
        call(request, callback) { res ->
            FaceResult(name, idNumber, res.getJSONObject("result").getDouble("score"), res.toString())
        }
    }

    private fun <T> call(request: Request, callback: FaceCallback<T>?, parse: (JSONObject) -> T?) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback?.onError(FaceException(-1, e.message)) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string() ?: ""
                try {
                    val json = JSONObject(text)
                    val code = json.optInt("error_code", 0)
                    if (code != 0) {
                        main.post { callback?.onError(FaceException(code, json.optString("error_msg"))) }
                    } else {
                        val result = parse(json)
                        main.post { callback?.onResult(result) }
                    }
                } catch (e: org.json.JSONException) {
                    main.post { callback?.onError(FaceException(-1, text)) }
                }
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
