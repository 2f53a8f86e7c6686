package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

/**
 * 算路状态
 *
 */
public enum CalcRouteState {

    /** 正在算路中 */
    CALC_ROUTE_LOADING,
    /** 算路完成 */
    CALC_ROUTE_SUCCESS,
    /** 算路失败 */
    CALC_ROUTE_FAIL,

}
