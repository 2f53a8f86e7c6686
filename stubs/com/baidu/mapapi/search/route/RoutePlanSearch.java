// Stand-in for the Baidu route-plan SDK's RoutePlanSearch (not served; Baidu's road network is a
// server): a driving route is the straight legs from the start through the points passed by to
// the end, one step a leg; its length is the legs' (great-circle) length and its time that length
// at an average town speed. Baidu's road network covers China: a point outside it has no route
// (RESULT_NOT_FOUND, no route line). The answer comes on the main thread, as the SDK's does.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    /** Average driving speed in town, m/s (30 km/h). */
    public static final double AVERAGE_SPEED = 30 / 3.6;

    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option.from == null || option.to == null) {
            return false;
        }
        List<LatLng> points = new ArrayList<>();
        points.add(option.from.getLocation());
        for (PlanNode node : option.passBy) {
            points.add(node.getLocation());
        }
        points.add(option.to.getLocation());
        for (LatLng point : points) {
            if (!covers(point)) {
                DrivingRouteResult none = new DrivingRouteResult(new ArrayList<>());
                none.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                answer(none);
                return true;
            }
        }
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            double leg = Places.distance(points.get(i - 1), points.get(i));
            steps.add(new DrivingRouteLine.DrivingStep(Arrays.asList(points.get(i - 1), points.get(i)), (int) Math.round(leg)));
            length += leg;
        }
        DrivingRouteLine line = new DrivingRouteLine(steps, (int) Math.round(length), (int) Math.round(length / AVERAGE_SPEED));
        answer(new DrivingRouteResult(Collections.singletonList(line)));
        return true;
    }

    /** Whether Baidu's road network (China) covers [point]. */
    public static boolean covers(LatLng point) {
        return point.latitude >= 18 && point.latitude <= 54 && point.longitude >= 73 && point.longitude <= 135;
    }

    private void answer(DrivingRouteResult result) {
        final OnGetRoutePlanResultListener to = listener;
        if (to != null) {
            new Handler(Looper.getMainLooper()).post(() -> to.onGetDrivingRouteResult(result));
        }
    }

    public void destroy() {
        listener = null;
    }
}
