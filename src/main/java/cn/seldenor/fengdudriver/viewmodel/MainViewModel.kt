/*
 * Drives the driver home screen: it turns stored preferences and server replies into observable
 * fields for data binding, and it tells the screen what to do by posting integer codes to the
 * inherited statusLiveData. Every server call first reads the last saved user from the local
 * database for its token, and does nothing if there is none. Reply handling is left to separate
 * observer classes, which receive this view model. Certification status (1) gates most behaviour:
 * it decides whether the driver index is fetched, whether a running order is queried and which
 * header state is shown. The service type selects the business line and is written to preferences
 * on every change.
 */
package cn.seldenor.fengdudriver.viewmodel

import android.content.Intent
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.fengdudriver.BR
import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex
import cn.seldenor.lpublic.data.entry.data.main.PopAd
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.specially.pricingModelBean
import cn.seldenor.lpublic.util.SpannableUtil
import app.core.common.AppComponent
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.common.AppUtils
import app.common.BigDecimalUtil
import app.common.DeviceInfo
import app.common.LogUtil2
import app.common.PrefsStore
import app.common.SpeechManager
import app.common.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.observable.ObservableInterval
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * The members model, statusLiveData and observableText are not declared here, so they come from
 * MainBaseViewModel.
 */
class MainViewModel : MainBaseViewModel() {

    var carNumber: String? = null
    var licensePlate: String? = null
    /**
     * Replaced as a whole by loadAdvertising on each successful reply, never appended to across
     * calls.
     */
    val popAds: ArrayList<PopAd> = ArrayList()
    var adCode: String? = null
    var pendingRequest: SpeechManager? = null
    var locationDisposable: Disposable? = null//定位计数器
    var cityName: String? = null
    var location: Location? = null
    /**
     * Holds the last billing span built by updateDriverIndexTexts, which then copies it into
     * todayBillingText.
     */
    private var todayBillingSpan: SpannableStringBuilder? = null
    var servicePointSpan: SpannableStringBuilder? = null
    var onlineHoursText: ObservableField<CharSequence> = ObservableField("")//上班时间
    var orderNumText: ObservableField<CharSequence> = ObservableField("")//今日订单数

    var servicePointText: ObservableField<CharSequence> = ObservableField()//服务分
    var todayBillingText: ObservableField<CharSequence> = ObservableField()//今日计费
    var orderVisibility: ObservableField<Int> = ObservableField(0)//轮询订单显示状态

    /**
     * Both flags are read from preferences once, when the view model is built, with 0 as the
     * default. The value goes through toString().toInt() because loadValue returns an untyped
     * value.
     */
    var sweepOrder = PrefsStore.loadValue(getApplication(), "sweepOrder", 0).toString().toInt()//轮询订单
    var faceVerification = PrefsStore.loadValue(getApplication(), "faceVerification", 0).toString().toInt()//是否需要人脸识别

    var deviceId = ""

    /**
     * Defaults to 3 until applyUserInfo stores the server value. Only 1 enables the index fetch,
     * the running-order query and the header states 8192 and 8193.
     */
    var certifyStatus: Int = PrefsStore.loadValue(getApplication(), IntentKeys.certifyStatusKey(), 3).toString().toInt() //认证状态
    var carStatus: Int = PrefsStore.loadValue(getApplication(), IntentKeys.carStatusKey(), 0).toString().toInt() //车辆状态
    /**
     * Backing value for serviceType. applyUserInfo writes it directly so that a value coming from
     * the server does not go through changeServiceType.
     */
    private var serviceTypeValue: Int = PrefsStore.loadValue(getApplication(), IntentKeys.serviceTypeKey(), 2).toString().toInt() //服务类型
    var serviceType: Int //服务类型: setting it changes the business line (changeServiceType)
        get() = serviceTypeValue
        set(value) = changeServiceType(value)

    //头部数据
    var underway: Int = 0//是否在订单中
    var orderType: Int = 0
    val joinIcon = ObservableInt(R.mipmap.icon_join)
    /**
     * Set by refreshOnlineState: 0 when certified (certifyStatus 1), 1 otherwise.
     */
    val onlineState: ObservableInt = ObservableInt(0)
    var realName: String = ""
    var drivingLicenseNumber: String = ""

