/*
 * Mutable holder for the results of route calculation: route detail data, a readiness flag,
 * long-distance data and a yellow-tips model built from the constructor argument. Callers fill it
 * through setters and read it through getters. The on... callbacks have empty bodies here, so they
 * do nothing unless a subclass overrides them.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.LongDistanceModel;
import com.baidu.navisdk.module.yellowtips.model.YellowTipsModel;
import com.baidu.navisdk.ui.widget.recyclerview.RecyclerViewData;

import java.util.ArrayList;

/**
 * 算路业务结果处理模块的model
 */
public class CalcRouteModel {

    /** 路线详情数据 */
    public RouteDetailData routeDetailData;

    /** 是否完成 */
    public boolean ready;

    /**
     * Long-distance data for the route; null until setLongDistanceSupport is called.
     */
    public LongDistanceModel longDistanceSupport;

    /**
     * Created in the constructor, so it is non-null from the start, unlike the other fields.
     */
    public YellowTipsModel yellowTipsModel;

    /**
     * Only yellowTipsModel is initialised; the two state values stay local, so ready starts false
     * and routeDetailData and longDistanceSupport start null.
     */
    public CalcRouteModel(int longDis) {
        CalcRouteState calcRouteState = CalcRouteState.CALC_ROUTE_LOADING;
        RouteBuildState routeBuildState = RouteBuildState.BUILD_ROUTE_NOT_READY;
        yellowTipsModel = new YellowTipsModel(longDis);
    }

    public void setRouteDetailData(RouteDetailData routeDetailData) {
        this.routeDetailData = routeDetailData;
    }

    public YellowTipsModel getYellowTipsModel() {
        return yellowTipsModel;
    }

    public RouteDetailData getRouteDetailData() {
        return routeDetailData;
    }

    /**
     * Returns the field as it stands; no method in this class sets it to true, so it changes only
     * through direct field access or a subclass.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * 选中的tab发生改变
     */
    public void onTabSelected(int position) {
    }

    /**
     * 路线选中状态变更
     */
    public void onRouteSelected(SelectedRouteInfo recyclerViewAdapter) {
    }

    /**
     * tab区域数据发生改变
     */
    public void onTabDataChanged(RouteTabData tabData) {
    }

    /**
     * 所有状态卡片变化
     */
    public void onItemsUpdated(ArrayList<RecyclerViewData> viewDataList) {
    }

    /**
     * 界面上的loading变化
     */
    public void onLoadingChanged(boolean isLoading) {
    }

    public LongDistanceModel getLongDistanceSupport() {
        return longDistanceSupport;
    }

    public void setLongDistanceSupport(LongDistanceModel longDistanceSupport) {
        this.longDistanceSupport = longDistanceSupport;
    }
}
