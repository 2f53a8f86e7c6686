/*
 * Defines two parcelable value holders nested in an abstract class: an outer record of ids, flags
 * and a type that may carry a Data payload of coordinates, speed, distance, duration, price and
 * statuses.
 */
package cn.seldenor.lpublic.data.socket

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

abstract class Sendpassenger {

    /**
     * Parcelize builds the parcel code from these constructor properties; data may stay null, and
     * isDriver defaults to 1.
     */
    @Parcelize
    data class SendpassengerBran(
            var data: Data? = null,
            var id: Int = 0,
            var isDriver: Int = 1,
            var messageId: String = "",
            var type: Int = 0,
            var orderId: Int = 0,
            var uid: Int = 0
    ) : Parcelable

    /**
     * Data must be Parcelable so the outer class can parcel its data property.
     */
    @Parcelize
    data class Data(
            var speed: Float = 0.0f,
            var direction: String = "",
            var distance: Int = 0,
            var duration: Int = 0,
            var price: String = "",
            var lon: Double = 0.0,
            var lat: Double = 0.0,
            var navlon: Double = 0.0,
            var navlat: Double = 0.0,
            var strokeStatus: Int = 0,
            var orderStatus: Int = 0,
            var time: Long = 0
    ) : Parcelable

}
