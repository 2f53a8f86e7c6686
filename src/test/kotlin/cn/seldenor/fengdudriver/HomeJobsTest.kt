package cn.seldenor.fengdudriver

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.widget.TextView
import android.view.View
import app.util.DateUtils
import cn.seldenor.apublic.cert.dialog.PublicCertTimePicker2Dialog
import cn.seldenor.fengdudriver.dialog.SelectLevelDialog
import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.mcert.stubCall
import cn.seldenor.mlogin.openNext
import cn.seldenor.mlogin.returnResult
import com.contrarywind.view.WheelView
import java.net.URLEncoder
import java.time.LocalTime
import androidx.navigation.findNavController
import app.common.PrefsStore
import app.common.SpeechManager
import backend.DriverStore
import backend.SharedBackend
import cn.seldenor.fengdudriver.dialog.GuideToOrderDialog
import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.mcert.dialog
import cn.seldenor.mcert.postAs
import cn.seldenor.mcert.placePhoto
import cn.seldenor.mcert.signedInDriver
import cn.seldenor.mlogin.LoginMainActivity
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.imageio.ImageIO

/** The home screen's jobs, from MainActivity against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = SharedBackend.server.store()

    @Before
    fun consented() {
        PrefsStore.saveValue(app, "isChoose", true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // FileProvider keeps its roots per JVM; each test has an app directory of its own
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }


    /** A certified driver whose step one registered [registered] with [idNumber]; their account reads [name]. */
    private fun certified(registered: String = "李四", idNumber: String = "440304198506120035", name: String = registered,
                          businessType: String = "2"): DriverStore.Driver {
        val driver = signedInDriver(businessType.substringBefore(',').toInt())
        val photos = (1..4).map { postAs(driver, "user/photoOss", emptyMap(), mapOf("file" to placePhoto("id$it.jpg"))).getJSONObject("data").getString("img") }
        postAs(driver, "user/certify-one", mapOf("uid" to "${driver.uid}", "realName" to registered, "drivingLicenseNumber" to idNumber,
            "receiveDate" to "1262275200", "cityName" to "深圳市", "serviceType" to "2", "drivingLicensePhoto" to photos[0],
            "drivingLicenseDeputy" to photos[1], "identityCardFront" to photos[2], "identityCardBack" to photos[3]))
        driver.businessType = businessType
        driver.certifyStatus = 1
        driver.realName = name
        driver.drivingLicenseNumber = idNumber
        PrefsStore.saveValue(app, "businessType", businessType)
        PrefsStore.saveValue(app, "underway", false)
        PrefsStore.saveValue(app, "faceVerification", 0)
        return driver
    }

    /** The home screen, located in Shenzhen (the location service's broadcast), on its message page. */
    private fun home(page: Int = R.id.message): MainActivity {
        val main = buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the home page") { main.findNavController(R.id.car_nav).currentDestination?.id == page }
        val location = Location("gps").apply {
            latitude = 22.5431
            longitude = 114.0579
            extras = Bundle().apply { putString("adcode", "440304"); putString("city", "深圳") }
        }
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").putExtra("location", location))
        waitUntil("the location") { main.viewModel.location != null }
        return main
    }

    private fun slide(main: MainActivity) {
        main.binding.seekbar.progress = main.binding.seekbar.max
        shadowOf(main.binding.seekbar).onSeekBarChangeListener.onStopTrackingTouch(main.binding.seekbar)
    }

    /** The camera of the face check: it takes [picture] into the file the capture screen named. */
    private fun faceCapture(main: MainActivity, picture: File = placePhoto("face.jpg")) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil("the face capture") { started = shadowOf(main).nextStartedActivityForResult; started != null }
        assertEquals(OfflineFaceLivenessActivity::class.java.name, started!!.intent.component!!.className)
        assertEquals(22, started!!.requestCode)
        val capture = buildActivity(OfflineFaceLivenessActivity::class.java, started!!.intent).setup().get()
        val camera = shadowOf(capture).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        picture.copyTo(File(app.cacheDir, uri.lastPathSegment!!), overwrite = true)
        shadowOf(capture).receiveResult(camera.intent, Activity.RESULT_OK, null)
        shadowOf(main).receiveResult(started!!.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    }

    private fun bizStatuses(): MutableList<Int> {
        val seen = mutableListOf<Int>()
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                seen.add(intent.getIntExtra("BizStatus", 0))
            }
        }, IntentFilter("userstatus.action"))
        return seen
    }

    /** What the home screen's speech engine said, once it is ready (as the device's engine answers). */
    private fun spoken(main: MainActivity): List<String> =
        shadowOf(SpeechManager::class.java.getDeclaredField("tts").apply { isAccessible = true }
            .get(main.viewModel.pendingRequest) as TextToSpeech).run {
            onInitListener.onInit(TextToSpeech.SUCCESS)
            spokenTextList
        }

    @Test
    fun aPendingConfirmationOfTheRunningOrderIsSentWhenItsConfirmTimeRunsOut() {
        val driver = certified()
        store.addOrder(2, false, mapOf("originAddress" to "深圳北站")).apply { driverUid = driver.uid; orderStatus = 2 }
        // the passenger was asked 5 s ago to confirm within 20 s
        PrefsStore.saveValue(app, "isSet", true)
        PrefsStore.saveValue(app, "isSend", false)
        PrefsStore.saveValue(app, "confirmTime", 20)
        PrefsStore.saveValue(app, "recordTime", System.currentTimeMillis() / 1000 - 5)
        val main = home()
        waitUntil("the running order") { main.viewModel.underway == 1 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(16))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "request.action" })
    }

    @Test
    fun faceCheckedDriverGoesOnlineAndCannotGoOfflineWhileAnOrderRuns() {
        val driver = certified()
        PrefsStore.saveValue(app, "faceVerification", 1)
        val statuses = bizStatuses()
        val main = home()
        waitUntil("the driver's name") { main.viewModel.realName == driver.realName }
        slide(main)
        faceCapture(main)
        waitUntil("online") { main.binding.seekbarText.text.toString() == main.getString(R.string.outcaring) }
        assertEquals(1, driver.carStatus)
        assertTrue(statuses.contains(3))
        assertEquals(R.id.specially, main.findNavController(R.id.car_nav).currentDestination?.id)
        waitUntil("the voice prompt") { spoken(main).contains(main.getString(R.string.public_start_taking_orders)) }

        // an order is running: going offline is refused
        val order = store.addOrder(2, false, mapOf("originAddress" to "深圳北站")).apply { driverUid = driver.uid; orderStatus = 2 }
        Thread.sleep(810)
        slide(main)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.order_order_running_tips) }
        assertEquals(1, driver.carStatus)

        order.orderStatus = 3
        Thread.sleep(810)
        slide(main)
        waitUntil("offline") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.message }
        assertEquals(0, driver.carStatus)
        assertEquals(main.getString(R.string.outcar), main.binding.seekbarText.text.toString())
        waitUntil("the offline status") { statuses.contains(4) }
    }

    @Test
    fun faceMatchPassesFromAScoreOf80() {
        // one wrong character of five scores 80 and passes; one of four scores 75 and fails
        for ((registered, id, name, online) in listOf(
                Quad("欧阳明明娜", "11010519491231002X", "欧阳明明丽", 1), Quad("欧阳明娜", "110105198001010016", "欧阳明丽", 0))) {
            val driver = certified(registered, id, name)
            PrefsStore.saveValue(app, "faceVerification", 1)
            val main = home()
            waitUntil("the driver's name") { main.viewModel.realName == name }
            slide(main)
            faceCapture(main)
            if (online == 1) {
                waitUntil("online") { driver.carStatus == 1 }
            } else {
                waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.baidu_please_scan_again) }
                assertEquals(0, driver.carStatus)
            }
            main.finish()
        }
    }

    private data class Quad(val registered: String, val id: String, val name: String, val online: Int)

    @Test
    fun switchesTheBusinessLineOnlyWhileOffline() {
        val driver = certified(businessType = "2,5")
        val main = home()
        waitUntil("the driver's name") { main.viewModel.realName == driver.realName } // the home's first account answer (asked for line 2) is in and cannot switch the line back
        main.binding.tvServiceType.performClick()
        val popup = { windows().firstNotNullOf { it.find(TextView::class.java) { v -> v.text == main.getString(R.string.public_taxi) && v.isShown } } }
        waitUntil("the business lines") { runCatching { popup() }.isSuccess }
        popup().performClick()
        waitUntil("the taxi line") { main.binding.tvServiceType.text == main.getString(R.string.public_taxi) }
        assertEquals(5, PrefsStore.loadValue(app, "thisServiceType", 0))
        assertEquals(R.id.message, main.findNavController(R.id.car_nav).currentDestination?.id)
        assertTrue(main.binding.tvHeatmap.isShown)

        // online, the line stays
        driver.carStatus = 1
        main.viewModel.carStatus = 1
        Thread.sleep(810)
        main.binding.tvServiceType.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.ple_colect_car) }
    }

    @Test
    fun showsAndSavesTheDriversQrCode() {
        val driver = certified()
        val main = home()
        main.window.decorView.clickText(main.getString(R.string.main_qrcode))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(QCodeActivity::class.java.name, intent.component!!.className)
        val qr = buildActivity(QCodeActivity::class.java, intent).setup().get()
        waitUntil("the QR code") { qr.viewModel.qrCode.get()!!.isNotEmpty() }
        val image = ImageIO.read(java.net.URL(qr.viewModel.qrCode.get()))
        val pixels = IntArray(image.width * image.height).also { image.getRGB(0, 0, image.width, image.height, it, 0, image.width) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        assertEquals("fengdu://ride?driver=${driver.uid}&serviceType=2", text)

        // storage refused: nothing saved
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        qr.window.decorView.clickText(qr.getString(R.string.qcode_save))
        waitUntil("the permission request") { qr.supportFragmentManager.fragments.any { it is com.tbruyelle.rxpermissions2.RxPermissions.RequestFragment } }
        qr.supportFragmentManager.fragments.filterIsInstance<com.tbruyelle.rxpermissions2.RxPermissions.RequestFragment>().first()
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == qr.getString(R.string.public_permission_photo) }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Thread.sleep(810)
        qr.window.decorView.clickText(qr.getString(R.string.qcode_save))
        waitUntil("saved") { ShadowToast.getTextOfLatestToast() == qr.getString(R.string.save_successfully) }
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun theGuideLeadsToTheLockScreenHelpAndItsSettings() {
        certified()
        PrefsStore.saveValue(app, "underway", true)
        val main = home()
        slide(main)
        val guide = main.dialog(GuideToOrderDialog::class.java)
        guide.requireView().clickText(main.getString(R.string.guide_to_order_confirm))
        val web = { shadowOf(main).nextStartedActivity }
        var intent: Intent? = null
        waitUntil("the help page") { intent = web(); intent != null }
        assertEquals(SeldenorWebView::class.java.name, intent!!.component!!.className)
        assertEquals(false, PrefsStore.loadValue(app, "underway", true))
        val page = buildActivity(SeldenorWebView::class.java, intent).setup().get()
        assertEquals("锁屏设置说明", page.findViewById<TextView>(cn.seldenor.lpublic.R.id.public_activity_webview_title).text.toString())
        page.findViewById<TextView>(cn.seldenor.lpublic.R.id.tv_to_set).performClick()
        val settings = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        settings.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).nextStartedActivity.action)
    }

    @Test
    fun decliningTheGuideLogsOut() {
        val driver = certified()
        PrefsStore.saveValue(app, "underway", true)
        val main = home()
        // the home's account refresh saved first: landing after the logout, it would store the driver again
        waitUntil("the driver's name") { main.viewModel.realName == driver.realName }
        slide(main)
        main.dialog(GuideToOrderDialog::class.java).requireView().clickText(main.getString(R.string.public_cancel))
        waitUntil("logged out") { runBlocking { (app as BaseApplication).database.userDao().queryLastUser() } == null }
        waitUntil("the login screen") { shadowOf(main).nextStartedActivity?.component?.className == LoginMainActivity::class.java.name }
    }

    @Test
    fun goingOfflineWithABookedOrderShowsItOnTheMessagePage() {
        val driver = certified()
        driver.carStatus = 1
        val departure = System.currentTimeMillis() + 3 * 3600_000
        store.addOrder(2, true, mapOf("origin" to "深圳北站", "destination" to "福田站", "startTime" to "$departure")).apply { driverUid = driver.uid; orderStatus = 2 }
        val done = store.addOrder(2, false, mapOf("driverPrice" to "30")).apply { driverUid = driver.uid; orderStatus = 3 }
        val main = home(R.id.specially)
        slide(main)
        waitUntil("offline") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.message }
        val page = main.window.decorView
        waitUntil("the booked order") { page.find(TextView::class.java) { it.text.toString() == "深圳北站" } != null }
        assertTrue(page.find(TextView::class.java) { it.text.toString() == "福田站" } != null)
        val remind = main.getString(R.string.order_order_remind_info) + DateUtils.formatTimestamp(departure) + main.getString(R.string.order_order_remind_info2)
        assertTrue(page.find(TextView::class.java) { it.text.toString() == remind } != null)
        page.find(TextView::class.java) { it.text.toString() == main.getString(R.string.order_the_passengers) }!!.performClick()
        waitUntil("the reminder") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.order_please_drive) }
        val list = page.find(androidx.recyclerview.widget.RecyclerView::class.java)!!
        waitUntil("the trip message") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            page.find(TextView::class.java) { it.text.toString() == "订单${done.orderSn}已完成，收入30元" } != null
        }
    }

    /** The hour / minute picker of [title] as the driver turns it to [hour] and [minute] (null: as it opens) and confirms. */
    private fun pickTime(mode: ModelSettingActivity, title: Int, hour: String? = null, minute: String? = null) {
        var picker: PublicCertTimePicker2Dialog? = null
        waitUntil("the ${mode.getString(title)} picker") {
            picker = mode.supportFragmentManager.fragments.filterIsInstance<PublicCertTimePicker2Dialog>().firstOrNull { it.title == mode.getString(title) && it.isResumed }
            picker != null
        }
        for ((wheel, item) in listOf(R.id.year to hour, R.id.month to minute)) {
            val view = picker!!.requireView().findViewById<WheelView>(wheel)
            item?.let { view.pickItem((0 until view.adapter.itemsCount).first { i -> view.adapter.getItem(i) == item }) }
        }
        picker!!.requireView().clickText(mode.getString(R.string.public_confirm))
    }

    @Test
    fun grabModeWithCarLevelsADestinationAndABookingWindowIsSaved() {
        val driver = certified()
        // the booking window ends today, after now
        while (LocalTime.now() >= LocalTime.of(23, 58)) Thread.sleep(1000)
        val main = home()
        main.window.decorView.clickText(main.getString(R.string.main_order_mode))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ModelSettingActivity::class.java.name, intent.component!!.className)
        val mode = buildActivity(ModelSettingActivity::class.java, intent).setup().get()
        val page = mode.binding
        waitUntil("the current mode") { mode.viewModel.addressInput.get() == mode.getString(R.string.public_car_level_three) }
        assertTrue(page.llPush.isShown)
        (page.tvPush.parent as View).performClick()
        assertTrue(page.llGrab.isShown)
        Thread.sleep(810)
        page.tvModeAll.performClick()

        // car levels: economy added to business
        Thread.sleep(810)
        page.addressInputView.performClick()
        val levels = mode.dialog(SelectLevelDialog::class.java)
        waitUntil("the levels") { levels.requireView().find(TextView::class.java) { it.text == mode.getString(R.string.public_car_level_one) } != null }
        (levels.requireView().find(TextView::class.java) { it.text == mode.getString(R.string.public_car_level_one) }!!.parent as View).performClick()
        levels.requireView().clickText(mode.getString(R.string.public_confirm))
        waitUntil("the levels chosen") { page.addressInputView.text.toString() == "商务型,经济型" }

        // a destination picked on the map
        Thread.sleep(810)
        page.tvInputLimit.performClick()
        val picker = openNext(mode, BaiduSelectAddressActivity::class.java, 1)
        picker.window.decorView.find(android.widget.EditText::class.java)!!.setText("世界之窗")
        val place = { picker.window.decorView.find(TextView::class.java) { it.text.toString() == "世界之窗" && it.isShown && it !is android.widget.EditText } }
        waitUntil("the place") { place() != null }
        (place()!!.parent as View).performClick()
        returnResult(picker, mode)
        waitUntil("the destination listed") { page.root.find(TextView::class.java) { it.text.toString() == "世界之窗" } != null }

        // a window that ends when it starts is refused
        Thread.sleep(810)
        page.hintTextView.performClick()
        pickTime(mode, R.string.public_start_time)
        Thread.sleep(810)
        page.statusTextView.performClick()
        pickTime(mode, R.string.public_end_time)
        Thread.sleep(810)
        page.layoutMode6.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "结束时间须晚于开始时间和当前时间" }
        assertTrue(!mode.isFinishing)

        Thread.sleep(810)
        page.statusTextView.performClick()
        pickTime(mode, R.string.public_end_time, "23时", "59分")
        Thread.sleep(810)
        page.layoutMode6.performClick()
        waitUntil("saved") { mode.isFinishing }
        val saved = postAs(driver, "order/pattern/orderReceivingMode", mapOf("serviceType" to "2")).getJSONObject("data")
        assertEquals(1, saved.getInt("order_type"))
        assertEquals(3, saved.getInt("type"))
        assertEquals("[3,1]", saved.getString("use_car_level"))
        assertEquals(DateUtils.parseTimestamp("23时59分") / 1000, saved.getLong("end_time"))
    }

    @Test
    fun noticesOfEachKindAreListedAndOpenAsWebPages() {
        val driver = certified()
        val publish = { type: Int, title: String -> stubCall("_stub/notices?type=$type&uid=${driver.uid}&title=" + URLEncoder.encode(title, "UTF-8") + "&content=x") }
        publish(1, "春节冲单奖")
        publish(0, "系统升级通知")
        val main = home()
        main.window.decorView.clickText(main.getString(R.string.message_main))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MessageMainActivity::class.java.name, intent.component!!.className)
        val kinds = buildActivity(MessageMainActivity::class.java, intent).setup().get()
        (kinds.window.decorView.find(TextView::class.java) { it.text == kinds.getString(R.string.announcement_of_an_activity) }!!.parent.parent as View).performClick()
        val list = buildActivity(MessageCenterActivity::class.java, shadowOf(kinds).nextStartedActivity).setup().get()
        val notice = { list.window.decorView.find(TextView::class.java) { it.text.toString() == "春节冲单奖" } }
        waitUntil("the announcements") { notice() != null }
        assertTrue(list.window.decorView.find(TextView::class.java) { it.text.toString() == "系统升级通知" } == null)
        (notice()!!.parent as View).performClick()
        val web = shadowOf(list).nextStartedActivity
        assertEquals(SeldenorWebView::class.java.name, web.component!!.className)
        val url = PrefsStore.loadValue(app, IntentKeys.urlKey(), "").toString()
        assertTrue(java.net.URL(url).readText().contains("春节冲单奖"))
    }
}

