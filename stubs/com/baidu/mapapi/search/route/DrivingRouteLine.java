// Stand-in for the Baidu route-plan SDK's DrivingRouteLine (not served): the steps of a route,
// its length (m) and estimated time (s).
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRouteLine {
    private final List<DrivingStep> steps;
    private final int distance;
    private final int duration;

    DrivingRouteLine(List<DrivingStep> steps, int distance, int duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /** One leg of the route, along its way points. */
    public static class DrivingStep {
        private final List<com.baidu.mapapi.model.LatLng> wayPoints;
        private final int distance;

        DrivingStep(List<com.baidu.mapapi.model.LatLng> wayPoints, int distance) {
            this.wayPoints = wayPoints;
            this.distance = distance;
        }

        public List<com.baidu.mapapi.model.LatLng> getWayPoints() {
            return wayPoints;
        }

        public int getDistance() {
            return distance;
        }
    }
}
