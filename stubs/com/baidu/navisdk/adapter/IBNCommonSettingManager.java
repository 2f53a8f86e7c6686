// Stand-in for the Baidu Navi SDK's common settings (not served): one route is planned here.
package com.baidu.navisdk.adapter;

public class IBNCommonSettingManager {
    public void setMultiRouteEnable(boolean enable) {
    }
}