/** The address search as the order mode's destination picker opens it (LocationService.openAddressPicker: the screen with the driver's location). */
@RunWith(RobolectricTestRunner::class)
class AddressPickerTest {
    @Test
    fun searchesPlacesOfTheCityAndHandsBackThePickedOne() {
        val app = RuntimeEnvironment.getApplication()
        val location = Location("gps").apply { extras = Bundle().apply { putString("city", "深圳") } }
        val intent = Intent(app, cn.seldenor.lbaidu.BaiduSelectAddressActivity::class.java).putExtra("location", location)
        val picker = buildActivity(cn.seldenor.lbaidu.BaiduSelectAddressActivity::class.java, intent).setup().get()
        val page = picker.window.decorView
        // nothing typed: the stations of the city
        waitUntil("the stations") { page.find(TextView::class.java) { it.text.toString() == "深圳北站" } != null }
        assertTrue(page.find(TextView::class.java) { it.text.toString() == "北京南站" } == null)
        page.find(android.widget.EditText::class.java)!!.setText("无此地")
        waitUntil("nothing found") { ShadowToast.getTextOfLatestToast() == "未搜索到任何结果" }
        page.find(android.widget.EditText::class.java)!!.setText("世界之窗")
        waitUntil("the typed place") { page.find(TextView::class.java) { it.text.toString() == "世界之窗" && it.isShown && it !is android.widget.EditText } != null }
        assertTrue(page.find(TextView::class.java) { it.text.toString() == "深圳北站" } == null)
        (page.find(TextView::class.java) { it.text.toString() == "世界之窗" && it.isShown && it !is android.widget.EditText }!!.parent as android.view.View).performClick()
        waitUntil("the answer") { picker.isFinishing }
        assertEquals(1001, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertEquals("世界之窗", result.getStringExtra("RESULT_ADDRESS"))
        assertEquals("440305", result.getStringExtra("RESULT_ADCODE"))
        assertEquals(22.540873, result.getDoubleExtra("RESULT_LAT", 0.0), 1e-6)
    }
}
