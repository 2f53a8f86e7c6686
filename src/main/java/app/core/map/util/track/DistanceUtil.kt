package app.core.map.util.track

import android.location.Location
import com.baidu.mapapi.model.LatLng

/** Distances of the trip's track. */
object DistanceUtil {
    /** Metres between two points on the earth's surface. */
    fun getDistance(from: LatLng, to: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }
}
