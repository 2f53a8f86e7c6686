/*
 * Exposes a paged hot-list request as an RxJava stream, and in its companion drives a face API
 * SDK: initialising it, requesting an access token with client credentials, and posting an
 * identity check with a Base64 image. The companion's accessToken is shared state that
 * urlAppendCommonParams reads whenever it builds a request URL, so it must be assigned before
 * policeVerify is called. Results from the SDK calls arrive only through the listeners passed in.
 */
package cn.seldenor.lbaidu.model

import android.app.Application
import android.util.Base64

import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.baidu.BaiduHotBean

import app.lib.face.api.AccessTokenResult
import app.lib.face.api.AipSdk
import app.lib.face.api.FormParams
import app.lib.face.api.ResultListener
import app.lib.face.api.VerifyResult
import app.lib.face.api.drawableIds
import app.lib.face.parser.ResultParser
import cn.seldenor.lpublic.base.BaseViewModel2

import io.reactivex.Observable as DataStream

class BaiduModel(application: Application) : BaseViewModel2(application) {

    /**
     * Joins the token type and token with one space, so "Bearer" and "abc" become "Bearer abc",
     * then sends that with the page number to getHeating.
     */
    fun getBaiduHot(token_type: String, access_token: String, page: Int): DataStream<Results<List<BaiduHotBean>>> {
        return observe(
            service
                .getHeating(
                    "$token_type $access_token",
                    page
                )
        )
    }

    companion object {

        /**
         * Shared by every companion call; if it is still null, StringBuilder.append writes the
         * text "null" into the URL.
         */
        var accessToken: String? = null

        private fun urlAppendCommonParams(url: String): String {
            return StringBuilder(url)
                .append("?access_token=")
                .append(accessToken)
                .toString()
        }

        fun init() {
            AipSdk.getInstance().init()
        }

        /**
         * 用明文ak，sk初始化
         */
        fun initAccessTokenWithAkSk(
            listener: ResultListener<AccessTokenResult>,
            apiKey: String?,
            secretKey: String?
        ) {
            // The body is plain string concatenation, so a null key or secret is sent as the text
            // "null"; the token result goes to the listener.
            AipSdk.getInstance().requestToken(
                listener,
                "https://aip.baidubce.com/oauth/2.0/token?",
                "client_id=" + apiKey + "&client_secret=" + secretKey
                        + "&grant_type=client_credentials",
            )
        }

        /**
         * 警务联网人证核实 api
         *
         * @param name
         * @param idCardNumber
         * @param imagePath    图片本地路径
         * @param listener
         */
        fun policeVerify(
            name: String?, idCardNumber: String?, imagePath: String?,
            listener: ResultListener<VerifyResult>
        ) {
            val params = FormParams()
            // If reading or encoding the image fails, the stack trace is printed and an empty
            // string is sent instead of stopping the request.
            val image = try {
                val imgData = drawableIds.toBytes(imagePath)
                String(Base64.encode(imgData, Base64.NO_WRAP))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            params.setImageType("BASE64")
            params.setImage(image)
            params.put("name", name)
            params.put("id_card_number", idCardNumber)
            params.setFaceField("NONE")
            params.setQualityControl("NORMAL")

            val resultParser: ResultParser =
                ResultParser()
            // The URL carries the shared token, the parser reads the response, and the listener
            // receives the VerifyResult.
            AipSdk.getInstance().postImage(
                urlAppendCommonParams("https://aip.baidubce.com/rest/2.0/face/v3/person/verify"),
                "image", params, resultParser, listener,
            )
        }
    }
}
