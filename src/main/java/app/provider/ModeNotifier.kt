package app.provider

import android.content.Context

/** Tells the substitute-driver page of a change of the driver's state (codes 16-19). */
interface ModeNotifier {
    fun notifyOrderMode(context: Context, status: Int, orderType: Int, immediate: Boolean)
}
