/*
 * Parcelable holders for a location message: LocationBean wraps a Data, whose list holds
 * timestamped Location points, and @Parcelize generates the parceling code for each level.
 */
package cn.seldenor.lpublic.data.socket

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

abstract class Locations {


    /** 坐标点对象 */
    @Parcelize
    data class LocationBean(
            /** 坐标数据 */
            var data: Data? = null,

            var id: Int = 0,

            var messageId: String = "",
            /** 是否是司机端 */
            var isDriver: Int = 1,

            var type: Int = 0,
            /** 订单ID */
            var orderId: Int = 0,
            /** 司机ID或乘客ID */
            var uid: Int = 0
    ) : Parcelable

    @Parcelize
    data class Data(
            var location: MutableList<Location>? = null
    ) : Parcelable

    /**
     * Defaults of 0.0 and 0L mean a point built without arguments reads as zero, not null.
     */
    @Parcelize
    data class Location(

            var lat: Double = 0.0,

            var lng: Double = 0.0,

            var time: Long = 0L
    ) : Parcelable

}
