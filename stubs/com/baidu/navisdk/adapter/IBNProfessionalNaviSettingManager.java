// Stand-in for the Baidu Navi SDK's guidance settings (not served): the navigation view draws
// nothing, so the display settings change nothing.
package com.baidu.navisdk.adapter;

public class IBNProfessionalNaviSettingManager {
    public void setDayNightMode(int mode, int from) {
    }

    public void setGuideViewMode(int mode, int from) {
    }

    public void setIsAutoQuitWhenArrived(boolean autoQuit) {
    }

    public void setUgcButtonEnable(boolean enable) {
    }

    public void enableBottomBarOpen(boolean enable) {
    }

    public void enableMoreSettings(boolean enable) {
    }

    public void setYawSoundEnable(boolean enable) {
    }

    public void setFullViewMode(int mode, int from) {
    }

    public void setRealRoadCondition(boolean enable) {
    }

    public void setAutoScale(boolean enable, int from) {
    }
}
