package com.bellano.module_person

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import app.common.PrefsStore
import backend.DriverStore
import backend.SharedBackend
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A driver the back-end stand-in knows, logged in as the login screens leave it: Room's USER row
 * with the token, and the certify status the home screen saves.
 */
fun loggedInDriver(certified: Boolean = true): DriverStore.Driver {
    val store = SharedBackend.server.store()
    val driver = store.registerIfAbsent(SharedBackend.newMobile())
    driver.certifyStatus = if (certified) 1 else 3
    driver.realName = "张师傅"
    val token = store.issueToken(driver)
    authorization = "${token.tokenType} ${token.accessToken}"
    runBlocking {
        val users = BaseApplication.context.database.userDao()
        users.deleteAll()
        users.insert(UserBean(driver.uid).apply {
            accessToken = token.accessToken
            tokenType = token.tokenType
            userName = driver.mobile
            realName = driver.realName
        })
    }
    PrefsStore.saveValue(RuntimeEnvironment.getApplication(), IntentKeys.certifyStatusKey(), driver.certifyStatus)
    // the provider of Picasso's AAR manifest, which gives Picasso.get() its context
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    return driver
}

/** The operator's settings as the start saves them: withdrawal and top-up channels offered. */
fun operatorSettings() {
    val app = RuntimeEnvironment.getApplication()
    for (key in listOf("aliModule", "weChatModule", "bankModule", "aliPaid", "weChatPaid")) PrefsStore.saveValue(app, key, 1)
    PrefsStore.saveValue(app, "withdrawalAmount", "100")
}

/** The logged-in driver's Authorization header. */
var authorization = ""

/** A call to the back-end stand-in as the logged-in driver: the answer's body. */
fun callBackend(method: String, path: String): String {
    val connection = java.net.URL(SharedBackend.server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", authorization)
    return connection.inputStream.bufferedReader().use { it.readText() }
}

/** A top-up the driver made, paid: the order, then the payment provider's notification. */
fun topUp(driver: DriverStore.Driver, amount: String) {
    val answer = callBackend("POST", "trade/recharge/pay?uid=${driver.uid}&isDriver=1&payCode=2&rechargePrice=$amount")
    val charge = com.google.gson.JsonParser.parseString(answer).asJsonObject["data"].asJsonObject["charge"].asString
    val order = Regex("out_trade_no=(\\w+)").find(charge)!!.groupValues[1]
    callBackend("POST", "_stub/recharge/$order/paid")
}

/** A bank card the driver added: its details, then the check code the bank sent by SMS. */
fun addBankCard(driver: DriverStore.Driver, number: String) {
    callBackend("POST", "user/getCheckCode?userId=${driver.uid}&bankCard=$number&bankCardType=%E4%B8%AD%E5%9B%BD%E9%93%B6%E8%A1%8C" +
        "&city=%E9%87%8D%E5%BA%86&lineNumber=104100000004&mobile=${driver.mobile}&name=%E5%BC%A0")
    callBackend("POST", "user/checkMsgCode?bankCard=$number&checkCode=${SharedBackend.server.lastSmsCode(driver.mobile)}")
}

/** The screen SimpleFragmentActivity.start opens for [fragment], as the app opens it. */
fun openSimple(fragment: Class<out Fragment>, bundle: Bundle? = null, useToolbar: Boolean = true): SimpleFragmentActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, SimpleFragmentActivity::class.java)
        .putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT, SimpleClazzEntity(fragment))
        .putExtra(SimpleFragmentActivity.EXTRA_PARAMS, bundle)
        .putExtra(SimpleFragmentActivity.EXTRA_USE_TOOLBAR, useToolbar)
    return Robolectric.buildActivity(SimpleFragmentActivity::class.java, intent).setup().get()
}

/** Waits for [from] to start SimpleFragmentActivity with [fragment] and opens it. */
fun openNextSimple(from: Activity, fragment: Class<out Fragment>): SimpleFragmentActivity {
    var next: Intent? = null
    waitUntil("${fragment.simpleName} to be opened") {
        next = shadowOf(from).nextStartedActivity
        next != null
    }
    assertEquals(fragment, (next!!.getSerializableExtra(SimpleFragmentActivity.EXTRA_FRAGMENT) as SimpleClazzEntity).clazz)
    return Robolectric.buildActivity(SimpleFragmentActivity::class.java, next).setup().get()
}

@Suppress("UNCHECKED_CAST")
fun <T : Fragment> SimpleFragmentActivity.page(): T = supportFragmentManager.findFragmentById(R.id.fl_fragment) as T

/**
 * Like waitUntil, with the main looper's clock moving on too: the lists lay out their rows on the
 * next frame.
 */
fun waitForScreen(what: String, done: () -> Boolean) {
    waitUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        done()
    }
}

/** Clicks the list row that shows [text] (a data-bound list answers clicks on the whole row). */
fun android.view.View.clickRow(text: String) {
    var view: android.view.View = find(android.widget.TextView::class.java) { it.text.toString() == text }!!
    while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as android.view.View
    view.performClick()
}

/** Lets the app run for [millis] (an SDK answering on its own thread, then on the main one). */
fun runFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

fun toast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    return ShadowToast.getTextOfLatestToast()
}

/**
 * The driver as dispatch sees one ready for orders: online, a car chosen, and their socket open
 * with a position sent, as WebSocketService sends it. Close the socket when done.
 */
fun readyToReceive(driver: DriverStore.Driver): org.java_websocket.client.WebSocketClient {
    driver.carStatus = 1
    driver.licensePlate = "粤B12345"
    val socket = object : org.java_websocket.client.WebSocketClient(java.net.URI("ws://127.0.0.1:${SharedBackend.server.wsPort}")) {
        override fun onOpen(handshake: org.java_websocket.handshake.ServerHandshake) {}
        override fun onMessage(message: String) {}
        override fun onClose(code: Int, reason: String, remote: Boolean) {}
        override fun onError(ex: Exception) {}
    }
    socket.connectBlocking()
    socket.send("{\"id\":10,\"uid\":${driver.uid},\"type\":2,\"data\":{\"lat\":29.88,\"lon\":107.73}}")
    waitUntil("the driver's socket") { driver.uid in SharedBackend.server.socket().connectedDrivers() }
    return socket
}
