/*
 * Drives a pushed-order card: it loads an order's details for the last stored user, turns them
 * into observable title, time, address, distance and price texts, and reads a spoken summary
 * aloud. initOrderInfo picks a speech player and launches loadOrderInfo, which hands the network
 * result to an OrderInfoObserver together with statusLiveData. renderOrderInfo fills the bound
 * fields from an OrdeInfo, stores its stroke and order status, speaks, and posts 4101. pushMode
 * selects the title, the time format and the spoken wording, and currentLocation must be set
 * before rendering or submitting.
 */
package cn.seldenor.order.viewmodel

import android.location.Location

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R

import cn.seldenor.lpublic.constant.IntentKeys
import app.common.BigDecimalUtil
import app.util.DateUtils
import app.common.NetUtils
import app.common.PrefsStore
import app.common.SpeechManager
import app.navigation.RoutePlanner

import kotlinx.coroutines.launch

class OrderPushViewModel : OrderBaseViewModel() {
    /**
     * Either reused from GlobOrderListService or created in initOrderInfo; it is null until
     * initOrderInfo runs, and speaking is skipped while it is null.
     */
    var voice: SpeechManager? = null
    /**
     * Created lazily on the first render and cleared at each later render, so one builder is
     * reused across orders.
     */
    private var voiceText: StringBuilder? = null
    /**
     * Set by initOrderInfo and sent by submitSpecialOrder when the driver position is reported.
     */
    var orderId = 0
    /**
     * renderOrderInfo force-unwraps this, so it must be set before rendering, while
     * submitSpecialOrder quietly returns when it is null.
     */
    var currentLocation: Location? = null
    /**
     * Set to true only by the accept tap in pushMode 2; nothing in this class resets it.
     */
    var submitting: Boolean = false
    var currentUser: UserBean? = null
    var orderInfo: OrdeInfo? = null
    var strokeStatus = 0
    var orderStatus = 0
    /**
     * The stored preference, default 2, is turned to text and parsed back, so a stored value that
     * is not integer text throws NumberFormatException when the view model is built.
     */
    var serviceType = PrefsStore.loadValue(application, IntentKeys.serviceTypeKey(), 2).toString().toInt()
    var pushMode = 1 //1：派单模式  2：抢单模式
    val titleText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val originText = ObservableField<String>()
    val destinationText = ObservableField<String>()
    /**
     * Holds 1 or 0 as plain flags for the binding layer, not View visibility constants.
     */
    val sharkVisibility = ObservableInt(1)
    val distanceSpan = ObservableField<CharSequence>("")
    val priceSpan = ObservableField<CharSequence>("")
    val estimateSpan = ObservableField<CharSequence>("")
    /**
     * Formatted in renderOrderInfo and reused by the distance span and by every spoken text.
     */
    var distanceText = ""
    var offerDistanceText = ""

    fun initOrderInfo(type: Int, orderId: Int) {
        // Each check builds a new GlobOrderListService and reads its voicePlayer; when there is no
        // shared player, a local SpeechManager is made with the application context.
        if (GlobOrderListService().voicePlayer == null) {
            voice = SpeechManager()
            voice?.setContext(application)
        } else {
            voice = GlobOrderListService().voicePlayer
        }
        this.orderId = orderId
        // Loading queries the database and the network, so it runs in viewModelScope and is
        // cancelled with the view model.
        viewModelScope.launch {
            loadOrderInfo(type, orderId)
        }
    }

    override fun isFastClick(id: Int): Boolean {
        // A false answer from the base check ends here without acting on the tap.
        if (!super.isFastClick(id)) {
            return false
        }
        if (id == 1) {      //接单、奖励
            if (pushMode == 2) {
                submitting = true
                viewModelScope.launch {
                    submitSpecialOrder()
                }
            } else {
                // Outside pushMode 2 the accept tap reloads the order with type 2 instead of
                // submitting.
                initOrderInfo(2, orderId)
            }
        } else if (id == 2) {      //拒单
            statusLiveData.value = 4097
        }
        return super.isFastClick(id)
    }

