package app.service

import android.content.Context

/** The location module (implemented by app.baidu.BaiduLocationService): starts the location updates. */
interface LocationService {
    fun start(context: Context)
}
