/*
 * Holds the preset text choices for passengers and drivers: cancel reasons for each role, five
 * common-message lists per role, dispatch reasons and one violation-report reason string.
 */
package cn.seldenor.lpublic.data.entry.data.specially

/**
 * Every property is non-null and has no default, so each one must be supplied at construction; the
 * generated equals, hashCode and copy cover all fourteen.
 */
data class CancelReasonBean(
    // 乘客取消订单原因
    var cancelPassenger: MutableList<String>,
    // 司机取消订单原因
    var cancelDriver: MutableList<String>,
    // 乘客常用信息1
    var commonPassengerOne: MutableList<String>,
    // 乘客常用信息2
    var commonPassengerTwo: MutableList<String>,
    // 乘客常用信息3
    var commonPassengerThree: MutableList<String>,
    // 乘客常用信息4
    var commonPassengerFour: MutableList<String>,
    // 乘客常用信息5
    var commonPassengerFive: MutableList<String>,
    // 司机常用信息1
    var commonDriverOne: MutableList<String>,
    // 司机常用信息2
    var commonDriverTwo: MutableList<String>,
    // 司机常用信息3
    var commonDriverThree: MutableList<String>,
    // 司机常用信息4
    var commonDriverFour: MutableList<String>,
    // 司机常用信息5
    var commonDriverFive: MutableList<String>,
    // 司机出车原因
    var dispatchReason: MutableList<String>,
    // 违规举报理由
    var violateRule: String
)
