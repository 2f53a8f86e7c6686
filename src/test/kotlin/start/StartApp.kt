package start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.SharedBackend
import cn.seldenor.fengdudriver.R
import cn.seldenor.fengdudriver.SplashActivity
import cn.seldenor.fengdudriver.hostProviders
import cn.seldenor.fengdudriver.windows
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.type
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host (README "Start the app"): the back-end stand-in, CertApp and the
 * launcher's SplashActivity; then does what the system and a driver do: opens the screens the app
 * starts, hands results back, agrees to the consent, swipes the first-run guide and, given
 * -Dstart.phone=..., types that number and the SMS code the stand-in sent. Each screen reached is
 * printed (activity and visible texts) and saved as target/screens/NN-Screen.png.
 * Not a test (its name keeps `mvn test` from running it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val phone: String? = System.getProperty("start.phone")?.takeIf { it.isNotBlank() }
    private val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private val stack = ArrayList<Pair<Activity, Int?>>()
    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()
    private var shots = 0
    private var typedPhone = false
    private var typedCode = false

    @Test
    fun start() {
        val backend = SharedBackend.server
        println("back-end stand-in: ${backend.baseUrl()}")
        hostProviders()
        // the driver allows what the app asks for
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open(Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity::class.java), null)

        var quiet = 0
        while (quiet < 8 && shots < 20 && stack.isNotEmpty()) {
            if (step()) {
                quiet = 0
            } else {
                quiet++
                passTime()
            }
        }
        val last = stack.lastOrNull()?.first
        println("ended on ${last?.javaClass?.name}")
    }

    /** One move of the host or the driver; false when nothing happened. */
    private fun step(): Boolean {
        val (top, requestCode) = stack.last()
        val forResult = shadowOf(top).nextStartedActivityForResult
        if (forResult != null) shadowOf(top).nextStartedActivity
        val started = forResult?.intent ?: shadowOf(top).nextStartedActivity
        if (started != null) {
            val existing = stack.indexOfFirst { it.first.javaClass.name == started.component!!.className }
            if (started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && existing >= 0) {
                while (stack.size > existing) close(stack.removeAt(stack.size - 1).first)
            }
            // a screen that finished as it started the next one ends (one started for a result waits to hand it back)
            stack.filter { it.first.isFinishing && it.second == null }
                .forEach { stack.remove(it); controllers.remove(it.first)?.pause()?.stop()?.destroy() }
            open(started, forResult?.requestCode?.takeIf { it >= 0 })
            return true
        }
        if (top.isFinishing) {
            stack.removeAt(stack.size - 1)
            val parent = stack.lastOrNull()?.first
            if (requestCode != null && parent != null) {
                shadowOf(parent).receiveResult(top.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent)
            }
            close(top)
            return stack.isNotEmpty()
        }
        return drive(top)
    }

    /** What the driver does on the screen that is showing. */
    private fun drive(top: Activity): Boolean {
        val agree = top.getString(cn.seldenor.mlogin.R.string.login_agreement3)
        visibleText(agree)?.let { it.performClick(); return true }
        when (top.javaClass.simpleName) {
            "GuideActivity" -> {
                val pager = top.findViewById<ViewPager2>(R.id.guide_pager)
                if (pager.currentItem < pager.adapter!!.itemCount - 1) {
                    pager.currentItem = pager.currentItem + 1
                    return true
                }
                val enter = top.findViewById<View>(R.id.guide_enter)
                if (enter.isShown) { shot(top); enter.performClick(); return true }
            }
            "LoginMainActivity" -> if (phone != null && !typedPhone) {
                typedPhone = true
                top.window.decorView.type(phone)
                top.window.decorView.find(CheckBox::class.java)?.isChecked = true
                top.window.decorView.clickText(top.getString(cn.seldenor.mlogin.R.string.login_next_step))
                return true
            }
            "LoginAuthCodeActivity" -> {
                val code = SharedBackend.server.lastSmsCode(phone)
                if (code != null && !typedCode) {
                    typedCode = true
                    top.window.decorView.type(code)
                    top.window.decorView.clickText(top.getString(cn.seldenor.mlogin.R.string.login_app_name))
                    return true
                }
            }
        }
        return false
    }

    private fun open(intent: Intent, requestCode: Int?) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
        stack.lastOrNull()?.let { controllers[it.first]?.pause()?.stop() }
        stack.add(activity to requestCode)
        passTime()
        shot(activity)
    }

    /** The system ends a finished screen: its windows go. */
    private fun close(activity: Activity) {
        if (!activity.isFinishing) activity.finish()
        controllers.remove(activity)?.pause()?.stop()?.destroy()
        stack.lastOrNull()?.takeIf { !it.first.isFinishing }?.let { controllers[it.first]?.start()?.resume() }
    }

    private fun passTime() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(60)
        }
    }

    private fun owner(root: View): Activity? {
        var context = root.context
        while (context is android.content.ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }

    private fun visibleText(text: String): TextView? =
        stack.lastOrNull()?.first.let { top -> listOfNotNull(top?.window?.decorView) + windows().filter { owner(it) === top } }.firstNotNullOfOrNull { root -> root.find(TextView::class.java) { it.text.toString() == text && it.isShown } }

    /** Prints the screen (activity, visible texts of all its windows) and saves it as a PNG. */
    private fun shot(activity: Activity) {
        val roots = listOf(activity.window.decorView) + windows().filter { it.isShown && owner(it) === activity && it !== activity.window.decorView }
        val texts = roots.flatMap { root ->
            val list = ArrayList<String>()
            fun collect(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) list.add(v.text.toString().replace('\n', ' '))
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
            }
            collect(root)
            list
        }
        val name = String.format("%02d-%s.png", ++shots, activity.javaClass.simpleName)
        println("screen ${activity.javaClass.name}: ${texts.joinToString(" | ")}  -> target/screens/$name")
        val decor = activity.window.decorView
        val width = decor.width.coerceAtLeast(1)
        val height = decor.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            if (root.isLayoutRequested && root.width > 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
                root.layout(root.left, root.top, root.right, root.bottom)
            }
            canvas.save()
            if (root !== decor) {
                // a dialog or pop-up: over a dimmed screen, where its window's gravity puts it (centre here)
                canvas.drawColor(0x66000000)
                canvas.translate((width - root.width) / 2f, (height - root.height) / 2f)
            }
            root.draw(canvas)
            canvas.restore()
        }
        File(screens, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
