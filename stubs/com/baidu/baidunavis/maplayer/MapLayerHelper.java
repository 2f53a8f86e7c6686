/* Stand-in for the Baidu Navi SDK (its internals are not served here): the map layer's
 * coordinate conversions. No map projection here: points stay as they are. */
package com.baidu.baidunavis.maplayer;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class MapLayerHelper {
    private static final MapLayerHelper instance = new MapLayerHelper();

    public static MapLayerHelper getInstance() {
        return instance;
    }

    public GeoPoint toLocalPoint(GeoPoint point) {
        return point;
    }

    public GeoPoint toMapPoint(double x, double y) {
        return new GeoPoint(x, y);
    }
}
