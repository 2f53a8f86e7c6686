/*
 * Sends messages to Android Log, gated by one shared mutable flag that every method checks at call
 * time. Tags are either the fixed prefix alone or the prefix plus "-->" and the simple name of a
 * class. The reified variants report the outcome: they return "OK" when the line was written and
 * "fail" when logging is off.
 */
package app.common

import android.util.Log

/**
 * 日志功能类
 */
object LogUtil2 {
    /**
     * Setting this to false silences every method here, and the three query functions all return
     * it.
     */
    var enabled = true

    const val LOG_PREFIX = "GLOBL_LOG_PREFIX"

    fun isEnabled(): Boolean = enabled

    fun isDebug(): Boolean = enabled

    fun isLogEnabled(): Boolean = enabled

    fun i(msg: String) {
        if (enabled) Log.i(LOG_PREFIX, msg)
    }

    fun i(tag: kotlin.reflect.KClass<*>, msg: String) {
        if (enabled) Log.i("$LOG_PREFIX-->${tag.simpleName}", msg)
    }

    /**
     * The lambda runs only when enabled, so building an expensive message costs nothing while
     * logging is off.
     */
    fun i(msg: () -> String) {
        if (enabled) Log.i(LOG_PREFIX, msg())
    }

    /**
     * These delegate to logInfo and logError, and they are picked only when a type argument is
     * given; i("x") alone resolves to the String overload.
     */
    inline fun <reified T> i(log: Any): String = logInfo<T>(log)

    inline fun <reified T> e(log: Any): String = logError<T>(log)

    fun d(msg: String) {
        if (enabled) Log.d(LOG_PREFIX, msg)
    }

    inline fun <reified T> logInfo(log: Any): String {
        if (enabled) {
            // For a type without a simple name, the template prints "null" into the tag.
            Log.i("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }

    inline fun <reified T> logError(log: Any): String {
        if (enabled) {
            Log.e("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }

    inline fun <reified T> logWarn(log: Any): String {
        if (enabled) {
            Log.w("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }

    inline fun <reified T> logDebug(log: Any): String {
        if (enabled) {
            Log.d("$LOG_PREFIX-->${T::class.simpleName}", log.toString())
            return "OK"
        } else {
            return "fail"
        }
    }
}
