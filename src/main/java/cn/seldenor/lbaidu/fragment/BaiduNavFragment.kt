/*
 * Hosts the Baidu navigation SDK's route-guidance screen inside a DialogFragment and passes its
 * events on to the hosting activity. onCreate sets up the status bar, applies the SDK's navigation
 * preferences, builds the guidance view through routeGuideManager and registers a NaviListener.
 * onCreateView then returns that same view. Lifecycle, configuration, permission and
 * activity-result callbacks are forwarded to routeGuideManager. onDestroy releases it and clears
 * the field, so later forwarded calls do nothing. NaviListener reports arrival, guidance,
 * remaining-distance, location and lane events to the activity, but only when the activity
 * implements NavigationCallback.
 */
package cn.seldenor.lbaidu.fragment

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.inter.NavigationCallback
import app.common.LogUtil2
import app.common.StatusBarUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNRouteGuideManager
import com.baidu.navisdk.adapter.IBNaviListener
import com.baidu.navisdk.adapter.struct.BNGuideConfig
import com.baidu.navisdk.adapter.struct.BNHighwayInfo
import com.baidu.navisdk.adapter.struct.BNRoadCondition
import com.baidu.navisdk.adapter.struct.BNaviInfo
import com.baidu.navisdk.adapter.struct.BNaviLocation
import com.baidu.navisdk.ui.routeguide.model.RGLineItem

class BaiduNavFragment : DialogFragment() {
    /**
     * Created once in onCreate and set to null in onDestroy. Every use goes through ?., so calls
     * made after destruction are skipped.
     */
    private var routeGuideManager: IBNRouteGuideManager? = null
    /**
     * Built only in onCreate, so one instance outlives view recreation and is handed out again by
     * each onCreateView call.
     */
    private var naviView: View? = null

    private var sharedViewModel: BaiduSharedViewModel? = null

    /**
     * 设置沉浸式状态栏，返回当前系统是否支持全屏显示。
     */
    @TargetApi(19)
    private fun setFullScreenStatusBar(): Boolean {
        // Below API 21 nothing is changed and false is returned. That result reaches the SDK
        // through the is_support_full_screen extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The !! throws if the fragment is not attached. The only caller is onCreate, where an
            // activity is present.
            val window = activity!!.window
            // Android 6.0 以下使用半透明黑色状态栏
            window.statusBarColor = if (Build.VERSION.SDK_INT >= 23) 0 else 0x2D000000
            if (Build.VERSION.SDK_INT >= 23) {
                // 内容延伸到状态栏下，并使用浅色状态栏（深色图标）
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            // statusBarColor only takes effect while the window draws the system bar backgrounds,
            // so this flag is needed for the color set above.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        routeGuideManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        routeGuideManager?.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The manager is fetched first because the guidance view is created from it at the end of
        // this method.
        routeGuideManager = BaiduNaviManagerFactory.getRouteGuideManager()
        LogUtil2.i(BaiduNavFragment::class, "onCreate---------")
        val isSupportFullScreen = setFullScreenStatusBar()
        val extras = Bundle()
        // Passed to the SDK through BNGuideConfig.params below, so it knows whether content
        // extends under the status bar.
        extras.putBoolean("is_support_full_screen", isSupportFullScreen)

        //////////////////////////////////// 导航偏好设置         //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true)

        /**
         * 设置到达终点时不自动退出导航
         */
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setIsAutoQuitWhenArrived(false)

        /**
         * 设置日夜模式
         */
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setDayNightMode(2, 1)

        /**
         * 设置导航态样式
         */
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setGuideViewMode(1, 1)
        // These three calls switch off SDK UI controls before the guidance view is built at the
        // end of onCreate.
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setUgcButtonEnable(false)
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().enableBottomBarOpen(false)
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().enableMoreSettings(false)

        /**
         * 开启偏航提示音
         */
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setYawSoundEnable(true)

        /**
         * 设置全览模式地图
         */
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setFullViewMode(2, 1)

        /**
         * 设置拥堵显示
         */
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setRealRoadCondition(true)

        /**
         * 设置地图元素缩放
         */
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setAutoScale(false, 1)

        /////////////////////////////////////////////////////////////////////////////////////////

        val bnGuideConfig = BNGuideConfig.Builder()
                .params(extras)
                .build()

        // If routeGuideManager is null, naviView stays null and onCreateView returns no view.
        naviView = routeGuideManager?.onCreate(requireActivity(), bnGuideConfig)

        // Scoped to the activity, so other fragments of the same activity get the same instance.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(BaiduSharedViewModel::class.java)

        // The listener reads the fragment's current activity on each event rather than holding its
        // own copy.
        routeGuideManager?.setNaviListener(NaviListener())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            StatusBarUtils.setStatusBarDarkMode(it.window)
        }
    }

