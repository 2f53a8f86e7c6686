package app.core.config.service

import android.app.Activity
import android.location.Location

/** Opens an order of business line 5 (grabbed from the pool, or running). */
interface DebugLog {
    fun navigate(activity: Activity, orderId: Int, location: Location, requestCode: Int)
}
