/*
 * Deletes every stored user row from the app database when run as a coroutine block.
 */
package cn.seldenor.lpublic.other

import cn.seldenor.lpublic.base.BaseApplication
import kotlinx.coroutines.CoroutineScope

class WebSocketServiceJWebSocketClientOnMessageClosure2 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BaseApplication.context.database.userDao().deleteAll()
    }
}
