/*
 * Mutable state shared by the route result page logic: load parameters, three sub-models for map
 * layers, driving and route results, plus flags recording how the page was entered or returned to
 * and what the user last did. Fields are public and read or written directly, and the single
 * setter, for the exit map-mode flag, is reached through RouteResultLogic.setExitNotChangeMapMode.
 * The three sub-models are final, so their instances live as long as this object while their
 * contents may change. plateNum is read from CarPlateProvider once, at construction, and keeps
 * that value unless assigned. toString gathers every field declared here into one line for
 * logging.
 */
package com.baidu.navisdk.module.routeresult.logic;

import com.baidu.mapframework.location.LocationManager;
import com.baidu.navisdk.CarPlateProvider;
import com.baidu.navisdk.model.datastruct.RoutePlanTime;
import com.baidu.navisdk.module.routepreference.CarPlateModel;
import com.baidu.navisdk.module.routeresult.logic.driving.DrivingModel;
import com.baidu.navisdk.module.routeresult.logic.maplayer.model.MapLayerModel;
import com.baidu.navisdk.module.routeresult.model.RouteLoadParams;
import com.baidu.navisdk.module.routeresultbase.logic.RouteResultBaseModel;
import com.baidu.navisdk.module.routeresultbase.logic.calcroute.model.CalcRouteModel;

/**
 * 算路结果页逻辑数据
 */
public class RouteResultLogicModel extends RouteResultBaseModel {

    /** 算路请求首次开始时间 */
    public long mPageExistsTime = -1;
    /**
     * 加载参数信息，是跟外界交换参数的纽带
     */
    public RouteLoadParams mLoadParams;
    /**
     * 地图图层
     */
    public final MapLayerModel mapLayerModel = new MapLayerModel();
    /**
     * 驾车数据
     */
    public final DrivingModel drivingModel = new DrivingModel();
    /**
     * 算路结果数据
     */
    public final CalcRouteModel calcRouteResultModel = new CalcRouteModel(1);
    /**
     * 是否是返回操作引起的视图显示
     */
    public boolean isBack = false;
    /**
     * 是否应该发起搜索请求
     */
    public boolean isShouldSearch = false;

    /**
     * 是否从导航页返回
     */
    public boolean isBackFromNav = false;
    /**
     * 标识是否从轻导航返回
     */
    public boolean isBackFromLightNav = false;

    /**
     * 是否从通勤态返回
     */
    public boolean isBackFromCommuteNav = false;

    /**
     * 是否从专业态返回
     */
    public boolean isBackFromProNav = false;

    /**
     * 是否从Fake导航返回
     */
    public boolean isBackFromFakeNav = false;

    /**
     * 是否需要发起算路
     */
    public boolean isNeedSearch = false;
    /**
     * 地图数据是否更新了
     */
    public boolean isHasUpdate = false;
    /**
     * 是否是语音算路
     */
    public boolean isFromVoice = false;

    /** 进入算路页面的入口类型 */
    public int entry = 4;

    /**
     * 是否已进行了默认的预算路
     */
    public boolean isAlreadyPreCalcRoute = false;

    /**
     * 是否触发了预算路
     */
    public boolean isTriggerPreCalcRoute = false;

    /**
     * 是否国际算路不允许导航
     */
    public boolean isInternationalNoNav = false;

    /**
     * 是否由地图绘制路线
     */
    public boolean isDrawRouteByMap = false;

    /**
     * 标识是否是从导航返回第一次调用focusRoute接口
     */
    public boolean isFirstTimeFocusRouteAfterBackFromNavi = false;

    /**
     * 标识是否为多路线
     */
    public boolean isMultiRoute = true;

    /**
     * Poi是否来自地图搜索
     */
    public boolean isPoiFromBaiduMap = false;

    /**
     * 是否由横屏返回
     */
    public boolean isBackPageLandscape = false;

    /**
     * 当前用户的操作
     */
    public int userAction = 1;

    /**
     * 当前选中的线路索引
     */
    public int curRouteIndex = 0;

    /**
     * 当前选中的车牌号
     */
    public String plateNum = CarPlateProvider.getCurrentCarPlate();

    /**
     * Null until assigned; toString prints it inside single quotes, so an unset value shows as
     * 'null'.
     */
    public String addApproachPoiType;

    /**
     * No default instance is created; it stays null until code assigns a trip time, so readers
     * must handle null.
     */
    public RoutePlanTime futureTripTime;

    /**
     * 算路请求成功时间
     */
    public long routePlanSuccessTime;

    /**
     * Holds no location until assigned, so it may be null when read before the first route
     * calculation stores one.
     */
    public LocationManager.LocData firstCalRouteLocData;

    /**
     * 进入算路页面的类型
     */
    public int enterPagePbType = 0;

    /**
     * 是否为收藏点算路
     */
    public boolean isFavoriteCalcRoute;

