package com.bellano.module_person

import cn.seldenor.lpublic.base.BaseApplication
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import io.github.prototypez.appjoint.core.ServiceProvider
import shared.base.common.service.RechargeService

/**
 * A top-up paid with WeChat Pay: the pay request goes to the WeChat app through the OpenSDK. When
 * it cannot be handed to WeChat (no WeChat app) the top-up did not go through: the callback hears
 * WeChat's common error code.
 */
@ServiceProvider
class PersonalRechargeService : RechargeService {
    override fun submit(partnerId: String, prepayId: String, nonceStr: String, timestamp: String, sign: String, callback: RechargeService.Callback) {
        val request = PayReq().apply {
            appId = "WX_APP_ID_PLACEHOLDER"
            this.partnerId = partnerId
            this.prepayId = prepayId
            packageValue = "Sign=WXPay"
            this.nonceStr = nonceStr
            timeStamp = timestamp
            this.sign = sign
        }
        if (!BaseApplication.context.api.sendReq(request)) {
            callback.onResult(BaseResp.ErrCode.ERR_COMM)
        }
    }
}
