package app.core.config.listener

import android.location.Location

/** The map of a trip (BaiduMainFragment), as the trip's screen drives it. */
interface NavigationListener {
    /** Shows the map from [star] with the way to [end], the passenger's [portrait] beside it. */
    fun openNavigation(star: Location, end: Location, portrait: String)

    /** Moves the trip's end to [end] (the passenger waiting there). */
    fun updateRoute(star: Location, end: Location, portrait: String)

    /** Plans the route of [type] from [start] to [end], then shows the map. */
    fun planRoute(type: Int, start: Location, end: Location)

    fun onLocation(end: Location)

    fun reset()
}
