package cn.seldenor.lpublic.inter

import android.graphics.Bitmap

/** A screen that hosts the turn-by-turn guidance (BaiduNavFragment) and shows what it reports. */
interface NavigationCallback {
    fun notifyArrived()

    fun updateGuideInfo(distance: Int, roadName: String, turnIcon: Bitmap)

    /** [remainDistance] metres and [remainTime] seconds left to the end of the route. */
    fun updateRemainInfo(remainDistance: Int, remainTime: Int)

    fun updateLocation(latitude: Double, longitude: Double, speed: Float, direction: Float)

    fun notifyLaneInfo()
}
