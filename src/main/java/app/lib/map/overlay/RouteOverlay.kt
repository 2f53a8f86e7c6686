package app.lib.map.overlay

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteLine

/** Draws planned driving routes on [map]: a line along each route and markers at its ends. */
class RouteOverlay(private val map: BaiduMap) {
    private val lines = ArrayList<DrivingRouteLine>()
    private val overlays = ArrayList<Overlay>()
    private var iconName: String? = null

    fun addLine(line: DrivingRouteLine) {
        lines.add(line)
    }

    /** The asset of the end marker (e.g. icon_starting_point.png); none: no end marker. */
    fun setIconName(name: String?) {
        iconName = name
    }

    fun draw() {
        for (line in lines) {
            val points = ArrayList<LatLng>()
            for (step in line.allStep) {
                for (point in step.wayPoints) if (points.lastOrNull() != point) points.add(point)
            }
            if (points.size < 2) continue
            overlays.add(map.addOverlay(PolylineOptions().points(points).width(10).color(0xFF3D7BF7.toInt())))
            iconName?.let {
                overlays.add(map.addOverlay(MarkerOptions().position(points.last()).icon(BitmapDescriptorFactory.fromAsset(it))))
            }
        }
    }

    fun clear() {
        for (overlay in overlays) overlay.remove()
        overlays.clear()
        lines.clear()
    }
}
