/*
 * Shows an inter-city trip on a Baidu map: a car marker that follows location broadcasts, a
 * driving route drawn through a list of points, and an info window with a portrait, a time and a
 * distance. init registers the LocationReceiver and observes three LiveData streams on the
 * activity's BaiduSharedViewModel: a bundle opens the waiting-passenger window, a boolean picks
 * the route icon, and point lists clear the map and plan a waypoint route. doInMainArg reads
 * startLocation and calls initMap, which assigns mMapView and adds the car marker. The observers
 * and the receiver use mMapView, so they depend on initMap having run first. The receiver keeps
 * startLocation and carLocation current, and onDestroy releases routeSearch, the receiver and
 * refreshTimer.
 */
package cn.seldenor.lbaidu.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.seldenor.lbaidu.R
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapInterCityBinding
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lbaidu.viewmodel.InterCityBaiduMapViewModel
import cn.seldenor.lpublic.util.SpannableUtil

import app.lib.map.overlay.RouteOverlay
import app.common.LogUtil2
import app.core.map.navigation.NavigationUtils

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MapViewLayoutParams
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.squareup.picasso.Picasso

import io.reactivex.internal.operators.observable.ObservableInterval

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 城际地图
 */
class InterCityBaiduMapFragment : BaiduBaseFragment<InterCityBaiduMapViewModel, BaiduFragmentMapInterCityBinding>() {

    /**
     * Scoped to the host activity rather than this fragment, so other fragments of the same
     * activity post the bundle, boolean and point results observed in init.
     */
    private lateinit var model: BaiduSharedViewModel
    private var carMarker: Marker? = null //小车图标
    /**
     * Reused buffer of pass-by nodes; planWaypointRoute clears and refills it on every call before
     * passing it to the route option.
     */
    private var waypoints: ArrayList<PlanNode> = ArrayList()
    /**
     * Chosen by booleanResult; true selects the starting-point icon and false the ending-point
     * icon, and it is read when a waypoint route result is drawn.
     */
    private var iconName: String? = null
    /**
     * Created lazily by whichever of planRoute or planWaypointRoute runs first, and the result
     * listener is attached only at creation, so that first caller decides how every later driving
     * result is drawn.
     */
    var routeSearch: RoutePlanSearch? = null
    /**
     * Origin of every waypoint route; set from the arguments in doInMainArg and overwritten by
     * each location broadcast, so a new point list is planned from the latest car position.
     */
    var startLocation: Location? = null
    /**
     * Previous car position, kept so the receiver can compute the heading from the old point to
     * the new one.
     */
    private var carLocation: Location? = null//小车定位
    private lateinit var mMapView: MapView
    /**
     * Inflated once and added to the map view; updateRouteInfo and showWaitingInfo both reuse it,
     * so its map position stays at the endLocation given on the first call.
     */
    private var infoWindow: View? = null//消息窗
    var locationReceiver: LocationReceiver? = null //定位广播接收者

    override fun getLayout(): Int {
        return R.layout.baidu_fragment_map_inter_city
    }

