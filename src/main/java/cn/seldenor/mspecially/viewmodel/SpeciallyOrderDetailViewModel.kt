/*
 * Drives the driver's detail screen for a specially booked order. It loads the user and order,
 * maps the order's numeric status to a tracking stage held in data-binding fields, and reports
 * each stage to the server: arrival at the departure point, passenger on board and trip end. The
 * "hawkEye" preference chooses how distance is measured: 1 (the default) uses the trace client
 * wrapped by TraceManager, and 0 uses MileageCalculationCoreManager. Results reach the screen as
 * integer codes on statusLiveData, and each report posts its own failure code so the view can
 * react. initHawkEye must run before the backend objects are used, and currentLocation must be
 * assigned before any report or cancel call.
 */
package cn.seldenor.mspecially.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lbaidu.util.mileageutil.MileageCalculationCoreManager
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.BoardTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.mspecially.R
import cn.seldenor.mspecially.SpeciallyOrderDetailActivity
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.baidu.trace.api.track.DistanceResponse
import com.baidu.trace.api.track.OnTrackListener
import com.baidu.trace.model.OnTraceListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableInterval
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.core.common.AppComponent
import cn.seldenor.lpublic.constant.IntentKeys as SpKeys
import app.common.LogUtil2 as LogConfig
import app.common.BigDecimalUtil as NumberUtil
import app.common.PrefsStore as SpUtil
import cn.seldenor.lpublic.util.StringUtil
import app.util.DateUtils as TimeUtil
import app.common.ToastUtils as ToastUtil
import app.navigation.TraceManager
import app.common.SpeechManager as VoicePlayer
class SpeciallyOrderDetailViewModel : OrderBaseViewModel() {
    var passengerName: String? = null
    var started = false
    /**
     * Lateinit: reading it before assignment throws, and every server report and the cancel
     * request read its latitude and longitude.
     */
    lateinit var currentLocation: Location

    var startTime: String? = null
    /**
     * Boarding timestamp, filled from the order info or from the boarding report; it becomes the
     * trace start time for metered orders.
     */
    var boardTime: Long = 0

    var tenantId: Int = 0
    var pricingModel: Int = 0

    var agentId: Int = 0

    /**
     * Set to 1 on arrival at the departure point and to 2 on boarding and at trip end.
     */
    var status = 0

    /**
     * Moves to 100, 110 and 130 as the driver arrives, boards the passenger and ends the trip;
     * populateOrderInfo only configures mileage while this is below 130.
     */
    var orderStatus = 0

    /**
     * 记录当前订单的id
     */
    var orderId: Int = 0

    /**
     * 轨迹服务监听器
     */
    private var traceListener: OnTraceListener? = null

    var routeState: Int = 0

    /**
     * Holds the distance returned by the trace distance query or the mileage manager, truncated to
     * Int; ending a metered trip is refused while it is still 0.
     */
    var remainingDistance: Int = 0

    /**
     * Receives the low-speed distance from the trace distance response.
     */
    var mileage: Double = 0.toDouble()

    var user: UserBean? = null
    var orderInfo: OrdeInfo? = null

    /**
     * 语音播报
     */
    var voice: VoicePlayer? = null

    var pickedUp = false

    /**
     * 导航是否已成功
     */
    var enabled = false

    var travelledDistance: Double = 0.toDouble()
    /**
     * Created only in initHawkEye when "hawkEye" is 0; every use is null-safe, so on the other
     * path those calls do nothing.
     */
    var mileageManager: MileageCalculationCoreManager? = null
    var remainTime: Double = 0.toDouble()
    var tripEnded = false
    /**
     * When false, each report method shows a toast and posts its failure code without calling the
     * server.
     */
    var networkAvailable = true

    /**
     * 定位模式
     */
    var locationMode: Int = Integer.parseInt(
        SpUtil.loadValue(
            application, SpKeys.locationModeKey(), 2
        ).toString()
    )

