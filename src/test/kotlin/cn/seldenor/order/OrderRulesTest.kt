package cn.seldenor.order

import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.common.router.OrderNavigator
import app.util.DateUtils
import backend.SharedBackend
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import cn.seldenor.order.dialog.OrderPromptBoolingFormDialog
import cn.seldenor.order.ui.OrderPushOrderActivity
import io.github.prototypez.appjoint.AppJoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules the order jobs rest on: the 30 s grab countdown of a booking order, the booking prompt. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    private val backend = SharedBackend.server
    private val store = backend.store()
    private val app = RuntimeEnvironment.getApplication()
    private val here = Location("gps").apply { latitude = 29.86; longitude = 107.72 }

    /** A booking order offered to a logged-in driver, its push screen open in grab mode. */
    private fun offeredBooking(): Pair<OrderPushOrderActivity, Int> {
        val driver = store.registerIfAbsent(SharedBackend.newMobile())
        val token = store.issueToken(driver)
        runBlocking {
            BaseApplication.context.database.userDao().insert(UserBean(driver.uid).apply {
                accessToken = token.accessToken
                tokenType = token.tokenType
            })
        }
        val order = backend.createOrder(mapOf("uid" to driver.uid.toString(), "isAppointment" to "1", "originAddress" to "南门",
            "destinationAddress" to "机场", "origin" to "29.87,107.72", "destination" to "29.95,107.80", "price" to "50"))
        AppJoint.service(OrderNavigator::class.java).navigate(app, order.ordersId, 2, here)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val push = buildActivity(OrderPushOrderActivity::class.java, intent).setup().get()
        waitUntil("the countdown") { push.binding.ivCommit.text.toString() == "立即抢单29s" }
        return push to order.ordersId
    }

    @Test
    fun aBookingOfferClosesAfter30SecondsUnlessGrabbed() {
        val (idle, _) = offeredBooking()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("立即抢单19s", idle.binding.ivCommit.text.toString())
        assertTrue(!idle.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(idle.isFinishing)

        val (grabbing, orderId) = offeredBooking()
        grabbing.binding.ivCommit.performClick()
        var detail: Intent? = null
        waitUntil("the order detail") { detail = shadowOf(grabbing).nextStartedActivity; detail != null }
        assertEquals(orderId, detail!!.getIntExtra("orderId", 0))
        assertEquals(2, store.order(orderId).orderStatus)
    }

    @Test
    fun theBookingPromptNamesTheBookingTimeAndGoesOnOnlyWhenConfirmed() {
        val host = buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        val prompt = OrderPromptBoolingFormDialog(object : OrderPromptBoolingFormDialog.Listener {
            override fun consent() { answers.add("consent") }
            override fun cancel() { answers.add("cancel") }
        })
        prompt.update(2, 1_700_000_000L)
        prompt.show(host.supportFragmentManager)
        waitUntil("the prompt") { prompt.view != null }
        assertTrue(prompt.requireView().find(android.widget.TextView::class.java) { it.text.startsWith("您有预约订单即将开始") }!!
            .text.endsWith(DateUtils.formatAppointmentTime(1_700_000_000_000L)))
        prompt.requireView().clickText("取消")
        Thread.sleep(900)
        prompt.requireView().clickText("确定")
        assertEquals(listOf("cancel", "consent"), answers)
    }
}
