/*
 * Joins the cloud icon URLs and the bundled id tables behind one singleton. URL lookups try the
 * cloud resource first and fall back to the bundled table when that gives null or empty. Drawable
 * lookups go only to the bundled table. init must run first; IdImageLoader calls it when created.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.resource;

import android.text.TextUtils;

/**
 * 资源管理类
 */
public class RouteResourceManager {

    private final IconResource iconResource;
    private final IntelliDriveCloudResource intelliDriveResource;

    // 单例相关
    private static final class InstanceHolder {
        private static final RouteResourceManager INSTANCE = new RouteResourceManager();

        private static RouteResourceManager getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static RouteResourceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private RouteResourceManager() {
        this.iconResource = new IconResource();
        this.intelliDriveResource = new IntelliDriveCloudResource();
    }

    // 所有资源类初始化
    void init() {
        this.iconResource.init();
        this.intelliDriveResource.init();
    }


    /**
     * For example, once the cloud data holds "1000001", its URL takes precedence over the bundled
     * one.
     */
    public String getUrl(String resIdId) {
        String url = intelliDriveResource.getIconUrl(resIdId);
        return TextUtils.isEmpty(url) ? this.iconResource.getUrl(resIdId) : url;
    }

    public int getIconRes(String resIdId) {
        return this.iconResource.getIconRes(resIdId);
    }
}
