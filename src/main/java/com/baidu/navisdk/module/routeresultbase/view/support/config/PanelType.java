/*
 * Tags the three route result panels and the full-screen panel, each with an integer code that
 * toString prints in decimal.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

/**
 * 新算路结果页面板之间的类型标记,用于区分不同的面板
 *
 */
public enum PanelType {
    INVALID(0x00),     // 无效的类型,默认为0x0，作为异常判断
    /**************************************************** 三个不同的面板 ***********************************************/
    HEAD_PANEL(0x01),     // 头部面板类型
    CENTER_PANEL(0x04),   // 中间区域面板类型
    BOTTOM_PANEL(0x08),   // 底部面板类型

    /**************************************************** 全屏面板 *******************************************/
    SCREEN_PANEL(0x16);   // 屏幕面板，覆盖整个屏幕
    public int panelType;
    PanelType(int type) {
        this.panelType = type;
    }

    /**
     * For example, CENTER_PANEL gives "Panel{name=CENTER_PANEL, type=4}", and SCREEN_PANEL, coded
     * 0x16, prints type=22.
     */
    @Override
    public String toString() {
        return "Panel{" +
                "name=" + name() +
                ", type=" + panelType +
                '}';
    }
}
