package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

/**
 * 路线构造状态
 *
 */
public enum RouteBuildState {

    /**路线构造未完成*/
    BUILD_ROUTE_NOT_READY,
    /**路线构造完成*/
    BUILD_ROUTE_READY,
    /**路线构造失败*/
    BUILD_ROUTE_FAILED

}
