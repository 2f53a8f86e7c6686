/*
 * Implements every OnTraceListener callback with an empty body. It can be passed wherever a trace
 * listener is required, and it ignores all status, message and push events.
 */
package cn.seldenor.mspecially.viewmodel

import com.baidu.trace.model.OnTraceListener
import com.baidu.trace.model.PushMessage

class TraceListenerAdapter : OnTraceListener {
    override fun onBindServiceCallback(status: Int, message: String) {
    }

    override fun onInitBOSCallback(status: Int, message: String) {
    }

    override fun onPushCallback(messageType: Byte, pushMessage: PushMessage) {
    }

    override fun onStartGatherCallback(status: Int, message: String) {
    }

    override fun onStartTraceCallback(status: Int, message: String) {
    }

    override fun onStopGatherCallback(status: Int, message: String) {
    }

    override fun onStopTraceCallback(status: Int, message: String) {
    }

}
