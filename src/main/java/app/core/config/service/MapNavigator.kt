package app.core.config.service

import android.app.Activity
import android.location.Location

/** Opens a running order of business line 4 again. */
interface MapNavigator {
    fun navigate(activity: Activity, orderId: Int, location: Location, requestCode: Int)
}