    val shrinkIcon: ObservableField<Bitmap> = ObservableField()

    /**
     * 行驶状态 0 去接乘客 1 到达出发地 2 乘客已上车 3 行程结束
     */
    val trackingState = ObservableInt(0)

    var mode: Int = 1

    /**
     * 1 selects the larger icon size in updateOrderStatus; copied from info.isAppointment.
     */
    val appointmentFlag = ObservableInt(0)
    val appointmentText = ObservableField<CharSequence>()

    val iconSize = ObservableInt(0)
    val guideVisibility = ObservableInt(0)
    val turnIcon: ObservableField<Bitmap> = ObservableField()
    val guideText: ObservableField<CharSequence> = ObservableField()
    val remainText: ObservableField<CharSequence> = ObservableField()

    val startAddress: ObservableField<String> = ObservableField()

    val endAddress: ObservableField<String> = ObservableField()

    val endAddressColor: ObservableInt = ObservableInt(R.color.public_black_3)
    var pageTitle: String = ""

    /**
     * 价格
     */
    var priceField: ObservableField<String> = ObservableField()

    var distanceField: ObservableField<String> = ObservableField()

    var durationField: ObservableField<String> = ObservableField()

    var costField: ObservableField<String> = ObservableField()

    var etaField: ObservableField<String> = ObservableField()

    /**
     * 接乘客文案
     */
    val pickUpText: ObservableField<String> = ObservableField()

    /**
     * 下单时间
     */
    val startTimeField: ObservableField<String> = ObservableField()

    var cityCode: String = ""
    var orderSn: String = ""
    /**
     * Wraps the trace client; its client is only usable after initialize in initHawkEye, and the
     * non-null assertions on it throw otherwise.
     */
    var traceHelper = TraceManager()

    /**
     * 是否一口价，0不是1是
     */
    var onePriceFlag = ObservableInt(0)

    var vehicleNo: String = ""
    var userToken: String = ""
    var bizCode: String = ""
    var priceValue: String = ""

    var appBridge: AppComponent? = null

    /**
     * Takes the component from the application when the view model is constructed.
     */
    init {
        if (appBridge == null) {
            appBridge = application.appComponent()
        }
    }

    internal fun statusEvent() = statusLiveData

    internal fun server() = model

    /**
     * Holds the periodic timers from mStartTimer.
     */
    private val pendingDisposables = CompositeDisposable()
    /**
     * Holds the refresh timer from startRefreshTimer.
     */
    private val queryDisposables = CompositeDisposable()
    /**
     * Holds the one-second mileage poll, which disposes itself once a mileage value appears.
     */
    internal var timerDisposable: Disposable? = null
    var authToken: String = ""

    var originLocation: Location? = null
    var destinationLocation: Location? = null

    /**
     * 乘客手机
     */
    var passengerMobile: String? = null

    /**
     * 乘客头像地址
     */
    var passengerAvatar: String? = null

