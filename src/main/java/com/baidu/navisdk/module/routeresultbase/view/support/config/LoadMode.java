/*
 * Lists the ways a route result module can be loaded: invalid, loaded normally, or loaded lazily
 * on demand.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

/**
 * 算路结果页模块的加载方式
 *
 */
public enum  LoadMode {
    INVALID,                        // 非法加载方式
    NORMAL_BUSINESS_MODULE,         // 常规的模块
    LAZY_BUSINESS_MODE              // 按需加载的模块

}
