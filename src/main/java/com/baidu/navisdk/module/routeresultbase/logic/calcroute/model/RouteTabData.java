/*
 * Holds one RouteTabInfo per route tab with the plan description, total time, total distance,
 * traffic light count, toll, oilTall and a label type. Equality and hashing are by value on every
 * field, and RouteTabData compares its lists element by element in order. A newly built
 * RouteTabData with the same entries in the same order therefore equals the old one. getTabInfo
 * and getTabCount give indexed access with out-of-range and empty cases handled as described
 * below.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

import java.util.ArrayList;

/**
 * 多路线Tab数据
 */
public class RouteTabData {

    /**
     * Starts as an empty list, but setTabInfos may replace it with null; getTabCount handles null,
     * while getTabInfo needs a non-null list.
     */
    public ArrayList<RouteTabInfo> tabInfos = new ArrayList<>();

    public static class RouteTabInfo {
        public String prefer;             //路线方案描述
        public int time;                  //总时间
        public int distance;              //总的距离
        public int trafficLightNum;       //红绿灯个数
        public int cost;                  //过路费
        public int oilTall;
        /**
         * Defaults to 0 when no label type is set.
         */
        public int routeLabelType = 0;          //路线要在标签上显示的信息

        public void setPrefer(String prefer) {
            this.prefer = prefer;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setOilTall(int oilTall) {
            this.oilTall = oilTall;
        }

        public void setRouteLabelType(int type) {
            this.routeLabelType = type;
        }

        public void setTime(int time) {
            this.time = time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses an exact class check, so an instance of a subclass never equals a RouteTabInfo.
            if (o == null || RouteTabInfo.class != o.getClass()) return false;

            RouteTabInfo tabInfo = (RouteTabInfo) o;

            // Each int field must match; the first difference returns false without checking the
            // rest.
            if (time != tabInfo.time) return false;
            if (distance != tabInfo.distance) return false;
            if (trafficLightNum != tabInfo.trafficLightNum) return false;
            if (cost != tabInfo.cost) return false;
            if (oilTall != tabInfo.oilTall) return false;
            if (routeLabelType != tabInfo.routeLabelType) return false;
            // Null-safe comparison of prefer: two null values are equal, while null and any string
            // are not.
            return prefer != null ? prefer.equals(tabInfo.prefer) : tabInfo.prefer == null;

        }

        public void setTrafficLightNum(int trafficLightNum) {
            this.trafficLightNum = trafficLightNum;
        }

        @Override
        public int hashCode() {
            // Combines the same seven fields as equals with the multiplier 31, so objects that are
            // equal always get the same hash.
            int result = prefer != null ? prefer.hashCode() : 0;
            result = 31 * result + time;
            result = 31 * result + distance;
            result = 31 * result + trafficLightNum;
            result = 31 * result + cost;
            result = 31 * result + oilTall;
            result = 31 * result + routeLabelType;
            return result;
        }

        @Override
        public String toString() {
            return "RouteTabInfo{" +
                    "mPrefer='" + prefer + '\'' +
                    ", mTime=" + time +
                    ", mDistance=" + distance +
                    ", mTrafficLightNum=" + trafficLightNum +
                    ", mCost=" + cost +
                    ", mOilTall=" + oilTall +
                    ", mRouteLabelType=" + routeLabelType +
                    '}';
        }

        public int getCost() {
            return cost;
        }

        public int getTrafficLightNum() {
            return trafficLightNum;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }
    }

    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show up
     * here.
     */
    public void setTabInfos(ArrayList<RouteTabInfo> tabInfos) {
        this.tabInfos = tabInfos;
    }

    /**
     * Returns null when index is at or past the end: with 3 tabs, index 2 gives the last tab and
     * index 3 gives null. A negative index passes the size check and reaches ArrayList.get, which
     * throws.
     */
    public RouteTabInfo getTabInfo(int index) {
        RouteTabInfo tabInfo = null;
        if (tabInfos.size() > index) {
            tabInfo = tabInfos.get(index);
        }
        return tabInfo;
    }

    /**
     * Returns -1, not 0, for a null or empty list, so callers must treat any value below 1 as
     * meaning no tabs.
     */
    public int getTabCount() {
        if (tabInfos == null || tabInfos.isEmpty()) {
            return -1;
        }
        return tabInfos.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RouteTabData.class != o.getClass()) return false;

        RouteTabData tabData = (RouteTabData) o;

        // Delegates to the list's equals, which compares sizes and then each RouteTabInfo in
        // order.
        return tabInfos != null ? tabInfos.equals(tabData.tabInfos) : tabData.tabInfos == null;

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0.
        int result = tabInfos != null ? tabInfos.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "RouteTabData{" +
                "mTabInfos=" + tabInfos + '}';
    }

}
