package app.lib.common.service

import android.app.Activity
import android.location.Location

/** Opens the detail of an order grabbed from the pool of business line 4. */
interface PoolModeNavigator {
    fun navigate(activity: Activity, orderId: Int, location: Location, requestCode: Int)
}
