package shared.base.common.service

/** Pays a top-up through WeChat; [Callback.onResult] hears WeChat's error code (0 paid). */
interface RechargeService {
    fun submit(partnerId: String, prepayId: String, nonceStr: String, timestamp: String, sign: String, callback: Callback)

    interface Callback {
        fun onResult(error: Int)
    }
}