    /**
     * Android throws if a view that already has a parent is added to a new container. Detaching
     * the reused naviView first prevents that when the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 导航视图可能仍挂在旧的父布局上，复用前先移除
        if (null != naviView) {
            if (naviView!!.parent != null) {
                val parent = naviView!!.parent as ViewGroup
                parent.removeView(naviView)
            }
        }

        return naviView
    }

    override fun onDestroy() {
        LogUtil2.i(BaiduNavFragment::class, "onDestroy---------")
        // The SDK is released before super.onDestroy. Nulling the field afterwards turns any later
        // lifecycle forwarding into a no-op.
        routeGuideManager?.onDestroy(false)
        super.onDestroy()
        routeGuideManager = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        LogUtil2.i(BaiduNavFragment::class, "onPause---------")
        routeGuideManager?.onPause()
        val activity = requireActivity()
        // This undoes the flag added in onResume, so the screen is kept awake only while the
        // fragment is resumed.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The results go only to the SDK; super is not called.
        routeGuideManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        LogUtil2.i(BaiduNavFragment::class, "onResume---------")
        val activity = requireActivity()
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        routeGuideManager?.onResume()
    }

    override fun onStart() {
        super.onStart()
        LogUtil2.i(BaiduNavFragment::class, "onStart---------")
        routeGuideManager?.onStart()
    }

    override fun onStop() {
        super.onStop()
        LogUtil2.i(BaiduNavFragment::class, "onStop---------")
        routeGuideManager?.onStop()
    }


    private inner class NaviListener : IBNaviListener {
        override fun onDayNightChanged(p0: IBNaviListener.DayNightMode?) {

        }

        override fun onArriveDestination() {
            // activity is a getter, so it is type-checked and cast again at each call. After
            // detach it is null, the check fails and nothing is sent.
            if (activity is NavigationCallback) {
                (activity as NavigationCallback).notifyArrived()
            }
        }

        override fun onEnlargeMapUpdate(p0: IBNaviListener.Action, p1: View, p2: String, p3: Int, p4: String, p5: Bitmap) {
            LogUtil2.i(BaiduNavFragment::class, "-->$p2  -->$p3  -->$p4  -->$p5")
        }

        override fun onFastExitWayInfoUpdate(p0: IBNaviListener.Action?, p1: String?, p2: Int, p3: String?) {

        }

        override fun onStartYawing(p0: String?) {

        }

        override fun onSpeedUpdate(p0: Int, p1: Int) {

        }

        override fun onArrivedWayPoint(p0: Int) {

        }

        override fun onHighWayInfoUpdate(p0: IBNaviListener.Action?, p1: BNHighwayInfo?) {

        }

        override fun onGuideInfoUpdate(naviInfo: BNaviInfo) {
            // The log prints distToCar, but the callback below receives distance.
            LogUtil2.i(BaiduNavFragment::class, "--->${naviInfo.distToCar}:${naviInfo.roadName}")
            if (activity is NavigationCallback) {
                (activity as NavigationCallback).updateGuideInfo(
                        naviInfo.distance,
                        naviInfo.roadName,
                        naviInfo.turnIcon
                )
            }
        }

        override fun onMapStateChange(p0: IBNaviListener.MapStateMode?) {

        }

        override fun onRemainInfoUpdate(p0: Int, p1: Int) {
            // The labels in this log are the only indication that p0 is remaining distance and p1
            // is remaining time; both are forwarded as given.
            LogUtil2.i(BaiduNavFragment::class, "--->remainDistance=$p0:remainTime=$p1")
            if (activity is NavigationCallback) {
                (activity as NavigationCallback).updateRemainInfo(p0, p1)
            }
        }

        override fun onNaviGuideEnd() {

        }

        override fun onLocationChange(location: BNaviLocation?) {
            if (activity is NavigationCallback) {
                val converter = CoordinateConverter()
                converter.from(CoordinateConverter.CoordType.GPS)
                // If location is null, the latitude and longitude each fall back to 0.0 before
                // conversion.
                converter.coord(LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0))
                // Only the coordinates are converted from GPS. Speed and direction are passed
                // through unchanged, with 0 used when the location is null.
                val converted = converter.convert()

                (activity as NavigationCallback).updateLocation(
                        converted.latitude,
                        converted.longitude,
                        location?.speed ?: 0F,
                        location?.direction ?: 0F
                )
            }
        }

        /**
         * Like the other empty overrides, this drops the event. The road name reaches the activity
         * only through onGuideInfoUpdate.
         */
        override fun onRoadNameUpdate(p0: String?) {

        }

        override fun onYawingSuccess() {

        }

        override fun onLaneInfoUpdate(p0: IBNaviListener.Action?, p1: MutableList<RGLineItem>?) {
            // The action and the lane list are not forwarded; the activity is only told that lane
            // info changed.
            if (activity is NavigationCallback) {

                (activity as NavigationCallback).notifyLaneInfo()
            }
        }

        override fun onRoadConditionInfoUpdate(p0: Double, p1: MutableList<BNRoadCondition>?) {

        }

        override fun onYawingArriveViaPoint(p0: Int) {

        }

        override fun onNotificationShow(p0: String?) {

        }

        override fun onHeavyTraffic() {

        }

        override fun onViaListRemainInfoUpdate(p0: Message?) {

        }

        override fun onMainSideBridgeUpdate(p0: Int) {

        }
    }
}
