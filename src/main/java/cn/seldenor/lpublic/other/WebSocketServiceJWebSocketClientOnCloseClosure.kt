/*
 * Packages a delayed reconnect of one WebSocket client as a suspending function that takes a
 * coroutine scope.
 */
package cn.seldenor.lpublic.other

import kotlinx.coroutines.CoroutineScope

class WebSocketServiceJWebSocketClientOnCloseClosure(
    private val client: WebSocketService.JWebSocketClient
) : suspend (CoroutineScope) -> Unit {

    // Waits ten seconds, then reconnects the client
    override suspend fun invoke(scope: CoroutineScope) {
        // Thread.sleep takes milliseconds, so 10000 gives the ten seconds.
        Thread.sleep(10000)
        client.reconnect()
    }
}
