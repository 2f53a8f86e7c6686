/*
 * Rescales an activity's display metrics so dp-sized layouts fill a fixed design width, and reads
 * screen dimensions. The first adaptDisplay call saves the original density and scaled density
 * into the shared base fields. Every later call derives new values from that saved pair, so the
 * user's font-scale ratio is kept.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

object DisplayUtils {
    /**
     * Width in dp the layouts are drawn for. Change it before calling adaptDisplay for it to take
     * effect.
     */
    @JvmField
    var designWidth = 370f

    /**
     * 按设计宽度调整当前屏幕密度
     */
    fun adaptDisplay(activity: Activity) {
        val displayMetrics = activity.resources.displayMetrics
        // Saved only once, because later calls would otherwise read metrics this method has
        // already rewritten.
        if (baseDensity == 0f) {
            baseDensity = displayMetrics.density
            baseScaledDensity = displayMetrics.scaledDensity
        }

        // Example: a 1080-px-wide screen with designWidth 370 gives density 2.92 and densityDpi
        // 467. scaledDensity keeps its original ratio to density.
        val targetDensity = displayMetrics.widthPixels / designWidth
        val targetScaledDensity = baseScaledDensity / baseDensity * targetDensity
        displayMetrics.density = targetDensity
        displayMetrics.scaledDensity = targetScaledDensity
        displayMetrics.densityDpi = (160 * targetDensity).toInt()
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(resources: Resources): Int {
        val dm: DisplayMetrics = resources.displayMetrics
        return dm.widthPixels
    }

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(resources: Resources): Int {
        val dm: DisplayMetrics = resources.displayMetrics
        return dm.heightPixels
    }

    /**
     * 获取屏幕的宽度
     */
    fun getDisplayWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        return display.width
    }

    /**
     * Zero means the originals have not been captured yet. The first adaptDisplay call sets both
     * fields.
     */
    @JvmField
    var baseDensity = 0f
    @JvmField
    var baseScaledDensity = 0f
}
