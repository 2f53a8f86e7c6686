/* Stand-in for the Baidu Trace SDK's distance answer (com.baidu.trace; not served): metres. */
package com.baidu.trace.api.track;

public class DistanceResponse {
    private final double distance;
    private final double lowSpeedDistance;

    public DistanceResponse(int tag, double distance, double lowSpeedDistance) {
        this.distance = distance;
        this.lowSpeedDistance = lowSpeedDistance;
    }

    public double getDistance() {
        return distance;
    }

    public double getLowSpeedDistance() {
        return lowSpeedDistance;
    }
}
