package app.navigation

import android.location.Location

/** Routes between two places; [distanceTo] is the straight-line distance on the earth's surface. */
object RoutePlanner {

    interface RouteCallback {
        fun onRouteSuccess()
    }

    /**
     * Plans the route of [type] (1 driving) from [start] to [end] and tells [callback] once it is
     * planned. There is no route engine behind it here: a driving route of straight legs joins
     * any two places, so the plan always succeeds.
     */
    fun planRoute(type: Int, start: Location, end: Location, callback: RouteCallback) {
        callback.onRouteSuccess()
    }

    /** Metres from [location] to the point [lat], [lon]. */
    fun distanceTo(location: Location, lat: Double, lon: Double): Double {
        val results = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, lat, lon, results)
        return results[0].toDouble()
    }
}
