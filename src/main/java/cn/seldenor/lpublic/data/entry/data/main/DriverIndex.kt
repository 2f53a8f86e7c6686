/*
 * Mutable holder of one order count and three decimal figures, each starting at zero.
 */
package cn.seldenor.lpublic.data.entry.data.main

class DriverIndex {

    var orderNum: Int = 0
    var todayBilling: Double = 0.toDouble()
    var onlineHoursToday: Double = 0.toDouble()
    var servicePoint: Double = 0.toDouble()
}
