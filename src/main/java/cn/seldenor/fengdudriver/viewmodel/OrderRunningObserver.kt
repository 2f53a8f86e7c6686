/*
 * Handles the running-order query for MainViewModel. On a code-0 response it copies the order
 * fields into the view model. Then, for service type 2, it either broadcasts a resend of the
 * active confirmation or restarts the countdown, once for the order and once for the appointment.
 * Last, it broadcasts userstatus.action with a BizStatus and an OrderId. The constructor type
 * decides whether failures and outcomes reach the user.
 */
package cn.seldenor.fengdudriver.viewmodel

import android.content.Intent
import android.util.Log

import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.data.socket.RequestBean

import app.common.LogUtil2 as DebugLog
import app.common.PrefsStore
import app.common.ToastUtils

class OrderRunningObserver(private val viewModel: MainViewModel,
                            private val bean: UserBean,
                            private val type: Int)
    : BaseObserver<Results<OrderRunning>>() {
    /**
     * Acts only on code 0, because nonzero codes are handled in onNext.
     */
    override fun onSuccess(t: Results<OrderRunning>) {
        if (t.code == 0) {
            viewModel.run {
                // Missing data leaves underway at 0, which selects BizStatus 3. The nullable ids
                // stay null and skip both confirmation blocks.
                underway = t.data?.exist ?: 0
                faceStatus = t.data?.appointmentOrderId
                uid = t.data?.date ?: 0L
                carNumber = t.data?.destination ?: ""
                adCode = t.data?.destinationAddress ?: ""
                cityName = t.data?.originAddress ?: ""
                sweepOrderValue = t.data?.orderId
                licensePlate = t.data?.origin ?: ""
                sweepStatus = t.data?.strokeStatus
                verifyStatus = t.data?.appointmentStrokeStatus
                // uniqueId keeps its earlier value when mOrderSn is absent, so the broadcast below
                // can carry a previous order number.
                if (t.data?.mOrderSn != null) {
                    uniqueId = t.data?.mOrderSn!!
                }

                val intent = Intent("userstatus.action")
                // confirmTime defaults to 30 and recordTime to 0. Both are parsed through
                // toString, so a non-numeric stored value throws.
                val parseInt = PrefsStore.loadValue(application, "confirmTime", 30).toString().toInt()
                val parseLong = PrefsStore.loadValue(application, "recordTime", 0L).toString().toLong()
                // Past the confirm time the confirmation is resent at once, otherwise a countdown runs for the rest
                if (sweepOrderValue != null && sweepOrderValue != 0 && serviceType == 2) {
                    if (DebugLog.isEnabled()) {
                        Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "-------打开重新发送主动确认长链接111------" + PrefsStore.loadValue(application, "isSet", false).toString().toBoolean() + "----------" + PrefsStore.loadValue(application, "isSend", false).toString().toBoolean() + "--------" + parseInt + "--------" + ((t.data?.serverTime ?: 0L) - parseLong))
                    }
                    // Elapsed time is serverTime minus recordTime. For example, 1040 minus 1000
                    // gives 40, which is more than 30, so the resend branch runs. If recordTime
                    // was never stored, elapsed equals serverTime.
                    if ((t.data?.serverTime ?: 0L) - parseLong > parseInt) {
                        // Acts only when isSet is true and isSend is false. Otherwise this branch
                        // does nothing.
                        if (PrefsStore.loadValue(application, "isSet", false).toString().toBoolean() && !PrefsStore.loadValue(application, "isSend", false).toString().toBoolean()) {
                            if (DebugLog.isEnabled()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "-------打开重新发送主动确认长链接222------" + ((t.data?.serverTime ?: 0L) - parseLong))
                            }
                            // The request carries the uid, the service type and the order id. It
                            // is sent as the stroke extra of request.action.
                            val requestBean = RequestBean(bean.uid.toInt(), serviceType, sweepOrderValue
                                    ?: 0)
                            val intent1 = Intent("request.action")
                            intent1.putExtra("stroke", requestBean)
                            application.sendBroadcast(intent1)
                        }
                    } else {
                        if (PrefsStore.loadValue(application, "isSet", false).toString().toBoolean() && !PrefsStore.loadValue(application, "isSend", false).toString().toBoolean()) {
                            if (DebugLog.isEnabled()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "-------打开重新发送主动确认长链接777------" + ((t.data?.serverTime ?: 0L) - parseLong))
                            }
                            // Resets, then starts with the remaining time, which is confirmTime
                            // minus elapsed. For example, 30 minus (1010 minus 1000) gives 20. A
                            // null appComponent skips both calls.
                            appComponent?.resetCountdown(0)
                            appComponent?.startCountdown(bean.uid.toInt(), (parseInt - (t.data?.serverTime ?: 0L) + parseLong).toInt(), 1, sweepOrderValue ?: 0, serviceType)
                        }
                    }
                }
                if (faceStatus != null && faceStatus != 0 && serviceType == 2) {
                    if ((t.data?.serverTime ?: 0L) - parseLong > parseInt) {
                        if (DebugLog.isEnabled()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "-------打开重新发送主动确认长链接444------")
                        }
                        if (PrefsStore.loadValue(application, "isSet", false).toString().toBoolean() && !PrefsStore.loadValue(application, "isSend", false).toString().toBoolean()) {
                            if (DebugLog.isEnabled()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "-------打开重新发送主动确认长链接555------")
                            }
                            // The same as the order branch, with the appointment order id in place
                            // of the order id.
                            val requestBean = RequestBean(bean.uid.toInt(), serviceType, faceStatus
                                    ?: 0)
                            val intent1 = Intent("request.action")
                            intent1.putExtra("stroke", requestBean)
                            application.sendBroadcast(intent1)
                        }
                    } else {
                        if (PrefsStore.loadValue(application, "isSet", false).toString().toBoolean() && !PrefsStore.loadValue(application, "isSend", false).toString().toBoolean()) {
                            if (DebugLog.isEnabled()) {
                                Log.e("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "-------打开重新发送主动确认长链接666------")
                            }
                            appComponent?.resetCountdown(0)
                            appComponent?.startCountdown(bean.uid.toInt(), (parseInt - (t.data?.serverTime ?: 0L) + parseLong).toInt(), 1, faceStatus ?: 0, serviceType)
                        }
                    }
                }

                // Underway with strokeStatus below 110 (for example 105) gives BizStatus 2.
                // Underway at 110 or above gives 1. Not underway gives 3 with OrderId "0". When
                // underway is 1, strokeStatus must be non-null.
                if (underway == 1) {
                    if (sweepStatus!! < 110) {
                        intent.putExtra("BizStatus", 2)
                        intent.putExtra("OrderId", uniqueId)
                    } else {
                        intent.putExtra("BizStatus", 1)
                        intent.putExtra("OrderId", uniqueId)
                    }
                } else {
                    intent.putExtra("BizStatus", 3)
                    intent.putExtra("OrderId", "0")
                }
                // Sent for every code-0 response, whatever the confirmation blocks did.
                application.sendBroadcast(intent)
                // For type 2 only, shows a running-order toast, or calls dispatchCarStatus(0) when
                // no order is underway.
                if (type == 2) {
                    if (underway == 1) {
                        ToastUtils.showShortResource(application, R.string.order_order_running_tips)
                    } else {
                        viewModel.dispatchCarStatus(0)
                    }
                }
            }
        }
    }

    /**
     * For type 2, a failure sets status 8197 and shows a network toast.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.run {
            if (type == 2) {
                statusLiveData.value = 8197
                ToastUtils.showLong(BaseApplication.instance(), application.getString(R.string.public_network_anomalies))
            }
        }
    }

    override fun onNext(t: Results<OrderRunning>) {
        super.onNext(t)
        viewModel.run {
            // A nonzero code with type 2 also sets 8197. The toast prefers msg and falls back to
            // status followed by message.
            if (t.code != 0) {
                if (type == 2) {
                    statusLiveData.value = 8197
                    if (t.msg != null) {
                        ToastUtils.showLong(BaseApplication.instance(), t.msg!!)
                    } else {
                        ToastUtils.showLong(BaseApplication.instance(), t.status.toString() + "" + t.message)
                    }
                }
            }
        }

    }


}
