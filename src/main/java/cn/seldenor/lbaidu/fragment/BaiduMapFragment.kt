/*
 * Shows a map with a car marker at a start location, then either an info window that counts up the
 * time spent waiting for a passenger or a driving route to an end location with its time and
 * distance. doInMainArg reads the fragment arguments, places the marker and picks one of the two
 * paths. init registers a receiver whose location broadcasts move and rotate the marker and
 * recenter the map. It also observes a shared view model that can switch to the waiting window
 * later. Both paths inflate the same info window once and reuse it, and onDestroy releases the
 * receiver, the route search and the timer.
 */
package cn.seldenor.lbaidu.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.common.LogUtil2 as LogUtil
import app.core.map.navigation.NavigationUtils
import app.lib.map.overlay.RouteOverlay

import cn.seldenor.lbaidu.R
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapBinding
import cn.seldenor.lbaidu.viewmodel.BaiduMapViewModel
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.lpublic.util.SpannableUtil

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MapViewLayoutParams
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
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

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableInterval

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Forwards the map lifecycle from onResume, onPause and onDestroy to mapView, and uses
 * BaiduMapViewModel bound into the layout binding.
 */
class BaiduMapFragment : BaiduBaseFragment<BaiduMapViewModel, BaiduFragmentMapBinding>() {


    override fun getLayout(): Int {
        return R.layout.baidu_fragment_map
    }

    var locationReceiver: LocationReceiver? = null

    private lateinit var mapView: MapView

    private var timerDisposable: Disposable? = null
    /**
     * Counted in minutes: each 6-second tick adds 0.1, so after 60 seconds ten ticks show "1.0".
     * It is never reset, so showing the waiting window again continues from the previous value.
     */
    private var waitingTime = 0f
    private var carMarker: Marker? = null
    /**
     * Previous car position, kept so each new fix can be compared with it to compute the heading.
     */
    private var currentLocation: Location? = null
    private var infoWindow: View? = null
    var routePlanSearch: RoutePlanSearch? = null
    private lateinit var sharedViewModel: BaiduSharedViewModel

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without a "location" extra are ignored.
            val location = intent.getParcelableExtra<Location>("location") ?: return

            carMarker?.position = LatLng(location.latitude, location.longitude)

            // Heading is taken from the previous point to the new one, so rotation needs a stored
            // previous location; initMapAndMarker seeds it with the start location.
            currentLocation?.let {
                //更新车头方向
                carMarker?.rotate = NavigationUtils.getAngle(
                    it.longitude,
                    it.latitude,
                    location.longitude,
                    location.latitude
                ).toFloat()
            }

