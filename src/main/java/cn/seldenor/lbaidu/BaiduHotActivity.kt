/*
 * Shows a heat map of points loaded by the view model and follows the device position received by
 * broadcast. initData passes the intent's KEY_TYPE (default 2) as zoomLevel and starts the load.
 * When action 8224 reaches handleResult, the heat map is built on a worker thread and added to the
 * map through a Handler. heatMap and isDestroyed are shared between that path and onDestroy, so a
 * destroyed map is not touched.
 */
package cn.seldenor.lbaidu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lbaidu.databinding.BaiduActivityHotmapBinding
import cn.seldenor.lbaidu.viewmodel.BaiduHotViewModel
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Gradient
import com.baidu.mapapi.map.HeatMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData

/**
 * 百度地图
 */
class BaiduHotActivity : BaiduBaseActivity<BaiduHotViewModel, BaiduActivityHotmapBinding>() {

	override fun getViewModelClass(): Class<BaiduHotViewModel> = BaiduHotViewModel::class.java
	override fun getLayout(): Int = R.layout.baidu_activity_hotmap
	var locationReceiver: LocationReceiver? = null
	/**
	 * Called from every onStart, so the zoom returns to level 17 each time the activity becomes
	 * visible.
	 */
	private fun dismissProgressDialog() {
		//设置地图的缩放等级
		val builder = MapStatus.Builder()
		builder.zoom(17.0f)
		binding.mapView.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
	}

	override fun onStart() {
		super.onStart()
		dismissProgressDialog()
	}

	override fun init() {
		locationReceiver = LocationReceiver()
		// Only broadcasts carrying exactly this action string reach LocationReceiver.
		val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
		registerReceiver(locationReceiver, filter)
	}

	override fun onDestroy() {
		// Set before the map view is destroyed so a Handler message still pending afterwards skips
		// addHeatMap.
		isDestroyed = true
		unregisterReceiver(locationReceiver)
		binding.mapView.map.isMyLocationEnabled = false
		binding.mapView.onDestroy()
		// heatMap stays null when there were no points or the worker thread has not finished
		// building it.
		if (heatMap != null) {
			heatMap!!.removeHeatMap()
		}
		super.onDestroy()
	}

	/**
	 * Overriding initData replaces the base version, so setupViews is not called for this
	 * activity.
	 */
	override fun initData() {
		viewModel.zoomLevel = intent.getIntExtra(IntentKeys.KEY_TYPE, 2)
		viewModel.initGetHotMap()
	}

	override fun onPause() {
		binding.mapView.onPause()
		super.onPause()
	}

	override fun bindViewModel(bundle: Bundle?) {
		binding.viewModel = viewModel
	}

	override fun onResume() {
		super.onResume()
		binding.mapView.onResume()
	}

	override fun handleResult(what: Int) {
		super.handleResult(what)
		// Only action code 8224 draws the heat map; any other code just reaches the empty base
		// hook.
		if (what == 8224) {
			//热力图颜色列表
			val colors = intArrayOf(Color.rgb(102, 225, 0), Color.rgb(255, 0, 0))
			//为热力图设置颜色渐变
			val gradient = Gradient(colors, floatArrayOf(0.2f, 1f))
			drawHeatMap(gradient)
		}
	}

	private var heatMap: HeatMap? = null
	private var isDestroyed: Boolean = false
	private fun drawHeatMap(gradient: Gradient) {
		// Handler() binds to the looper of the thread calling drawHeatMap, so addHeatMap runs
		// there rather than on the worker thread.
		val mHandler: Handler = object : Handler() {
			override fun handleMessage(msg: Message?) {
				super.handleMessage(msg)
				if (!isDestroyed) {
					binding.mapView.map.addHeatMap(heatMap)
				}
			}
		}
		object : Thread() {
			override fun run() {
				super.run()
				val points = viewModel.points

				// An empty point list builds nothing and sends no message, so the map stays
				// without a heat layer.
				if (points!!.size > 0) {
					heatMap = HeatMap.Builder().data(points).gradient(gradient).build()
					mHandler.sendEmptyMessage(0)
				}
			}
		}.start()
	}

	inner class LocationReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Expects a Location stored under the "location" extra; the !! throws if the extra is
			// missing.
			val location = intent.getParcelableExtra<Location>("location")!!
			//设置位置数据
			val data = MyLocationData.Builder().latitude(location.latitude).longitude(location.longitude).build()
			binding.mapView.map.setMyLocationData(data)

			//设置实时位置
			//设置当前位置显示模式
			binding.mapView.map.isMyLocationEnabled = true
			// Every broadcast reapplies this configuration: FOLLOWING mode keeps the map centred
			// on the position, direction is enabled, and the marker uses the express_car icon.
			val config = MyLocationConfiguration(
				MyLocationConfiguration.LocationMode.FOLLOWING, true,
				BitmapDescriptorFactory.fromResource(R.mipmap.express_car)
			)
			binding.mapView.map.setMyLocationConfiguration(config)
		}
	}
}
