/*
 * Turns location broadcasts into a stored trip path and a running mileage total for each order.
 * The receiver hands each fix to processLocation, which drops repeats and implausible speeds, then
 * to updateLocation. Short hops are stored as points directly; hops over 100 go to a driving route
 * search, and InitGetRoutePlan stores the route's waypoints with evenly spread timestamps.
 * Distances build up in one database row per order under a mutex. updateSocketData reads points
 * stored since a persisted cursor, runs them through PathProcessor and broadcasts them. Call init,
 * initGetRoutePlan and configure before fixes arrive.
 */
package cn.seldenor.lbaidu.util.mileageutil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.util.Log
import app.common.LogUtil2
import app.common.PrefsStore
import app.core.map.util.track.DistanceUtil
import app.core.map.util.track.PathProcessor
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.BDLocationBean
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean
import cn.seldenor.lpublic.data.socket.Locations
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MileageCalculationCoreManager {
    private var context: Context? = null
    private var locationReceiver: LocationReceiver? = null

    /**
     * Latest received fix. The receiver assigns it before filtering, so it can hold a fix that
     * processLocation then rejected.
     */
    private var location: Location? = null

    /**
     * Wall-clock milliseconds of the last accepted fix. It is the divisor base for the speed check
     * and the timestamp stored for short-hop points.
     */
    private var lastUpdateTime: Long = 0
    /**
     * 0.0 here means there is no previous point yet, and the distance and speed checks are
     * skipped.
     */
    private var lastLatitude = 0.0
    private var lastLongitude = 0.0
    /**
     * The fix's own time from Location.getTime; route results spread waypoint timestamps starting
     * from this value.
     */
    private var lastFixTime: Long = 0
    /**
     * Waypoint count of the latest driving route, used as the divisor for the per-point time step.
     */
    var sequence = 0
    /**
     * Running timestamp in milliseconds handed to each interpolated waypoint; reset to 0 for each
     * route result.
     */
    var totalDuration: Long = 0
    private val locationLog = StringBuilder()
    private var routeEnabled = false
    private var updateCount = 0
    private var uploadPending = false
    private var routePlanEnabled = false
    private var locationUpdateEnabled = false
    private var segmentTracking = false
    private var orderId = 0
    private var userId = 0
    private var mileage: Double? = null
    private val distanceLock = Mutex() // the timer and the positions add to one row
    private var pathProcessor: PathProcessor? = null
    /**
     * Seconds since the epoch. 0 means not loaded yet, so maybeUploadData reads the persisted
     * value first.
     */
    private var lastSentTime: Long = 0 // 最后一次发送的时间戳
    private var gson: Gson? = null

    /**
     * Trip totals from setTripStats, copied into every stored point; a non-zero distance also
     * allows uploads.
     */
    private var distance = 0

    private var duration = 0

    private val routeLog = StringBuilder()
    private val speedLog = StringBuilder()
    private val distanceLog = StringBuilder()

    private var routeSearch: RoutePlanSearch? = null
    private var routeListener: OnGetRoutePlanResultListener? = null
    private var vehicleType = 2

    /**
     * configure appends the order id, so order 12 uses "redis_cursor_time12".
     */
    private var cursorKey = "redis_cursor_time"
    private val initialized = true
    /**
     * While true, the next upload check sends at once instead of waiting for the interval.
     */
    var firstRun = true

    /**
     * Must run first: the receiver, preference access and broadcasts all use this context, mostly
     * through !!.
     */
    fun init(context: Context?) {
        this.context = context
        registerReceiver()
    }

    private fun registerReceiver() {
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("bdnavlocation.action")
        intentFilter.addAction("getdataaftercorrection.action")
        // Android 13 and later require an export flag; NOT_EXPORTED rejects these actions from
        // other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(locationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(locationReceiver, intentFilter)
        }
    }

    private fun unregisterReceiver() {
        if (locationReceiver != null) context?.unregisterReceiver(locationReceiver)
    }

    /**
     * Sends on the first call. After that it sends only when at least 300 seconds have passed
     * since lastSentTime: with last 1000, a time of 1299 skips and 1300 sends.
     */
    private fun maybeUploadData(
    ) {
        // A missing preference yields 0, so the query window then starts at 0 and covers every
        // stored point.
        if (lastSentTime == 0L) lastSentTime =
            PrefsStore.loadValue(context!!, cursorKey, 0L) as Long
        if (firstRun) {
            updateSocketData()
            firstRun = false
        } else {
            if (System.currentTimeMillis() / 1000 - lastSentTime >= 5 * 60) {
                var message = "上次传输时间戳---$lastSentTime"
                message += "当前时间戳" + System.currentTimeMillis() / 1000


                if (LogUtil2.isEnabled()) {
                    Log.i(
                        "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                        message
                    )
                }

                updateSocketData()
            }
        }
    }

    /**
     * Without this call routeSearch stays null, and the drivingSearch call for long hops does
     * nothing, so that hop stores no point at all.
     */
    fun initGetRoutePlan() {
        routeSearch = RoutePlanSearch.newInstance()
        routeListener = InitGetRoutePlan(this)
        routeSearch?.setOnGetRoutePlanResultListener(routeListener)
    }


    fun release() {
        unregisterReceiver()
        location = null
    }

    /**
     * The flags reset at once while the delete runs in the background. deleteAll clears stored
     * points for all orders, not just the current one.
     */
    fun resetState() {
        GlobalScope.launch {
            clearLocations()
        }
        uploadPending = false
        routePlanEnabled = false
        locationUpdateEnabled = false
        segmentTracking = false
        PrefsStore.saveValue(context!!, cursorKey, 0)
    }

    /**
     * Reads points whose stored times fall between the cursor and now, both in seconds, and turns
     * null fields into 0. It sends only when more than two points exist and pathProcessor has been
     * created by a first fix. The cursor advances only after a broadcast, so unsent points stay in
     * the next window.
     */
    fun updateSocketData() {
        GlobalScope.launch {
            var message: String
            val startTime = lastSentTime
            val endTime = System.currentTimeMillis() / 1000
            val list = queryLocations(startTime, endTime)
            val chunks: MutableList<Locations.Location> = ArrayList()
            list?.let {
                for (bdLocationBean in it) {
                    val latitude = bdLocationBean?.latitude ?: 0.0
                    val longitude = bdLocationBean?.longitude ?: 0.0
                    val locationTime = bdLocationBean?.locationTime ?: 0L
                    chunks.add(Locations.Location(latitude, longitude, locationTime))
                }
                message = "获取定位点数据数量---" + it.size
                if (LogUtil2.isEnabled()) {
                    Log.i(
                        "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                        message
                    )
                }
                // For example, two stored points send nothing and leave the cursor where it was.
                if (chunks.size > 2) {
                    val locations = pathProcessor?.process(chunks)
                    locations?.let {
                        message = "获取定位点数据数量---" + it.size
                        if (LogUtil2.isEnabled()) {
                            Log.i(
                                "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                                message
                            )
                        }
                        val locationBean = Locations.LocationBean()
                        locationBean.id = 40
                        locationBean.messageId = System.currentTimeMillis().toString()
                        locationBean.uid = userId
                        locationBean.isDriver = 1
                        locationBean.type = vehicleType
                        locationBean.orderId = orderId

                        val data = Locations.Data()
                        data.location = it
                        locationBean.data = data
                        val intent: Intent = Intent("senddataaftercorrection.action")
                        intent.putExtra("stroke", locationBean)
                        context?.sendBroadcast(intent)


                        // The cursor moves to the time of sending and is persisted under the
                        // per-order key.
                        lastSentTime = System.currentTimeMillis() / 1000
                        PrefsStore.saveValue(context!!, cursorKey, lastSentTime)
                    }
                }
            }
        }
    }


    /**
     * Distance from the previous accepted point to the current fix; a null location counts as (0,
     * 0).
     */
    private fun distanceFromLast(): Float {
        return DistanceUtil.getDistance(
            LatLng(
                lastLatitude,
                lastLongitude
            ), LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        )
    }

    private fun calculateDistance(
        p1: LatLng,
        p2: LatLng,
    ): Float {
        return DistanceUtil.getDistance(p1, p2)
    }


    /**
     * Fire-and-forget insert. Separate launches run concurrently, so row insert order is not
     * guaranteed.
     */
    private fun savePointRecord(
        latLng: LatLng,
        locationTime: Long,
    ) {
        GlobalScope.launch {
            addLocation(latLng, locationTime)
        }
    }

    /**
     * The speed is distance × 1000 / elapsed ms, so it is distance per second, computed with
     * integer division. For example, 50 over 2000 ms gives 25 and is kept; 200 gives 100 and is
     * rejected; 1 gives 0 and is also rejected. Rejected fixes leave lastUpdateTime unchanged, so
     * the next fix is measured over the longer gap.
     */
    private fun processLocation(loction: Location) {
        if (lastLatitude == loction.latitude && lastLongitude == loction.longitude) {
            return
        }

        val now = System.currentTimeMillis()

        //如果经纬度都不为零
        if (lastLatitude != 0.0 && lastLongitude != 0.0) {
            val distance = DistanceUtil.getDistance(
                LatLng(
                    lastLatitude,
                    lastLongitude
                ), LatLng(loction.latitude, loction.longitude)
            )
            val speed =
                (distance * 1000).toLong() / (now - lastUpdateTime)
            if (LogUtil2.isEnabled()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                    "--speed---$speed"
                )
            }
            if (speed > 70 || speed == 0L) {
                return
            }
        }


        // Set only for accepted fixes.
        this.lastUpdateTime = now

        this.location = loction

        updateLocation(location!!.getLatitude(), location!!.getLongitude(), location!!.getTime())
    }


    /**
     * Zero coordinates are dropped. When route planning is off, only the last-point fields move.
     * Otherwise a hop over 100 is sent to route search, whose listener stores its points and adds
     * its mileage. A shorter hop stores the fix directly and adds its own distance.
     */
    private fun updateLocation(
        lat: Double,
        lon: Double,
        fixTime: Long,
    ) {
        if (lat == 0.0 || lon == 0.0) {
            return
        }
        // This is normally the same object processLocation just assigned, so the values are
        // rewritten unchanged.
        if (location != null) {
            location!!.latitude = lat
            location!!.longitude = lon
        }
        if (routePlanEnabled) {
            val addDistance = distanceFromLast()
            // For example, a 150 hop stores nothing here; the route result supplies the points in
            // between.
            if (addDistance > 100) {
                val sn = PlanNode.withLocation(
                    LatLng(
                        lastLatitude,
                        lastLongitude
                    )
                )
                val en = PlanNode.withLocation(
                    LatLng(
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                    )
                )
                routeSearch?.drivingSearch(
                    DrivingRoutePlanOption().from(sn).to(en)
                )
            } else {
                savePointRecord(
                    LatLng(lat, lon),
                    lastUpdateTime
                )
            }

            updateCount++

            if (locationUpdateEnabled && addDistance <= 100 && lastLatitude != 0.0 && lastLongitude != 0.0) {
                // The previous point must exist, or addDistance would be measured from (0, 0).
                GlobalScope.launch {
                    mileage = saveDistance(orderId, addDistance)
                }
            }

            // Upload checks need both segment tracking from configure and a non-zero trip distance
            // from setTripStats.
            if (segmentTracking && distance != 0) {
                maybeUploadData()
            }
        }

        // Must stay last, because distanceFromLast and the route start above read the previous
        // values.
        lastLatitude = lat
        lastLongitude = lon
        lastFixTime = fixTime
    }

    /**
     * The mutex serializes this read-modify-write, so launches from updateLocation and the route
     * listener do not lose increments. A stored 1200.0 plus 35.5 becomes 1235.5, which is re-read
     * and returned.
     */
    suspend fun saveDistance(orderId: Int, distance: Float): Double? { distanceLock.withLock {
        //获取数据库操作对象
        val bdDistanceDao = BaseApplication.context.database.distanceDao


        // 根据订单id查询并判断  是新增还是更新
        var bean = bdDistanceDao.query(orderId)
        if (bean != null) {
            val d = bean.distance.plus(distance.toDouble())
            //存在 更新
            bean.distance = d
            bdDistanceDao.update(bean)

        } else {
            //不存在 新增
            bean = BDdistanceBean(orderId)
            bean.distance = distance.toDouble()
            bdDistanceDao.insert(bean)
        }

        bean = bdDistanceDao.query(orderId)

        return bean?.distance
    } }


    /**
     * Blocks the calling thread on the IO dispatcher. It returns null when the order has no row,
     * and it also overwrites the cached mileage.
     */
    fun getMileage(key: Int): Double? {
        mileage = runBlocking(Dispatchers.IO) {
            //获取数据库操作对象
            val bdDistanceDao = BaseApplication.context.database.distanceDao
            val bean = bdDistanceDao.query(key)
            bean?.distance
        }

        return mileage
    }

    /**
     * Address, bearing, city code and speed come from the current fix, not the point being stored,
     * so interpolated waypoints carry the latest fix's values.
     */
    suspend fun addLocation(
        latLng: LatLng,
        locationTime: Long,
    ) {
        if (LogUtil2.isEnabled()) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                "--mLocationTime---$lastUpdateTime"
            )
        }
        //获取数据库操作对象
        val bdLocationDao = BaseApplication.context.database.bDLocationDao


        val bean = BDLocationBean(locationTime)
        bean.orderId = orderId
        bean.address = location?.extras?.getString("address")
        // A direction extra that is not numeric makes toFloat throw, and the row is not inserted.
        bean.bearing = location?.extras?.getString("direction")?.toFloat()
        bean.cityCode = location?.extras?.getString("cityCode")
        bean.distance = distance
        bean.duration = duration
        bean.latitude = latLng.latitude
        bean.longitude = latLng.longitude
        bean.speed = location?.speed
        // Overwrites the constructor's millisecond value with seconds, which matches the
        // seconds-based query window.
        bean.locationTime = locationTime / 1000
        bdLocationDao.insert(bean)
    }

    suspend fun clearLocations() {
        //获取数据库操作对象
        val bdLocationDao = BaseApplication.context.database.bDLocationDao
        bdLocationDao.deleteAll()
    }

    suspend fun queryLocations(
        startTime: Long,
        endTime: Long,
    ): List<BDLocationBean?>? {
        //获取数据库操作对象
        val bdLocationDao = BaseApplication.context.database.bDLocationDao

        return bdLocationDao.queryTime(startTime, endTime)
    }

    /**
     * One flag turns on both route planning and upload gating.
     */
    fun configure(
        enableRouteSearch: Boolean,
        orderId: Int,
        userId: Int,
        serviceType: Int,
    ) {
        routePlanEnabled = enableRouteSearch
        this.segmentTracking = enableRouteSearch
        this.orderId = orderId
        this.userId = userId
        this.vehicleType = serviceType
        this.cursorKey = this.cursorKey + orderId
    }

    fun setTripStats(distance: Int, duration: Int) {
        this.distance = distance
        this.duration = duration
    }

    fun setRouteEnabled(routeEnabled: Boolean) {
        this.routeEnabled = routeEnabled
    }

    fun setUploadPending(uploadPending: Boolean) {
        this.uploadPending = uploadPending
    }

    /**
     * Gates mileage accumulation on both the short-hop path and the route-result path.
     */
    fun setLocationUpdateEnabled(locationUpdateEnabled: Boolean) {
        this.locationUpdateEnabled = locationUpdateEnabled
    }


    /**
     * Location fixes and correction replies arrive on the two registered actions. PathProcessor is
     * created on the first fix, and uploads depend on it existing.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            if ("bdnavlocation.action" == intent.action) {
                location = intent.getParcelableExtra("location")
                if (pathProcessor == null) pathProcessor = PathProcessor()

                processLocation(location!!)
            } else if ("getdataaftercorrection.action" == intent.action) {
                if (LogUtil2.isEnabled()) {
                    Log.i(
                        "GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName,
                        "纠偏返回---"
                    )
                }
                // A correction reply re-persists the in-memory cursor under the current key.
                PrefsStore.saveValue(this@MileageCalculationCoreManager.context!!, cursorKey, lastSentTime)
            }
        }
    }

    /**
     * Only driving searches are issued by this class, so only the driving callback does any work.
     */
    class InitGetRoutePlan(private val manager: MileageCalculationCoreManager) :
        OnGetRoutePlanResultListener {

        override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {
        }

        override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {
        }

        override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {
        }

        /**
         * Counts the waypoints across every step of the first route, then divides the milliseconds
         * from lastFixTime (read when the result arrives) to now by that count. For example, steps
         * of 4, 3 and 3 points give 10; over 20000 ms each point is 2000 later, from
         * lastFixTime+2000 to lastFixTime+20000.
         */
        override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
            if (null != drivingRouteResult && drivingRouteResult.routeLines != null && drivingRouteResult.routeLines.size > 0) {
                if (drivingRouteResult.routeLines[0].allStep != null && drivingRouteResult.routeLines[0].allStep.size > 0) {
                    manager.sequence = 0
                    manager.totalDuration = 0
                    val allStepSize = drivingRouteResult.routeLines[0].allStep.size
                    for (i in 0 until allStepSize) {
                        val allStep = drivingRouteResult.routeLines[0].allStep[i]
                        val allStepsPoints = allStep.wayPoints
                        manager.sequence += allStepsPoints.size
                    }

                    // 平均分配seconds
                    val averageSeconds =
                        (System.currentTimeMillis() - manager.lastFixTime) / manager.sequence

                    for (i in 0 until allStepSize) {
                        val allStep = drivingRouteResult.routeLines[0].allStep[i]
                        val allStepsPoints = allStep.wayPoints
                        for (allStepsPoint in allStepsPoints) {
                            if (0L == manager.totalDuration) {
                                manager.totalDuration = manager.lastFixTime + averageSeconds
                            } else {
                                manager.totalDuration += averageSeconds
                            }
                            // addLocation divides these millisecond stamps by 1000 before storing.
                            manager.savePointRecord(allStepsPoint, manager.totalDuration)
                            //计算距离
                            if (manager.locationUpdateEnabled && allStepsPoint === allStepsPoints.last()) {
                                GlobalScope.launch {
                                    manager.mileage =
                                        manager.saveDistance(
                                            manager.orderId,
                                            manager.calculateDistance(
                                                allStepsPoints[0],
                                                allStepsPoints.last()
                                            )
                                        )
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {
        }

        override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {
        }
    }
}