    var sweepOrderValue: Int? = 0

    var sweepStatus: Int? = 0

    var verifyStatus: Int? = 0

    var faceStatus: Int? = 0

    var uid: Long? = 0L

    var uniqueId: String = ""

    var appComponent: AppComponent? = null

    init {
        // The field initializer has just set appComponent to null, so the application's component
        // is the value always used here.
        appComponent = appComponent ?: getApplication<BaseApplication>().appComponent()
    }

    /**
     * Stores and persists the new type before branching, so updateServiceTypeLabel and
     * loadUserInfo read the new value. Types 6 and 10 hide the polled-order view and post 8199 or
     * 8200 without a server call. Every other type reloads the driver info.
     */
    fun changeServiceType(businessType: Int) {
        serviceTypeValue = businessType
        PrefsStore.saveValue(getApplication(), IntentKeys.serviceTypeKey(), serviceType)
        when (serviceType) {
            //城市公交
            6 -> {
                orderVisibility.set(0)
                updateServiceTypeLabel()
                statusLiveData.value = 8199
            }
            //呼叫
            10 -> {
                orderVisibility.set(0)
                updateServiceTypeLabel()
                statusLiveData.value = 8200
            }
            else -> viewModelScope.launch { loadUserInfo() }
        }
    }

    //轮询（收车出车）
    fun dispatchCarStatus(carStatus: Int) {
        // The car status given is passed on to dispatchOrder as its queryType.
        viewModelScope.launch { dispatchOrder(carStatus) }
    }

    //获取司机首页数据
    override fun onResume() {
        super.onResume()
        // Each resume refreshes the index with queryType 1, or shows "--" placeholders when not
        // certified.
        loadDriverIndex(1)
    }

