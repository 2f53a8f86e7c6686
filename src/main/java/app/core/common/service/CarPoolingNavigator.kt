package app.core.common.service

import android.app.Activity
import android.location.Location

/** Opens the detail of an order of its service type from the order history. */
interface CarPoolingNavigator {
    fun openOrderDetail(activity: Activity, orderId: Int, location: Location, requestCode: Int)
}