    override fun init() {
        //注册广播
        locationReceiver = LocationReceiver()
        val filter = IntentFilter()
        // Only broadcasts with this action reach LocationReceiver; they are expected to carry a
        // Location extra named "location".
        filter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        context?.registerReceiver(locationReceiver, filter)
        // Throws when the fragment is not attached to an activity, since the shared model cannot
        // be obtained without one.
        model = activity?.run {
            ViewModelProviders.of(this).get(BaiduSharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        model.apply {
            bundleResult.observe(this@InterCityBaiduMapFragment, Observer { result ->
                result?.apply {
                    getIfNotHandled()?.apply {
                        LogUtil2.i(InterCityBaiduMapFragment::class, "--->$this")

                        // The bundle must hold an "endLocation" parcelable; a missing one makes
                        // the non-null assertion below throw, while a missing portrait falls back
                        // to an empty string.
                        val endLocation = getParcelable<Location>("endLocation")
                        val portrait = getString("portrait", "")
                        showWaitingInfo(endLocation!!, portrait) //显示正在等待乘客信息

                    }
                }
            })
            booleanResult.observe(this@InterCityBaiduMapFragment, Observer { result ->
                result?.apply {
                    getIfNotHandled()?.apply {
                        // Stored only; it takes effect the next time a waypoint route result is
                        // drawn.
                        iconName = if (this) "icon_starting_point.png" else "icon_ending_point.png"
                    }
                }
            })
            // An empty list is ignored, so the current map content stays in place.
            pointsResult.observe(this@InterCityBaiduMapFragment, Observer { result ->
                result?.apply {
                    getIfNotHandled()?.apply {
                        if (this.size > 0) {
                            // Clearing removes every overlay, including the car marker, which is
                            // why initMap is called again below to add a fresh marker and recenter
                            // the map.
                            mMapView.map.clear()
                            // The route request is asynchronous; its overlay is drawn later in the
                            // listener, after the marker re-added below.
                            planWaypointRoute(this)
                            if (startLocation != null) {
                                initMap(startLocation!!)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun getViewModelClass(): Class<InterCityBaiduMapViewModel> {
        return InterCityBaiduMapViewModel::class.java
    }

    /**
     * Releases the map view, the broadcast receiver, the route search and the waiting timer; the
     * timer must be disposed or it keeps updating the info window after the fragment is gone.
     */
    override fun onDestroy() {
        mMapView.onDestroy()
        context?.unregisterReceiver(locationReceiver)
        mMapView.map.isMyLocationEnabled = false
        routeSearch?.run {
            destroy()
        }
        refreshTimer?.dispose()
        super.onDestroy()
    }

    /**
     * The Baidu MapView has no lifecycle awareness of its own, so pause and resume are forwarded
     * from the fragment.
     */
    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    /**
     * startLocation must be present in the arguments, otherwise the non-null assertion on
     * initMap's argument throws.
     */
    override fun doInMainArg() {
        arguments?.apply {
            startLocation = getParcelable("startLocation")
            getInt("status")
            getString("portrait") ?: ""
        }
        initMap(startLocation!!)
    }

    override fun initDialog(dialog: Dialog) {
    }

    /**
     * 初步地图
     */
    private fun initMap(myLocation: Location) {
        // mMapView is assigned here; every other member that touches it must run after this first
        // call.
        mMapView = mBinding.mapView
        carLocation = myLocation
        //添加小车
        val carOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.express_car))
                .position(
                        LatLng(
                                myLocation.latitude,
                                myLocation.longitude
                        )
                )
        // Adds a new marker on each call; earlier markers are removed only by the map clear done
        // before a waypoint replan.
        carMarker = mMapView.map.addOverlay(carOptions) as Marker

        //移动地图到指定区域
        val mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(
                LatLng(
                        myLocation.latitude,
                        myLocation.longitude
                ),
                17.0f
        )
        // Zoom level 17 centers the map closely on the car's position with an animated move.
        mapStatusUpdate?.apply {
            mMapView.map.animateMapStatus(this)
        }
    }

    /**
     * 计算路线
     */
    private fun planRoute(startLocation: Location, endLocation: Location, portrait: String) {
        // The listener below is attached only here, at creation; on later calls it is reused as
        // is.
        if (routeSearch == null) {
            routeSearch = RoutePlanSearch.newInstance()
            routeSearch?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                }

                override fun onGetTransitRouteResult(result: TransitRouteResult?) {
                }

                override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
                }

                // Draws only the first returned route line and hands its duration and distance to
                // updateRouteInfo for the info window; when no lines come back nothing is drawn.
                override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult) {
                    val overlay = RouteOverlay(mMapView.map)
                    if (drivingRouteResult.routeLines != null && drivingRouteResult.routeLines.size > 0) {
                        val routeLine = drivingRouteResult.routeLines[0]
                        overlay.addLine(routeLine)
                        overlay.draw()
                        updateRouteInfo(routeLine.duration, routeLine.distance, endLocation, portrait)
                    }
                }

                override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                }

                override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
                }
            })
        }

        // Both nodes are built from raw latitude and longitude, with no waypoints in between.
        val from = PlanNode.withLocation(LatLng(startLocation.latitude, startLocation.longitude))
        val to = PlanNode.withLocation(LatLng(endLocation.latitude, endLocation.longitude))

        routeSearch?.drivingSearch(DrivingRoutePlanOption().from(from).to(to))
    }

    /**
     * 计算途经点路线
     */
    private fun planWaypointRoute(points: ArrayList<LatLng>) {
        // Guard for the indexing of the last point below, which would fail on an empty list.
        if (points.size == 0) return
        if (routeSearch == null) {
            routeSearch = RoutePlanSearch.newInstance()
            routeSearch?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                }

                override fun onGetTransitRouteResult(result: TransitRouteResult?) {
                }

                override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
                }

                // Unlike the planRoute listener, this one clears the overlay and applies iconName
                // before drawing, and it does not update the info window.
                override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult) {
                    val overlay = RouteOverlay(mMapView.map)
                    overlay.clear()
                    overlay.setIconName(iconName)
                    if (drivingRouteResult.routeLines != null && drivingRouteResult.routeLines.size > 0) {
                        overlay.addLine(drivingRouteResult.routeLines[0])
                        overlay.draw()
                    }
                }

