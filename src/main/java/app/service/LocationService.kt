package app.service

import android.app.Activity
import android.content.Context
import android.location.Location

/** The location module (implemented by app.baidu.BaiduLocationService). */
interface LocationService {
    /** Starts the location updates (the broadcast LocationForegroundService.Action). */
    fun start(context: Context)

    /** Plans the route from [start] to [end], then opens the navigation screen. */
    fun planRoute(context: Context, start: Location, end: Location)

    /** The heat map of the orders of a business line (the home screen's heat-map button). */
    fun openHotPage(context: Context, type: Int)

    /** The map point picker, started for [requestCode]. */
    fun openAddressPicker(activity: Activity, location: Location, requestCode: Int)
}
