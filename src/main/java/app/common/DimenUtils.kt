package app.common

import android.content.Context

/** dp to px. */
object DimenUtils {
    fun dipToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dpToPx(context: Context, dp: Int): Int = dipToPx(context, dp.toFloat())
}
