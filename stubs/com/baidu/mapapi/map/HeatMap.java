// Stand-in for the Baidu Map SDK's HeatMap (not served): keeps its points; nothing drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HeatMap {
    private final List<LatLng> data;
    BaiduMap map;

    HeatMap(List<LatLng> data) {
        this.data = data;
    }

    /** The points of the heat map. */
    public List<LatLng> getData() {
        return data;
    }

    public void removeHeatMap() {
        if (map != null) {
            map.removeHeatMap(this);
        }
    }

    public static class Builder {
        private final List<LatLng> data = new ArrayList<>();

        public Builder data(Collection<LatLng> points) {
            data.clear();
            data.addAll(points);
            return this;
        }

        public Builder gradient(Gradient gradient) {
            return this;
        }

        public HeatMap build() {
            if (data.isEmpty()) {
                throw new IllegalArgumentException("BDMapSDKException: data can not be empty");
            }
            return new HeatMap(new ArrayList<>(data));
        }
    }
}
