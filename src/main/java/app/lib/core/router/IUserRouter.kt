package app.lib.core.router

import android.content.Context

/** The screens of this app the dispatch socket compares with the current one and opens. */
interface IUserRouter {
    /** The home screen's class, as `Activity::class.toString()` names it. */
    fun getMianActClass(): String

    /** The class of the screen of a pushed order. */
    fun getStartOrderActClass(): String

    /** Tells the driver that the passenger cancelled order [orderId] ([type] 1: from an order's screen). */
    fun startOrderActivity(context: Context, orderId: Int, type: Int)
}