    internal fun renderOrderInfo(info: OrdeInfo) {
        if (voiceText == null) {
            voiceText = StringBuilder()
        }

        /** 显示数据设置Start */
        when (pushMode) {
            1 -> {
                titleText.set(application.getString(R.string.public_system_push_order))
                // Modes 1, 3 and 4 force-unwrap startTime, so a null start time throws here; mode
                // 2 formats appointmentTime instead.
                timeText.set(DateUtils.formatTimestamp(info.startTime!!.toLong()))
            }
            2 -> {
                titleText.set(application.getString(R.string.public_booking_order))
                timeText.set(DateUtils.formatAppointmentTime(info.appointmentTime))
            }
            3 -> {
                titleText.set(application.getString(R.string.public_scan_order))
                timeText.set(DateUtils.formatTimestamp(info.startTime!!.toLong()))
            }
            4 -> {
                titleText.set(application.getString(R.string.public_shark_order))
                timeText.set(DateUtils.formatTimestamp(info.startTime!!.toLong()))
            }
        }
        originText.set(info.origin?.address)
        destinationText.set(info.destination?.address)
        // Runs after the pushMode branch, so a friend-shake order overrides the title and time
        // whatever pushMode is.
        when (info.isFriendshake) {
            1 -> {
                titleText.set(application.getString(R.string.public_shark_order))
                timeText.set(DateUtils.formatTimestamp(info.startTime!!.toLong()))
                if (NetUtils.isBlank(info.destination?.address)) {
                    sharkVisibility.set(0)
                } else {
                    sharkVisibility.set(1)
                }
            }
            else -> {
                sharkVisibility.set(1)
            }
        }
        // Measures from currentLocation to the order's origin, with missing origin coordinates
        // falling back to 0.0.
        val distance = RoutePlanner.distanceTo(currentLocation!!, info.origin?.lat?.toDouble()
                ?: 0.0, info.origin?.lon?.toDouble() ?: 0.0)
        val des = info.offerDistance ?: 0.0
        // Values of 1000 or more are divided by 1000 and get the kilometre label; for example,
        // 1534 becomes 1.534 before BigDecimalUtil.round with scale 1, while 820.37 stays under
        // 1000 and gets the metre label.
        distanceText = if (distance >= 1000) {
            BigDecimalUtil.round(BigDecimalUtil.divide(distance, 1000.0), 1).toString() + application.getString(R.string.public_kilo2)
        } else {
            BigDecimalUtil.round(distance, 1).toString() + application.getString(R.string.public_meter)
        }
        offerDistanceText = if (des >= 1000) {
            BigDecimalUtil.round(BigDecimalUtil.divide(des, 1000.0), 1).toString() + application.getString(R.string.public_kilo2)
        } else {
            BigDecimalUtil.round(des, 1).toString() + application.getString(R.string.public_meter)
        }
        distanceSpan.set(SpannableUtil.instance.spanColor(application, R.color.public_app_color, application.getString(R.string.order_distance_you) + distanceText, distanceText))
        when (info.isFriendshake) {
            1 -> {
                // Friend-shake orders show "--" placeholders for price and estimated distance;
                // isOnePrice 0 picks the estimated-price label, and any other value picks the
                // one-price label.
                priceSpan.set(SpannableUtil.instance.spanColorAndSize(application, R.color.public_gray_fff7, 24, (if (info.isOnePrice == 0) application.getString(R.string.public_estimated_price) else application.getString(R.string.public_one_price)) + "\n" + "--" + application.getString(R.string.order_yuan), "--"))
                estimateSpan.set(SpannableUtil.instance.spanColorAndSize(application, R.color.public_gray_fff7, 24, application.getString(R.string.public_estimate_the_distance) + "\n--" + "公里", "--"))
            }
            else -> {
                priceSpan.set(SpannableUtil.instance.spanColorAndSize(application, R.color.public_gray_fff7, 24, (if (info.isOnePrice == 0) application.getString(R.string.public_estimated_price) else application.getString(R.string.public_one_price)) + "\n" + "${info.offerPrice}" + application.getString(R.string.order_yuan), "${info.offerPrice}", application.getString(R.string.order_yuan)))
                estimateSpan.set(SpannableUtil.instance.spanColorAndSize(application, R.color.public_gray_fff7, 24, application.getString(R.string.public_estimate_the_distance) + "\n" + offerDistanceText, offerDistanceText))
            }
        }
        /** 显示数据设置End */
        strokeStatus = info.strokeStatus
        orderStatus = info.orderStatus

        // Clearing first keeps the previous order's text out of this announcement.
        voiceText!!.delete(0, voiceText!!.length)
        // Only pushMode 1 to 3 append words; for any other mode the builder stays empty and speak
        // receives an empty string.
        if (pushMode == 1) {
            if (info.isFriendshake == 1) {
                voiceText!!.append(application.getString(R.string.public_system_send_to_you)).append(application.getString(R.string.public_shark_order))
                        .append(application.getString(R.string.public_comma)).append(application.getString(R.string.public_from)).append(originText.get())
                        .append(application.getString(R.string.public_depart)).append(application.getString(R.string.public_comma))
                        .append(application.getString(R.string.public_away_from_you)).append(distanceText)
            } else {
                voiceText!!.append(application.getString(R.string.public_system_send_to_you)).append(application.getString(R.string.public_real_time)).append(application.getString(R.string.public_order))
                        .append(application.getString(R.string.public_comma)).append(application.getString(R.string.public_from)).append(originText.get())
                        .append(application.getString(R.string.public_comma)).append(application.getString(R.string.public_to)).append(destinationText.get())
                        .append(application.getString(R.string.public_away_from_you)).append(distanceText)
            }
        } else if (pushMode == 2) {
            voiceText!!.append(application.getString(R.string.public_system_recommend)).append(application.getString(R.string.public_appointment))
                    .append(application.getString(R.string.public_order)).append(application.getString(R.string.public_comma))
                    .append(application.getString(R.string.public_from)).append(originText.get()).append(application.getString(R.string.public_comma))
                    .append(application.getString(R.string.public_to)).append(destinationText.get())
                    .append(application.getString(R.string.public_away_from_you)).append(distanceText)
        } else if (pushMode == 3) {
            voiceText!!.append(application.getString(R.string.public_system_send_to_you)).append(application.getString(R.string.public_scan_order))
                    .append(application.getString(R.string.public_comma)).append(application.getString(R.string.public_from)).append(originText.get())
                    .append(application.getString(R.string.public_comma)).append(application.getString(R.string.public_to)).append(destinationText.get())
                    .append(application.getString(R.string.public_away_from_you)).append(distanceText)
        }
        voice?.speak(voiceText.toString())
        // Posted after speaking, on every render.
        statusLiveData.value = 4101
    }

    suspend fun loadOrderInfo(type: Int, orderId: Int) {
        currentUser = application.database.userDao().queryLastUser()
        // With no stored user, the load stops silently and no observer is subscribed.
        if (currentUser == null) {
            return
        }
        model.getOrderDetail(currentUser!!.tokenType, currentUser!!.accessToken, orderId, serviceType)
                .subscribe(OrderInfoObserver(this, type, statusLiveData))
    }

    suspend fun submitSpecialOrder() {
        // A missing user or location ends the submit without any report or status update.
        val user = application.database.userDao().queryLastUser() ?: return
        val location = currentLocation ?: return
        model.reportDriverPosition(user.uid, user.tokenType, user.accessToken,
                location.latitude, location.longitude, orderId).subscribe(SpecialSubmitObserver(this, statusLiveData))
    }
}
