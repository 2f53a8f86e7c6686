package app.navigation

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.baidu.navisdk.adapter.BNRoutePlanNode
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNRoutePlanManager

/** Routes between two places; [distanceTo] is the straight-line distance on the earth's surface. */
object RoutePlanner {

    interface RouteCallback {
        fun onRouteSuccess()
    }

    /**
     * Plans the route of [type] (1 driving) from [start] to [end] with the navigation SDK, which
     * then guides along it, and tells [callback] once it is planned.
     */
    fun planRoute(type: Int, start: Location, end: Location, callback: RouteCallback) {
        val nodes = listOf(start, end).map { BNRoutePlanNode.Builder().latitude(it.latitude).longitude(it.longitude).build() }
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(nodes, type, null, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_SUCCESS) callback.onRouteSuccess()
            }
        })
    }

    /** Metres from [location] to the point [lat], [lon]. */
    fun distanceTo(location: Location, lat: Double, lon: Double): Double {
        val results = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, lat, lon, results)
        return results[0].toDouble()
    }
}
