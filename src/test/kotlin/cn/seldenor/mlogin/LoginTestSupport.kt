package cn.seldenor.mlogin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [done] holds: the app calls the back end on RxJava's io thread and
 * answers on the main thread, and Room and the view models' coroutines hop threads too.
 */
fun waitUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** Waits for [from] to start the screen [screen] for a result and opens it as the app would. */
fun <T : Activity> openNext(from: Activity, screen: Class<T>, requestCode: Int): T {
    val shadow = shadowOf(from)
    var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    waitUntil("${screen.simpleName} to be started") {
        started = shadow.nextStartedActivityForResult
        started != null
    }
    assertEquals(screen.name, started!!.intent.component!!.className)
    assertEquals(requestCode, started!!.requestCode)
    return Robolectric.buildActivity(screen, started!!.intent).setup().get()
}

fun <T : View> View.find(type: Class<T>, where: (T) -> Boolean = { true }): T? {
    if (type.isInstance(this) && where(type.cast(this)!!)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).find(type, where)?.let { return it }
    }
    return null
}

/** Clicks the text view that reads [text]. */
fun View.clickText(text: String) {
    find(TextView::class.java) { it.text.toString() == text }!!.performClick()
}

/** Types into the (only) text field of the screen or dialog. */
fun View.type(text: String) {
    find(EditText::class.java)!!.setText(text)
}

fun Activity.root(): View = window.decorView

/** The phone's first step up to the back end's answer: phone typed, terms ticked, "next step". */
fun LoginMainActivity.submitPhone(mobile: String) {
    root().type(mobile)
    mBinding.agreementCheckBox.isChecked = true
    root().clickText(getString(R.string.login_next_step))
}

fun Intent.flag(): Int = getIntExtra("flag", 0)

/** [child] finished: [parent] gets its result, as the system hands it back. */
fun returnResult(child: Activity, parent: Activity) {
    waitUntil("${child.javaClass.simpleName} to finish") { child.isFinishing }
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}
