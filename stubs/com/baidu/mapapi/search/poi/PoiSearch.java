// Stand-in for the Baidu search SDK's PoiSearch (not served): searches the stand-in's list of
// places (core.Places) of a city for a keyword in their name or address; the answer comes on the
// main thread, as the SDK's does. An empty keyword finds nothing.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        String city = option.city.replace("市", "");
        for (PoiInfo place : Places.all()) {
            boolean inCity = city.isEmpty() || place.city.equals(city);
            boolean matches = !option.keyword.isEmpty()
                    && (place.name.contains(option.keyword) || place.address.contains(option.keyword));
            if (inCity && matches && result.getAllPoi().size() < option.pageCapacity) {
                result.getAllPoi().add(place);
            }
        }
        result.error = result.getAllPoi().isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        final OnGetPoiSearchResultListener to = listener;
        if (to != null) {
            new Handler(Looper.getMainLooper()).post(() -> to.onGetPoiResult(result));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
