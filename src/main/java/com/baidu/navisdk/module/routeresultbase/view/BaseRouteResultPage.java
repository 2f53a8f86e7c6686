/*
 * Base page for route result screens that holds panel bookkeeping: a load state starting at
 * INVALID, a display state starting at NORMAL, a scroll status starting at BOTTOM, and a panel
 * state controller created with each page instance.
 */
package com.baidu.navisdk.module.routeresultbase.view;

import com.baidu.mapframework.widget.PageScrollStatus;
import com.baidu.navisdk.context.page.BasePage;
import com.baidu.navisdk.module.routeresultbase.interfaces.RouteResultListener;
import com.baidu.navisdk.module.routeresultbase.view.support.panelstate.PanelStateController;
import com.baidu.navisdk.module.routeresultbase.view.support.state.PanelDisplayState;
import com.baidu.navisdk.module.routeresultbase.view.support.state.PanelLoadState;

/**
 * 用于算路结果页的基类型Page,虽然是个基类型Page，但是有几个原则需要注意 1、坚决不允许引用具体的模块
 */
public abstract class BaseRouteResultPage extends BasePage {

    // 算路面板的加载状态
    private PanelLoadState panelLoadState = PanelLoadState.INVALID;
    // 算路面板的刷新状态 : 正常 or 数据加载中
    private PanelDisplayState panelState = PanelDisplayState.NORMAL;
    // 底部滚动状态
    private PageScrollStatus pageScrollStatus = PageScrollStatus.BOTTOM;
    // 面板状态控制
    private PanelStateController panelStateController = new PanelStateController();
    /**
     * Public and not set here, so it is null until a caller assigns it.
     */
    public RouteResultListener listener;
}
