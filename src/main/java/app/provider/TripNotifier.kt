package app.provider

import android.content.Context

/** Tells the special-car page of a change of the driver's state (codes 16-19). */
interface TripNotifier {
    fun notifyTripMode(context: Context, status: Int, orderType: Int, immediate: Boolean)
}
