// Stand-in for the Baidu Navi SDK's entry point (not served): one instance of each manager.
package com.baidu.navisdk.adapter;

public final class BaiduNaviManagerFactory {
    private static final IBaiduNaviManager NAVI = new IBaiduNaviManager();
    private static final IBNRoutePlanManager ROUTE_PLAN = new IBNRoutePlanManager();
    private static final IBNRouteGuideManager ROUTE_GUIDE = new IBNRouteGuideManager();
    private static final IBNProfessionalNaviSettingManager PROFESSIONAL = new IBNProfessionalNaviSettingManager();
    private static final IBNCommonSettingManager COMMON = new IBNCommonSettingManager();

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE;
    }

    public static IBNProfessionalNaviSettingManager getProfessionalNaviSettingManager() {
        return PROFESSIONAL;
    }

    public static IBNCommonSettingManager getCommonSettingManager() {
        return COMMON;
    }
}
