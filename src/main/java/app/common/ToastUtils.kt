package app.common

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short and long toasts on the application context. */
object ToastUtils {
    fun showShort(context: Context, text: CharSequence) {
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    fun showLong(context: Context, text: CharSequence) {
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).show()
    }

    fun showShortRes(context: Context, @StringRes resId: Int) = showShort(context, context.getString(resId))

    fun showShortResource(context: Context, @StringRes resId: Int) = showShortRes(context, resId)

    fun showToast(context: Context, text: String) = showShort(context, text)
}
