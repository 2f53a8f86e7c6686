package app.core.map.navigation

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng

/** Helpers of the car marker on the trip's map. */
object NavigationUtils {

    /** The heading in degrees (0 north, clockwise) from the first point to the second. */
    fun getAngle(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Double {
        val phi1 = Math.toRadians(lat1)
        val phi2 = Math.toRadians(lat2)
        val dLon = Math.toRadians(lon2 - lon1)
        val y = Math.sin(dLon) * Math.cos(phi2)
        val x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLon)
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
    }

    /** Moves [marker] to [target]; the map draws nothing here, so the move ends at once. */
    fun moveMarker(marker: Marker?, target: LatLng, map: BaiduMap) {
        marker?.position = target
    }
}
