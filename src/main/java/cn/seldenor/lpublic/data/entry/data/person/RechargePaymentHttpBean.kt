/*
 * Holds a recharge payment result in which either payment field may be null.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RechargePaymentHttpBean (
                val wxCharge: WXPayInfoChargeBean?, // 微信对象
                val charge: String?
)
