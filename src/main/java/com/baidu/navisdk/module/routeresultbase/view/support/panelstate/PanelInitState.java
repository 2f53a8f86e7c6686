package com.baidu.navisdk.module.routeresultbase.view.support.panelstate;

/**
 * Panel初始化状态
 */
public enum PanelInitState {
    NOT_INIT,       // 未初始化
    START_INIT,     // 开始初始化
    END_INIT,       // 初始化完成

}
