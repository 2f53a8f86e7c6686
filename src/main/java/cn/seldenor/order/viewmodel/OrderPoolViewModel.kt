/*
 * Drives an order pool list: it fetches nearby orders for the last stored user at the current
 * location, turns the returned records into bindable list rows, and supplies the rows of a filter
 * popup. Loading starts with loadRob, which runs specialRob in a coroutine; reset starts again at
 * page 1 with an empty list, and loadMore moves to the next page only while hasMorePages is true.
 * The request reads page, poolMode, radiusType and orderStatus when it is built, so set them
 * before calling loadRob. Clicks on the page, the rows and the filter options report to the screen
 * through statusLiveData codes. initSpecialRob adds a 30-second main-thread poll whose ticks are
 * dropped while specialRobbing is true.
 */
package cn.seldenor.order.viewmodel

import android.location.Location

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R

import app.common.BigDecimalUtil
import app.util.DateUtils
import app.common.PrefsStore
import cn.seldenor.lpublic.util.StringUtil
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.codes.fourth.FourthCodes

import io.reactivex.internal.operators.observable.ObservableInterval

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.coroutines.launch

class OrderPoolViewModel : OrderBaseViewModel() {

    /**
     * Holds the polling subscription; onDestroy only clears it so it can be reused, while
     * onCleared disposes it for good, and RxJava disposes anything added after that right away.
     */
    val disposables = CompositeDisposable()

    // 位置信息
    var location: Location? = null
    // 过滤器当前选择值
    var filterValue: Int? = null
    // 为 true 时轮询跳过本次刷新
    var specialRobbing = false
    // 当前订单数据模式
    var poolMode: Int = PrefsStore.loadValue(application, IntentKeys.poolModeKey(), 2).toString().toInt()


    internal val initialPage = 1

    /**
     * Sent as-is with every near-order request; nothing in this class changes it.
     */
    var radiusType: Int = 3
    // 订单状态
    var orderStatus: Int = 1

    // 是否有更多数据
    var hasMorePages: Boolean = false

    /**
     * Starts as true; reset sets it to false and loadMore sets it back to true before loading.
     */
    val loading = ObservableBoolean(true)

    /**
     * buildOrders only appends here; reset is the only method here that empties it, so a new query
     * needs reset first or old rows stay.
     */
    val orders = ObservableArrayList<ListItem>()

    var page: Int = initialPage

    val loadingText = ObservableField<String>(application.getString(R.string.public_pool_loading))

    // 全部订单
    var allOrderText = ObservableField<String>(application.getString(R.string.order_pool_allorder))

    // 智能排序
    var sortText = ObservableField<String>(application.getString(R.string.order_pool_intelligent_sorting))

