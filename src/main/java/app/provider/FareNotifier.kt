package app.provider

import android.content.Context

/** Tells the taxi page of a change of the driver's state (codes 16-19). */
interface FareNotifier {
    fun notifyFareMode(context: Context, status: Int, orderType: Int, immediate: Boolean)
}
