// Stand-in for the Baidu Map SDK's BitmapDescriptor (not served): names the picture of a marker.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    public final int resourceId;
    public final String assetName;

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }
}
