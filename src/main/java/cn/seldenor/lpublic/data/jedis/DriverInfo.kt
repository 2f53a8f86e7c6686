package cn.seldenor.lpublic.data.jedis

/** A driver's position as JedisForegroundService pushes it onto the driver's Redis list. */
class DriverInfo {
    var lat: Double = 0.0
    var lon: Double = 0.0
    var timestamp: String? = null
    var address: String? = null
    var city: String? = null
}
