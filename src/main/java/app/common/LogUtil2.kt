package app.common

import android.util.Log

/**
 * 日志功能类
 */
object LogUtil2 {
    var enabled = true

    const val LOG_PREFIX = "GLOBL_LOG_PREFIX"

    val isEnabled: Boolean
        get() = enabled

    inline fun <reified T> logInfo(log: Any): String {
        if (isEnabled) {
            Log.i("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }

    inline fun <reified T> logError(log: Any): String {
        if (isEnabled) {
            Log.e("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }

    inline fun <reified T> logWarn(log: Any): String {
        if (isEnabled) {
            Log.w("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }

    inline fun <reified T> logDebug(log: Any): String {
        if (isEnabled) {
            Log.d("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }
}