            //存储新的出租车位置
            currentLocation = location
            //使用自定义平滑移动
            carMarker?.apply { NavigationUtils.moveMarker(this, LatLng(location.latitude, location.longitude), mapView.map) }
            // Recenters on every fix while keeping the current zoom level.
            mapView.map.setMapStatus(
                MapStatusUpdateFactory.newLatLng(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            )
        }
    }

    override fun doInMainArg() {
        val startLocation: Location? = arguments?.getParcelable("startLocation")
        val endLocation: Location? = arguments?.getParcelable("endLocation")
        // Bundle.getInt gives 0 when the key is absent, so status is null only when there are no
        // arguments at all; a missing status therefore leads to route planning.
        val status: Int? = arguments?.getInt("status")
        val portrait = arguments?.getString("portrait") ?: ""
        // A start location is required; without one the fragment throws before anything is drawn.
        val location = startLocation ?: throw NullPointerException()
        initMapAndMarker(location)
        // With no end location only the car marker is shown.
        if (null != endLocation && null != status) {
            // status 1: show the waiting-for-passenger info window
            if (1 == status) {
                showWaitingPassengers(endLocation, portrait)
            } else planRoute(location, endLocation, portrait)
        }
    }

    override fun init() {
        locationReceiver = LocationReceiver()
        // Listens for the location action broadcast; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering to it.
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        context?.let {
            it.registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        }
        sharedViewModel = activity?.let {
            ViewModelProviders.of(it).get(BaiduSharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // Lets another screen switch this map to the waiting window; a non-null result of
        // getIfNotHandled must carry "endLocation", since it is dereferenced with !!.
        sharedViewModel.bundleResult.observe(this, Observer { bundle ->
            bundle?.getIfNotHandled()?.let {
                // Logging happens only when LogUtil reports it is enabled.
                if (LogUtil.isEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMapFragment::class.simpleName, "--->$it")
                }
                val endLocation = it.getParcelable<Location>("endLocation")
                val portrait = it.getString("portrait", "")
                showWaitingPassengers(endLocation!!, portrait)
            }
        })
    }

    override fun getViewModelClass(): Class<BaiduMapViewModel> {
        return BaiduMapViewModel::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
    }

    /**
     * Tears down the map, the receiver, the route search and the waiting timer before the base
     * class runs its own cleanup.
     */
    override fun onDestroy() {
        mapView.onDestroy()
        context?.unregisterReceiver(locationReceiver)
        mapView.map.isMyLocationEnabled = false
        routePlanSearch?.apply { destroy() }
        timerDisposable?.dispose()
        super.onDestroy()
    }

    private fun initMapAndMarker(location: Location) {
        mapView = mBinding.mapView
        currentLocation = location
        // addOverlay returns a general overlay, so it is cast to Marker to allow later position
        // and rotation changes.
        carMarker = mapView.map.addOverlay(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.express_car))
                .position(LatLng(location.latitude, location.longitude))
        ) as Marker
        // Animates to the start location at zoom level 17.
        MapStatusUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 17f)?.let {
            mapView.map.animateMapStatus(it)
        }
    }

    private fun showWaitingPassengers(location: Location, portrait: String) {
        // The window is inflated and placed only on the first call, so later calls update its
        // contents but keep it at the first location.
        if (null == infoWindow) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.baidu_layout_info_window, null)
            val layoutParams = MapViewLayoutParams.Builder().layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .position(LatLng(location.latitude, location.longitude))
                .width(MapViewLayoutParams.WRAP_CONTENT)
                .height(MapViewLayoutParams.WRAP_CONTENT)
                .yOffset(-37)
                .build()
            mapView.addView(infoWindow, layoutParams)
        }
        loadPortrait(portrait, findPortraitView(infoWindow!!))
        findDistanceView(infoWindow!!).setText(R.string.baidu_waiting_passengers)
        // Disposing any earlier timer keeps only one ticking, so waitingTime is not advanced twice
        // per period.
        timerDisposable?.dispose()
        // The first tick arrives after 6 seconds and then every 6 seconds, on the main thread so
        // the TextView can be updated directly.
        timerDisposable = ObservableInterval(6L, 6L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                waitingTime += 0.1f
                findTimeView(infoWindow!!).text = buildTimeText(String.format("%.1f", waitingTime))
            }
    }

    private fun planRoute(st: Location, end: Location, portrait: String) {
        // The search and its listener are created once and reused by later calls.
        if (null == routePlanSearch) {
            routePlanSearch = RoutePlanSearch.newInstance()
            routePlanSearch?.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
                override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {

                }

                override fun onGetTransitRouteResult(result: TransitRouteResult?) {
                }

                override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
                }

                // Only drivingSearch is issued, so this is the only result callback that does
                // work.
                override fun onGetDrivingRouteResult(result: DrivingRouteResult) {
                    val overlay = RouteOverlay(mapView.map)
                    //获取路径规划数据,(以返回的第一条数据为例)
                    if (!result.routeLines.isNullOrEmpty()) {
                        val routeLine = result.routeLines[0] as DrivingRouteLine
                        overlay.addLine(routeLine)
                        overlay.draw()
                        // Duration and distance are passed in the units returned by the route
                        // line; showRouteInfo converts them for display.
                        showRouteInfo(routeLine.duration, routeLine.distance, end, portrait)
                    }
                }

                override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
                }

                override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                }

            })
        }
        val stNode = PlanNode.withLocation(LatLng(st.latitude, st.longitude))
        val endNode = PlanNode.withLocation(LatLng(end.latitude, end.longitude))
        routePlanSearch?.drivingSearch(DrivingRoutePlanOption().from(stNode).to(endNode))
    }

    private fun showRouteInfo(time: Int, distance: Int, endLocation: Location, portrait: String) {
        // Same inflate-once rule as showWaitingPassengers, so whichever path runs first fixes the
        // window's position.
        if (null == infoWindow) {
            infoWindow = LayoutInflater.from(context).inflate(R.layout.baidu_layout_info_window, null)
            val layoutParams = MapViewLayoutParams.Builder().layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .position(LatLng(endLocation.latitude, endLocation.longitude))
                .width(MapViewLayoutParams.WRAP_CONTENT)
                .height(MapViewLayoutParams.WRAP_CONTENT)
                .yOffset(-37)
                .build()
            mapView.addView(infoWindow, layoutParams)
        }
        loadPortrait(portrait, findPortraitView(infoWindow!!))
        // Divides seconds by 60 to show minutes with one decimal, e.g. 750 gives "12.5".
        findTimeView(infoWindow!!).text = buildTimeText(String.format("%.1f", time.toFloat() / 60))
        // Divides meters by 1000 to show kilometers with one decimal, e.g. 3400 gives "3.4".
        findDistanceView(infoWindow!!).text = buildDistanceText(String.format("%.1f", distance.toFloat() / 1000))
    }

    private fun buildDistanceText(distance: String): CharSequence {
        // Builds the full label with the kilometer suffix and passes the number alone as the part
        // to color.
        return SpannableUtil.spanColor(context!!, R.color.public_gray_1ca,
            getString(R.string.baidu_distance_to_passengers) + distance + getString(R.string.public_kilo),
            "" + distance
        )
    }

    private fun findTimeView(view: View): TextView {
        return view.findViewById(R.id.time)
    }

    private fun buildTimeText(time: String): CharSequence {
        // Puts the number on the first line and the minutes label on the second, passing the
        // number as the part to resize.
        return SpannableUtil.spanSize(context!!, R.dimen.baidu_map_time,
            "$time\n" + getString(R.string.public_minutes),
            "" + time
        )
    }

    private fun findDistanceView(view: View): TextView {
        return view.findViewById(R.id.distance)
    }

    private fun loadPortrait(portrait: String, imageView: ImageView) {
        try {
            // Resizes to the view's measured size, which stays zero until the view has been laid
            // out.
            Picasso.get().load(portrait).centerCrop().resize(imageView.measuredWidth, imageView.measuredHeight).into(imageView)
        } catch (e: Exception) {

        }
    }

    private fun findPortraitView(view: View): ImageView {
        return view.findViewById(R.id.portrait)
    }

    override fun initDialog(dialog: Dialog) {

    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Cache of views looked up by id from the fragment's root view, created on the first findView
     * call.
     */
    private var viewCache: HashMap<Int, View?>? = null
    fun findView(id: Int): View? {
        val view: View?
        if (viewCache == null) {
            viewCache = HashMap()
            view = null
        } else {
            view = viewCache!![id]
        }
        // Only views that are found get cached; a miss returns null and is looked up again next
        // time.
        return view ?: this.view?.findViewById<View>(id)?.also { viewCache!![id] = it }
    }

    fun clearViews() {
        viewCache?.clear()
    }

    /**
     * Clears the cache so views from a destroyed view hierarchy are not returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
