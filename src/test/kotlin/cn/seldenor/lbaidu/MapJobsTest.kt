package cn.seldenor.lbaidu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import app.common.PrefsStore
import app.service.LocationService
import backend.SharedBackend
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.mcert.signedInDriver
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import io.github.prototypez.appjoint.AppJoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map jobs, heat map and navigation, from where the app opens them, and the trip's mileage rule. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = SharedBackend.server.store()

    @Before
    fun consented() {
        PrefsStore.saveValue(app, "isChoose", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun at(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    /** The device reports a position (the GPS fix the location SDK and the navigator take). */
    private fun fix(lat: Double, lon: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(at(lat, lon))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    fun heatMapOfTheHomeScreenShowsTheWaitingOrders() {
        val driver = signedInDriver(5).apply { certifyStatus = 1 }
        PrefsStore.saveValue(app, "businessType", "5")
        PrefsStore.saveValue(app, "underway", false)
        val open = SharedBackend.server.createOrder(mapOf("serviceType" to "5", "origin" to "29.871,107.731", "originAddress" to "名山街道"))
        SharedBackend.server.createOrder(mapOf("serviceType" to "5", "origin" to "29.880,107.740", "originAddress" to "火车站")).orderStatus = 2
        SharedBackend.server.createOrder(mapOf("serviceType" to "2", "origin" to "29.890,107.750", "originAddress" to "南门"))
        val main = buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the heat-map button") { main.binding.tvHeatmap.isShown }
        main.binding.tvHeatmap.performClick()
        var intent: Intent? = null
        waitUntil("the heat map") { intent = shadowOf(main).nextStartedActivity; intent?.component?.className == BaiduHotActivity::class.java.name }
        val hot = buildActivity(BaiduHotActivity::class.java, intent).setup().get()
        waitUntil("the heat points") { hot.binding.mapView.map.heatMap != null }
        val expected = store.orders().filter { it.orderStatus == 1 && it.serviceType == 5 && it.details["origin"] != null }
            .map { it.details["origin"] }.toSet()
        val shown = hot.binding.mapView.map.heatMap!!.data.map { "${it.latitude},${it.longitude}" }.toSet()
        assertEquals(expected, shown)
        assertTrue(open.details["origin"] in shown)
        assertEquals(driver.thisServiceType, 5)
    }

    @Test
    fun navigationOfAPlannedRouteCountsTheRemainingDistanceDown() {
        val from = buildActivity(Activity::class.java).setup().get()
        fix(48.35, 134.65) // a pick-up outside China (Baidu's road network): no route, no navigation
        AppJoint.service(LocationService::class.java).planRoute(from, at(48.35, 134.65), at(48.48, 135.07))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(from).nextStartedActivity)
        fix(29.860, 107.720)
        AppJoint.service(LocationService::class.java).planRoute(from, at(29.860, 107.720), at(29.880, 107.720))
        var intent: Intent? = null
        waitUntil("the navigation") { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(BaiduNavActivity::class.java.name, intent!!.component!!.className)
        val nav = buildActivity(BaiduNavActivity::class.java, intent).setup().get()
        val remain = { nav.window.decorView.find(TextView::class.java) { it.text.startsWith("剩余") }!!.text.toString() }
        assertEquals("剩余2.2公里 5分钟", remain())
        fix(29.870, 107.7205)
        assertEquals("剩余1.1公里 3分钟", remain())
        fix(29.8799, 107.720)
        assertEquals("剩余0.0公里 1分钟", remain())
    }

    @Test
    fun tripMapShowsTheWayToThePassengerAndFollowsTheCar() {
        val host = buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val main = cn.seldenor.lbaidu.fragment.BaiduMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, main).commitNow()
        main.openNavigation(at(29.860, 107.720), at(29.880, 107.720), "")
        val map = { main.childFragmentManager.fragments.first().childFragmentManager.fragments.first() as cn.seldenor.lbaidu.fragment.BaiduMapFragment }
        waitUntil("the way to the passenger") { runCatching { map().mBinding.mapView.findViewById<TextView>(R.id.distance).text.isNotEmpty() }.getOrDefault(false) }
        assertEquals("距离乘客2.2公里", map().mBinding.mapView.findViewById<TextView>(R.id.distance).text.toString())
        val overlays = map().mBinding.mapView.map.overlays
        assertEquals(2, (overlays.last() as com.baidu.mapapi.map.Polyline).points.size)
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").setPackage(app.packageName).putExtra("location", at(29.865, 107.720)))
        waitUntil("the car moved") { (overlays.first() as com.baidu.mapapi.map.Marker).position.latitude == 29.865 }

        // at the pick-up the map waits for the passenger: a tenth of a minute each 6 s
        main.updateRoute(at(29.865, 107.720), at(29.880, 107.720), "")
        val view = { id: Int -> map().mBinding.mapView.findViewById<TextView>(id).text.toString() }
        waitUntil("the wait") { view(R.id.distance) == app.getString(R.string.baidu_waiting_passengers) }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        assertEquals("0.1", view(R.id.time).substringBefore("\n"))
    }

    @Test
    fun mileageAddsTheDistanceBetweenPositionsAndDropsAJump() {
        val manager = MileageCalculationCoreManager()
        manager.init(app)
        manager.configure(true, 901, 7, 2)
        manager.setLocationUpdateEnabled(true)
        val send = { lat: Double ->
            app.sendBroadcast(Intent("bdnavlocation.action").putExtra("location", at(lat, 107.72)))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        send(29.8600)
        Thread.sleep(1100)
        send(29.8604) // 44 m
        Thread.sleep(1100)
        send(29.9600) // 11 km in a second: a jump of the fix, left out
        Thread.sleep(1100)
        send(29.8608) // 44 m on
        val distance = { runBlocking { BaseApplication.context.database.distanceDao.query(901)?.distance ?: 0.0 } }
        waitUntil("the mileage") { distance() > 80 }
        assertEquals(89.0, distance(), 1.0)
        val track = { runBlocking { BaseApplication.context.database.bDLocationDao.queryTime(0, Long.MAX_VALUE)!!.map { it.latitude } } }
        waitUntil("the track") { track().size == 2 }
        assertEquals(listOf(29.8604, 29.8608), track())
        manager.release()
    }
}
