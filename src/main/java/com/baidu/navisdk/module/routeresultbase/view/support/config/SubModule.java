/*
 * Enumerates the sub-modules that make up route result modules in full-screen mode, each with a
 * fixed time at which it is initialized. The owning panel and module are mutable fields that this
 * enum leaves null, so getModule returns null and toString fails until they are assigned.
 * isInitTimeValid filters out the INVALID entry, and the nested SubModuleInitTime enum lists the
 * possible timings.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

/**
 * 全屏模式下加载的子模块枚举,子模块是隶属于业务模块的
 */
public enum SubModule {
    /**
     * Its INVALID init time makes it the only constant for which isInitTimeValid returns false.
     */
    INVALID(SubModuleInitTime.INVALID),
    /* 等级栏 */
    SUB_LEVEL(SubModuleInitTime.BEFORE_LOADING),

    /* 蓝色banner */
    SUB_NOTIFY_BANNER(SubModuleInitTime.AFTER_SHOW),

    /* 长途服务入口 */
    SUB_LONG_DISTANCE_BUTTON(SubModuleInitTime.AFTER_SHOW),
    /* 长途刷新 */
    SUB_LONG_DISTANCE_REFRESH(SubModuleInitTime.MANUAL_CLICK),
    /* 长途服务面板 */
    SUB_LONG_DISTANCE_SERVICE_PANEL(SubModuleInitTime.MANUAL_CLICK),

    /* 工具包的收起按钮 */
    SUB_TOOLBOX_PACK_UP(SubModuleInitTime.AFTER_SHOW),
    /* 工具包的展开按钮 */
    SUB_TOOLBOX_EXPANSION(SubModuleInitTime.MANUAL_CLICK),

    /* 单一黄色banner */
    SUB_SINGLE_YELLOW_BANNER(SubModuleInitTime.AFTER_SHOW),
    /* 多条黄色banner */
    SUB_MULTI_YELLOW_BANNER(SubModuleInitTime.MANUAL_CLICK),

    /* 周边搜索筛选 */
    SUB_NEARBY_SEARCH_FILTER(SubModuleInitTime.MANUAL_CLICK),
    /* 周边搜索Panel */
    SUB_NEARBY_SEARCH_PANEL(SubModuleInitTime.MANUAL_CLICK),

    /* 算路tab */
    SUB_ROUTE_TAB(SubModuleInitTime.AFTER_SHOW),
    /* 操作按钮 */
    SUB_OPERATE_BTN(SubModuleInitTime.BEFORE_LOADING),
    /* 中部动态按钮展示区域 */
    SUB_MID_OPERATE_BTN(SubModuleInitTime.AFTER_TAB_SHOW),
    /* 算路结果的ETA */
    SUB_ETA(SubModuleInitTime.MANUAL_CLICK),
    /* 详情显示列表 */
    SUB_ROUTE_DETAIL(SubModuleInitTime.AFTER_TAB_SHOW),
    /* 算路导航条 */
    SUB_NAV_BAR(SubModuleInitTime.AFTER_SHOW),
    /* 侧边栏按钮 */
    SUB_SLIDE_BAR(SubModuleInitTime.AFTER_TAB_SHOW),
    /* 底部控件 */
    SUB_FOOTER(SubModuleInitTime.AFTER_TAB_SHOW),
    /* 气泡视图 */
    SUB_BUBBLE(SubModuleInitTime.AFTER_SHOW),
    /* 引导面板 */
    SUB_GUIDE(SubModuleInitTime.AFTER_SHOW),


    /* 路线偏好面板 */
    SUB_ROUTE_PREFER_PANEL(SubModuleInitTime.MANUAL_CLICK),
    /* 路线偏好详情 */
    SUB_ROUTE_PREFER_DETAIL(SubModuleInitTime.MANUAL_CLICK),

    /* 上报面板 */
    SUB_UGC_REPORT(SubModuleInitTime.MANUAL_CLICK),
    /* 报错 */
    SUB_UGC_REPORT_ERROR(SubModuleInitTime.MANUAL_CLICK),
    /* UGC事件 */
    SUB_UGC_EVENT(SubModuleInitTime.MANUAL_CLICK),