    /**
     * 根据订单状态刷新界面
     */
    internal fun updateOrderStatus(status: Int) {
        // Appointment orders use the order_180 dimension for the icon, others order_150.
        if (appointmentFlag.get() == 1) {
            iconSize.set(application.resources.getDimensionPixelSize(R.dimen.order_180))
        } else {
            iconSize.set(application.resources.getDimensionPixelSize(R.dimen.order_150))
        }
        shrinkIcon.set(
            BitmapFactory.decodeResource(
                application.resources, R.mipmap.icon_shrink, null
            )
        )
        // Status ranges are checked in order, for example 50 gives stage 0 and 100 gives stage 1.
        // 120 falls in 110..129 and gives stage 2. Anything else, such as 105 or 130, shows the
        // "status incorrect" message and posts 16384.
        when {
            status < 100 -> {//去接乘客
                this.trackingState.set(0)
                statusEvent().setValue(6553)
            }
            status == 100 -> {
                pickedUp = true
                this.trackingState.set(1)
                statusEvent().setValue(6553)
            }
            status <= 129 && status >= 110 -> {
                this.trackingState.set(2)
                statusEvent().setValue(8195)
                // With the trace backend the order id and boarding time are handed to the trace
                // helper; with the mileage backend location updates run only for metered orders
                // (onePriceFlag 0).
                if (SpUtil.loadValue(
                        application, "hawkEye", 1
                    ) == 1
                ) {
                    if (onePriceFlag.get() == 0) {
                        traceHelper.setOrderId(orderId)
                        traceHelper.setStartTime(boardTime)
                    }
                } else {
                    if (onePriceFlag.get() == 0) {
                        mileageManager?.setLocationUpdateEnabled(true)
                    } else {
                        mileageManager?.setLocationUpdateEnabled(false)
                    }
                }
                // Only metered orders start the periodic timer, with action 1.
                if (onePriceFlag.get() == 0) {
                    mStartTimer(1)
                }
            }
            else -> {
                //显示当前状态不正确
                messageLiveData.setValue(this.application.getString(R.string.order_order_status_incorrect))
                statusEvent().setValue(16384)
            }
        }
    }