    //定位
    fun resolveAdCode() {
        // When no location is known yet, polls on the main thread once a second, starting after
        // one second, until location is set. It then uploads that location's adcode once and
        // disposes the poll.
        if (location == null) {
            // 每秒检查一次，直到拿到定位
            locationDisposable = ObservableInterval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Long> {
                        // Returning here leaves the interval running, so the check repeats on the
                        // next tick.
                        if (location == null) {
                            return@Consumer
                        }
                        val code = location!!.extras!!.getString("adcode", "")
                        uploadCityCode(code)
                        // Disposing after the first upload makes sure the city code is sent only
                        // once per poll.
                        locationDisposable?.dispose()
                    })
        } else {
            val code = location!!.extras!!.getString("adcode", "")
            uploadCityCode(code)
        }
    }

    //日志
    fun reportLoginLog() {
        // Gathers device identifiers, the app version, the OS level and the city saved in
        // preferences (the Shenzhen string is the default), then uploads them with the saved
        // user's token.
        viewModelScope.launch {
            val user = getApplication<BaseApplication>().database.userDao().queryLastUser()
            if (user != null) {
                val deviceId = PrefsStore.loadValue(getApplication(), "DeviceId", "").toString()
                val macAddress = DeviceInfo.getMacAddress(getApplication())
                val deviceId2 = DeviceInfo.getDeviceId2(getApplication())
                val subscriberId = DeviceInfo.getSubscriberId2(getApplication())
                val currentVersionCode = AppUtils.getVersionCode(getApplication())
                val deviceModel = AppUtils.getDeviceModel()
                val apiLevel = AppUtils.getOsVersion()
                val city = PrefsStore.loadValue(getApplication(), "city", getApplication<BaseApplication>().getString(R.string.public_shenzhen)).toString()
                model.uploadDeviceInfo(user.tokenType, user.accessToken, currentVersionCode, city,
                        deviceId, deviceId2, subscriberId, macAddress, deviceModel, apiLevel)
                        .subscribe(LoginLogObserver())
            }
        }
    }


    //检测是否在订单中
    fun checkDrivingStatus() {
        if (LogUtil2.isEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, "------>hasDriving${carStatus}----isunderway-----$underway")
        }
        // Later steps send coordinates in dispatchOrder, so a missing location stops the whole
        // flow, shows a toast and posts 8194.
        if (location == null) {
            ToastUtils.showShort(getApplication(), getApplication<BaseApplication>().getString(R.string.person_not_location))
            statusLiveData.value = 8194
            return
        }

        // When the car is already out (carStatus 1), the running order is queried with queryType 2
        // instead of dispatching again.
        if (carStatus == 1) {
            startOrderRunning(2)
        } else {
            // A missing preference defaults to true, so an unknown underway state always leads to
            // the 8198 prompt instead of a dispatch.
            val isUnderway = (PrefsStore.loadValue(getApplication(), IntentKeys.underwayKey(), true)) as Boolean
            if (isUnderway) {//强制 弹窗
                statusLiveData.value = 8198
            } else {
                // Face verification (code 12294) comes before dispatch when the stored flag is 1.
                // Otherwise dispatchCarStatus(1) is called directly.
                if (faceVerification == 1) {//如果需要人脸认证
                    statusLiveData.value = 12294 //人脸识别
                } else {
                    dispatchCarStatus(1)
                }
            }
        }
    }


    //初始信息
    internal fun applyUserInfo(user: UserInfoEntity?) {
        // Requires a non-null user; names that are null become empty strings.
        realName = user!!.realName ?: ""
        drivingLicenseNumber = user.drivingLicenseNumber ?: ""
        // A server service type of 0 keeps the locally stored type. Assigning serviceType here
        // instead would run changeServiceType, whose else branch starts another loadUserInfo.
        if (user.serviceType != 0) {
            serviceTypeValue = user.serviceType
            if (LogUtil2.isEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + MainViewModel::class.simpleName, "---&&---" + serviceType)
            }
            PrefsStore.saveValue(getApplication(), IntentKeys.serviceTypeKey(), user.serviceType)
        }
        // Negative car status values are clamped, for example -1 is saved as 0, so only 0 or
        // positive values reach carStatus and preferences.
        if (user.carStatus <= 0) {
            user.carStatus = 0
        }
        carStatus = user.carStatus
        PrefsStore.saveValue(getApplication(), IntentKeys.carStatusKey(), user.carStatus)
        certifyStatus = user.certifyStatus
        PrefsStore.saveValue(getApplication(), IntentKeys.certifyStatusKey(), user.certifyStatus)

        // The label is refreshed first. broadcastLicensePlate then reloads the index and the
        // header state, using the car and certification status just stored.
        updateServiceTypeLabel()
        broadcastLicensePlate(user.licensePlate ?: "", user.drivingLicenseNumber ?: "")
    }


    /**
     * <p>地址 数据</p>
     */
    internal fun uploadCityCode(adCode: String) {
        // Posts the adcode with a token in the form "tokenType accessToken". The cityCode from a
        // successful reply (code 0 with data) is saved under "citycodenew". Any other reply leaves
        // the stored value unchanged.
        viewModelScope.launch {
            val user = getApplication<BaseApplication>().database.userDao().queryLastUser()
            if (user != null) {
                model.transitionCityCode(user.tokenType+" "+user.accessToken, adCode).subscribe(object : BaseObserver<Results<pricingModelBean>>() {
                    override fun onSuccess(t: Results<pricingModelBean>) {
                        if (t.code == 0 && t.data != null) {
                            PrefsStore.saveValue(getApplication(), "citycodenew", t.data!!.cityCode)
                        }
                    }
                })
            }
        }
    }

    /**
     * <p>广播车牌</p>
     */
    private fun broadcastLicensePlate(licenseplate: String, licenseid: String) {
        // The broadcast is sent only for service type 2, a certified driver and two non-empty
        // values. The steps after this if block run in every case.
        if (serviceType == 2 && certifyStatus == 1 && !TextUtils.isEmpty(licenseid) && !TextUtils.isEmpty(licenseplate)) {
            PrefsStore.saveValue(getApplication(), "LicenseId", licenseplate)
            val intent = Intent("userlicenceplate.action")
            intent.putExtra("LicenseId", licenseid)
            intent.putExtra("VehicleNo", licenseplate)
            getApplication<BaseApplication>().sendBroadcast(intent)
        }
        // Refreshes the index and the header state. A certified driver also gets a running-order
        // query with queryType 1.
        loadDriverIndex(1)
        refreshOnlineState()
        if (certifyStatus == 1) {
            startOrderRunning(1)
        }
    }


    /**
     * <p>首页数据</p>
     */
    internal fun applyDriverIndex(driverIndex: DriverIndex?) {
        // A null index leaves the current texts as they are.
        if (driverIndex == null) return

        val onlineHoursToday = "" + driverIndex.onlineHoursToday.toInt()//上班时间
        val orderNum = "" + driverIndex.orderNum//订单数
        val servicePoint = "" + driverIndex.servicePoint//服务分
        val todayBilling = "" + driverIndex.todayBilling//今日计费
        // Each value becomes text, and onlineHoursToday is converted with toInt() first.
        updateDriverIndexTexts(onlineHoursToday, orderNum, servicePoint, todayBilling)
    }

    /**
     * <p>更新首页数据 实体</p>
     */
    private fun updateDriverIndexTexts(onlineHours: String, orderNumValue: String, servicePointRaw: String, todayBillingRaw: String) {
        //上班时间
        val onlineHoursSpan = SpannableUtil.instance.spanMultiSize(getApplication(), R.color.public_gray_fff7, R.dimen.driver_index_text, R.dimen.driver_index_text2, "$onlineHours${getApplication<BaseApplication>().getString(R.string.online_hours_today)}", onlineHours)
        // Each span receives the full text (value plus label) and the value part, styled with the
        // two dimension sizes.
        onlineHoursText.set(onlineHoursSpan)//上班时间

        //订单
        val orderNumSpan = SpannableUtil.instance.spanMultiSize(getApplication(), R.color.public_gray_fff7, R.dimen.driver_index_text, R.dimen.driver_index_text2, "$orderNumValue${getApplication<BaseApplication>().getString(R.string.order_num)}", orderNumValue)
        orderNumText.set(orderNumSpan)//订单

        if (todayBillingRaw == "--") {
            servicePointSpan = SpannableUtil.instance.spanMultiSize(getApplication(), R.color.public_gray_fff7, R.dimen.driver_index_text, R.dimen.driver_index_text2, "$servicePointRaw${getApplication<BaseApplication>().getString(R.string.service_point)}", servicePointRaw)
        } else {
            // The formatted number is split at its dot, and the whole part, "." and the fraction
            // are passed as separate segments. For example, "4.9" becomes "4", "." and "9".
            servicePointSpan = SpannableUtil.instance.spanMultiSize(getApplication(), R.color.public_gray_fff7, R.dimen.driver_index_text, R.dimen.driver_index_text2,
                    "${BigDecimalUtil.format3(servicePointRaw.toDouble(), 1).split(".")[0]}.${BigDecimalUtil.format3(servicePointRaw.toDouble(), 1).split(".")[1]}${getApplication<BaseApplication>().getString(R.string.service_point)}",
                    BigDecimalUtil.format3(servicePointRaw.toDouble(), 1).split(".")[0],
                    ".", BigDecimalUtil.format3(servicePointRaw.toDouble(), 1).split(".")[1])
        }

        servicePointText.set(servicePointSpan)//服务分

        if (todayBillingRaw == "--") {
            todayBillingSpan = SpannableUtil.instance.spanMultiSize(getApplication(), R.color.public_gray_fff7, R.dimen.driver_index_text, R.dimen.driver_index_text2, "$todayBillingRaw${getApplication<BaseApplication>().getString(R.string.today_billing)}", todayBillingRaw)
        } else {
            // Same split as the service point, with format3 given 2 instead of 1.
            todayBillingSpan = SpannableUtil.instance.spanMultiSize(getApplication(), R.color.public_gray_fff7, R.dimen.driver_index_text, R.dimen.driver_index_text2,
                    "${BigDecimalUtil.format3(todayBillingRaw.toDouble(), 2).split(".")[0]}.${BigDecimalUtil.format3(todayBillingRaw.toDouble(), 2).split(".")[1]}${getApplication<BaseApplication>().getString(R.string.today_billing)}",
                    BigDecimalUtil.format3(todayBillingRaw.toDouble(), 2).split(".")[0],
                    ".",
                    BigDecimalUtil.format3(todayBillingRaw.toDouble(), 2).split(".")[1])
        }
        todayBillingText.set(todayBillingSpan)//今日计费
    }

    /**
     * <p>更新头部车辆状态</p>
     */
    internal fun refreshOnlineState() {
        // A certified driver clears onlineState and first hides the polled-order view. Only an out
        // car (carStatus 1) on type 2 or 4 shows it, according to the stored sweepOrder flag. The
        // code posted is 8193 when the car is out and 8192 when it is not. An uncertified driver
        // gets onlineState 1 and code 4096.
        if (certifyStatus == 1) {//通过
            onlineState.set(0)
            orderVisibility.set(0)
            if (carStatus == 1) {
                when (serviceType) {
                    2, 4 -> {
                        orderVisibility.set(sweepOrder)
                    }
                    else -> {
                        orderVisibility.set(0)
                    }
                }
                //出车状态呈现
                statusLiveData.value = 8193
            } else {
                statusLiveData.value = 8192
            }
        } else {
            orderVisibility.set(0)
            onlineState.set(1)
            statusLiveData.value = 4096
        }
    }

    /**
     * <p>更新 服务体系 名称</p>
     */
    private fun updateServiceTypeLabel() {
        // Sets the header text for the current type. Any unlisted type shows the same label as
        // type 2.
        when (serviceType) {
            2 -> observableText.set(getApplication<BaseApplication>().getString(R.string.public_specially))
            5 -> observableText.set(getApplication<BaseApplication>().getString(R.string.public_taxi))
            4 -> observableText.set(getApplication<BaseApplication>().getString(R.string.public_substitute))
            7 -> observableText.set(getApplication<BaseApplication>().getString(R.string.public_errand))
            6 -> observableText.set(getApplication<BaseApplication>().getString(R.string.public_city_bus))
            10 -> observableText.set(getApplication<BaseApplication>().getString(R.string.public_call_car))
            else -> observableText.set(getApplication<BaseApplication>().getString(R.string.public_specially))
        }
    }


    /**
     * <p>点击事件</p>
     */
    override fun isFastClick(viewId: Int): Boolean {
        // A click rejected by the base class does nothing and returns false. Otherwise the view id
        // is mapped to a status code, and id 5 loads the certification info instead.
        if (!super.isFastClick(viewId)) return false
        when (viewId) {
            1 -> statusLiveData.value = 12288
            2 -> statusLiveData.value = 12289
            3 -> statusLiveData.value = 12292
            4 -> statusLiveData.value = 12290
            5 -> viewModelScope.launch {loadCertInfo()}
            6 -> statusLiveData.value = 12291
            7 -> statusLiveData.value = 12293
        }
        return super.isFastClick(viewId)
    }


    /**
     * Certified drivers fetch the index from the server. Everyone else gets "--" in all four
     * fields.
     */
    internal fun loadDriverIndex(queryType: Int) {
        if (certifyStatus == 1) {
            viewModelScope.launch { fetchDriverIndex(queryType) }
        } else {
            updateDriverIndexTexts("--", "--", "--", "--")
        }
    }

    private fun startOrderRunning(queryType: Int) {
        viewModelScope.launch { queryOrderRunning(queryType) }
    }

    /**
     * The observer receives this view model, the user and queryType, so it can tell the callers
     * apart: 1 from broadcastLicensePlate, 2 from checkDrivingStatus.
     */
    suspend fun queryOrderRunning(queryType: Int) {
        getApplication<BaseApplication>().database.userDao().queryLastUser()?.let{
            user ->
            model.getRunningOrder(user.tokenType, user.accessToken, serviceType)
                    .subscribe(OrderRunningObserver(this, user, queryType))
        }
    }

    /**
     * Sends the current serviceType. DriverIndexObserver gets queryType to handle the reply.
     */
    suspend fun fetchDriverIndex(queryType: Int) {
        getApplication<BaseApplication>().database.userDao().queryLastUser()?.let{
            user ->
            model.getDriverIndex(user.tokenType, user.accessToken, serviceType)
                    .subscribe(DriverIndexObserver(this, queryType))
        }
    }


    /**
     * Sends the user's uid with the token. CertifyInfoObserver reports through statusLiveData.
     */
    suspend fun loadCertInfo() {
       getApplication<BaseApplication>().database.userDao().queryLastUser()?.let {
           user -> model.certifyInfo(user.uid, user.tokenType, user.accessToken, serviceType).subscribe(CertifyInfoObserver(this,statusLiveData))
       }
    }

    /**
     * Requests driver info for the current serviceType with the fixed argument 1. UserInfoObserver
     * receives this view model to apply the result.
     */
    suspend fun loadUserInfo() {
        getApplication<BaseApplication>().database.userDao().queryLastUser()?.let{
            user ->
            model.getDriverInfo(user.uid, 1, serviceType, user.tokenType, user.accessToken)
                    .subscribe(UserInfoObserver(this))
        }
    }


    /**
     * Sends the current coordinates and the adcode from the location extras along with queryType,
     * which comes from dispatchCarStatus. checkDrivingStatus returns before reaching here when
     * location is null.
     */
    suspend fun dispatchOrder(queryType: Int) {
        getApplication<BaseApplication>().database.userDao().queryLastUser()?.let { user ->
            model.queryDispatch(
                    user.uid,
                    user.tokenType,
                    user.accessToken,
                    serviceType,
                    queryType,
                    location?.latitude.toString(),
                    location?.longitude.toString(),
                    location?.extras!!.getString("adcode", ""))
                    .subscribe(DispatchObserver(this, queryType, statusLiveData))
        }
    }

    //获取广告
    fun loadAdvertising() {
        // statusLiveData is passed to BaseObserver together with false.
        model.getAdvertising()
                .subscribe(object : BaseObserver<Results<AdvertingBean>>(statusLiveData, false) {
                    override fun onSuccess(result: Results<AdvertingBean>) {
                        if (result.code == 0) {
                            // The list is cleared before the null check, so a reply without popAd
                            // leaves it empty.
                            popAds.clear()
                            if (result.data?.popAd != null) {
                                popAds.addAll(result.data?.popAd!!)
                            }
                            // Posted for every reply with code 0, even when the list is empty.
                            statusLiveData.setValue(4097)
                        }
                    }
                })
    }

    /**
     * <p>点击 Item</p>
     */
    inner class ServiceTypeDialog(var businessType: String) : ListItem() {

        override fun getLayout(): Int = R.layout.dialog_service_type

        override fun getvariableId(): Int = BR.viewModel

        /**
         * Each flag is 1 when the businessType text contains the given digits, and 0 otherwise.
         * For example, "2,5" gives 1 for isTypeTwo, isTypeFive, isTypeTwoFourOrSix and
         * isTypeFiveSevenOrTen, and 0 for isTypeSeven.
         */
        val isTypeTen: Int
            get() = if (businessType.contains(10.toString())) 1 else 0

        /**
         * Clicks that the base item accepts post codes 4098 to 4104 for view ids 4 to 10. Other
         * ids post nothing.
         */
        override fun onClickView(viewId: Int): Boolean {
            if (!super.onClickView(viewId)) return false
            when (viewId) {
                4 -> statusLiveData.value = 4098
                5 -> statusLiveData.value = 4099
                6 -> statusLiveData.value = 4100
                7 -> statusLiveData.value = 4101
                8 -> statusLiveData.value = 4102
                9 -> statusLiveData.value = 4103
                10 -> statusLiveData.value = 4104
            }
            return super.onClickView(viewId)
        }

        val isTypeSix: Int
            get() = if (businessType.contains("6")) 1 else 0

        val isTypeSeven: Int
            get() = if (businessType.contains("7")) 1 else 0

        /**
         * Equals 1 when any of the digits 2, 4 or 6 appears in businessType.
         */
        val isTypeTwoFourOrSix: Int
            get() = if (businessType.contains("2") || businessType.contains("4") || businessType.contains("6")) 1 else 0

        /**
         * Equals 1 when the text contains "7", "5" or "10".
         */
        val isTypeFiveSevenOrTen: Int
            get() = if (businessType.contains("7") || businessType.contains("5") || businessType.contains("10")) 1 else 0

        val isTypeTwo: Int//专车
            get() = if (businessType.contains("2")) 1 else 0

        val isTypeFour: Int
            get() = if (businessType.contains("4")) 1 else 0

        val isTypeFive: Int//出租
            get() = if (businessType.contains("5")) 1 else 0

    }
}
