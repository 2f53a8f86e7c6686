/*
 * Data for the route detail list: a list of sections, each with the bubble data for the left and
 * right of its header, stored as lists of key-value maps, and the wrapped steps shown under it.
 * Every field starts null and is filled through setters.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 路线详情列表数据
 */
public class RouteDetailData {

    /** 路线路况详情数据 */
    public ArrayList<RouteDetailSection> sections;

    /**
     * One major entry of the detail list; its steps are DetailPageStepsWrapper objects, so each
     * step keeps both its real and its filtered index.
     */
    public static class RouteDetailSection {
        /** 每大条标题的左边的气泡 */
        public ArrayList<HashMap<String, Object>> leftBundles;

        /** 每大条标题的右边的气泡 */
        public ArrayList<HashMap<String, Object>> rightBundles;

        /** 每大条对应的Step列表 */
        public List<DetailPageStepsWrapper> steps;

        public void setSteps(List<DetailPageStepsWrapper> steps) {
            this.steps = steps;
        }

        public ArrayList<HashMap<String, Object>> getRightBundles() {
            return rightBundles;
        }

        public List<DetailPageStepsWrapper> getSteps() {
            return steps;
        }

        public ArrayList<HashMap<String, Object>> getLeftBundles() {
            return leftBundles;
        }
        public void setRightBundles(ArrayList<HashMap<String, Object>> rightBundles) {
            this.rightBundles = rightBundles;
        }

        public void setLeftBundles(ArrayList<HashMap<String, Object>> leftBundles) {
            this.leftBundles = leftBundles;
        }

        /**
         * The body is empty, so the expanded state is not stored on the section and later reads
         * cannot recover it.
         */
        public void setExpanded(boolean expanded) {



        }
    }

    /**
     * Null until setSections is called.
     */
    public ArrayList<RouteDetailSection> getSections() {
        return sections;
    }

    public void setSections(ArrayList<RouteDetailSection> sections) {
        this.sections = sections;
    }
}
