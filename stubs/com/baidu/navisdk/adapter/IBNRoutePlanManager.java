// Stand-in for the Baidu Navi SDK's route planning (not served; Baidu's road network is a server):
// the route to be guided is the straight legs through the nodes given; the handler hears
// MSG_NAVI_ROUTE_PLAN_START, then MSG_NAVI_ROUTE_PLAN_SUCCESS (two nodes at least, all where the
// route search finds roads: RoutePlanSearch.covers) or _FAILED.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.RoutePlanSearch;

import java.util.ArrayList;
import java.util.List;

public class IBNRoutePlanManager {
    public static final int MSG_NAVI_ROUTE_PLAN_START = 1000;
    public static final int MSG_NAVI_ROUTE_PLAN_SUCCESS = 1002;
    public static final int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;

    public void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
        handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_START);
        if (nodes == null || nodes.size() < 2) {
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
            return;
        }
        List<LatLng> route = new ArrayList<>();
        for (BNRoutePlanNode node : nodes) {
            route.add(new LatLng(node.latitude, node.longitude));
            if (!RoutePlanSearch.covers(route.get(route.size() - 1))) {
                handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
                return;
            }
        }
        BaiduNaviManagerFactory.getRouteGuideManager().setRoute(route);
        handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_SUCCESS);
    }
}
