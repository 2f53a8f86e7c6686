package app.provider

import android.content.Context

/** Tells the service page that the driver's order type changed (code 16388). */
interface DriverNotifier {
    fun notifyDriver(context: Context, orderType: Int)
}
