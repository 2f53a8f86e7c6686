package com.baidu.navisdk.module.routeresultbase.view.support.state;

/**
 * 面板之间的加载状态
 */
public enum PanelLoadState {

    INVALID,            // 非法
    LOADING,            // 面板正在加载中
    TAB_SUCCESS,        // Tab加载完成
    PART_SUCCESS,       // 部分加载成功
    ALL_SUCCESS,        // 面板全部加载完成
    FAILURE,            // 面板加载失败
    YAWING,             // 偏航重算
    YAWING_SUCCESS,     // 偏航重算成功
    ENTER_LIGHT_NAV,    // 进入轻导航

}
