package cn.seldenor.mspecially

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.findNavController
import app.common.PrefsStore
import app.common.SpeechManager
import app.util.DateUtils
import backend.DriverStore
import backend.SharedBackend
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.fengdudriver.SplashActivity
import cn.seldenor.fengdudriver.hostProviders
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.RedisConfig
import cn.seldenor.lpublic.other.WebSocketService
import cn.seldenor.mcert.signedInDriver
import cn.seldenor.mcert.stubCall
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import cn.seldenor.mspecially.fragment.SpeciallyMainFragment
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The special-car jobs from the screens the app opens them with, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpeciallyJobsTest {
    private val backend = SharedBackend.server
    private val store = backend.store()
    private val app = RuntimeEnvironment.getApplication()
    private val pickup = doubleArrayOf(22.6100, 114.0290)

    @Before
    fun setUp() {
        hostProviders()
        PrefsStore.saveValue(app, "isChoose", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    private fun position(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        time = java.time.Instant.now().toEpochMilli() // the fix's own (real) time
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        extras = Bundle().apply { putString("adcode", "440304"); putString("address", "深圳市福田区") }
    }

    /** The device moves to [lat], [lon] and stays there [seconds] (the location and trace SDKs take it up). */
    private fun drive(lat: Double, lon: Double, seconds: Long = 2) {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(position(lat, lon))
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").putExtra("location", position(lat, lon)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun settle(what: String, done: () -> Boolean) = waitUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        done()
    }

    /** A passenger's order near the pick-up; [driver] set: it is theirs (dispatched). */
    private fun order(driver: DriverStore.Driver?, destination: Boolean = true, onePrice: Boolean = false): DriverStore.Order =
        backend.createOrder(mutableMapOf("originAddress" to "深圳北站", "origin" to "${pickup[0]},${pickup[1]}", "price" to "40",
            "isOnePrice" to if (onePrice) "1" else "0", "passengerMobile" to "13800001111").apply {
            if (destination) putAll(mapOf("destinationAddress" to "福田站", "destination" to "22.5410,114.0550"))
            if (driver != null) put("uid", driver.uid.toString())
        })

    /** The trip screen of [order], as SpecialOrderDetailNavigator opens it, past the start screen's settings (CONFIG 1314). */
    private fun trip(order: DriverStore.Order): SpeciallyOrderDetailActivity {
        runBlocking {
            val dao = (app as BaseApplication).database.orderDao()
            if (dao.query(1314L) == null) dao.insert(RedisConfig(1314L).apply { redisHost = "127.0.0.1"; redisPort = "6379"; redisPassword = "" })
        }
        drive(pickup[0] - 0.01, pickup[1], 0)
        val intent = Intent(app, SpeciallyOrderDetailActivity::class.java).putExtra("orderId", order.ordersId)
            .putExtra("location", position(pickup[0] - 0.01, pickup[1]))
        return buildActivity(SpeciallyOrderDetailActivity::class.java, intent).setup().get()
    }

    /** The dispatch socket as the home screen runs it, on the start screen's settings (CONFIG 1314). */
    private fun socket(driver: DriverStore.Driver) {
        PrefsStore.saveValue(app, "isFirstInstall", false)
        buildActivity(SplashActivity::class.java).setup()
        waitUntil("the socket settings") {
            runBlocking { (app as BaseApplication).database.configDao().query(1314L) }?.socketPort == ":" + backend.wsPort
        }
        val socket = Robolectric.buildService(WebSocketService::class.java).create().startCommand(0, 1).get()
        waitUntil("the socket") { backend.socket().lastHeartbeat(driver.uid) != null }
        drive(pickup[0] - 0.01, pickup[1], 0)
        waitUntil("the position") { socket.location != null }
    }

    /** The special-car home of the online driver beside the pick-up, once its feed shows the near order. */
    private fun home(): Pair<ActivityController<MainActivity>, SpeciallyMainFragment> {
        val home = buildActivity(MainActivity::class.java).setup()
        val main = home.get()
        waitUntil("the special-car page") {
            main.findNavController(cn.seldenor.fengdudriver.R.id.car_nav).currentDestination?.id == cn.seldenor.fengdudriver.R.id.specially
        }
        drive(pickup[0] - 0.01, pickup[1])
        settle("the near order") { main.window.decorView.find(TextView::class.java) { it.text.toString() == "深圳北站" } != null }
        return home to main.supportFragmentManager.findFragmentById(cn.seldenor.fengdudriver.R.id.car_nav)!!
            .childFragmentManager.fragments.first { it is SpeciallyMainFragment } as SpeciallyMainFragment
    }

    private fun slide(bar: SeekBar) {
        bar.progress = bar.max
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    private fun voiceText(voice: SpeechManager): String {
        val tts = SpeechManager::class.java.getDeclaredField("tts").apply { isAccessible = true }.get(voice) as TextToSpeech
        return (voice.queue + shadowOf(tts).lastSpokenText.orEmpty()).joinToString()
    }

    @Test
    fun onlineHomeShowsTheNearOrderReadsItOutAndGrabsIt() {
        val driver = signedInDriver(2).apply { certifyStatus = 1; carStatus = 1 }
        PrefsStore.saveValue(app, "businessType", "2")
        val order = order(null)
        val refreshes = mutableListOf<Long>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshes.add(intent.getLongExtra("cn.seldenor.fengdudriver.timer_period", 0))
            }
        }, IntentFilter("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action"))
        val (home, feed) = home()
        val main = home.get()
        val page = main.window.decorView
        assertTrue(voiceText(feed.viewModel.speechHelper!!).contains("深圳北站"))

        // in the background the list service polls instead
        app.sendBroadcast(Intent("cn.seldenor.fengdudriver.foreground_state.action").putExtra("cn.seldenor.fengdudriver.is_foreground", false))
        waitUntil("the background polling") { refreshes == listOf(15L) }

        page.clickText(main.getString(R.string.public_order_right_now))
        var detail: Intent? = null
        waitUntil("the trip screen") {
            detail = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SpeciallyOrderDetailActivity::class.java.name }
            detail != null
        }
        assertEquals(order.ordersId, detail!!.getIntExtra("orderId", 0))
        assertEquals(driver.uid, order.driverUid)
    }

    @Test
    fun aGrabRefusedShowsTheFailedGrabPrompt() {
        signedInDriver(2).apply { certifyStatus = 1; carStatus = 1 }
        PrefsStore.saveValue(app, "businessType", "2")
        val order = order(null)
        val (home, feed) = home()
        order.apply { driverUid = -1; orderStatus = 2 } // another driver took it meanwhile
        home.get().window.decorView.clickText(home.get().getString(R.string.public_order_right_now))
        settle("the prompt") { feed.promptDialog?.view != null }
        assertEquals("订单已被抢", ShadowToast.getTextOfLatestToast())
        val prompt = feed.promptDialog!!.requireView()
        assertTrue(prompt.find(TextView::class.java) { it.text.toString() == home.get().getString(R.string.public_grab_failed) } != null)
        assertTrue(prompt.find(TextView::class.java) { it.text.startsWith(home.get().getString(R.string.public_booking_order_prompt)) } == null)
    }

    @Test
    fun aBookingOfTheDriverWithinTheHourHoldsTheGrabForThePrompt() {
        val driver = signedInDriver(2).apply { certifyStatus = 1; carStatus = 1 }
        PrefsStore.saveValue(app, "businessType", "2")
        val departure = System.currentTimeMillis() + 40 * 60_000 // the driver's booking starts in 40 minutes
        val booking = backend.createOrder(mapOf("isAppointment" to "1", "originAddress" to "福田站", "origin" to "22.5410,114.0550",
            "startTime" to "$departure")).apply { driverUid = driver.uid; orderStatus = 2 }
        val order = order(null)
        val (home, feed) = home()
        val page = home.get().window.decorView
        val card = { page.find(TextView::class.java) { it.text.startsWith("您有一个") }?.text.toString() }
        settle("the booking's card") { card().contains(DateUtils.formatAppointmentTime(departure)) }
        page.clickText(home.get().getString(R.string.public_order_right_now))
        settle("the prompt") { feed.promptDialog?.view != null }
        assertTrue(feed.promptDialog!!.requireView().find(TextView::class.java) { it.text.endsWith(DateUtils.formatAppointmentTime(departure)) } != null)
        assertTrue(order.driverUid != driver.uid)
        feed.promptDialog!!.requireView().clickText("取消")

        booking.details["startTime"] = "${departure + 80 * 60_000}" // moved to two hours ahead: the grab goes through
        home.pause().resume() // back on the home, which asks for the running order again
        settle("the booking's new card") { card().contains(DateUtils.formatAppointmentTime(departure + 80 * 60_000)) }
        Thread.sleep(810) // (a card takes one tap in 800 ms)
        page.clickText(home.get().getString(R.string.public_order_right_now))
        waitUntil("the grab") { order.driverUid == driver.uid }
    }

    @Test
    fun threeSlidesCarryTheTripToTheBillWithTheDistanceDriven() {
        val driver = signedInDriver(2).apply { certifyStatus = 1; carStatus = 1 }
        socket(driver)
        PrefsStore.saveValue(app, "hawkEye", 1) // the operator measures trips with Baidu's trace service
        val order = order(driver)
        val trip = trip(order)
        // the order is not loaded nor the route planned yet: the slide springs back
        slide(trip.binding.seekBarFirst)
        assertEquals(trip.getString(R.string.order_wait_for_the_navigation_to_succeed), ShadowToast.getTextOfLatestToast())
        assertEquals(0, trip.binding.seekBarFirst.progress)

        settle("the order") { trip.binding.textFifth.text.toString() == "深圳北站" }
        drive(pickup[0], pickup[1])   // the guidance to the pick-up takes the position up
        assertTrue(trip.viewModel.enabled)
        slide(trip.binding.seekBarFirst)
        settle("at the pick-up") { order.strokeStatus == 100 && trip.viewModel.trackingState.get() == 1 }
        Thread.sleep(1100) // the passenger comes (the trace counts whole seconds)

        slide(trip.binding.seekBarSecond)
        settle("on board") { order.strokeStatus == 110 && trip.viewModel.trackingState.get() == 2 }
        slide(trip.binding.seekBarThird) // nothing measured yet: no arrival without the trip's distance
        settle("the refusal") { ShadowToast.getTextOfLatestToast() == trip.getString(R.string.order_get_distance_loading) }
        assertEquals(110, order.strokeStatus)
        drive(pickup[0], pickup[1])   // still at the pick-up
        drive(pickup[0] - 0.01, pickup[1])   // 1.11 km
        drive(pickup[0] - 0.02, pickup[1], 20)   // 2.22 km, and the meter's query comes round
        val driven = FloatArray(1).also { Location.distanceBetween(pickup[0], pickup[1], pickup[0] - 0.02, pickup[1], it) }[0]
        settle("the distance on the meter") {
            Math.abs(trip.viewModel.remainingDistance - driven) < 1 && order.details["meterDistance"]?.toDouble() == trip.viewModel.remainingDistance.toDouble()
        }
        settle("its live price") { trip.viewModel.priceField.get() != null }
        assertEquals("￥8.00", trip.viewModel.priceField.get()) // start fee 10 (3 km), 20 % to the platform

        slide(trip.binding.seekBarThird)
        settle("arrived") { order.strokeStatus == 130 }
        var bill: Intent? = null
        waitUntil("the bill") {   // (the dispatch push of the order opened its offer screen first)
            bill = generateSequence { shadowOf(trip).nextStartedActivity }.firstOrNull { it.component?.className == OrderConfirmBillActivity::class.java.name }
            bill != null
        }
        assertEquals(order.ordersId, bill!!.getIntExtra("orderId", 0))
        assertEquals(driven / 1000.0, order.details["distance"]!!.toDouble(), 0.001)
        assertTrue(trip.isFinishing)
    }

    @Test
    fun onTheOperatorsLocalMileageTheBillCarriesTheDistanceOfTheNavigationsFixes() {
        val driver = signedInDriver(2).apply { certifyStatus = 1; carStatus = 1 }
        socket(driver)
        PrefsStore.saveValue(app, "hawkEye", 0) // as the back end's settings say: the app measures the trip itself
        val order = order(driver)
        val trip = trip(order)
        settle("the order") { trip.binding.textFifth.text.toString() == "深圳北站" }
        drive(pickup[0], pickup[1])
        slide(trip.binding.seekBarFirst)
        settle("at the pick-up") { order.strokeStatus == 100 && trip.viewModel.trackingState.get() == 1 }
        slide(trip.binding.seekBarSecond)
        settle("on board") { order.strokeStatus == 110 && trip.viewModel.trackingState.get() == 2 }
        slide(trip.binding.seekBarThird) // nothing measured yet: refused, and the meter keeps running
        settle("the refusal") { ShadowToast.getTextOfLatestToast() == trip.getString(R.string.order_get_distance_loading) }
        repeat(6) { drive(pickup[0], pickup[1], 1) } // the trip screen hands on one navigation fix in six
        val end = pickup[0] - 0.0048
        for (step in 1..48) { drive(pickup[0] - step * 0.0001, pickup[1], 1); Thread.sleep(180) } // 11 m a fix
        repeat(6) { drive(end, pickup[1], 1) }
        val gap = end - 0.0011 // fixes lost: the next one lands 122 m on, and the stretch counts once
        Thread.sleep(2000)
        repeat(6) { drive(gap, pickup[1], 1) }
        val driven = FloatArray(1).also { Location.distanceBetween(pickup[0], pickup[1], gap, pickup[1], it) }[0]
        val mileage = { runBlocking { BaseApplication.context.database.distanceDao.query(order.ordersId)?.distance ?: 0.0 } }
        settle("the mileage") { mileage() > driven - 1 }
        assertEquals(driven.toDouble(), mileage(), 5.0) // (with the meter's 1 m each 15 s)
        settle("the track sent on") { order.details["track"] != null }
        assertTrue(order.details["track"]!!.split(";").all { it.endsWith(",${pickup[1]}") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)) // the meter's query comes round
        settle("the meter sent on") { (order.details["meterDistance"]?.toDouble() ?: 0.0) > driven - 1 }
        slide(trip.binding.seekBarThird)
        settle("arrived") { order.strokeStatus == 130 }
        assertEquals(driven / 1000.0, order.details["distance"]!!.toDouble(), 0.006)
    }

    @Test
    fun destinationSetBeforeBoardingOnAMeteredOrderAndChangedOnAFixedPriceOneUntilThePassengerRefuses() {
        val driver = signedInDriver(2).apply { certifyStatus = 1; carStatus = 1 }
        socket(driver)
        // metered, no destination: boarding asks for one first
        val metered = order(driver, destination = false)
        val trip = trip(metered)
        settle("the order") { trip.viewModel.orderInfo != null }
        drive(pickup[0], pickup[1])
        slide(trip.binding.seekBarFirst)
        settle("at the pick-up") { metered.strokeStatus == 100 && trip.viewModel.trackingState.get() == 1 }
        slide(trip.binding.seekBarSecond)
        settle("the destination asked for") { trip.supportFragmentManager.fragments.any { it is OrderDriverSetAddressDialog && it.view != null } }
        val dialog = trip.supportFragmentManager.fragments.first { it is OrderDriverSetAddressDialog } as OrderDriverSetAddressDialog
        dialog.requireView().clickText(trip.getString(R.string.order_set_address))
        val picker = shadowOf(trip).nextStartedActivityForResult
        assertEquals(2, picker.requestCode)
        assertEquals("cn.seldenor.lbaidu.BaiduSelectAddressActivity", picker.intent.component!!.className)
        shadowOf(trip).receiveResult(picker.intent, 1001, Intent().putExtra("RESULT_ADDRESS", "世界之窗")
            .putExtra("RESULT_LAT", 22.540873).putExtra("RESULT_LON", 113.979207).putExtra("RESULT_ADCODE", "440305"))
        settle("set and on board") { metered.strokeStatus == 110 }
        assertEquals("世界之窗", metered.details["destinationAddress"])
        assertEquals("世界之窗", trip.binding.textSixth.text.toString())

        // fixed price: the change waits for the passenger, who refuses it
        val fixed = order(driver, onePrice = true)
        store.order(metered.ordersId).orderStatus = 3
        val second = trip(fixed)
        settle("the order") { second.viewModel.orderInfo != null }
        drive(pickup[0], pickup[1])
        slide(second.binding.seekBarFirst)
        settle("at the pick-up") { fixed.strokeStatus == 100 && second.viewModel.trackingState.get() == 1 }
        slide(second.binding.seekBarSecond)
        settle("on board") { fixed.strokeStatus == 110 }
        second.window.decorView.clickText(second.getString(R.string.specially_change_address))
        val change = shadowOf(second).nextStartedActivityForResult
        assertEquals(5, change.requestCode)
        shadowOf(second).receiveResult(change.intent, 1001, Intent().putExtra("RESULT_ADDRESS", "深圳湾公园")
            .putExtra("RESULT_LAT", 22.5180).putExtra("RESULT_LON", 113.9450).putExtra("RESULT_ADCODE", "440305"))
        settle("waiting for the passenger") {
            ShadowToast.getTextOfLatestToast() == second.getString(R.string.order_please_wait_for_passenger_confirmation)
        }
        assertEquals("22.518,113.945", fixed.details["pendingDestination"])
        stubCall("_stub/orders/${fixed.ordersId}/destination?accept=0")
        settle("the refusal") { ShadowToast.getTextOfLatestToast() == second.getString(R.string.order_refuse_to_modify_the) }
        assertEquals("福田站", fixed.details["destinationAddress"])
        assertEquals("福田站", second.binding.textSixth.text.toString())

        // changed again, the passenger lets the confirmation time run out: the change holds, at its new price
        Thread.sleep(810)
        second.window.decorView.clickText(second.getString(R.string.specially_change_address))
        val again = shadowOf(second).nextStartedActivityForResult
        shadowOf(second).receiveResult(again.intent, 1001, Intent().putExtra("RESULT_ADDRESS", "世界之窗")
            .putExtra("RESULT_LAT", 22.540873).putExtra("RESULT_LON", 113.979207).putExtra("RESULT_ADCODE", "440305"))
        settle("the change asked") { fixed.details["pendingDestination"] != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        settle("the passenger's default yes") { fixed.details["destinationAddress"] == "世界之窗" && second.binding.textSixth.text.toString() == "世界之窗" }
        assertEquals("￥%.2f".format(fixed.details["price"]!!.toDouble()), second.viewModel.priceField.get())
    }
}
