/*
 * Handles one incoming WebSocket message as a suspend block run in a coroutine. It first loads the
 * last stored user into the service, then reads ordersId, isScanOrder, serviceType, shiftId and
 * orderSn from the JSON text. The id then chooses a path: id 1 either sends a broadcast chosen by
 * serviceType or opens an order through OrderNavigator, and id 2 opens an order with mode 2.
 * Navigation only happens when the current activity is not already the order screen.
 * client.messageIds is kept across messages so each order is opened at most once.
 */
package cn.seldenor.lpublic.other

import android.content.Intent
import app.base.common.router.OrderNavigator
import app.specially.config.router.SpecialOrderNavigator
import app.common.AppManager
import app.common.JsonUtil
import app.common.NetUtils
import kotlinx.coroutines.CoroutineScope
import io.github.prototypez.appjoint.AppJoint
class WebSocketServiceJWebSocketClientOnMessageClosure(
    private val client: WebSocketService.JWebSocketClient,
    private val data: String?,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val service = client.getService()
        val user = WebSocketService.applicationOf(service).database.userDao().queryLastUser()

        // With no stored user nothing else runs, and service.user keeps its earlier value.
        if (user == null) {
            return
        } else {
            service.user = user
        }

        data ?: return

        // Each field defaults when missing or blank, so {"ordersId":"12"} gives 12 and {} gives 0,
        // while a non-numeric value makes toInt throw NumberFormatException.
        val ordersId = if (!NetUtils.isBlank(
                JsonUtil.getJsonValue(
                    data,
                    "ordersId"
                )
            )
        ) JsonUtil.getJsonValue(data, "ordersId")!!.toInt() else 0
        val isScanOrder: Int = if (!NetUtils.isBlank(
                JsonUtil.getJsonValue(
                    data,
                    "isScanOrder"
                )
            )
        ) JsonUtil.getJsonValue(data, "isScanOrder")!!.toInt() else 0

        val serviceType: Int = if (!NetUtils.isBlank(
                JsonUtil.getJsonValue(
                    data,
                    "serviceType"
                )
            )
        ) JsonUtil.getJsonValue(data, "serviceType")!!.toInt() else 0

        val shiftId: Int = if (!NetUtils.isBlank(
                JsonUtil.getJsonValue(
                    data,
                    "shiftId"
                )
            )
        ) JsonUtil.getJsonValue(data, "shiftId")!!.toInt() else 0
        // orderSn is kept as text and defaults to an empty string.
        val orderSn: String = if (!NetUtils.isBlank(
                JsonUtil.getJsonValue(
                    data,
                    "orderSn"
                )
            )
        ) JsonUtil.getJsonValue(data, "orderSn")!!.toString() else ""

        val orderNavigator = AppJoint.service(OrderNavigator::class.java)

        val specialOrderNavigator = AppJoint.service(SpecialOrderNavigator::class.java)

        if (id == 1) {
            when (serviceType) {
                6 -> {
                    val intent = Intent("intercityscanorder.action")
                    intent.putExtra("shiftId", shiftId)
                    service.sendBroadcast(intent)
                }

                10 -> {
                    val intent = Intent("callcarturnsendorder.action")
                    service.sendBroadcast(intent)
                }

                else -> {
                    // The current activity's Kotlin class string is compared with the navigator's
                    // class name, so a message that arrives while the order screen is showing
                    // changes no state.
                    if (AppManager.currentActivity()::class.toString() != orderNavigator.currentClassName()) {
                        // bizStatus and orderId are set before the duplicate check, so they are
                        // updated even for an order id seen before.
                        service.bizStatus = 2
                        service.orderId = orderSn
                        // Each order id is only handled once
                        if (!client.messageIds.contains(ordersId)) {
                            client.messageIds.add(ordersId)
                            // A scan order passes 3 as the mode, and any other isScanOrder value
                            // passes 1; service.location must be non-null here or the !! throws.
                            if (isScanOrder == 1) {
                                orderNavigator?.let {
                                    it.navigate(
                                        WebSocketService.applicationOf(service),
                                        ordersId,
                                        3,
                                        service.location!!
                                    )
                                }
                            } else {
                                orderNavigator?.let {
                                    it.navigate(
                                        WebSocketService.applicationOf(service),
                                        ordersId,
                                        1,
                                        service.location!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else if (id == 2) {
            // This path skips the messageIds check and also stays out of the special order screen;
            // an id other than 1 or 2 does nothing.
            if (AppManager.currentActivity()::class.toString() != orderNavigator.currentClassName() && AppManager.currentActivity()::class.toString() != specialOrderNavigator.currentClassName()) {
                orderNavigator?.let {
                    it.navigate(
                        WebSocketService.applicationOf(service),
                        ordersId,
                        2,
                        service.location!!
                    )
                }
            }
        }
    }
}
