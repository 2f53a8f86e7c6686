package cn.seldenor.lpublic.data.entry.data.person

import com.google.gson.annotations.SerializedName

/*
    充值 使用微信 对象实体
 */
data class WXPayInfoChargeBean(
    val appid: String?,    //应用ID
    val noncestr: String?,  //随机字符串
    @SerializedName("package")
    val packageX: String?,  //扩展字段
    val prepayid: String?,  //微信返回的支付交易会话ID
    val partnerid: String?, //微信支付分配的商户号
    val timestamp: String?, //时间戳
    val sign: String?       //签名
)
