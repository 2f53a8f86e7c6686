/*
 * Catalogs the route result modules loadable in full-screen mode, grouped by the block comments
 * into basic, start/end, route, guide and feature modules. Each constant fixes its LoadMode at
 * construction. usedByPanel and subModules are mutable fields that this enum never sets, so they
 * hold 0 and null until assigned. isLoadable lets callers skip the INVALID entry, and toString
 * dumps all four fields for logging. Because enum constants are singletons, any value written to
 * the mutable fields is seen by every user of that constant.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

import java.util.Arrays;

/**
 * 全屏模式下加载模块的枚举类型，包括基础模块和业务模块
 *
 */
public enum RouteResultModule {
    /**
     * Its INVALID load mode makes isLoadable return false for this constant.
     */
    INVALID(LoadMode.INVALID),                                          // 非法状态
    /*************************************** 基础模块 ********************************************/
    LEVEL(LoadMode.NORMAL_BUSINESS_MODULE),                             // 等级栏
    NOTIFY_BANNER(LoadMode.NORMAL_BUSINESS_MODULE),                     // 蓝色banner
    /**
     * Unlike most of its neighbours in the basic group, the long-distance module is loaded lazily.
     */
    LONG_DISTANCE(LoadMode.LAZY_BUSINESS_MODE),                         // 长途业务模块
    YELLOW_BANNER(LoadMode.NORMAL_BUSINESS_MODULE),                     // 黄色banner
    TOOLBOX(LoadMode.NORMAL_BUSINESS_MODULE),                           // 工具箱
    NEARBY_SEARCH(LoadMode.LAZY_BUSINESS_MODE),                         // 周边检索

    /************************************ 起终点设置部分 ********************************************/
    OPERATE_BTN(LoadMode.NORMAL_BUSINESS_MODULE),                       // 操作按钮
    MID_OPERATE_BTN(LoadMode.NORMAL_BUSINESS_MODULE),                   // 中部动态按钮模块区域

    /*************************************** 算路模块 *******************************************/
    ROUTE_TAB(LoadMode.NORMAL_BUSINESS_MODULE),                         // 算路tab页模块
    /**
     * Within the route group the mode alternates: ETA, ROUTE_DETAIL, SLIDE_BAR and FOOTER are
     * lazy, while ROUTE_TAB, NAV_BAR and BUBBLE are normal.
     */
    ETA(LoadMode.LAZY_BUSINESS_MODE),                                   // 算路ETA
    ROUTE_DETAIL(LoadMode.LAZY_BUSINESS_MODE),                          // 算路详情
    NAV_BAR(LoadMode.NORMAL_BUSINESS_MODULE),                           // 算路导航条
    SLIDE_BAR(LoadMode.LAZY_BUSINESS_MODE),                             // 侧边栏按钮

    FOOTER(LoadMode.LAZY_BUSINESS_MODE),                                // 底部控件
    BUBBLE(LoadMode.NORMAL_BUSINESS_MODULE),                            // 泡泡视图

    /********************************************* 引导模块 *******************************************/

    GUIDE(LoadMode.NORMAL_BUSINESS_MODULE),                             // 引导面板基础模块

    /*********************************************** 路线偏好模块 ****************************************/

    ROUTE_PREFER(LoadMode.LAZY_BUSINESS_MODE),                          // 路线偏好

    /************************************************* UGC模块 **************************************************/

    UGC(LoadMode.LAZY_BUSINESS_MODE),                                   // UGC

    /************************************************ 设置模块 ****************************************************/

    SETTING(LoadMode.LAZY_BUSINESS_MODE),                               // 设置面板

    /********************************************* 未来行程功能模块 *******************************************/

    FUTURE_TRIP(LoadMode.LAZY_BUSINESS_MODE),                            //未来行程

    /************************************************* 我的离线功能模块 ***************************************************/

    OFFLINE_DOWNLOAD(LoadMode.LAZY_BUSINESS_MODE),                       // 我的离线

    /********************************************* 通勤避限证功能模块 ***********************************************/

    COMMUTE_LICENCE(LoadMode.LAZY_BUSINESS_MODE),                        // 通勤避限证

    /************************************************** 拥堵预测模块 ***************************************************/

    RC_PREDICTION(LoadMode.LAZY_BUSINESS_MODE),                          // 拥堵预测

    /************************************************** 货车工具模块 *****************************************************/

    TRUCK_EDIT_TEMP_HEIGHT(LoadMode.LAZY_BUSINESS_MODE),                 // 临时高度设置

    TRUCK_EDIT_TEMP_WEIGHT(LoadMode.LAZY_BUSINESS_MODE),                 // 临时重量设置

    SUB_TRUCK_RESTRICTED_ZONE_SWITCHER(LoadMode.LAZY_BUSINESS_MODE),     // 货车限行区域开关

    /***********************************************街景地图功能模块 ****************************************************/

    ROUTE_PANORAMA(LoadMode.LAZY_BUSINESS_MODE),                         // 路线街景地图


    MOTOR_PLATE_GUIDE(LoadMode.LAZY_BUSINESS_MODE),                      //摩托车车牌引导

    DEBUG(LoadMode.LAZY_BUSINESS_MODE),                                  // 调试模块

    /**********************************************未来行程到达时间选择模块 ******************************************/
    FUTURE_TRIP_ARRIVE_TIME_PICKER(LoadMode.LAZY_BUSINESS_MODE),         // 未来行程 到达时间选择模块

    RC_FULL_VIEW(LoadMode.LAZY_BUSINESS_MODE),                           // 路况全览

    PLATE_INPUT(LoadMode.LAZY_BUSINESS_MODE),                            //车牌输入

    /************************************************  货车挑战模式引导 *********************************************/

    TRUCK_CHALLENGE_MODE_GUIDE(LoadMode.LAZY_BUSINESS_MODE),             // 货车挑战模式引导

    PLATE_LIMIT_SETTING(LoadMode.LAZY_BUSINESS_MODE),                    // 车牌限行设置

    /************************************************  车轴设置 *********************************************/

    TRUCK_AXLE_SETTING(LoadMode.LAZY_BUSINESS_MODE)                      // 货车车轴设置


    ;

    /**
     * Final and fixed per constant by the constructor, so a module's load mode cannot change at
     * runtime.
     */
    public final LoadMode loadMode;
    /**
     * Mutable and never assigned here; it starts at 0, the same number as PanelType.INVALID's
     * code, until set.
     */
    public int usedByPanel;
    /**
     * Mutable array that stays null until assigned. SubModule.module holds the back reference, and
     * nothing in these enums keeps the two sides consistent.
     */
    public SubModule[] subModules;

    RouteResultModule(LoadMode loadMode) {
        this.loadMode = loadMode;
    }

    /**
     * Every constant passes a non-null mode, so only INVALID returns false; the null check just
     * guards the field.
     */
    public boolean isLoadable() {
        return loadMode != null && loadMode != LoadMode.INVALID;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each sub-module, and prints null when the array is unset, e.g.
        // "BNRRModule{name=LEVEL, mLoadMode=NORMAL_BUSINESS_MODULE, mUsedByWhatPanel=0,
        // mSubModules=null}".
        return "BNRRModule{" +
                "name=" + name() +
                ", mLoadMode=" + loadMode +
                ", mUsedByWhatPanel=" + usedByPanel +
                ", mSubModules=" + Arrays.toString(subModules) +
                '}';
    }
}
