package app.core.common

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import cn.seldenor.lpublic.data.socket.RequestBean

/**
 * The app-wide countdown of an order's pending confirmation: when it runs out, the confirm
 * request (`request.action`, RequestBean) goes to the dispatch socket.
 */
class AppComponent(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun resetCountdown(type: Int) {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }

    fun startCountdown(uid: Int, seconds: Int, type: Int, orderId: Int, serviceType: Int) {
        resetCountdown(type)
        val request = Runnable {
            pending = null
            context.sendBroadcast(Intent("request.action").putExtra("stroke", RequestBean(uid, serviceType, orderId)))
        }
        pending = request
        handler.postDelayed(request, seconds * 1000L)
    }
}
