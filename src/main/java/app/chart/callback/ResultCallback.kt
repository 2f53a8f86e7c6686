/*
 * A contract that reports a success flag with data, plus plain messages.
 */
package app.chart.callback

interface ResultCallback {
    fun onResultReceived(success: Boolean, data: String)
    fun onMessage(message: String)
}