    /* 设置 */
    SUB_SETTING(SubModuleInitTime.MANUAL_CLICK),
    /* 未来行程 */
    SUB_FUTURE_TRIP(SubModuleInitTime.MANUAL_CLICK),

    /* 我的离线 */
    SUB_OFFLINE_DOWNLOAD(SubModuleInitTime.MANUAL_CLICK),

    /* 长途周边检索 */
    SUB_LONG_DIS_NEARYBY_SEARCH(SubModuleInitTime.MANUAL_CLICK),

    /* 通勤避限证 */
    SUB_COMMUTE_LICENCE(SubModuleInitTime.MANUAL_CLICK),

    /* 拥堵预测 */
    SUB_RC_PREDICTION(SubModuleInitTime.MANUAL_CLICK),

    /* 货车临时高度设置 */
    SUB_TRUCK_EDIT_TEMP_HEIGHT(SubModuleInitTime.MANUAL_CLICK),

    /* 货车临时重量设置 */
    SUB_TRUCK_EDIT_TEMP_WEIGHT(SubModuleInitTime.MANUAL_CLICK),

    /*路线街景地图模块 */
    SUB_ROUTE_PANORAMA(SubModuleInitTime.MANUAL_CLICK),

    /* 未来行程选择到达时间 */
    SUB_FUTURE_TRIP_ARRIVE_TIME_PICKER(SubModuleInitTime.MANUAL_CLICK),

    /*摩托车车牌引导 */
    SUB_MOTOR_PLATE_GUIDE(SubModuleInitTime.MANUAL_CLICK),

    /*调试模块*/
    SUB_DEBUG(SubModuleInitTime.MANUAL_CLICK),

    SUB_RC_FULL_VIEW(SubModuleInitTime.MANUAL_CLICK),    // 全览

    SUB_PLATE_INPUT(SubModuleInitTime.MANUAL_CLICK),   //车牌输入模块

    SUB_TRUCK_CHALLENGE_MODE(SubModuleInitTime.MANUAL_CLICK),    // 货车挑战模式

    SUB_TRUCK_RESTRICTED_ZONE_SWITCHER(SubModuleInitTime.MANUAL_CLICK),   // 货车限行区域开关

    SUB_PLATE_LIMIT_SETTING(SubModuleInitTime.MANUAL_CLICK),   // 车牌限行设置

    SUB_TRUCK_AXLE_SETTING(SubModuleInitTime.MANUAL_CLICK)   // 货车车轴设置

    ;


    /*************************************  子模块的基础配置项  **********************************************/
    //  子模块所属的Panel
    public PanelType panelType;
    //  所属模块
    public RouteResultModule module;
    //  子模块的初始化时机
    public final SubModuleInitTime initTime;

    /**
     * Only the init time is set here. panelType and module start null, so a sub-module has no
     * owner until another step fills them in.
     */
    SubModule(SubModuleInitTime time) {
        this.initTime = time;
    }

    /**
     * Returns the owning module as last assigned, or null if none has been assigned.
     */
    public RouteResultModule getModule() {
        return module;
    }

    /**
     * True for every constant except INVALID, since all the other constants pass a real timing.
     */
    public boolean isInitTimeValid() {
        return initTime != null && initTime != SubModuleInitTime.INVALID;
    }

    @Override
    public String toString() {
        // Calls name() on panelType, module and initTime, so it throws NullPointerException while
        // panelType or module is unassigned. If they are set to HEAD_PANEL and LEVEL, SUB_LEVEL
        // prints "SubModule{name=SUB_LEVEL, mPanel=HEAD_PANEL, mModule=LEVEL,
        // mInitTime=BEFORE_LOADING}".
        return "SubModule{" +
                "name=" + name() +
                ", mPanel=" + panelType.name() +
                ", mModule=" + module.name() +
                ", mInitTime=" + initTime.name() +
                '}';
    }

    /**
     * Timings in declaration order: before configuration loading finishes, after the module is
     * shown, after the tab finishes loading, and on a manual click. Most sub-modules here use
     * MANUAL_CLICK.
     */
    public enum SubModuleInitTime {
        INVALID,
        BEFORE_LOADING,     // 在配置加载的完成之前加载
        AFTER_SHOW,         // 在模块展示之后即可加载
        AFTER_TAB_SHOW,     // TAB加载完成之后
        MANUAL_CLICK,       // 手动点击触发
    }

}
