package app.navigation

import android.content.Context
import com.baidu.trace.LBSTraceClient
import com.baidu.trace.Trace
import com.baidu.trace.api.track.DistanceRequest
import java.io.Closeable

/**
 * 鹰眼轨迹: the trip's Baidu Trace service. The entity is the order; its distance is queried from
 * the passenger's boarding time on, the part below [LOW_SPEED_KMH] apart (low-speed driving).
 * Closing it ends the gathering and the trace.
 */
class TraceManager : Closeable {
    var client: LBSTraceClient? = null
    var trace: Trace? = null
    var distanceRequest: DistanceRequest? = null
    private var orderId = 0
    private var startTime = 0L
    private var gatherInterval = 5
    private var packInterval = 10
    /** The trip state, price and remaining route (m, s) of the entity. */
    private var status = 0
    private var price = ""
    private var remainDistance = 0
    private var remainTime = 0

    fun initialize(context: Context, orderId: Int) {
        this.orderId = orderId
        client = LBSTraceClient(context)
        client!!.setInterval(gatherInterval, packInterval)
        trace = Trace(SERVICE_ID, "order_$orderId", false)
        running = this
    }

    override fun close() {
        client?.stopGather(null)
        client?.stopTrace(trace, null)
        if (running == this) running = null
    }

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    /** The boarding time (s) from which the trip's distance counts. */
    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun setInterval(gatherInterval: Int, packInterval: Int) {
        this.gatherInterval = gatherInterval
        this.packInterval = packInterval
        client?.setInterval(gatherInterval, packInterval)
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setPrice(price: String) {
        this.price = price
    }

    fun setRange(distance: Int, time: Int) {
        remainDistance = distance
        remainTime = time
    }

    fun buildDistanceRequest() {
        distanceRequest = DistanceRequest(orderId, SERVICE_ID, trace!!.entityName).apply {
            startTime = this@TraceManager.startTime
            endTime = System.currentTimeMillis() / 1000
            lowSpeedThreshold = LOW_SPEED_KMH
        }
    }

    companion object {
        const val SERVICE_ID = 1L
        const val LOW_SPEED_KMH = 12.0

        /** The trace of the trip on screen. */
        var running: TraceManager? = null
    }
}
