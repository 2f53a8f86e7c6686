// Stand-in for the Baidu Map SDK's MapView (not served), a renderer: a plain frame that draws no
// map; its BaiduMap keeps the markers, overlays, heat map and camera the app sets. Views added
// with MapViewLayoutParams (info windows) are its children.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