    private fun mStartTimer(action: Int) {
        // First tick after 5 seconds, then every 15 seconds, on the main thread; each tick goes to
        // TimerTickConsumer with the given action (1 from updateOrderStatus, 2 from onBoard).
        val timer = ObservableInterval(5, 15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(TimerTickConsumer(this, action))
        timer.addTo(pendingDisposables)
    }

    //轨迹服务监听器
    private fun createTraceListener() {
        // Must run before startTrace and startGather, which are given this listener.
        traceListener = TraceListenerAdapter()
    }

    /**
     * 定时刷新
     */
    internal fun startRefreshTimer() {
        // First tick after 3 seconds, then every 5 seconds; each tick posts 4102.
        val timer = ObservableInterval(
            3, 5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()
        ).subscribe {
            statusEvent().postValue(4102)
        }
        timer.addTo(queryDisposables)
    }

    /**
     * 查询里程计算模块的里程
     */
    internal fun startMileageQuery() {
        //里程计算是否未开始
        if (mileageManager?.getMileage(orderId) == null) {
            // Mileage is not available yet, so it is polled every second until the manager returns
            // a value.
            if (LogConfig.isDebug()) Log.e("GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName, "------查询---")
            timerDisposable = ObservableInterval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    //里程计算已开始，查询里程后停止定时任务
                    if (mileageManager?.getMileage(orderId) != null) {
                        // The Double mileage is truncated, so 1234.9 becomes 1234.
                        remainingDistance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
                        statusEvent().postValue(4100)
                        // Stops the poll after the first value is delivered, so 4100 is posted
                        // only once per call.
                        timerDisposable?.dispose()
                    }
                }
        } else {
            if (LogConfig.isDebug()) Log.e("GLOBL_LOG_PREFIX-->" + MileageCalculationCoreManager::class.simpleName, "------查询22---")
            remainingDistance = (mileageManager?.getMileage(orderId) ?: 0.0).toInt()
            statusEvent().postValue(4100)
        }
    }

    /**
     * 查询里程
     */
    internal fun queryTraceDistance() {
        // The request must be built first, because queryDistance reads
        // traceHelper.distanceRequest.
        traceHelper.buildDistanceRequest()
        val trackListener = object : OnTrackListener() {
            //查询距离回调
            override fun onDistanceCallback(distanceResponse: DistanceResponse) {
                // postValue is used here, so the update reaches observers on the main thread
                // whichever thread delivers the callback.
                remainingDistance = distanceResponse.distance.toInt()
                mileage = distanceResponse.lowSpeedDistance
                statusEvent().postValue(4100)
            }
        }

        traceHelper.client!!.queryDistance(traceHelper.distanceRequest, trackListener)
    }

    /**
     * 开始轨迹采集
     */
    private fun startTraceGather() {
        traceHelper.client!!.startGather(traceListener)
    }

    /**
     * Ends the trip. It first starts an asynchronous distance query (trace or mileage manager) for
     * metered orders. It then checks the user, the network and whether a distance has arrived, and
     * every refusal posts 20482. Because the query is asynchronous, remainingDistance may still be
     * 0 on this pass, and the tap is rejected with a "loading distance" toast.
     */
    fun arriveAtPassengerEnd() {
        if (enabled) {
            if (SpUtil.loadValue(
                    application, "hawkEye", 1
                ) == 1
            ) {
                if (onePriceFlag.get() == 0) {
                    queryTraceDistance()
                }
            } else {
                if (onePriceFlag.get() == 0) {
                    startMileageQuery()
                }
            }
            viewModelScope.launch {
                user = getUser()
                if (user == null) {
                    statusEvent().setValue(20482)
                    return@launch
                }
                //网络未连接，订单状态上报失败
                if (!networkAvailable) {
                    ToastUtil.showShort(
                        application, application.getString(R.string.order_network_no)
                    )
                    statusEvent().setValue(20482)
                    return@launch
                }
                //还未获取里程
                if (onePriceFlag.get() == 0
                    && remainingDistance == 0
                ) {
                    statusEvent().setValue(20482)
                    ToastUtil.showShort(
                        application, application.getString(R.string.order_get_distance_loading)
                    )
                    return@launch
                }
                // Stops mileage location updates before the final address is uploaded.
                mileageManager?.setLocationUpdateEnabled(false)
                server().uploadAddress(
                    user!!.tokenType,
                    user!!.accessToken,
                    authToken,
                    currentLocation.latitude,
                    currentLocation.longitude,
                    orderId
                )
                    .subscribe(object : BaseObserver<Results<String>>(statusEvent()) {
                        // A non-zero result code posts the failure code so the screen can react.
                        override fun onNext(t: Results<String>) {
                            super.onNext(t)
                            if (t.code != 0) statusEvent().setValue(20482)
                        }

                        override fun onSuccess(t: Results<String>) {
                            // Only a zero code finishes the trip locally.
                            if (t.code == 0) endTrip()
                        }
                    })
            }

        } else {
            ToastUtil.showShort(
                application, application.getString(R.string.order_wait_for_the_navigation_to_succeed)
            )
            statusEvent().setValue(20482)
        }
    }

    /**
     * Marks the trip ended: orderStatus 130, status 2, stage 3. It speaks the text stored under
     * "driver_destination", falling back to a string resource. It then stops the trace service and
     * gathering, or resets the mileage manager, and posts 8194.
     */
    fun endTrip() {
        orderStatus = 130
        status = 2
        tripEnded = true
        voice?.speak(
            SpUtil.loadValue(
                application, "driver_destination", application.getString(R.string.order_end_of_the_trip)
            )
                .toString()
        )
        this.trackingState.set(3)
        //行程结束，停止轨迹服务和采集
        if (SpUtil.loadValue(
                application, "hawkEye", 1
            ) == 1
        ) {
            traceHelper.client!!.stopTrace(traceHelper.trace, traceListener)
            stopTraceGather()
        } else {
            mileageManager?.resetState()
        }
        statusEvent().setValue(8194)


    }

    /**
     * 乘客上车
     */
    fun arriveAtPassengerGoOn() {//上车
        // Reports that the passenger boarded. Refusals (no navigation, no user, no network,
        // non-zero code) post 20481.
        if (enabled) {
            viewModelScope.launch {
                user = getUser()
                if (user == null) {
                    statusEvent().setValue(20481)
                    return@launch
                }
                if (!networkAvailable) {
                    ToastUtil.showShort(
                        application, application.getString(R.string.order_network_no)
                    )
                    statusEvent().setValue(20481)
                    return@launch
                }
                server().reportArrival(
                    user!!.tokenType,
                    user!!.accessToken,
                    authToken,
                    currentLocation.latitude,
                    currentLocation.longitude,
                    orderId
                )
                    .subscribe(object :
                        BaseObserver<Results<BoardTimeBean>>(statusEvent()) {
                        override fun onNext(t: Results<BoardTimeBean>) {
                            super.onNext(t)
                            if (t.code != 0) statusEvent().setValue(20481)
                        }

                        override fun onSuccess(t: Results<BoardTimeBean>) {
                            if (t.code == 0) {
                                val startTime = t.data?.startTime
                                // The boarding time from the response goes to onBoard; the
                                // assertion throws if the response has no data or start time.
                                onBoard(startTime!!)
                            }
                        }
                    })
            }
        } else {
            ToastUtil.showShort(
                application, application.getString(R.string.order_wait_for_the_navigation_to_succeed)
            )
            statusEvent().setValue(20481)
        }
    }

    /**
     * Reports arrival at the departure point. Every refusal posts 20480.
     */
    fun arriveAtPassengerStart() {//已到达出发地
        if (enabled) {
            viewModelScope.launch {
                user = getUser()
                // Posts the failure code and leaves the coroutine in one statement.
                if (user == null) return@launch statusEvent().setValue(20480)
                //网络未连接，订单状态上报失败
                if (!networkAvailable) {
                    ToastUtil.showShort(
                        application, application.getString(R.string.order_network_no)
                    )
                    statusEvent().setValue(20480)
                    return@launch
                }
                server().getReachTime(
                    user!!.tokenType,
                    user!!.accessToken,
                    currentLocation.latitude,
                    currentLocation.longitude,
                    orderId
                )
                    .subscribe(object :
                        BaseObserver<Results<ReachTimeBean>>(statusEvent()) {
                        override fun onNext(t: Results<ReachTimeBean>) {
                            super.onNext(t)
                            if (t.code != 0) statusEvent().setValue(20480)
                        }

                        override fun onSuccess(t: Results<ReachTimeBean>) {
                            if (t.code == 0) {
                                // A zero code switches the screen to the "arrived at departure"
                                // stage.
                                arriveAtDestination()
                            }
                        }
                    })
            }
        } else {
            ToastUtil.showShort(
                application, application.getString(R.string.order_wait_for_the_navigation_to_succeed)
            )
            statusEvent().setValue(20480)
        }

    }

    /**
     * Applies arrival at the passenger's departure point: speaks the "driver_arrive" text, sets
     * stage 1, orderStatus 100 and status 1. It clears the "isSet" and "isSend" flags and posts
     * 8192.
     */
    fun arriveAtDestination() {
        voice?.speak(
            SpUtil.loadValue(
                application, "driver_arrive", application.getString(R.string.order_arrive_at_passenger_departure_point)
            )
                .toString()
        )
        this.trackingState.set(1)
        orderStatus = 100
        status = 1
        SpUtil.saveValue(application, "isSet", false)
        SpUtil.saveValue(application, "isSend", false)
        statusEvent().setValue(8192)
    }

    /**
     * 停止轨迹采集
     */
    fun stopTraceGather() {
        traceHelper.client!!.stopGather(traceListener)
    }

    /**
     * Disposing, unlike clearing, also disposes anything added to these containers afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        if (!pendingDisposables.isDisposed) pendingDisposables.dispose()
        if (!queryDisposables.isDisposed) queryDisposables.dispose()
    }

    /**
     * Clearing stops the running timers but leaves the containers usable; the mileage manager is
     * released and dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingDisposables.clear()
        queryDisposables.clear()
        mileageManager?.release()
        mileageManager = null
    }

    /**
     * 获取订单信息
     */
    fun initOrdeInfo(orderId: Int) {
        // Runs the order load in viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { loadOrdeInfo(orderId) }
    }

    internal fun populateOrderInfo(info: OrdeInfo) {
        // A missing order number keeps the previous value.
        orderSn = info.orderSn ?: orderSn
        tenantId = info.tenantId
        pricingModel = info.pricingModel
        agentId = info.agentId
        cityCode = info.cityCode
        onePriceFlag.set(info.isOnePrice)
        // Only fixed-price orders get a price text: the offer price rounded to 2 decimals, with
        // 0.0 used when it is absent.
        if (onePriceFlag.get() == 1) {
            priceField.set("￥" + NumberUtil.round(info.offerPrice ?: 0.0, 2))
        }
        // Mileage is configured only for the mileage backend while the trip has not ended. user
        // must already be loaded, as loadOrdeInfo does before requesting details.
        if (this.orderStatus < 130 && SpUtil.loadValue(
                application, "hawkEye", 1
            ) == 0
        ) {
            mileageManager?.let { it.configure(true, orderId, user!!.uid.toInt(), locationMode) }
            mileageManager?.setRouteEnabled(true)
        }
        originLocation = Location("gps")
        destinationLocation = Location("gps")
        // Fixed fallback coordinates are used when the order has no origin or destination point.
        originLocation?.latitude = info.origin?.lat?.toDouble() ?: 22.640151
        originLocation?.longitude = info.origin?.lon?.toDouble() ?: 114.037313
        destinationLocation?.latitude = info.destination?.lat?.toDouble() ?: 22.640151
        destinationLocation?.longitude = info.destination?.lon?.toDouble() ?: 114.037313
        // The order's own mobile wins; an empty one falls back to the client mobile.
        passengerMobile = if (!TextUtils.isEmpty(info.mobile)) info.mobile
        else info.clientMobile
        startAddress.set(info.origin?.address)
        // For isFriendshake orders without a destination address, a placeholder text is shown in
        // grey.
        if (info.isFriendshake == 1 && StringUtil.isEmpty(info.destination?.address)) {
            endAddress.set(application.getString(R.string.order_endaddress))
            endAddressColor.set(R.color.public_gray_bac0)
        } else {
            endAddress.set(info.destination?.address)
            endAddressColor.set(R.color.public_black_3)
        }
        passengerName = info.userName
        pickUpText.set(application.getString(R.string.order_pick_up) + info.userName)
        passengerAvatar = info.avatar ?: ""
        startTimeField.set(info.startTime)
        startTime = info.startTime

        boardTime = info.boardTime


        //预约
        appointmentFlag.set(info.isAppointment)
        // The formatted appointment time is placed in the sentence and also passed as the span
        // target, so only that time gets the app color.
        appointmentText.set(
            SpannableUtil.spanColor(
                application, R.color.public_app_color, application.getString(R.string.order_please) + TimeUtil.formatAppointmentTime(info.appointmentTime) + application.getString(
                    R.string.order_arrive_passenger_departure_point_ahead
                ), TimeUtil.formatAppointmentTime(info.appointmentTime)
            )

        )

    }

    fun driverSetAddress(type: Int) {
        if (enabled) {
            // Work for this type runs in SetAddressCoroutine; when navigation is not ready the
            // boarding failure code 20481 is posted.
            viewModelScope.launch(block = SetAddressCoroutine(this, type))
        } else {

            ToastUtil.showShort(
                application, application.getString(R.string.order_wait_for_the_navigation_to_succeed)
            )
            statusEvent().setValue(20481)
        }
    }

    suspend fun getUser(): UserBean? {
        val dao = application.database.userDao()
        // Loads the most recent user from the database and caches it in user, so later non-null
        // assertions see the same value.
        user = dao.queryLastUser()
        return user
    }

    suspend fun loadOrdeInfo(orderId: Int) {
        // Set first so every later report uses this order id even if loading stops early.
        this.orderId = orderId

        user = getUser()

        // Reads the record with the fixed id 1314 and copies redisHost, redisPort and
        // redisPassword into vehicleNo, routeState and userToken. A missing record or field, or a
        // non-numeric port, throws.
        val record = application.database.orderDao().query(1314L)
        vehicleNo = record?.redisHost!!
        routeState = Integer.parseInt(record!!.redisPort!!)
        userToken = record.redisPassword!!
        // Without a stored user no detail request is sent; the record fields above are still
        // copied.
        if (user == null) return
        val result = server().getOrderDetail(
            this.user!!.tokenType,
            this.user!!.accessToken,
            orderId,
            this.locationMode
        )
        // The response is handled by OrderInfoObserver, which receives this view model.
        result.subscribe(OrderInfoObserver(this, statusEvent()))
    }

    fun updateGuide(distanceArg: String, roadNameArg: String, turnIconArg: Bitmap) {
        turnIcon.set(turnIconArg)
        // Builds text such as a distance, the "meters later" and "go into" strings, then the road
        // name; the "go into" part gets the guide size.
        guideText.set(SpannableUtil.spanSize(
            application, R.dimen.order_order_guide_info, distanceArg + application.getString(
                R.string.order_meter_later
            ) + application.getString(R.string.order_go_into) + roadNameArg, application.getString(R.string.order_go_into)
        ))
    }

    /**
     * 更新剩余距离和剩余时间
     *
     * @param distance 剩余里程，单位米
     * @param duration 剩余时间，单位秒
     */
    fun bindRemainText(distance: Int, duration: Int) {

        // Example: distance 2300 and duration 4000. 2300 is at least 1000, so it shows 2.3
        // kilometers. 4000 seconds gives floor(1.1) = 1 hour, and the minutes come from 4000/60 =
        // 66.7, remainder 60 = 6.7, rounded to 7. Below 1000 meters or 60 seconds the Double
        // prints with a decimal, such as 850.0.
        val d = distance.toDouble()
        val seconds = duration.toDouble()
        val text = StringBuilder()
            .append(application.getString(R.string.order_remain))
            .append(
                if (d >= 1000) NumberUtil.divide(d, 1000.0, 1).toString() + application.getString(R.string.public_kilo2)
                else d.toString() + application.getString(R.string.public_meter)
            )
            .append(
                if (seconds >= 3600) Math.floor(NumberUtil.divide(seconds, 3600.0, 1)).toInt().toString() +
                        application.getString(R.string.order_hour) +
                        NumberUtil.remainder(NumberUtil.divide(seconds, 60.0, 1), 60.0f).roundToInt() +
                        application.getString(R.string.order_minute)
                else if (seconds >= 60) NumberUtil.divide(seconds, 60.0, 1).roundToInt().toString() +
                        application.getString(R.string.order_minute)
                else seconds.toString() + application.getString(R.string.order_second)
            )
            .toString()
        // 剩余时间和路程
        remainText.set(SpannableUtil.spanColorAndSize(
            application, R.color.public_gray_1ca, 24, SpannableStringBuilder.valueOf(text), *arrayOf(
                if (d >= 1000) NumberUtil.divide(d, 1000.0, 1).toString() else d.toString(),
                if (seconds >= 3600) Math.floor(NumberUtil.divide(seconds, 3600.0, 1)).toInt().toString() else {
                    if (seconds >= 60) NumberUtil.divide(seconds, 60.0, 1).roundToInt().toString() else {
                        seconds.toString()
                    }
                }, if (seconds >= 3600) NumberUtil.remainder(NumberUtil.divide(seconds, 60.0, 1), 60.0f).roundToInt().toString()
                else {
                    ""
                }
            )


        ))


    }

    override fun isFastClick(action: Int): Boolean {
        // When the base check returns false, nothing is posted.
        if (!super.isFastClick(action)) return false

        // Maps the actions to codes 4096 to 4105; action 7 and any other action post nothing.
        when (action) {
            1 -> statusEvent().setValue(4096)
            2 -> statusEvent().setValue(4097)
            3 -> statusEvent().setValue(4098)
            4 -> statusEvent().setValue(4099)
            5 -> statusEvent().setValue(4101)
            6 -> statusEvent().setValue(4103)
            8 -> statusEvent().setValue(4105)

        }
        return super.isFastClick(action)
    }

    /**
     * 初始化语音播报控件
     * 开启轨迹服务或里程计算
     */
    fun initHawkEye(status: Int) {
        // The speech player is created once and reused on later calls.
        if (voice == null) {
            if (LogConfig.isDebug()) Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailActivity::class.simpleName, "----初始化语音控件")
            voice = VoicePlayer()
            voice?.setContext(application)
        }
        // With the trace backend the order is fixed: initialize the helper, create the listener,
        // start the trace service, then start gathering. Otherwise a new mileage manager is
        // created, marked not pending upload and prepared for route planning.
        if (SpUtil.loadValue(
                application, "hawkEye", 1
            ) == 1
        ) {
            //初始化轨迹管理
            traceHelper.initialize(application, status)
            //创建轨迹监听器
            createTraceListener()
            //开启服务
            traceHelper.client!!.startTrace(traceHelper.trace, traceListener)
            //开启轨迹采集
            startTraceGather()
        } else {
            mileageManager = MileageCalculationCoreManager()
            mileageManager?.init(application)
            mileageManager?.setUploadPending(false)
            mileageManager?.initGetRoutePlan()
        }
    }