    /**
     * 退出时是否不切换地图模式
     */
    public boolean isExitNotChangeMapMode;

    public boolean isNotCalcWhenOnValue;

    /**
     * 是否跳转到车牌设置页
     */
    public boolean isGoToCarPlateSettingPage;

    /**
     * 是否跳转到车牌修改页
     */
    public boolean isGoToCarPlateChangePage;

    /**
     * Starts as false, and nothing in this class updates it, so its value depends entirely on
     * callers.
     */
    public boolean lastLimitState;

    /**
     * 是否新能源汽车
     */
    public boolean isNewEnergy;
    /**
     * 车牌个数
     */
    public int carPlateCount;
    /**
     * 是否用户手动点击立即刷新
     */
    public boolean isUserClickedRefreshBtn;
    /**
     * 车牌相关model
     */
    public CarPlateModel carPlateModel = null;

    /**
     * 是否收到智能驾驶消息
     */
    public boolean isReceiveIntelliDriveMsg = false;

    /**
     * 消息按钮能够展示的次数
     */
    public int canShowMessageBtnNum = 0;

    /**
     * 轻导航是否选择了苜蓿主题
     */
    public boolean isLightNavSelectMoss = false;

    /**
     * Stores the flag as given; RouteResultLogic calls this behind a null check on its model.
     */
    public void setExitNotChangeMapMode(boolean isExitNotChangeMapMode) {
        // Assigning the flag triggers nothing by itself; its effect depends on whoever reads
        // isExitNotChangeMapMode on exit.
        this.isExitNotChangeMapMode = isExitNotChangeMapMode;
    }

    @Override
    public String toString() {
        // Labels do not always match field names: entry logs as mEntry, plateNum as mCurPlateNum,
        // userAction as mUserAction and the sub-models with an m prefix, so search logs by label.
        // Reference fields print through their own toString, and null ones print as null.
        return "RouteResultLogicModel{" +
                "mPageExistsTime=" + mPageExistsTime +
                ", mLoadParams=" + mLoadParams +
                ", mMapLayerModel=" + mapLayerModel +
                ", mDrivingModel=" + drivingModel +
                ", mCalcRouteResultModel=" + calcRouteResultModel +
                ", isBack=" + isBack +
                ", isShouldSearch=" + isShouldSearch +
                ", isBackFromNav=" + isBackFromNav +
                ", isBackFromLightNav=" + isBackFromLightNav +
                ", isBackFromCommuteNav=" + isBackFromCommuteNav +
                ", isBackFromProNav=" + isBackFromProNav +
                ", isBackFromFakeNav=" + isBackFromFakeNav +
                ", isNeedSearch=" + isNeedSearch +
                ", isHasUpdate=" + isHasUpdate +
                ", isFromVoice=" + isFromVoice +
                ", mEntry=" + entry +
                ", isAlreadyPreCalcRoute=" + isAlreadyPreCalcRoute +
                ", isTriggerPreCalcRoute=" + isTriggerPreCalcRoute +
                ", isInternationalNoNav=" + isInternationalNoNav +
                ", isDrawRouteByMap=" + isDrawRouteByMap +
                ", isFirstTimeFocusRouteAfterBackFromNavi=" + isFirstTimeFocusRouteAfterBackFromNavi +
                ", isMultiRoute=" + isMultiRoute +
                ", isPoiFromBaiduMap=" + isPoiFromBaiduMap +
                ", isBackPageLandscape=" + isBackPageLandscape +
                ", mUserAction=" + userAction +
                ", mCurRouteIndex=" + curRouteIndex +
                ", mCurPlateNum='" + plateNum + '\'' +
                ", mAddApproachPoiType='" + addApproachPoiType + '\'' +
                ", mFutureTripTime=" + futureTripTime +
                ", mRoutePlanSuccessTime=" + routePlanSuccessTime +
                ", mFirstCalRouteLocData=" + firstCalRouteLocData +
                ", mEnterPagePbType=" + enterPagePbType +
                ", isFavoriteCalcRoute=" + isFavoriteCalcRoute +
                ", isExitNotChangeMapMode=" + isExitNotChangeMapMode +
                ", isNotCalcWhenOnValue=" + isNotCalcWhenOnValue +
                ", isGoToCarPlateSettingPage=" + isGoToCarPlateSettingPage +
                ", isGoToCarPlateChangePage=" + isGoToCarPlateChangePage +
                ", lastLimitState=" + lastLimitState +
                ", isNewEnergy=" + isNewEnergy +
                ", mCarPlateCount=" + carPlateCount +
                ", isUserClickedRefreshBtn=" + isUserClickedRefreshBtn +
                ", mCarPlateModel=" + carPlateModel +
                ", isReceiveIntelliDriveMsg=" + isReceiveIntelliDriveMsg +
                ", canShowMessageBtnNum=" + canShowMessageBtnNum +
                ", isLightNavSelectMoss=" + isLightNavSelectMoss +
                '}';
    }
}
