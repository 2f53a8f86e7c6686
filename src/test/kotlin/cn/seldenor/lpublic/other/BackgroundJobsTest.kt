package cn.seldenor.lpublic.other

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.SeekBar
import app.common.FileUtil
import app.config.pay.wechat.WeChatPay
import app.common.PrefsStore
import app.common.SpeechManager
import backend.SharedBackend
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.fengdudriver.SplashActivity
import cn.seldenor.fengdudriver.hostProviders
import cn.seldenor.fengdudriver.wxapi.WXPayEntryActivity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.mlogin.LoginMainActivity
import cn.seldenor.mlogin.waitUntil
import cn.seldenor.mspecially.SpeciallyOrderDetailActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment
import redis.clients.jedis.Jedis
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.security.Permission
import java.time.Duration

/** The background jobs as the home screen starts them, against the stand-in and a real redis-server. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    private val backend = SharedBackend.server
    private val app = RuntimeEnvironment.getApplication()
    private val mobile = SharedBackend.newMobile()
    private val redis = ArrayList<Process>()
    private val started = ArrayList<Intent>()
    private val services = ArrayList<ServiceController<*>>()
    private val homes = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun installProviders() = hostProviders()

    @After
    fun stopServices() {
        homes.forEach { it.pause().stop().destroy() } // closed, so that an answer landing after the test draws no more on it
        services.forEach { it.destroy() }
        redis.forEach { it.destroy() }
        backend.setRedis("127.0.0.1", 6379, "")
        System.clearProperty("fengdu.redis")
    }

    /** A logged-in driver past the start screen (settings in CONFIG 1314) on the home screen. */
    private fun home(): MainActivity {
        splash()
        waitUntil("the settings in CONFIG") {
            runBlocking { BaseApplication.context.database.configDao().query(1314L) }?.socketPort == ":" + backend.wsPort
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { homes += it }.get()
    }

    /** A logged-in driver's start screen. */
    private fun splash(): ActivityController<SplashActivity> {
        val driver = backend.store().registerIfAbsent(mobile).apply { certifyStatus = 1 }
        val token = backend.store().issueToken(driver)
        runBlocking {
            BaseApplication.context.database.userDao().insert(UserBean(driver.uid).apply {
                accessToken = token.accessToken
                tokenType = token.tokenType
                businessType = "2"
            })
        }
        PrefsStore.saveValue(app, "isChoose", true)
        PrefsStore.saveValue(app, "isFirstInstall", false)
        PrefsStore.saveValue(app, IntentKeys.getLOGINSTATE(), 1)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        return Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** Runs the service the app started, as the system would. */
    private fun <T : Service> start(service: Class<T>): T {
        waitUntil("${service.simpleName} to be started") {
            generateSequence { shadowOf(app).nextStartedService }.forEach { started += it }
            started.any { it.component?.className == service.name }
        }
        val intent = started.first { it.component?.className == service.name }
        return Robolectric.buildService(service, intent).create().startCommand(0, 1).also { services += it }.get()
    }

    /** The device reports a position; the location SDK hands it on within its 3 s scan span. */
    private fun fix(lat: Double, lon: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            accuracy = 5f
            time = System.currentTimeMillis()
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    private fun waitLong(what: String, seconds: Int, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun positionOfTheDeviceReachesTheBroadcastWithItsPlace() {
        val main = home()
        start(LocationForegroundService::class.java)
        fix(22.5423, 114.0635)
        val location = main.viewModel.location!!
        assertEquals(22.5423, location.latitude, 1e-9)
        assertEquals("440304", location.extras!!.getString("adcode")) // 福田站's district
        assertEquals("深圳", PrefsStore.loadValue(app, "city", ""))
    }

    @Test
    fun socketBeatsSendsPositionsAndALogoutOpensLogin() {
        home()
        start(LocationForegroundService::class.java)
        start(WebSocketService::class.java)
        val uid = backend.store().driver(mobile).uid
        waitUntil("the heartbeat") { backend.socket().lastHeartbeat(uid) != null }
        fix(22.5423, 114.0635)
        waitUntil("the position") { backend.store().positions(uid).isNotEmpty() }
        assertEquals(114.0635, backend.store().positions(uid)[0].lon, 1e-9)
        // the home logs the login once it knows the city; answered "logged in elsewhere" after the test, it would sign the next one out
        waitUntil("the login log") { backend.store().loginLogs(uid).isNotEmpty() }

        assertEquals(1, backend.forceLogout(mobile))
        waitUntil("the login screen") { shadowOf(app).nextStartedActivity?.component?.className == LoginMainActivity::class.java.name }
        waitUntil("the session gone") { runBlocking { BaseApplication.context.database.userDao().queryLastUser() } == null }
    }

    @Test
    fun socketReconnectsTenSecondsAfterAClose() {
        home()
        start(WebSocketService::class.java)
        val uid = backend.store().driver(mobile).uid
        waitUntil("the heartbeat") { backend.socket().lastHeartbeat(uid) != null }
        val closed = System.currentTimeMillis()
        backend.socket().connections.forEach { it.close() }
        waitLong("the next connection's heartbeat", 20) { backend.socket().lastHeartbeat(uid)!! > closed }
        assertTrue(System.currentTimeMillis() - closed >= 9_500)
    }

    /** The pool voice the start screen started, armed as the special-car home arms it (every 15 s there, 1 s here), at a position; the start screen in front. */
    private fun poolVoice(): Pair<ActivityController<SplashActivity>, GlobOrderListService> {
        val splash = splash()
        val pool = start(GlobOrderListService::class.java)
        tts(pool.voicePlayer!!).onInitListener.onInit(TextToSpeech.SUCCESS) // the device's speech engine is ready
        PrefsStore.saveValue(app, IntentKeys.listenOrderKey(), 1)
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            .putExtra("location", Location("gps").apply { latitude = 30.66; longitude = 104.06 }))
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
            .putExtra("cn.seldenor.fengdudriver.timer_period", 1L).putExtra("cn.seldenor.fengdudriver.serviceType", 2))
        shadowOf(Looper.getMainLooper()).idle()
        return splash to pool
    }

    private fun poolOrder(from: String) = backend.createOrder(mapOf("originAddress" to from, "destinationAddress" to "成都东站",
        "origin" to "30.67,104.07", "destination" to "30.63,104.14", "price" to "40"))

    private fun tts(voice: SpeechManager) =
        shadowOf(SpeechManager::class.java.getDeclaredField("tts").apply { isAccessible = true }.get(voice) as TextToSpeech)

    private fun spoken(voice: SpeechManager): List<String> = tts(voice).spokenTextList

    /** A period of the poll: Rx times it by the wall clock, Robolectric's looper by its own. */
    private fun tick() {
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun poolOrderIsSpokenOnceWhileTheAppIsInTheBackground() {
        val (splash, pool) = poolVoice()
        splash.pause().stop()
        poolOrder("春熙路")
        waitUntil("the order spoken") { tick(); spoken(pool.voicePlayer!!).size == 1 }
        assertTrue(spoken(pool.voicePlayer!!)[0].startsWith("系统推荐实时订单，从春熙路，到成都东站距您"))
        tick()
        tick()
        assertEquals(1, spoken(pool.voicePlayer!!).size) // the same order polled again
        poolOrder("宽窄巷子")
        waitUntil("the next order spoken") { tick(); spoken(pool.voicePlayer!!).size == 2 }
        assertTrue(spoken(pool.voicePlayer!!)[1].contains("宽窄巷子"))
    }

    @Test
    fun noVoiceWithThePrefOffInTheForegroundOrOnceStopped() {
        val (splash, pool) = poolVoice()
        PrefsStore.saveValue(app, IntentKeys.listenOrderKey(), 0)
        splash.pause().stop()
        poolOrder("天府广场")
        tick()
        splash.restart().resume()
        PrefsStore.saveValue(app, IntentKeys.listenOrderKey(), 1)
        tick()
        Thread.sleep(500) // a poll would have been answered
        assertEquals(0, spoken(pool.voicePlayer!!).size)
        splash.pause().stop()
        waitUntil("the waiting order spoken") { tick(); spoken(pool.voicePlayer!!).size == 1 }
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action"))
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500) // a poll under way is answered
        poolOrder("锦里")
        tick()
        assertEquals(1, spoken(pool.voicePlayer!!).size)
        // the system stops the service: its receiver goes with it
        services.first { it.get() === pool }.also { services -= it }.destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is GlobOrderListService.ActionReceiver })
    }

    private fun slide(bar: SeekBar) {
        bar.progress = bar.max
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    @Test
    fun positionsGoToRedisUnderTheDriversKeyOnceRedisIsUpAndDuringATripToItsStrokeList() {
        val down = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 10_000 }
        val port = down.localPort
        backend.setRedis("127.0.0.1", port, "stand-in")
        System.setProperty("fengdu.redis", "$port:stand-in") // the stroke list's Redis is the server's too
        val main = home()
        start(LocationForegroundService::class.java)
        val uploads = start(JedisForegroundService::class.java)
        val driver = backend.store().driver(mobile)
        val key = "fengdu:" + driver.uid
        fix(22.5423, 114.0635)
        down.use { it.accept().close() } // Redis down: the connection drops, the upload fails and is logged
        redis += ProcessBuilder("redis-server", "--port", "$port", "--bind", "127.0.0.1", "--requirepass", "stand-in", "--save", "")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        fun <T> jedis(call: (Jedis) -> T): T = Jedis("127.0.0.1", port).use { it.auth("stand-in"); it.select(8); call(it) }
        waitLong("redis-server", 10) { runCatching { jedis { it.ping() } }.isSuccess }
        fix(22.5424, 114.0636)
        waitUntil("the position") { jedis { it.llen(key) } == 1L }
        waitUntil("its expiry") { jedis { it.ttl(key) } in 1..60 } // a new list expires from its first position on
        fix(22.5425, 114.0637)
        waitUntil("the next position") { jedis { it.llen(key) } == 2L }
        assertTrue(jedis { it.lindex(key, 1) }.contains("\"lon\":114.0637"))

        // a special-car trip from here, opened as the home opens it: on board, the positions go to its stroke list too
        PrefsStore.saveValue(app, "hawkEye", 1)
        val order = backend.createOrder(mapOf("originAddress" to "福田站", "origin" to "22.5425,114.0637", "destinationAddress" to "深圳北站",
            "destination" to "22.6100,114.0290", "price" to "40", "uid" to "${driver.uid}"))
        val trip = Robolectric.buildActivity(SpeciallyOrderDetailActivity::class.java, Intent(app, SpeciallyOrderDetailActivity::class.java)
            .putExtra("orderId", order.ordersId).putExtra("location", main.viewModel.location)).setup()
        val screen = trip.get()
        waitUntil("the order") { screen.viewModel.orderInfo != null }
        fix(22.5426, 114.0637)
        waitUntil("the guidance") { screen.viewModel.enabled }
        slide(screen.binding.seekBarFirst)
        waitUntil("at the pick-up") { order.strokeStatus == 100 && screen.viewModel.trackingState.get() == 1 }
        slide(screen.binding.seekBarSecond)
        waitUntil("on board") { order.strokeStatus == 110 && screen.viewModel.trackingState.get() == 2 }
        fix(22.5526, 114.0637)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the meter's first query, 5 s after boarding
        waitUntil("the stroke handed on") { uploads.specialStroke?.orderId == order.ordersId }
        val stroke = "stroke:special_" + order.ordersId
        fix(22.5626, 114.0637)
        waitUntil("the stroke's position") { jedis { it.llen(stroke) } == 1L }
        assertTrue(jedis { it.lindex(stroke, 0) }.let { it.contains("\"lat\":22.5626") && it.contains("\"orderId\":${order.ordersId}") })
        waitLong("the distance", 20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); screen.viewModel.remainingDistance > 0 }
        slide(screen.binding.seekBarThird)
        waitUntil("arrived") { order.strokeStatus == 130 && uploads.specialStroke == null }
        trip.pause().stop().destroy() // the finished screen, closed
        fix(22.5627, 114.0637)
        waitUntil("the position after the trip") { jedis { it.lrange(key, 0, -1) }.any { it.contains("\"lat\":22.5627") } }
        assertTrue(jedis { it.lrange(stroke, 0, -1) }.none { it.contains("\"lat\":22.5627") })
    }

    @Test
    fun pushedNotificationIsPostedOnTheAppsChannel() {
        app.sendBroadcast(Intent("com.alibaba.sdk.android.push.RECEIVE").setPackage(app.packageName)
            .putExtra("title", "系统通知").putExtra("summary", "今晚十点系统维护"))
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals("今晚十点系统维护", shadowOf(posted[0]).contentText)
        assertEquals(app.packageName, posted[0].channelId)
    }

    @Test
    fun weChatsPayAnswerReachesThePayersCallback() {
        val answers = ArrayList<Int>()
        // what the joining-package payment does with the WeChat order (CertTrafficPayActivity, 4096)
        WXPayEntryActivity.gotoWechatPay("1900000109", "wx201410272009395522657a690389285100", "5K8264ILTKCH16CQ",
            "1412000000", "C380BEC2BFD727A4B6845133519F3AD6", object : WeChatPay.PayCallback {
                override fun onPayResult(errCode: Int) {
                    answers += errCode
                }
            })
        // WeChat opens its pay answer screen, whose WeChat API hands it the answer
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals(listOf(-2), answers)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun uncaughtExceptionAndCrashBroadcastLandInTheCrashFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // the device's shared storage, where the file goes
        val file = File(FileUtil.getDefaultCacheDir(), "seldenor_background_crash")
        file.delete()
        val exits = ArrayList<Int>()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("the test JVM stays")
            }
        })
        try {
            val crashing = Thread { throw IllegalStateException("后台线程崩溃") }
            crashing.start()
            crashing.join(10_000)
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(listOf(1), exits)
        waitUntil("the trace") { file.exists() && file.readText().contains("IllegalStateException: 后台线程崩溃") }

        val main = home()
        main.sendBroadcast(Intent("Crash").putExtra("crashInfo", "服务进程崩溃"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(file.readText().contains("服务进程崩溃"))
    }
}
