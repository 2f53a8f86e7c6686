// Stand-in for the Baidu route-plan SDK's TransitRouteResult (not served): only driving routes are planned here.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
