package app.lib.face.api

import android.os.Handler
import android.os.Looper
import cn.seldenor.lpublic.network.serverUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import app.lib.face.parser.ResultParser
import java.io.File
import java.io.IOException

/** Answer of a face-API call. */
interface ResultListener<T> {
    fun onResult(result: T)

    fun onError(error: Exception)
}

class AccessTokenResult(val accessToken: String)

class VerifyResult(val score: Double, val jsonRes: String)

/** The JSON form of a face-API request. */
class FormParams {
    val params = LinkedHashMap<String, String?>()

    fun put(key: String, value: String?) {
        params[key] = value
    }

    fun setImageType(type: String) = put("image_type", type)
    fun setImage(image: String) = put("image", image)
    fun setFaceField(field: String) = put("face_field", field)
    fun setQualityControl(level: String) = put("quality_control", level)
}

object drawableIds {
    fun toBytes(path: String?): ByteArray = File(path!!).readBytes()
}

/** The face API (Baidu AIP): an access token, then JSON posts, answered on the main thread. */
class AipSdk private constructor() {
    private lateinit var client: OkHttpClient
    private val main = Handler(Looper.getMainLooper())

    fun init() {
        client = OkHttpClient()
    }

    fun requestToken(listener: ResultListener<AccessTokenResult>, url: String, params: String) {
        post(Request.Builder().url(serverUrl(url) + params).post(ByteArray(0).toRequestBody()).build(), listener) {
            AccessTokenResult(JSONObject(it).getString("access_token"))
        }
    }

    fun postImage(url: String, key: String, params: FormParams, parser: ResultParser, listener: ResultListener<VerifyResult>) {
        val body = JSONObject(params.params as Map<*, *>).toString().toRequestBody("application/json".toMediaType())
        post(Request.Builder().url(serverUrl(url)).post(body).build(), listener) { parser.parse(it) }
    }

    private fun <T> post(request: Request, listener: ResultListener<T>, read: (String) -> T) {
        if (!::client.isInitialized) init()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = try {
                    Result.success(read(response.body!!.string()))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                main.post { answer.fold({ listener.onResult(it) }, { listener.onError(it as Exception) }) }
            }
        })
    }

    companion object {
        private val instance = AipSdk()

        fun getInstance(): AipSdk = instance
    }
}
