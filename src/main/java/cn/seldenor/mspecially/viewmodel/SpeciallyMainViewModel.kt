/*
 * Drives the main order screen: it fetches the driver's order mode and, in mode 0, polls nearby
 * orders on a 10-second Rx interval, rebuilding the bindable items list and reading newly seen
 * orders aloud through SpeechManager. Every server call first loads the last stored user from the
 * local database and does nothing when none exists; the near-order and grab calls also return
 * early while location is null. Responses go to observer classes built with this instance, and the
 * inner item classes read outer state such as orderMode, serviceType and application. The rob and
 * running-order timers started here are disposed in onCleared.
 */
package cn.seldenor.mspecially.viewmodel

import android.content.Intent
import android.location.Location
import android.text.SpannableStringBuilder
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.mspecially.R
import cn.seldenor.mspecially.SpeciallyOrderDetailActivity
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import app.remote.ApiViewModel

import app.common.BigDecimalUtil
import app.common.LogUtil2 as DebugLog
import app.common.PrefsStore
import app.util.DateUtils
import cn.seldenor.lpublic.util.StringUtil as NetUtilsHolder
import app.common.SpeechManager
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.codes.third.ThirdCodes

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class SpeciallyMainViewModel : OrderBaseViewModel() {

    var tabType: Int = 0

    var cityName: String? = null
    var startAddress: String? = null
    /**
     * Null makes runSpecialRob and submitSpecialOrder return at once, and makes
     * startOrderRunningTimer poll instead of loading once.
     */
    var location: Location? = null
    /**
     * Set by a RunningOrderItem click; startOrderDetail does nothing while it is still null.
     */
    var selectedOrderId: Int? = null
    /**
     * While true, the rob timer's filter drops every tick, so polling pauses without disposing the
     * interval.
     */
    private var specialRobEnabled = false
    /**
     * Mirrored into orderModeField by loadOrderMode. A RunningOrderItem reads it only once, when
     * it is built.
     */
    var orderMode = 0
    private var robTimerDisposable: Disposable? = null
    var specialRobDisposable: Disposable? = null
    internal var orderRunningDisposable: Disposable? = null

    var speechHelper: SpeechManager? = null
    /**
     * Reuses the voice player held by GlobOrderListService when there is one, so announcements
     * share its queue. Otherwise it makes a new SpeechManager bound to the application context.
     * buildOrderItems dereferences speechHelper with !!, so this must run first.
     */
    fun initSpeechHelper() {
        if (GlobOrderListService().findVoicePlayer() == null) {
            speechHelper = SpeechManager()
            speechHelper?.setContext(application)
        } else {
            speechHelper = GlobOrderListService().findVoicePlayer()
        }
    }

    /**
     * Rebuilt on every buildVoiceMessages call. It holds only the announcement texts for orders
     * not announced before.
     */
    private var pendingMessages = LinkedList<String>()
    /**
     * Observable so the bound list redraws on each clear or add. Index 0 is kept for a
     * RunningOrderItem or a PromptItem.
     */
    val items = ObservableArrayList<ListItem>()


    /**
     * Reads the stored service type (default 2) and converts it to Int through its string form.
     * Later it is sent in broadcasts and server calls, and OrderBean checks it for 2.
     */
    var serviceType = PrefsStore.loadValue(
            application,
            IntentKeys.serviceTypeKey(),
            2
    ).toString().toInt()

    var refreshPeriod: Long? = 0
    var lastCarType: Int? = 0
    var lastOrderStatus: Int? = 0
    var keyword: String = ""
    /**
     * Starts from the initial orderMode of 0. loadOrderMode sets both fields together so the bound
     * views follow.
     */
    val orderModeField = ObservableInt(orderMode)
    var subtitle = ""
    /**
     * Without a location it polls: the first tick comes after 1 s, then one every 5 s on the main
     * thread, each handed to SpeciallyMainViewModelInitOrderRunningClosure. With a location it
     * makes a single loadOrderRunning call in a coroutine.
     */
    fun startOrderRunningTimer() {
        if (location == null) {
            orderRunningDisposable =
                    Observable.interval(1, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .subscribe(SpeciallyMainViewModelInitOrderRunningClosure(this))
        } else {
            viewModelScope.launch { loadOrderRunning() }
        }
    }

    fun startSpecialRobTimer() {
        // The first tick fires at once, then every 10 s on the main thread. Each new call replaces
        // robTimerDisposable, and onCleared disposes only the latest one.
        robTimerDisposable = Observable.interval(0, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter { !isSpecialRobEnabled() }
                .subscribe(SpeciallyMainViewModelInitSpecialRobClosure2(this))
    }

    fun isSpecialRobEnabled(): Boolean = specialRobEnabled

    fun loadOrderMode() {
        // Runs in viewModelScope because the user lookup is a suspend database query. With no
        // stored user, no request is made.
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser()
            if (user != null) {
                ApiViewModel(application).getOrderMode(user.tokenType, user.accessToken, serviceType)
                        .subscribe(object : BaseObserver<Results<OrderModeBean>>(statusLiveData) {
                            override fun onSuccess(t: Results<OrderModeBean>) {
                                if (t.code == 0) {
                                    // A code-0 reply with null data throws here, before orderMode
                                    // or orderModeField change.
                                    orderMode = t.data?.order_type ?: throw NullPointerException()
                                    orderModeField.set(orderMode)
                                    // Mode 0 starts polling nearby orders. Any other mode replaces
                                    // the list with the single prompt item.
                                    if (orderMode == 0) {
                                        startSpecialRobTimer()
                                    } else {
                                        resetItemsWithPrompt()
                                    }
                                }
                            }

                        })
            }
        }
    }

    internal fun resetItemsWithPrompt() {
        // Clearing first leaves the list holding exactly one PromptItem.
        items.clear()
        items.add(0, PromptItem())
    }

    /**
     * 刷新页面
     */
    fun sendRefreshBroadcast() {
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
        // Asks the list service to refresh every 15 s for the current serviceType. The receiver
        // defines what these extras mean.
        intent.putExtra("cn.seldenor.fengdudriver.timer_period", 15L)
        intent.putExtra("cn.seldenor.fengdudriver.serviceType", serviceType)
        application.sendBroadcast(intent)
    }

    /**
     * 停止刷新
     */
    fun sendStopRefreshBroadcast() {
        val intent = Intent("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
        application.sendBroadcast(intent)
    }

    fun setSpecialRobEnabled(enabled: Boolean) {
        this.specialRobEnabled = enabled
    }

    override fun isFastClick(tag: Int): Boolean {
        // When the base class rejects the click, nothing is posted. Otherwise tag 1 posts 4099 and
        // tag 2 posts 4103.
        if (!super.isFastClick(tag)) {
            return false
        }
        if (tag == 0x01) {
            statusLiveData.postValue(4099)
        } else if (tag == 0x02) {
            statusLiveData.postValue(4103)
        }
        return super.isFastClick(tag)
    }

    public override fun onCleared() {
        super.onCleared()
        // The isDisposed check skips timers that are already stopped. A timer that was never
        // started is null and skipped.
        robTimerDisposable?.apply { if (!isDisposed) dispose() }
        orderRunningDisposable?.apply { if (!isDisposed) dispose() }
    }


    suspend fun runSpecialRob() {
        val user = application.database.userDao().queryLastUser()
        if (user != null) {
            // Without a known position there is nothing to search around, so no request is sent.
            if (location == null)
                return
            // Passes the current latitude and longitude with serviceType. The reply goes to a
            // NearOrderObserver that holds this view model.
            model.getNearOrders(
                    user.tokenType,
                    user.accessToken,
                    location!!.latitude,
                    location!!.longitude,
                    1,
                    serviceType,
                    3,
                    3
            )
                    .subscribe(NearOrderObserver(this))
        }
    }

    /**
     * Needs no location, unlike runSpecialRob. It sends only the token pair and serviceType.
     */
    suspend fun loadOrderRunning() {
        val user = application.database.userDao().queryLastUser()
        if (user != null) {
            model
                    .getRunningOrder(user.tokenType, user.accessToken, serviceType)
                    .subscribe(OrderRunningObserver(this))
        }
    }

    internal fun startOrderDetail(orderId: Int) {
        // Only the null check matters here: the orderId argument, not selectedOrderId, is what
        // gets sent to the detail screen.
        if (selectedOrderId == null)
            return
        // The list refresh is stopped before the detail screen opens.
        sendStopRefreshBroadcast()

        val intent = Intent(application, SpeciallyOrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("location", location)
        // The start comes from the application context, not an Activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    internal fun buildOrderItems(list: List<NearOrderBean.Record>) {
        val notifyItems = mutableListOf<ListItem>()
        // Keeps a running-order header at the top across refreshes. Any other first item, such as
        // the prompt, is dropped.
        if (items.size > 0 && (items[0] is RunningOrderItem)) {
            notifyItems.add(items[0])
        }
        // Each record becomes an OrderBean, and null fields fall back to defaults. startTime
        // defaults to "0" because OrderBean parses it with toLong. Only the last record gets the
        // bottom-margin dimension: for two records, the first gets order_item2 and the second gets
        // order_item_bottom.
        list.forEachIndexed { index, record ->
            notifyItems.add(
                    OrderBean(
                            if (index == list.size - 1)
                                application.resources.getDimensionPixelSize(
                                        R.dimen.order_order_item_bottom
                                )
                            else
                                application.resources.getDimensionPixelSize(
                                        R.dimen.order_order_item2
                                ),
                            record.orderId,
                            record.userName ?: "",
                            record.startTime ?: "0",
                            record.originAddress ?: "",
                            record.destinationAddress ?: "",
                            record.reckonDistance?.toDouble() ?: 0.0,
                            record.reckonPrice?.toDouble() ?: 0.0,
                            record.nickName ?: "",
                            record.orderSn ?: "",
                            record.isAppointment,
                            record.carType,
                            record.isOnePrice
                    )
            )
        }
        // The new list is built apart and then swapped in with clear and addAll. An empty record
        // list leaves only the kept header, or nothing.
        items.clear()
        items.addAll(notifyItems)

        // Announcements are built only when the helper is silent and its queue is empty, so a
        // speech in progress is never cut into.
        if (!speechHelper?.isSpeaking()!! && speechHelper?.getQueue()?.size == 0) {
            buildVoiceMessages(list)
        }
    }

    private fun buildVoiceMessages(list: List<NearOrderBean.Record>) {
        // Each record is announced at most once: its id goes into shownOrderIds the first time,
        // and later refreshes skip it.
        pendingMessages.clear()
        list.forEachIndexed { _, it ->
            if (!shownOrderIds.contains(it.orderId)) {
                shownOrderIds.add(it.orderId)
                val orderTypeStr = if (it.isAppointment == 0) {
                    application.getString(R.string.public_real_time)
                } else {
                    application.getString(R.string.public_appointment)
                }
                // Any isFriendshake value other than 1 gives the real-time or appointment sentence
                // with origin, destination and distance. A value of 1 gives the shake-order
                // sentence, which leaves out the destination.
                var strContent: String = if (it.isFriendshake != 1) {
                    application.getString(R.string.public_system_recommend) + orderTypeStr +
                            application.getString(R.string.public_order) +
                            application.getString(R.string.public_comma) +
                            application.getString(R.string.public_from) + it.originAddress +
                            application.getString(R.string.public_comma) +
                            application.getString(R.string.public_to) + it.destinationAddress +
                            application.getString(R.string.public_away_from_you) +
                            it.reckonDistance + application.getString(R.string.public_kilo)
                } else {
                    application.getString(R.string.public_system_recommend) +
                            application.getString(R.string.public_shark_order) +
                            application.getString(R.string.public_comma) +
                            application.getString(R.string.public_from) + it.originAddress +
                            application.getString(R.string.public_depart) +
                            application.getString(R.string.public_comma) +
                            application.getString(R.string.public_away_from_you) +
                            it.reckonDistance + application.getString(R.string.public_kilo)
                }
                pendingMessages.add(strContent)
            }
        }
        // Nothing is being read out: queue all new messages right away
        if (!speechHelper?.isSpeaking()!!) {
            if (speechHelper?.getQueue()?.size == 0) {
                // The 8000 ms delay is set before the messages are queued in list order.
                speechHelper?.setDelay(8000)
                for (message in pendingMessages) {
                    speechHelper!!.speak(message)
                }
                return
            }
        }
        // Otherwise drop queued messages that are no longer pending
        speechHelper?.getQueue()!!.run {
            if (this.size > 0) {
                // Each pass walks the whole queue and removes every entry whose text is not among
                // this call's pendingMessages.
                repeat(this.size) {
                    val iterator = this.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (!pendingMessages.contains(next)) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * Never cleared here, so ids stay marked as announced for the life of the view model.
     */
    private val shownOrderIds = arrayListOf<Int>()

    suspend fun submitSpecialOrder(orderId: Int, orderSn: String) {
        val user = application.database.userDao().queryLastUser()
        if (user != null) {
            if (location == null) {
                return
            }
            // The order id is logged only when debug logging is enabled.
            if (DebugLog.isEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, "当前抢单订单id===" + orderId)
            }
            // Sends the driver's uid and current position with the chosen order id.
            // SpecialSubmitObserver gets orderId, orderSn and statusLiveData to handle the reply.
            model.reportDriverPosition(
                    user.uid,
                    user.tokenType,
                    user.accessToken,
                    location!!.latitude,
                    location!!.longitude,
                    orderId
            )
                    .subscribe(SpecialSubmitObserver(this, orderId, orderSn, statusLiveData))
        }
    }

    inner class PromptItem : ListItem() {
        override fun getLayout() = R.layout.specially_item_push_prompt_bg

        override fun getvariableId() = ThirdCodes.viewModel
    }

    inner class EmptyItem(val type: Int) : ListItem() {
        /**
         * A type of 1 picks the icon_null and data_null pair. Any other value picks the alternate
         * icon and global-empty text.
         */
        val iconRes get() = if (type == 1) R.mipmap.icon_null else R.mipmap.icon_null2
        val emptyTextRes get() = if (type == 1) R.string.public_data_null else R.string.public_glab_data_null
        override fun getLayout() = R.layout.specially_item_push_image_bg

        override fun getvariableId() = ThirdCodes.ImageBg
    }

    inner class RunningOrderItem(
            time: Long,
            name: String?,
            remark: String?,
            val passengerCount: Int,
            val orderId: Int
    ) : ListItem() {
        /**
         * The time is taken as seconds and multiplied by 1000 before formatting. Only this one
         * formatted string is kept.
         */
        private val timeText = ObservableField<String>(DateUtils.formatAppointmentTime(time * 1000))
        val passengerName = ObservableField<String>(name)
        val remark = ObservableField<String>(remark)
        val styledText: SpannableStringBuilder
        val passengerHint: String
            get() {
                // Counts from 0 to 109 give order_the_passengers, and 110 to 129 give
                // order_the_passengers2. Any other count, negative included, gives
                // order_the_passengers3. For example, 115 fails the first test and lands in the
                // inner else.
                return if (passengerCount < 0 || passengerCount > 109) {
                    if (passengerCount < 110 || passengerCount > 129) {
                        application.getString(R.string.order_the_passengers3)

                    } else {
                        application.getString(R.string.order_the_passengers2)

                    }
                } else {
                    application.getString(R.string.order_the_passengers)

                }
            }

        init {
            // Built once from orderMode at construction. In mode 1 both the time and the
            // remind_info5 text are colored; in other modes only the time is.
            styledText = if (orderMode == 1) {
                val str =
                        application.getString(R.string.order_order_remind_info3) + timeText.get() +
                                application.getString(R.string.order_order_remind_info4) +
                                application.getString(R.string.order_order_remind_info5) +
                                application.getString(R.string.order_order_remind_info6)
                SpannableUtil.spanColor(
                        application,
                        R.color.public_app_color,
                        str,
                        "" + timeText.get(),
                        application.getString(R.string.order_order_remind_info5)
                )

            } else {
                SpannableUtil.spanColor(
                        application,
                        R.color.public_app_color,
                        application.getString(R.string.order_order_remind_info3) +
                                timeText.get() + application.getString(R.string.order_order_remind_info7),
                        "" + timeText.get()
                )

            }
        }

        override fun getLayout() = R.layout.specially_fragment_main_item_order_running

        override fun getvariableId() = ThirdCodes.runningItem


        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            // The order is recorded before the status is posted, so a handler that later calls
            // startOrderDetail passes its null check. Counts from 90 to 129 post 4098, and all
            // others post 4100.
            selectedOrderId = orderId
            if (passengerCount in 90..129)
                statusLiveData.postValue(4098)
            else
                statusLiveData.postValue(4100)
            return super.onClickView(tag)
        }

    }

    inner class OrderBean(
            bottomMarginPixel: Int,
            val orderId: Int,
            userNameStr: String,
            timeValue: String,
            start: String,
            end: String,
            distanceValue: Double,
            priceValue: Double,
            nicknameStr: String,
            mOrderSn: String,
            isappoinment: Int,
            val carType: Int,
            isOnePrice: Int
    ) : ListItem() {
        var timeValue: String = timeValue
        val endAddress: String = end
        private val appointment: Int = isappoinment
        val userName = ObservableField<String>(userNameStr)
        val nickName = ObservableField<String>(nicknameStr)
        val bottomMargin = ObservableInt(bottomMarginPixel)
        val startText = ObservableField<String>(start)
        val distanceText = ObservableField<CharSequence>()
        val levelText = ObservableField<CharSequence>()
        val textILevel: String
            get() {
                // Car types 1 to 5 map to their level strings. Any other value falls back to level
                // one.
                return when (carType) {
                    1 -> application.getString(R.string.public_car_level_one)
                    2 -> application.getString(R.string.public_car_level_two)
                    3 -> application.getString(R.string.public_car_level_three)
                    4 -> application.getString(R.string.public_car_level_four)
                    5 -> application.getString(R.string.public_car_level_five)
                    else -> application.getString(R.string.public_car_level_one)
                }
            }
        internal val orderSnField = ObservableField<String>(mOrderSn)
        val viewModel get() = this@SpeciallyMainViewModel


        val price = ObservableField<CharSequence>()
        /**
         * A blank destination shows the order_endaddress placeholder in gray. Otherwise the
         * address shows in black.
         */
        val endText
            get() =
                if (NetUtilsHolder.isEmpty(endAddress))
                    application.getString(R.string.order_endaddress)
                else
                    endAddress

        val endColor
            get() =
                if (NetUtilsHolder.isEmpty(endAddress))
                    R.color.public_gray_bac0
                else
                    R.color.public_black_3

        /**
         * 1 when a time string is present, 0 when it is empty.
         */
        val timeState get() = if (!NetUtilsHolder.isEmpty(timeValue)) 1 else 0

        /**
         * Any appointment value other than 1 is formatted as real time. Either way timeValue must
         * parse as a Long, which is why buildOrderItems defaults it to "0".
         */
        val distanceText2
            get() =
                if (appointment != 1) {
                    //实时单
                    DateUtils.formatRealTime(timeValue.toLong())
                } else {
                    //预约单
                    DateUtils.formatAppointmentTime(timeValue.toLong())
                }

        val appointmentText get() = if (appointment != 1) application.getString(R.string.public_real_time) else application.getString(R.string.public_appointment)

        override fun getLayout() = R.layout.specially_fragment_main_item_order

        override fun getvariableId() = ThirdCodes.orderBean

        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            // The click work runs in a coroutine through
            // SpeciallyMainViewModelOrderBeanOnClickViewClosure.
            viewModelScope.launch(block = SpeciallyMainViewModelOrderBeanOnClickViewClosure(this))
            return super.onClickView(tag)
        }

        init {
            // Expects the two-decimal text to contain a dot. For example, "12.50" splits into "12"
            // and "50", so the integer part, dot and decimals can each be sized separately. The
            // prefix depends on isOnePrice: 0 gives the approximate-price label, and any other
            // value gives the one-price label.
            val priceArray = BigDecimalUtil.format3(priceValue, 2).split(".")
            val priceStr =
                    (if (isOnePrice == 0) application.getString(R.string.order_about) else application.getString(R.string.order_one_price)) +
                            priceArray[0] + "." + priceArray[1] + application.getString(R.string.order_yuan)
            price.set(
                    SpannableUtil.spanMultiSize(
                            application,
                            R.color.public_app_color,
                            R.dimen.order_order_price,
                            R.dimen.order_order_guide_info,
                            priceStr,
                            priceArray[0],
                            ".",
                            priceArray[1]
                    )
            )
            // Only serviceType 2 appends the grayed car level, as in "<time> (<level>)". Other
            // service types show the formatted time alone.
            levelText.set(
                    if (serviceType == 2)
                        SpannableUtil.spanColor(
                                application,
                                R.color.public_gray_babc,
                                distanceText2 + " (" + textILevel + ")",
                                "(" + textILevel + ")"
                        )
                    else
                        distanceText2
            )
            // The distance number is colored inside the "distance from you … km" text. It is
            // computed once, so later changes to the item's fields do not update it.
            distanceText.set(
                    SpannableUtil.spanColor(
                            application,
                            R.color.public_gray_1ca,
                            application.getString(R.string.order_distance_you)
                                    + distanceValue + application.getString(R.string.order_kilo),
                            "$distanceValue"
                    )
            )
        }
    }
}
