package app.config.pay.wechat

/** WeChat Pay as the app starts it (WXPayEntryActivity.gotoWechatPay) and hears its answer. */
class WeChatPay {
    /** WeChat's answer to a pay request: errCode 0 paid, -1 failed, -2 cancelled. */
    interface PayCallback {
        fun onPayResult(errCode: Int)
    }
}
