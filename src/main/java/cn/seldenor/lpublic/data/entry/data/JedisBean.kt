/*
 * Mutable holder for an address with lat/lon, timestamp, cityCode and two Int values.
 */
package cn.seldenor.lpublic.data.entry.data

class JedisBean {
    var address: String? = null
    var lat = 0.0
    var lon = 0.0
    var timestamp: String? = null
    var cityCode: String? = null
    var tvDistance = 0
    var tvDuration = 0
}
