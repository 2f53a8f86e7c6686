// Stand-in for the Baidu Navi SDK's guidance listener (not served).
package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.ui.routeguide.model.RGLineItem;

import java.util.List;

public interface IBNaviListener {
    enum Action { SHOW, UPDATE, HIDE }

    enum DayNightMode { DAY, NIGHT }

    enum MapStateMode { BROWSE, NAVING }

    void onLocationChange(BNaviLocation location);

    void onEnlargeMapUpdate(Action action, View view, String name, int value, String detail, Bitmap bitmap);

    void onViaListRemainInfoUpdate(Message message);

    void onRoadNameUpdate(String roadName);

    void onRemainInfoUpdate(int distance, int time);

    void onLaneInfoUpdate(Action action, List<RGLineItem> lines);

    void onSpeedUpdate(int speed, int speedLimit);

    void onFastExitWayInfoUpdate(Action action, String name, int distance, String id);

    void onMainSideBridgeUpdate(int type);

    void onYawingArriveViaPoint(int index);

    void onHeavyTraffic();

    void onGuideInfoUpdate(BNaviInfo info);

    void onDayNightChanged(DayNightMode mode);

    void onArriveDestination();

    void onHighWayInfoUpdate(Action action, BNHighwayInfo info);

    void onRoadConditionInfoUpdate(double progress, List<BNRoadCondition> conditions);

    void onStartYawing(String text);

    void onNotificationShow(String text);

    void onArrivedWayPoint(int index);

    void onYawingSuccess();

    void onMapStateChange(MapStateMode mode);

    void onNaviGuideEnd();
}