                override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                }

                override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
                }
            })
        }
        // Emptied first so nodes from an earlier call do not carry over into this request.
        waypoints.clear()
        var i: Int = 0
        for (point in points) {
            val location = Location("gps")
            location.latitude = point.latitude
            location.longitude = point.longitude

            if ((i != 0) || (i != points.size)) {
                waypoints.add(PlanNode.withLocation(point))
            }
            i++
        }
        //起点到终点的路线
        val from = PlanNode.withLocation(LatLng(startLocation!!.latitude, startLocation!!.longitude))
        // The last point in the list is the destination; the route starts from startLocation,
        // which must be non-null here.
        val to = PlanNode.withLocation(points[points.size - 1])

        val planOption = DrivingRoutePlanOption().from(from).to(to)

        // Pass-by nodes are attached only when there is more than one point; a single point gives
        // a plain start-to-end route.
        if (points.size > 1) {
            planOption.passBy(waypoints)
        }
        routeSearch?.drivingSearch(planOption)
    }

    /**
     * 更新行程信息
     */
    private fun updateRouteInfo(duration: Int, distance: Int, endLocation: Location, portrait: String) {
        // The window is positioned in map mode, so it stays attached to endLocation's coordinates
        // while the map pans.
        if (infoWindow == null) {
            val inflater = LayoutInflater.from(context)
            infoWindow = inflater.inflate(R.layout.baidu_layout_info_window, null)
            val mvlp = MapViewLayoutParams.Builder()
                    .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                    .position(LatLng(endLocation.latitude, endLocation.longitude))
                    .width(MapViewLayoutParams.WRAP_CONTENT)
                    .height(MapViewLayoutParams.WRAP_CONTENT)
                    .yOffset(-37)
                    .build()
            mMapView.addView(infoWindow, mvlp)
        }

        infoWindow?.apply {
            //加载头像
            loadPortrait(portrait, findPortraitView(this))
            //剩余时间
            val dur = duration.toFloat() / 60
            // Treats duration as seconds: 754 becomes 754 / 60 = 12.57, shown as "12.6".
            val time = String.format("%.1f", dur)
            findTimeView(this).text = buildTimeText(time)

            //剩余距离
            val dis = distance.toFloat() / 1000
            // Treats distance as metres: 2360 becomes 2.36, shown as "2.4" before the kilometre
            // label is added.
            val distance = String.format("%.1f", dis)
            findDistanceView(this).text = buildDistanceText(distance)
        }
    }

    /**
     * 加载头像
     */
    private fun loadPortrait(url: String, imageView: ImageView) {
        // Any exception from Picasso, such as one caused by an empty URL, is swallowed, so the
        // portrait simply stays unloaded. The resize uses the view's measured size, which is zero
        // if it has not been laid out yet.
        try {
            Picasso.get()
                    .load(url)
                    .centerCrop()
                    .resize(imageView.measuredWidth, imageView.measuredHeight)
                    .into(imageView)
        } catch (e: Exception) {
        }
    }

    /**
     * Waiting minutes shown by the timer; showWaitingInfo never resets it, so a repeated call
     * keeps counting from the previous total.
     */
    private var elapsedTime = 0.0f
    private var refreshTimer: Disposable? = null
    private fun showWaitingInfo(endLocation: Location, portrait: String) {
        if (infoWindow == null) {
            val inflater = LayoutInflater.from(context)
            infoWindow = inflater.inflate(R.layout.baidu_layout_info_window, null)
            val mvlp = MapViewLayoutParams.Builder()
                    .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                    .position(LatLng(endLocation.latitude, endLocation.longitude))
                    .width(MapViewLayoutParams.WRAP_CONTENT)
                    .height(MapViewLayoutParams.WRAP_CONTENT)
                    .yOffset(-37)
                    .build()
            mMapView.addView(infoWindow, mvlp)
        }

        infoWindow?.apply {
            //加载头像
            loadPortrait(portrait, findPortraitView(this))
            findDistanceView(this).setText(R.string.baidu_waiting_passengers)
            // Disposing any earlier subscription first keeps a single timer running, so repeated
            // calls do not stack increments.
            refreshTimer?.dispose()
            //每6秒累加0.1分钟等待时间
            refreshTimer = ObservableInterval(6L, 6L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe({
                        // Runs on the main thread every 6 seconds and adds 0.1 minute each time,
                        // so after 60 seconds ten ticks show "1.0".
                        elapsedTime += 0.1f
                        findTimeView(infoWindow!!).text = buildTimeText(String.format("%.1f", elapsedTime))
                    })
        }
    }

    /**
     * Helpers that look up the time, portrait and distance views inside the inflated info window
     * by id.
     */
    private fun findTimeView(viewGroup: View): TextView = viewGroup.findViewById<TextView>(R.id.time)
    private fun findPortraitView(viewGroup: View): ImageView = viewGroup.findViewById<ImageView>(R.id.portrait)
    private fun findDistanceView(viewGroup: View): TextView = viewGroup.findViewById<TextView>(R.id.distance)

    /**
     * Builds "number\nminutes" and passes the number as the part that SpannableUtil.spanSize
     * styles with the baidu_map_time dimension. Needs an attached context.
     */
    private fun buildTimeText(text: String): CharSequence {
        return SpannableUtil.spanSize(context!!, R.dimen.baidu_map_time, "$text\n${getString(R.string.public_minutes)}", "$text")
    }

    /**
     * Builds the distance-to-passenger label with the number and the kilometre suffix, and passes
     * the number as the part that SpannableUtil.spanColor colours.
     */
    private fun buildDistanceText(text: String): CharSequence {
        return SpannableUtil.spanColor(context!!, R.color.public_gray_1ca, "${getString(R.string.baidu_distance_to_passengers)}$text${getString(R.string.public_kilo)}", "$text")
    }

    /**
     * 自定义广播接受器
     */
    inner class LocationReceiver : BroadcastReceiver() {

        /**
         * Inner class, so it writes startLocation, carLocation and carMarker of the enclosing
         * fragment directly.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            // Stored before anything else, so the next waypoint route starts from this position
            // even when no marker exists yet.
            startLocation = location
            if (carMarker != null)
                carMarker?.setPosition(LatLng(location!!.latitude, location.longitude))
            //旋转
            if (carLocation != null && location != null && carMarker != null) {
                // The heading runs from the previous carLocation to the new location, in
                // longitude-then-latitude argument order, and is applied as the marker rotation.
                carMarker?.setRotate(NavigationUtils.getAngle(carLocation!!.longitude, carLocation!!.latitude, location.longitude, location.latitude).toFloat())
            }
            // Updated before the move, so the next broadcast measures its angle from this point.
            carLocation = location
            if (carMarker != null && location != null) {
                // Passes the map so NavigationUtils.moveMarker can move the marker to the new
                // position on it.
                NavigationUtils.moveMarker(carMarker, LatLng(location.latitude, location.longitude), mMapView.map)
            }
        }
    }
}
