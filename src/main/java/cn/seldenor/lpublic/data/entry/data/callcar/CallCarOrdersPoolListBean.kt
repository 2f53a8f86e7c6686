/*
 * Describes one pool entry with an order id, mobile, creation time string, voice URL and integer
 * voiceTime.
 */
package cn.seldenor.lpublic.data.entry.data.callcar

data class CallCarOrdersPoolListBean (
        var mobile: String,
        var orderCreateTime: String,
        var orderId: Int,
        var voiceTime: Int,
        var voiceUrl: String
)
