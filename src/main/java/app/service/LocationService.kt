package app.service

import android.content.Context

/** The location module (implemented by app.baidu.BaiduLocationService): starts the location updates. */
interface LocationService {
    fun start(context: Context)

    /** The heat map of the orders of a business line (the home screen's heat-map button). */
    fun updateServiceType(context: Context, serviceType: Int)
}
