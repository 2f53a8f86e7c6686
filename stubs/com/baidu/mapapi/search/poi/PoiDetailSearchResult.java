// Stand-in for the Baidu search SDK's PoiDetailSearchResult (not served; never delivered here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
