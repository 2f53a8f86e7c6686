// Stand-in for the Baidu Map SDK's PoiInfo (not served): a place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public int adCode;
    public LatLng location;
}
