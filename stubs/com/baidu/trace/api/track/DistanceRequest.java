/* Stand-in for the Baidu Trace SDK's distance query (com.baidu.trace; not served): times in s, threshold in km/h. */
package com.baidu.trace.api.track;

public class DistanceRequest {
    private final int tag;
    private final String entityName;
    private long startTime;
    private long endTime;
    private double lowSpeedThreshold;

    public DistanceRequest(int tag, long serviceId, String entityName) {
        this.tag = tag;
        this.entityName = entityName;
    }

    public int getTag() {
        return tag;
    }

    public String getEntityName() {
        return entityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getLowSpeedThreshold() {
        return lowSpeedThreshold;
    }

    public void setLowSpeedThreshold(double lowSpeedThreshold) {
        this.lowSpeedThreshold = lowSpeedThreshold;
    }
}
