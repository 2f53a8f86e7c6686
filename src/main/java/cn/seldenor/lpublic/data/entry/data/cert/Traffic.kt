/*
 * Mutable traffic record whose date, flow number, flow id and price all start at zero.
 */
package cn.seldenor.lpublic.data.entry.data.cert

/**
 * 车流量
 */
class Traffic{

    var date: Int = 0
    var flowNum: Int = 0
    var flowId: Int = 0
    var price: Double = 0.toDouble()
}
