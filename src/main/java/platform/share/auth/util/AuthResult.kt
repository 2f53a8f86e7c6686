package platform.share.auth.util

/**
 * Alipay's answer to `AuthTask.authV2`: [resultStatus] "9000" and [resultCode] "200" are an
 * authorisation granted; [authCode] and the Alipay open id come from the `result` string
 * (`key=value&...`, values in quotes when [removeBrackets]).
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val memo: String? = rawResult?.get("memo")
    val result: String? = rawResult?.get("result")
    private val fields: Map<String, String> = result.orEmpty().split("&").filter { it.contains("=") }.associate {
        val value = it.substringAfter("=")
        it.substringBefore("=") to if (removeBrackets) value.removeSurrounding("\"") else value
    }
    val resultCode: String? = fields["result_code"]
    val authCode: String = fields["auth_code"].orEmpty()
    private val alipayOpenId: String = fields["alipay_open_id"].orEmpty()

    fun getAlipayOpenId(): String = alipayOpenId
}
