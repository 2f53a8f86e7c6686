package base.lib.common.router

import android.app.Activity

/** Opens the screen that adds a car (certification's vehicle step) for a result. */
interface RouteService {
    fun openForResult(activity: Activity, type: Int, requestCode: Int)
}
