package cn.seldenor.fengdudriver

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.common.FileUtil
import app.common.PrefsStore
import app.core.config.network.download.loader.Downloader
import backend.SharedBackend
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.update.custom.ProgressListener
import cn.seldenor.mlogin.LoginMainActivity
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

/** The start jobs: SplashActivity as the launcher starts it, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val backend = SharedBackend.server
    private val store = backend.store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installProviders() = hostProviders()

    @After
    fun releaseIsCurrent() {
        backend.setAppVersion(1, "1.0.0", "", false)
    }

    private fun prefs(consented: Boolean, firstInstall: Boolean) {
        PrefsStore.saveValue(app, "isChoose", consented)
        PrefsStore.saveValue(app, "isFirstInstall", firstInstall)
    }

    /** A driver of the stand-in with a session stored in Room, as a login leaves it. */
    private fun loggedIn(certified: Boolean): Long {
        val driver = store.registerIfAbsent(SharedBackend.newMobile())
        driver.certifyStatus = if (certified) 1 else 0
        val token = store.issueToken(driver)
        runBlocking {
            BaseApplication.context.database.userDao().insert(UserBean(driver.uid).apply {
                accessToken = token.accessToken
                tokenType = token.tokenType
                businessType = "2"
            })
        }
        return driver.uid
    }

    private fun splash() = buildActivity(SplashActivity::class.java).setup().get()

    private fun nextStarted(from: android.app.Activity, what: String): Intent {
        var intent: Intent? = null
        waitUntil(what) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun noSessionAgreesAndEndsOnLoginWithTheSettingsApplied() {
        prefs(consented = false, firstInstall = false)
        val splash = splash()
        waitUntil("the consent dialog") { splash.userAgreementDialog?.isAdded == true }
        splash.userAgreementDialog!!.requireView().clickText(splash.getString(cn.seldenor.mlogin.R.string.login_agreement3))

        val login = shadowOf(splash).let { shadow ->
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitUntil("the login screen") { started = shadow.nextStartedActivityForResult; started != null }
            started!!
        }
        assertEquals(LoginMainActivity::class.java.name, login.intent.component!!.className)
        assertEquals(9, login.requestCode)
        assertEquals(true, PrefsStore.loadValue(app, "isChoose", false))
        // user/unifiedSystemSettings/33: the socket of the stand-in in CONFIG 1314, the voice texts in the prefs
        waitUntil("the settings") { PrefsStore.loadValue(app, "customerPhone", "") == "400-000-0000" }
        val config = runBlocking { BaseApplication.context.database.redisConfigDao().query(1314L) }!!
        assertEquals(":" + backend.wsPort, config.socketPort)
        assertEquals("出车成功，开始接单", PrefsStore.loadValue(app, "driver_out", ""))
    }

    @Test
    fun refusedConsentShowsTheDisagreePrompt() {
        prefs(consented = false, firstInstall = false)
        val splash = splash()
        waitUntil("the consent dialog") { splash.userAgreementDialog?.isAdded == true }
        splash.userAgreementDialog!!.requireView().clickText(splash.getString(cn.seldenor.mlogin.R.string.login_agreement2))
        waitUntil("the disagree prompt") { splash.disagreeDialog?.isAdded == true }
        assertEquals(false, PrefsStore.loadValue(app, "isChoose", false))
        assertTrue(shadowOf(splash).nextStartedActivity == null)
    }

    @Test
    fun aScreenTurnDuringConsentAsksAgainOnceAndAgreeingGoesOn() {
        prefs(consented = false, firstInstall = false)
        val controller = buildActivity(SplashActivity::class.java).setup()
        waitUntil("the consent dialog") { controller.get().userAgreementDialog?.isAdded == true }
        controller.recreate()
        val splash = controller.get()
        waitUntil("the consent dialog again") { splash.userAgreementDialog?.isAdded == true }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, splash.supportFragmentManager.fragments.count { it is cn.seldenor.mlogin.dialog.UserAgreementDialog })
        splash.userAgreementDialog!!.requireView().clickText(splash.getString(cn.seldenor.mlogin.R.string.login_agreement3))
        waitUntil("the consent kept") { PrefsStore.loadValue(app, "isChoose", false) == true }
    }

    @Test
    fun sessionShowsTheStartAdThenHome() {
        prefs(consented = true, firstInstall = false)
        loggedIn(certified = true)
        val splash = splash()
        val ad = nextStarted(splash, "the start ad")
        assertEquals(AdvertingActivity::class.java.name, ad.component!!.className)
        assertTrue(ad.getStringExtra("imageUrl")!!.endsWith("img/DriverRecruit.png"))
        assertTrue(splash.isFinishing)

        val adScreen = buildActivity(AdvertingActivity::class.java, ad).setup().get()
        adScreen.binding.skipText.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(adScreen, "home").component!!.className)
    }

    @Test
    fun newerVersionOffersTheUpdateAndDownloadsIt() {
        backend.setAppVersion(2, "1.1.0", "新增接单提醒", false)
        prefs(consented = true, firstInstall = false)
        val splash = splash()
        waitUntil("the update prompt") { findText(splash, "新增接单提醒") != null }
        findText(splash, splash.getString(R.string.public_update_now))!!.performClick()
        waitUntil("the download dialog") { splash.updateDialog?.isAdded == true }
        val apk = File(FileUtil.getContextCacheDir(app), "appupdate")
        waitUntil("the APK") { apk.exists() }
        ZipFile(apk).use { zip -> assertEquals("1.1.0", zip.getInputStream(zip.getEntry("assets/version")).reader().readText()) }

        // the network drops during the body: the download ends, failed
        java.net.ServerSocket(0).use { server ->
            kotlin.concurrent.thread { server.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\nPK".toByteArray()) } }
            val ended = java.util.concurrent.atomic.AtomicBoolean()
            Downloader.download(app, "http://localhost:${server.localPort}/app.apk", object : ProgressListener {
                override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) { if (done) ended.set(true) }
            })
            waitUntil("the failure told") { ended.get() }
        }
    }

    @Test
    fun firstInstallShowsTheGuideThenStartsAgain() {
        prefs(consented = true, firstInstall = true)
        val splash = splash()
        val guide = nextStarted(splash, "the guide")
        assertEquals(GuideActivity::class.java.name, guide.component!!.className)
        assertEquals(false, PrefsStore.loadValue(app, "isFirstInstall", true))

        val guideScreen = buildActivity(GuideActivity::class.java, guide).setup().get()
        val pager = guideScreen.findViewById<ViewPager2>(R.id.guide_pager)
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 2
        waitUntil("the last page") { guideScreen.findViewById<TextView>(R.id.guide_enter).isShown }
        guideScreen.findViewById<TextView>(R.id.guide_enter).performClick()
        val again = nextStarted(guideScreen, "the start screen")
        assertEquals(SplashActivity::class.java.name, again.component!!.className)
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun dashboardShowsTheIndexTheStandInComputed() {
        val uid = loggedIn(certified = true)
        PrefsStore.saveValue(app, "isChoose", true)
        for (price in listOf("25.5", "14.5")) {
            store.addOrder(2, false, mapOf("driverPrice" to price, "score" to "4.6")).apply {
                driverUid = uid
                orderStatus = 3
            }
        }
        val main = buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the driver's index") { findText(main, "2单\n今日订单") != null }
        assertNotNull(findText(main, "40.00元\n今日流水"))
        assertNotNull(findText(main, "4.6分\n服务分"))
        assertNotNull(findText(main, "订单${store.ordersOf(uid)[0].orderSn}已完成，收入25.5元"))
        // certified and offline: the message page
        waitUntil("the message page") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.message }
    }

    private fun findText(activity: android.app.Activity, text: String): TextView? =
        (listOf(activity.window.decorView) + windows()).firstNotNullOfOrNull { root ->
            root.find(TextView::class.java) { it.text.toString() == text && it.isShown }
        }
}

/** What the system does from the merged manifest: the content providers of the libraries (Picasso's). */
fun hostProviders() {
    org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "cn.seldenor.fengdudriver.com.squareup.picasso")
}

/** The root views of every window on screen (activities, dialogs, pop-ups). */
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
    return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
}
