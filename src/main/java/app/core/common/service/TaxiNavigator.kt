package app.core.common.service

import android.content.Context
import android.location.Location

/** Opens a taxi order from the order history: arrived, paid or finished. */
interface TaxiNavigator {
    fun openOrderByLocation(context: Context, orderId: Int, location: Location)

    fun openRideOrder(context: Context, orderId: Int)

    fun openTripOrder(context: Context, orderId: Int)
}
