// Stand-in for the Baidu Map SDK's CoordinateConverter (not served). The location stand-in hands
// on Android's coordinates unconverted, so every point here is in one frame and the conversion
// gives the point back as it is.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType { GPS, COMMON }

    private LatLng coord;

    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        return coord;
    }
}
