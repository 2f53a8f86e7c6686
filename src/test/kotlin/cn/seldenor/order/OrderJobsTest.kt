package cn.seldenor.order

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import android.speech.tts.TextToSpeech
import app.common.SpeechManager
import app.specially.order.viewmodel.SpecialOrderViewModel
import backend.DriverStore
import backend.SharedBackend
import app.common.PrefsStore
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.fengdudriver.SplashActivity
import cn.seldenor.fengdudriver.hostProviders
import cn.seldenor.lpublic.other.WebSocketService
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.view.IconFontView
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import cn.seldenor.order.dialog.OrderCancleDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.ui.OrderBillDetailActivity
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderEvaluationActivity
import cn.seldenor.order.ui.OrderEvaluationDetailActivity
import cn.seldenor.order.ui.OrderOverActivity
import cn.seldenor.order.ui.OrderPoolActivity
import cn.seldenor.order.ui.OrderPushOrderActivity
import cn.seldenor.order.ui.OrderReceiveOrderCancleActivity
import com.bellano.module_person.clickRow
import com.bellano.module_person.openSimple
import com.bellano.module_person.ui.order.PersonalOrderFragment
import com.bellano.module_person.waitForScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The order jobs from the screens the app opens them with, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    private val backend = SharedBackend.server
    private val store = backend.store()
    private val app = RuntimeEnvironment.getApplication()
    private val here = Location("gps").apply { latitude = 29.86; longitude = 107.72 }

    private fun driver(): DriverStore.Driver = store.registerIfAbsent(SharedBackend.newMobile()).also { driver ->
        val token = store.issueToken(driver)
        runBlocking {
            BaseApplication.context.database.userDao().insert(UserBean(driver.uid).apply {
                accessToken = token.accessToken
                tokenType = token.tokenType
                businessType = "2"
            })
        }
    }

    /** A passenger's order: for one driver (dispatched, or a booking offered) or for the pool. */
    private fun order(driver: DriverStore.Driver?, booking: Boolean = false, origin: String = "29.87,107.72"): DriverStore.Order =
        backend.createOrder(mutableMapOf("originAddress" to "解放路1号", "destinationAddress" to "火车站", "origin" to origin,
            "destination" to "29.90,107.75", "price" to "30", "isAppointment" to if (booking) "1" else "0", "passengerMobile" to "13800001111")
            .apply { if (driver != null) put("uid", driver.uid.toString()) })

    /** [waitUntil], letting the screen's frames pass too (lists are laid out on a frame). */
    private fun settle(what: String, done: () -> Boolean) = waitUntil(what) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        done()
    }

    private fun started(from: android.content.Context, what: String): Intent {
        var intent: Intent? = null
        waitUntil(what) { intent = shadowOf(from as android.content.ContextWrapper).nextStartedActivity; intent != null }
        return intent!!
    }

    /** The next screen of class [screen] the app starts (the ones before it are passed over). */
    private fun startedScreen(screen: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil(screen.simpleName) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
                ?.let { intent = it }
            intent != null
        }
        return intent!!
    }

    private fun Activity.text(text: String): TextView? =
        window.decorView.find(TextView::class.java) { it.text.toString() == text }

    private fun Activity.textStarting(prefix: String): TextView? =
        window.decorView.find(TextView::class.java) { it.text.toString().startsWith(prefix) }

    private fun <T : Activity> open(screen: Class<T>, intent: Intent): T = buildActivity(screen, intent.setClass(app, screen)).setup().get()

    private fun orderIntent(order: DriverStore.Order) = Intent().putExtra("orderId", order.ordersId).putExtra("location", here)

    /** What the voice prompt said or has queued. */
    private fun spoken(voice: SpeechManager): String {
        val tts = SpeechManager::class.java.getDeclaredField("tts").apply { isAccessible = true }.get(voice) as TextToSpeech
        return (voice.queue + shadowOf(tts).lastSpokenText.orEmpty()).joinToString()
    }

    private fun stars(screen: Activity): List<View> = mutableListOf<View>().also { all ->
        fun walk(v: View) {
            if (v is IconFontView && v.text.toString() in setOf("★", "☆")) all.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
    }

    @Test
    fun orderPushedOverTheSocketIsAcceptedThenThePassengerCancels() {
        hostProviders()
        val driver = driver()
        PrefsStore.saveValue(app, "isChoose", true)
        PrefsStore.saveValue(app, "isFirstInstall", false)
        buildActivity(SplashActivity::class.java).setup() // the start keeps the socket's address in CONFIG 1314
        waitUntil("the socket settings") {
            runBlocking { BaseApplication.context.database.configDao().query(1314L) }?.socketPort == ":" + backend.wsPort
        }
        val socket = Robolectric.buildService(WebSocketService::class.java).create().startCommand(0, 1)
        waitUntil("the socket") { backend.socket().lastHeartbeat(driver.uid) != null }
        app.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").putExtra("location", here))
        waitUntil("the position") { socket.get().location != null }

        val order = order(driver) // pushed as pid 15 id 1
        val push = open(OrderPushOrderActivity::class.java, startedScreen(OrderPushOrderActivity::class.java))
        waitUntil("the order card") { push.text("解放路1号") != null }
        assertNotNull(push.textStarting("距您1.1公里"))
        assertTrue(spoken(push.viewModel.voice!!).contains("解放路1号"))
        push.binding.ivCommit.performClick()
        val detail = started(push, "the order detail")
        assertEquals("cn.seldenor.mspecially.SpeciallyOrderDetailActivity", detail.component!!.className)
        assertEquals(order.ordersId, detail.getIntExtra("orderId", 0))
        assertTrue(push.isFinishing)

        // the passenger cancels (pid 15 id 3, status 8) while the driver looks at the pool
        open(OrderPoolActivity::class.java, Intent().putExtra("location", here))
        backend.changeOrderStatus(order.ordersId, 8)
        val notice = open(OrderReceiveOrderCancleActivity::class.java, startedScreen(OrderReceiveOrderCancleActivity::class.java))
        waitUntil("the notice") { notice.text("解放路1号") != null }
        notice.text("我知道了")!!.performClick()
        assertTrue(notice.isFinishing)
        socket.destroy()
    }

    @Test
    fun poolFiltersAndAGrabbedOrderOpensTheDetailAndCannotBeGrabbedAgain() {
        val driver = driver()
        val far = Location("gps").apply { latitude = 31.23; longitude = 121.47 }
        order(null, origin = "31.24,121.47")
        val booking = order(null, booking = true, origin = "31.23,121.48")
        val pool = open(OrderPoolActivity::class.java, Intent().putExtra("location", far))
        waitUntil("the pool") { pool.viewModel.orders.size == 2 }
        (pool.binding.emptyText.parent as View).performClick() // 全部订单 ▾
        waitUntil("the filter") { pool.sortPopup != null }
        pool.sortPopup!!.contentView.clickText("预约订单")
        settle("the booking orders") { pool.viewModel.orders.size == 1 && pool.text("立即抢单") != null }
        assertEquals("预约订单", pool.binding.emptyText.text.toString())
        pool.text("立即抢单")!!.performClick()
        val detail = started(pool, "the order detail")
        assertEquals("cn.seldenor.mspecially.SpeciallyOrderDetailActivity", detail.component!!.className)
        assertEquals(booking.ordersId, detail.getIntExtra("orderId", 0))
        assertEquals(driver.uid, store.order(booking.ordersId).driverUid)

        // another driver's grab of the same order is refused
        val other = store.registerIfAbsent(SharedBackend.newMobile())
        val refused = SpecialOrderViewModel(app).service.submitSpecial("bearer " + store.issueToken(other).accessToken,
            mapOf("orderId" to booking.ordersId, "uid" to other.uid, "lat" to 31.23, "lon" to 121.47, "platform" to "android")).blockingFirst()
        assertEquals("订单已被抢", refused.msg)
        assertEquals(driver.uid, store.order(booking.ordersId).driverUid)
    }

    /** An order the driver carried to its destination. */
    private fun arrived(driver: DriverStore.Driver) = order(driver).apply { strokeStatus = 130 }

    @Test
    fun feesTypedChangeTheBillAndItsBreakdown() {
        val driver = driver()
        val order = arrived(driver)
        val bill = open(OrderConfirmBillActivity::class.java, orderIntent(order))
        waitUntil("the bill") { bill.binding.tvPrice.text.startsWith("约") }
        val before = bill.binding.tvPrice.text.toString()
        bill.binding.etBrifee.setText("5")
        bill.binding.etParkingfee.setText("3.5")
        bill.binding.etTollfee.setText("10")
        bill.binding.tvPasengerPay.performClick() // 发起收款
        val rating = started(bill, "the rating screen")
        assertEquals(OrderEvaluationActivity::class.java.name, rating.component!!.className)
        assertEquals(3, store.order(order.ordersId).orderStatus)

        val detail = open(OrderBillDetailActivity::class.java, orderIntent(order))
        settle("the breakdown") { detail.binding.rvPriceDetails.childCount == 7 }
        assertNotNull(detail.text("路桥费"))
        assertNotNull(detail.text("3.5元"))
        val fees = 5 + 3.5 + 10
        val total = store.order(order.ordersId).details["transactionPrice"]!!.toDouble()
        val fare = detail.viewModel.priceDetails.take(3).sumOf { (it as cn.seldenor.lpublic.data.entry.data.specially.PriceDetail).price.toDouble() }
        assertEquals(fare + fees, total, 0.02)
        assertTrue(before != detail.binding.tvPrice.text.toString())

        // the billed order (stroke 133, as the bill screen announced it) opens the rating screen from the history
        val history = openSimple(PersonalOrderFragment::class.java)
        waitForScreen("the order in the history") { history.text("解放路1号") != null }
        history.window.decorView.clickRow("解放路1号")
        assertEquals(OrderEvaluationActivity::class.java.name, started(history, "the rating screen").component!!.className)
    }

    @Test
    fun driverPaysFromTheBalance() {
        val driver = driver().apply { balance = 100.0 }
        val order = arrived(driver)
        val bill = open(OrderConfirmBillActivity::class.java, orderIntent(order))
        waitUntil("the bill") { bill.binding.tvPrice.text.startsWith("约") }
        bill.binding.tvDriverPay.performClick()
        started(bill, "the rating screen")
        assertEquals(4, store.order(order.ordersId).orderStatus)
        assertEquals(100.0 - store.order(order.ordersId).details["transactionPrice"]!!.toDouble(), driver.balance, 0.001)
    }

    @Test
    fun ratingWithoutStarsIsRefusedThenTheRatingGivenIsShown() {
        val driver = driver()
        val order = arrived(driver).apply { orderStatus = 3 }
        val rating = open(OrderEvaluationActivity::class.java, orderIntent(order))
        waitUntil("the labels") { rating.viewModel.commentLabels.size == 3 }
        rating.viewModel.starLevel.set(0)
        rating.text("提交评价")!!.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "请选择评价星级" }
        assertTrue(!rating.isFinishing)
        Thread.sleep(900) // the screen ignores a second tap within 800 ms
        stars(rating)[3].performClick() // the 4th star
        Thread.sleep(900)
        rating.text("提交评价")!!.performClick()
        val detail = open(OrderEvaluationDetailActivity::class.java, started(rating, "the rating detail"))
        assertEquals("4", store.order(order.ordersId).details["score"])
        waitUntil("the rating shown") { detail.text("满意") != null }
        assertNotNull(detail.text("解放路1号"))
        detail.text("重新评价")!!.performClick()
        assertEquals(OrderEvaluationActivity::class.java.name, started(detail, "the rating again").component!!.className)

        // the rated order, from the order history
        val history = openSimple(PersonalOrderFragment::class.java)
        waitForScreen("the order in the history") { history.text("解放路1号") != null }
        history.window.decorView.clickRow("解放路1号")
        val summary = started(history, "the trip summary")
        assertEquals(OrderOverActivity::class.java.name, summary.component!!.className)
        val over = open(OrderOverActivity::class.java, summary)
        waitUntil("the trip summary") { over.text("满意") != null && over.text("火车站") != null }
    }

    @Test
    fun completeGoesBackToTheHome() {
        val order = arrived(driver()).apply { orderStatus = 3 }
        val detail = open(OrderEvaluationDetailActivity::class.java, orderIntent(order))
        detail.text("完成")!!.performClick()
        assertEquals(MainActivity::class.java.name, started(detail, "home").component!!.className)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aReasonChosenClosesTheOrder() {
        val driver = driver()
        val order = order(driver)
        val host = buildActivity(FragmentActivity::class.java).setup().get()
        OrderCancleDialog(object : OrderCancleDialog.Listener {
            override fun onKeep() {}
            override fun onConfirm() = host.startActivityForResult(Intent(host, OrderCancleReasonActivity::class.java), 16)
        }).show(host.supportFragmentManager)
        waitUntil("the cancel prompt") { host.supportFragmentManager.fragments.isNotEmpty() }
        (host.supportFragmentManager.fragments[0] as OrderCancleDialog).requireView().clickText("确定取消")
        val reasons = open(OrderCancleReasonActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
        waitUntil("the reasons") { reasons.viewModel.reasons.size == 3 }
        settle("the reason list") { reasons.text("路况拥堵无法按时到达") != null }
        reasons.text("路况拥堵无法按时到达")!!.performClick()
        reasons.text("提交")!!.performClick()
        assertTrue(reasons.isFinishing)
        val result = shadowOf(reasons).resultIntent
        assertEquals("路况拥堵无法按时到达", result.getStringExtra("orderCancleReason"))
        // the detail screen cancels with the reason returned
        val user = runBlocking { BaseApplication.context.database.userDao().queryLastUser()!! }
        SpecialOrderViewModel(app).cancelOrderWithReason(user.tokenType, user.accessToken, 29.86, 107.72, order.ordersId,
            result.getIntExtra("isPersonal", 1), result.getStringExtra("orderCancleReason")!!).subscribe()
        waitUntil("the order closed") { store.order(order.ordersId).orderStatus == 8 }
        assertEquals("路况拥堵无法按时到达", store.order(order.ordersId).details["cancelReason"])
    }

    @Test
    fun passengerCancelledNoticeClosesTheTrip() {
        val order = order(driver())
        backend.changeOrderStatus(order.ordersId, 8)
        val notice = open(OrderReceiveOrderCancleActivity::class.java, orderIntent(order).putExtra("type", 1))
        waitUntil("the notice") { notice.text("解放路1号") != null }
        notice.text("我知道了")!!.performClick()
        assertTrue(notice.isFinishing)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "finish" })
    }

    @Test
    fun runningOrderResumesInTheDetailOrTheBill() {
        val order = order(driver())
        val host = buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = OrderRunningDialog()
        dialog.showDialog(host.supportFragmentManager, order.ordersId, "解放路1号", "火车站", here, 2, 90)
        waitUntil("the running order") { dialog.isAdded && dialog.view != null }
        dialog.requireView().clickText("继续行程")
        val detail = started(host, "the order detail")
        assertEquals("cn.seldenor.mspecially.SpeciallyOrderDetailActivity", detail.component!!.className)

        val arrivedDialog = OrderRunningDialog()
        arrivedDialog.showDialog(host.supportFragmentManager, order.ordersId, "解放路1号", "火车站", here, 2, 130)
        waitUntil("the running order") { arrivedDialog.view != null }
        Thread.sleep(900)
        arrivedDialog.requireView().clickText("继续行程")
        assertEquals(OrderConfirmBillActivity::class.java.name, started(host, "the bill").component!!.className)
    }
}
