/*
 * Holds one order's details as fixed values; only isFriendshake can change after construction and
 * is null unless supplied.
 */
package cn.seldenor.lpublic.data.socket

/**
 * Coordinates are kept as strings, while the reckoned distance and price are doubles.
 */
data class Record(
    val cityCode: String,
    val destinationAddress: String,
    val destinationLat: String,
    val destinationLon: String,
    val isAppointment: Int,
    val isBack:Int,
    val isPooling: Int,
    val nickName: String,
    val orderId: Int,
    val originAddress: String,
    val originLat: String,
    val originLon: String,
    val reckonDistance: Double,
    val reckonPrice: Double,
    val startTime: String,
    val userName: String,
    var isFriendshake: Int? = null
)
