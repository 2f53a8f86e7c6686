/*
 * Holds one page of nearby orders as a count and a list of Record entries, each a flat set of
 * mutable fields with defaults.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class NearOrderBean {

    var size: Int = 0
    var records: List<Record>? = null

    class Record {

        // 出行车型 1、特惠车型 2、舒适车型
        var carType: Int = 1
        var destinationAddress: String? = null
        var driverPrice: Double? = null
        var isAppointment: Int = 0
        /**
         * Unlike the other flags, which default to 0, isFriendshake is nullable, so a missing
         * value stays distinct from 0.
         */
        var isFriendshake: Int? = null
        var isOnePrice: Int = 0
        var isPooling: Int = 0
        var nickName: String? = null
        var orderId: Int = 0
        var orderSn: String? = null
        var originAddress: String? = null
        var reckonDistance: Double? = null
        var reckonPrice: Double? = null
        var startTime: String? = null
        var userName: String? = null
    }
}