    /**
     * Forwards the value to the trace helper.
     */
    fun setTraceStatus(value: Int) {
        traceHelper.setStatus(value)
    }

    /**
     * Forwards both intervals to the trace helper unchanged.
     */
    fun setTraceInterval(gatherInterval: Int, packInterval: Int) {
        traceHelper.setInterval(gatherInterval, packInterval)
    }

    fun setPrice(price: String) {
        traceHelper.setPrice(price)
    }

    suspend fun speciallyCancel(isPersonal: Int, reason: String) {
        this.user = getUser()
        // Returns silently when no user is stored, so no result code reaches the screen.
        if (user == null) return
        val result = server().cancelOrderWithReason(
            this.user!!.tokenType,
            this.user!!.accessToken,
            this.currentLocation.latitude,
            this.currentLocation.longitude,
            orderId,
            isPersonal,
            reason
        )
        // The result is handled by TextResultObserver with this view model.
        result.subscribe(TextResultObserver(this, statusEvent()))
    }

    fun initSpeciallyCancel(isPersonal: Int, reason: String) {

        // Launches the cancel request in viewModelScope.
        viewModelScope.launch { speciallyCancel(isPersonal, reason) }
    }

    /**
     * Applies boarding: orderStatus 110, status 2, and speaks "driver_get_on" text with a resource
     * fallback. Metered orders start distance recording (trace start time or mileage updates) and
     * the periodic timer with action 2. It then sets stage 2, broadcasts the state and posts 8193.
     */
    fun onBoard(boardTime: Long) {
        orderStatus = 110
        status = 2
        voice?.speak(
            SpUtil.loadValue(
                application, "driver_get_on", application.getString(R.string.order_confirm_passenger_is_on_board)
            )
                .toString()
        )
        this.boardTime = boardTime
        //开始记录
        if (onePriceFlag.get() == 0) {
            if (SpUtil.loadValue(
                    application, "hawkEye", 1
                ) == 1
            ) {
                traceHelper.setOrderId(orderId)
                //上车时间保存为开始时间
                traceHelper.setStartTime(boardTime)
            } else {
                //开启里程计算
                mileageManager?.setLocationUpdateEnabled(true)
            }

        }
        if (onePriceFlag.get() == 0) {
            //开启里程查询
            mStartTimer(2)
        }
        this.trackingState.set(2)
        val intent = Intent("userstatus.action")
        intent.putExtra("BizStatus", 1)
        // The broadcast carries the order number string, not the numeric order id.
        intent.putExtra("OrderId", orderSn)
        application.sendBroadcast(intent)

        statusEvent().setValue(8193)
    }

}
