package app.core.map.util.track

import cn.seldenor.lpublic.data.socket.Locations

/** Readies a recorded track for upload: its points in time order, a point repeated in place once. */
class PathProcessor {
    fun process(points: List<Locations.Location>): MutableList<Locations.Location> {
        val track = ArrayList<Locations.Location>()
        for (point in points.sortedBy { it.time }) {
            val last = track.lastOrNull()
            if (last == null || last.lat != point.lat || last.lng != point.lng) track.add(point)
        }
        return track
    }
}
