/*
 * Hosts the Baidu route-guidance screen: the route guide manager supplies the content view, and
 * the activity forwards its create, pause, resume and destroy calls to that manager. onCreate also
 * fixes the day/night mode, the guide view mode and single-route guidance before registering
 * NaviListener. Guidance events then arrive at NaviListener, where only two callbacks do anything,
 * and only to log in debug builds.
 */
package cn.seldenor.lbaidu

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.LogUtil2
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.baidu.navisdk.adapter.IBNaviListener
import com.baidu.navisdk.adapter.struct.BNHighwayInfo
import com.baidu.navisdk.adapter.struct.BNRoadCondition
import com.baidu.navisdk.adapter.struct.BNaviInfo
import com.baidu.navisdk.adapter.struct.BNaviLocation
import com.baidu.navisdk.ui.routeguide.model.RGLineItem

/**
 * 百度导航主页面
 */
class BaiduNavActivity : AppCompatActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The manager returns the guidance view; if it returns null no content view is set, but
		// the settings and listener below are still applied.
		val giveUpNaving = BaiduNaviManagerFactory.getRouteGuideManager().onCreate(this, null)
		if (giveUpNaving != null) setContentView(giveUpNaving)

		//设置昼夜模式（白天，黑夜，自动切换）
		BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setDayNightMode(2, 1)
		//设置导航视角（平视，自车位置）
		BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setGuideViewMode(1, 1)
		//设置是否开启多路线功能
		BaiduNaviManagerFactory.getCommonSettingManager().setMultiRouteEnable(false)

		//导航监听（语音播报过程中的重要事件，比如到达目的地等）
		BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(NaviListener())
	}

	override fun onDestroy() {
		// Tells the guide manager the activity is going away before the base class tears down the
		// window.
		BaiduNaviManagerFactory.getRouteGuideManager().onDestroy(false)
		super.onDestroy()
	}

	override fun onPause() {
		super.onPause()
		// Forwarded after super so the guidance pauses and resumes together with the activity.
		BaiduNaviManagerFactory.getRouteGuideManager().onPause()
	}

	override fun onResume() {
		super.onResume()
		BaiduNaviManagerFactory.getRouteGuideManager().onResume()
	}

	/**
	 * Callbacks with empty bodies ignore their events; only the fast-exit and guide-info updates
	 * produce output.
	 */
	inner class NaviListener : IBNaviListener {
		override fun onLocationChange(location: BNaviLocation?) {}

		override fun onEnlargeMapUpdate(
			action: IBNaviListener.Action?,
			view: View?,
			name: String?,
			value: Int,
			detail: String?,
			bitmap: Bitmap?
		) {
	    }

		override fun onViaListRemainInfoUpdate(message: Message?) {}

		override fun onRoadNameUpdate(roadName: String?) {}

		override fun onRemainInfoUpdate(distance: Int, time: Int) {}

		override fun onLaneInfoUpdate(action: IBNaviListener.Action?, lines: MutableList<RGLineItem>?) {}

		override fun onSpeedUpdate(speed: Int, speedLimit: Int) {}

		override fun onFastExitWayInfoUpdate(
			action: IBNaviListener.Action?,
			name: String?,
			distance: Int,
			id: String?
		) {
			// The message is built on every call, but it is logged only when LogUtil2.isDebug() is
			// true, with fields separated by tabs.
			val message = "onFastExitWayInfoUpdate--->$name \t$distance\t$id"
			if (LogUtil2.isDebug()) {
				// The tag joins the shared prefix with the simple class name, giving
				// "GLOBL_LOG_PREFIX-->NaviListener".
				Log.i("GLOBL_LOG_PREFIX-->" + NaviListener::class.simpleName, message)
			}

		}

		override fun onMainSideBridgeUpdate(type: Int) {}

		override fun onYawingArriveViaPoint(index: Int) {}

		override fun onHeavyTraffic() {}

		override fun onGuideInfoUpdate(info: BNaviInfo?) {

			// Safe calls keep a null info from throwing; each missing field prints as "null" in
			// the log line.
			val message = "onGuideInfoUpdate--->${info?.distance} \t${info?.distToCar}\t${info?.roadName}"
			if (LogUtil2.isDebug()) {
				Log.i("GLOBL_LOG_PREFIX-->" + NaviListener::class.simpleName, message)
			}
		}

		override fun onDayNightChanged(mode: IBNaviListener.DayNightMode?) {}

		override fun onArriveDestination() {}

		override fun onHighWayInfoUpdate(action: IBNaviListener.Action?, info: BNHighwayInfo?) {}

		override fun onRoadConditionInfoUpdate(progress: Double, conditions: List<BNRoadCondition>?) {}

		override fun onStartYawing(text: String?) {}

		override fun onNotificationShow(text: String?) {}

		override fun onArrivedWayPoint(index: Int) {}

		override fun onYawingSuccess() {}

		override fun onMapStateChange(mode: IBNaviListener.MapStateMode?) {}

		override fun onNaviGuideEnd() {
		}
	}
}