    /**
     * 1：全部订单
     * 2：智能排序
     */
    override fun isFastClick(tag: Int): Boolean {
        // Tags 1 and 2 post status codes only when the base check passes; a blocked click posts
        // nothing and returns false.
        if (!super.isFastClick(tag)) {
            return false
        }
        when (tag) {
            1 -> statusLiveData.value = 0x1001
            2 -> statusLiveData.value = 0x1002
        }

        // The result comes from a second call to the base check, not from the first one.
        return super.isFastClick(tag)
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun initSpecialRob() {
        // Clearing first leaves only one poll running when this is called again, but it also drops
        // anything else held in disposables.
        disposables.clear()
        // The first tick fires at once (delay 0), then one tick every 30 seconds, all on the main
        // thread.
        val disposable = ObservableInterval(0, 30, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .filter { !specialRobbing }
                .subscribe(OrderPoolViewModelInitSpecialRobClosure2(this))
        disposable.addTo(disposables)
    }

    fun loadRob() {
        viewModelScope.launch {
            specialRob()
        }
    }

    /**
     * Order matters: page and list are reset before the load starts, so the first response fills
     * an empty list from page 1.
     */
    fun reset() {
        page = initialPage
        orders.clear()
        loading.set(false)
        loadRob()
    }

    fun loadMore() {
        // Does nothing while hasMorePages is false, so the page is never moved past what the
        // server reported.
        if (hasMorePages) {
            page++
            loading.set(true)
            loadRob()
        }
    }

    /**
     * Null fields fall back to "" or 0.0 so every row can be built; an empty input adds nothing.
     * The bottom margin is read from resources again for each record.
     */
    internal fun buildOrders(recordsList: List<NearOrderBean.Record>) {
        val orderList = mutableListOf<OrderBean>()
        val len = recordsList.size
        for (i in 0 until len) {
            val record = recordsList[i]
            val userName = record.userName ?: ""
            val startTime = record.startTime ?: ""
            val originAddress = record.originAddress ?: ""
            val destinationAddress = record.destinationAddress ?: ""
            val reckonDistance = record.reckonDistance ?: 0.0
            val reckonPrice = record.reckonPrice ?: 0.0
            val nickName = record.nickName ?: ""
            orderList.add(
                    OrderBean(
                            application.resources.getDimensionPixelSize(R.dimen.order_order_item2),
                            record.orderId,
                            userName,
                            startTime,
                            originAddress,
                            destinationAddress,
                            reckonDistance,
                            reckonPrice,
                            nickName,
                            record.isAppointment,
                            record.carType,
                            record.isOnePrice
                    )
            )
        }
        orders.addAll(orderList)
    }

    /**
     * One bindable order row; the init block builds the price, time and distance text once, from
     * the values passed in.
     */
    inner class OrderBean(
            bottomMarginPixel: Int,
            // 订单编号
            val orderId: Int,
            // 乘客姓名
            userNameStr: String,
            // 时间戳
            val timeValue: String,
            // 起点
            start: String,
            // 终点
            val end: String,
            // 里程
            distanceValue: Double,
            // 价格
            priceValue: Double,
            // 昵称
            nicknameStr: String,
            // 订单类型
            private val isappoinment: Int,
            // 车型级别
            val carType: Int,
            // 计价方式
            isOnePrice: Int
    ) : ListItem() {

        /**
         * Lets the row layout reach the outer view model through its binding variable.
         */
        val model get() = this@OrderPoolViewModel

        /**
         * 乘客姓名
         */
        val userName = ObservableField<String>(userNameStr)

        /**
         * 昵称
         */
        val nickname = ObservableField<String>(nicknameStr)

        /**
         * 底部线间距
         */
        val bottomMargin = ObservableInt(bottomMarginPixel)

        /**
         * 出发地
         */
        val startAddress = ObservableField<String>(start)

        /**
         * 目的地
         */
        val endAddress = ObservableField<String>(end)

        /**
         * 里程距离
         */
        val distanceText = ObservableField<CharSequence>()

        /**
         * 订单时间（实时或预约）
         */
        val timeText = ObservableField<CharSequence>()

        /**
         * 价格
         */
        val price = ObservableField<CharSequence>()

        init {
            // The price is formatted to 2 decimals and split at "." into whole and fraction parts,
            // each styled separately; e.g. if the formatted text is 12.50 the spans cover 12, "."
            // and 50. The prefix is the "about" label when isOnePrice is 0, otherwise the
            // one-price label.
            price.set(SpannableUtil.spanMultiSize(
                    application,
                    R.color.public_app_color, R.dimen.order_order_price, R.dimen.order_order_guide_info,
                    "${if (isOnePrice == 0) application.getString(R.string.order_about) else application.getString(R.string.order_one_price)}${BigDecimalUtil.format3(priceValue, 2).split(".")[0]}.${BigDecimalUtil.format3(priceValue, 2).split(".")[1]}${application.getString(R.string.order_yuan)}",
                    BigDecimalUtil.format3(priceValue, 2).split(".")[0],
                    ".",
                    BigDecimalUtil.format3(priceValue, 2).split(".")[1]
            ))
            // Only in pool mode 2 the car level is appended in parentheses and greyed; in other
            // modes the time alone is shown. poolMode is read once, when the row is built.
            timeText.set(if (poolMode == 2) SpannableUtil.spanColor(application, R.color.public_gray_babc, "${getFormattedTime()} (${getTextILevel()})", "(${getTextILevel()})") else getFormattedTime())
            // The distance Double is written exactly as Kotlin prints it, e.g. 3.5 becomes "3.5",
            // and only that number takes the app color.
            distanceText.set(SpannableUtil.spanColor(application, R.color.public_app_color, "${application.getString(R.string.order_distance_you)}$distanceValue${application.getString(R.string.order_kilo)}", "$distanceValue"))
        }

        /**
         * An empty destination shows a placeholder string; getEndColor uses the same test, so the
         * placeholder always gets the grey color.
         */
        fun getEndText() = if (StringUtil.isEmpty(end)) application.getString(R.string.order_endaddress) else end

        fun getEndColor() = if (StringUtil.isEmpty(end)) R.color.public_gray_bac0 else R.color.public_black_3

        fun getStartVisibility(): Int {
            // Returns 1 when a start time is present and 0 when it is empty.
            return if (!StringUtil.isEmpty(timeValue)) 1 else 0
        }

        /**
         * A non-empty timeValue must parse as a Long, or toLong throws. isappoinment 1 uses the
         * appointment format, any other value the real-time format.
         */
        fun getFormattedTime() = if (StringUtil.isEmpty(timeValue)) "" else if (isappoinment == 1) DateUtils.formatAppointmentTime(timeValue.toLong()) else DateUtils.formatRealTime(timeValue.toLong())

        /**
         * Reads poolMode at call time: 0 in mode 5, 1 in every other mode.
         */
        fun getBookingVisibility() = if (poolMode == 5) 0 else 1

        fun getAppointmentLabel() = if (isappoinment == 1) application.getString(R.string.public_appointment) else application.getString(R.string.public_real_time)

        fun getTextILevel(): String {
            // carType values outside 1 to 5 fall back to the level-one label.
            return when (carType) {
                1 -> application.getString(R.string.public_car_level_one)
                2 -> application.getString(R.string.public_car_level_two)
                3 -> application.getString(R.string.public_car_level_three)
                4 -> application.getString(R.string.public_car_level_four)
                5 -> application.getString(R.string.public_car_level_five)
                else -> application.getString(R.string.public_car_level_one)
            }
        }

        override fun getLayout() = R.layout.order_fragment_main_item_order_pool

        override fun getvariableId() = FourthCodes.order

        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            // The click work runs as a coroutine in viewModelScope and is given this row; it is
            // launched only when the base check passes.
            viewModelScope.launch(block = OrderPoolViewModelOrderBeanOnClickViewClosure(this))
            return super.onClickView(tag)
        }
    }

    /**
     * One row of the filter popup. type 1 uses the booking/realtime labels and type 2 the
     * latest-time/closest labels; any other type gets empty labels.
     */
    inner class OrderFilterOption(val type: Int, private val selectedValue: Int) : ListItem() {
        fun getBookingLabel(): String {
            return when (type) {
                1 -> application.getString(R.string.order_pool_booking_order)
                2 -> application.getString(R.string.order_pool_latest_time)
                else -> ""
            }
        }

        fun getRealtimeLabel(): String {
            return when (type) {
                1 -> application.getString(R.string.order_pool_realtime_order)
                2 -> application.getString(R.string.order_pool_my_closest)
                else -> ""
            }
        }

        fun getSortLabel(): String {
            return when (type) {
                1 -> application.getString(R.string.order_pool_allorder)
                2 -> application.getString(R.string.order_pool_intelligent_sorting)
                else -> ""
            }
        }

        /**
         * The three isOption checks map selectedValue differently by type: for type 1, options
         * one/two/three match 3/2/1; for any other type they match 1/3/2.
         */
        fun isOptionOne(): Boolean {
            return if (type == 1) {
                selectedValue == 3
            } else {
                selectedValue == 1
            }
        }

        fun isOptionTwo(): Boolean {
            return if (type == 1) {
                selectedValue == 2
            } else {
                selectedValue == 3
            }
        }

        fun isOptionThree(): Boolean {
            return if (type == 1) {
                selectedValue == 1
            } else {
                selectedValue == 2
            }
        }

        override fun getLayout() = R.layout.order_popwindow_order_pool

        override fun getvariableId() = FourthCodes.poolItem

        // 1：选择器一；2：选择器二；3：选择器三
        override fun onClickView(tag: Int): Boolean {
            if (!super.onClickView(tag)) {
                return false
            }
            // Each option posts a status code: odd codes (0x3001, 0x3003, 0x3005) for type 1 and
            // even codes for any other type. Tags other than 1 to 3 post nothing.
            when (tag) {
                1 -> {
                    if (type == 1) {
                        statusLiveData.value = 0x3001
                    } else {
                        statusLiveData.value = 0x3002
                    }
                }
                2 -> {
                    if (type == 1) {
                        statusLiveData.value = 0x3003
                    } else {
                        statusLiveData.value = 0x3004
                    }
                }
                3 -> {
                    if (type == 1) {
                        statusLiveData.value = 0x3005
                    } else {
                        statusLiveData.value = 0x3006
                    }
                }
            }
            return super.onClickView(tag)
        }
    }

    suspend fun specialRob() {
        // The loading text is reset before the early returns, so it is set again even when no
        // request is sent.
        loadingText.set(application.getString(R.string.public_pool_loading))
        val userDao = application.database.userDao()
        // With no stored user or no location the method returns and sends no request; loading is
        // not changed on this path.
        val userBean = userDao.queryLastUser() ?: return
        if (location == null) {
            return
        }
        model.getNearOrders(
                userBean.tokenType,
                userBean.accessToken,
                location!!.latitude,
                location!!.longitude,
                page,
                poolMode,
                radiusType,
                orderStatus
        ).subscribe(NearOrderObserver(this@OrderPoolViewModel))
    }

    /**
     * Sends the driver's position for one order; it has the same user and location preconditions
     * as specialRob and returns just as silently.
     */
    suspend fun specialSubmit(orderId: Int) {
        val userBean = application.database.userDao().queryLastUser()
                ?: return
        if (location == null) {
            return
        }
        model.reportDriverPosition(
                userBean.uid,
                userBean.tokenType,
                userBean.accessToken,
                location!!.latitude,
                location!!.longitude,
                orderId
        ).subscribe(SpecialSubmitObserver(this@OrderPoolViewModel, orderId, statusLiveData))
    }
}
