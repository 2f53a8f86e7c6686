package app.base.common.router

import android.content.Context
import android.location.Location

/** Opens the screen of an order pushed to the driver (type 1 dispatch, 2 booking, 3 scan, 4 shake). */
interface OrderNavigator {
    /** The push screen's class, as `Activity::class.toString()` names it. */
    fun currentClassName(): String

    fun navigate(context: Context, orderId: Int, type: Int, location: Location)
}
