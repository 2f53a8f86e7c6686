/*
 * A Parcelable request carrying uid, type and orderId; uid defaults to zero, so only type and
 * orderId must be given.
 */
package cn.seldenor.lpublic.data.socket

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class RequestBean(
    var uid: Int = 0,
    var type: Int,
    var orderId:Int
) : Parcelable{
    // Fixed values, not written to the parcel
    @IgnoredOnParcel
    val id: String = "20"
    @IgnoredOnParcel
    val isDriver: Int = 1
}
