/*
 * Keeps separate init-state snapshots for the head, center and foot panels of a route result page.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.panelstate;

import com.baidu.navisdk.module.routeresultbase.view.support.config.PanelType;

/**
 * Panel的生命周期状态管理
 * <p>
 */
public class PanelStateHolder {

    private PanelStateItem headState;
    private PanelStateItem centerState;
    private PanelStateItem footState;

    /**
     * Each holder gets three fresh items, so states are never shared between holders, and each
     * item starts as NOT_INIT.
     */
    public PanelStateHolder(PanelType panelType) {
        headState = new PanelStateItem();
        centerState = new PanelStateItem();
        footState = new PanelStateItem();
    }

    /**
     * Panel对象状态的快照
     */
    public class PanelStateItem {
        // Panel的初始化状态
        PanelInitState initState = PanelInitState.NOT_INIT;
    }

}
