package app.specially.config.router

import android.app.Activity
import android.location.Location

/** Opens a special-car order's detail screen (the trip the driver serves). */
interface SpecialOrderNavigator {
    /** The detail screen's class, as `Activity::class.toString()` names it. */
    fun currentClassName(): String

    fun navigate(activity: Activity, orderId: Int, location: Location, requestCode: Int)
}
