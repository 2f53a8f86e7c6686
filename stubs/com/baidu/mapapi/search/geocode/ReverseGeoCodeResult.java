// Stand-in for the Baidu search SDK's ReverseGeoCodeResult (not served).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    int adcode;
    String address;

    public int getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }
}
