/*
 * Holds one ride-hailing order's details as mutable fields. Numbers default to 0, and most text
 * fields and both Location endpoints default to null. cityCode is the only non-null string.
 */
package cn.seldenor.lpublic.data.entry.data.specially

/** 网约车订单详情 **/
class OrdeInfo {

    var agentId: Int = 0
    /**
     * The appointment, boarding and reach times are Long values with a default of 0, while
     * startTime is a String, so the two forms need separate handling.
     */
    var appointmentTime: Long = 0
    var avatar: String? = null
    var boardTime: Long = 0
    var destination: Location? = null
    var driverPrice: Double? = null
    var isAppointment: Int = 0
    var isFriendshake: Int? = null
    var isOnePrice: Int = 0
    var offerDistance: Double? = null
    var offerPrice: Double? = null
    var orderSn: String? = null
    var orderStatus: Int = 0
    var origin: Location? = null
    var passengerDistance: Double? = null
    var price: Double? = null
    var pricingModel: Int = 0
    var reachTime: Long = 0
    var startTime: String? = null
    var strokeStatus: Int = 0
    var tenantId: Int = 0
    var userName: String? = null
    var mobile: String? = null
    var clientMobile: String? = null
    var cityCode: String = ""

    /**
     * Coordinates are nullable strings, so lon and lat must be null-checked and parsed before any
     * numeric use.
     */
    class Location {
        var address: String? = null
        var lon: String? = null
        var lat: String? = null
    }
}
