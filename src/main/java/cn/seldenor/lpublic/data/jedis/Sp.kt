/*
 * Defines two Parcelable data holders nested in a sealed class: Specially records a location point
 * with order progress, and can carry a nested Data record of order details.
 */
package cn.seldenor.lpublic.data.jedis

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class Sp {

    /**
     * Parcelize builds the parcel code from the constructor properties, and every property has a
     * default, so an empty instance can be built.
     */
    @Parcelize
    data class Specially(
        var uid: Int = 0,
        var id: Int = 0,
        var type: Int = 0,
        var messageId: String = "",
        var lon: Double = 0.0,
        var lat: Double = 0.0,
        var timestamp: Long = 0L,
        var address: String? = null,
        var city: String? = null,
        var orderId: Int = 0,
        var remainDistance: Int = 0,
        var remainDuration: Int = 0,
        var isDriver: Int = 0,
        var data: Data? = null
    ) : Parcelable

    /**
     * Data must itself be Parcelable so it can be written as Specially's data field; isAppointment
     * is the only nullable number here.
     */
    @Parcelize
    data class Data (
        var cityCode: String? = null,
        var adCode: String? = null,
        var startTime: Long = 0,
        var isAppointment: Int? = 0,
        var distance: Int = 0,
        var lowSpeedDistance: Double = 0.0,
        var tenantId: Int = 0,
        var pricingModel: Int = 0,
        var agentId: Int = 0,
        var hawkEye: Int = 0,
        var waitTime: Int = 0,
        var waitReachTime: Int = 0
    ) : Parcelable
}
