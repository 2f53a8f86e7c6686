package shared.base.common.pay

/** Alipay's answer to `PayTask.payV2`: "9000" in [resultStatus] is a payment that went through. */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
