/*
 * Builds request parameters for the remote API and passes each service call to observe from the
 * base view model, returning the Observable it yields, which is imported under the alias z. Most
 * calls authenticate by joining token_type and access_token with a single space into one string.
 * getQrcode and transitionCityCode instead pass a token string unchanged. Parameter maps mix
 * caller values with fixed values, and some keys are added only when certain argument combinations
 * hold.
 */
package app.remote

import android.app.Application
import android.util.ArrayMap
import cn.seldenor.lpublic.base.BaseViewModel2
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.Dispatch
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex
import cn.seldenor.lpublic.data.entry.data.main.MessageMain
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.person.MyQrcode
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.data.entry.data.system.SystemSettings
import cn.seldenor.lpublic.data.entry.data.specially.pricingModelBean
import cn.seldenor.lpublic.data.entry.data.cert.CertifyInfo
import java.util.ArrayList
import io.reactivex.Observable as z

/**
 * 接口调用ViewModel
 */
class ApiViewModel(application: Application) : BaseViewModel2(application) {

    /**
     * 升级app
     */
    fun checkUpdate(versionCode: Int): z<Results<UpdateInfoBean>> {
        // clientType, hireType and tenantId are fixed, and only versionCode comes from the caller,
        // so versionCode 5 sends four entries, with versionCode=5 among them.
        val map = ArrayMap<String, Int>()
        map["clientType"] = 1
        map["hireType"] = 1
        map["versionCode"] = versionCode
        map["tenantId"] = 33
        return observe(service.getVersion(map))
    }

    /**
     * 获取配置项
     */
    fun getSystemSettings(): z<Results<SystemSettings>> =
        observe(service.getSystemSettings(33))


    /**
     * 查询正在服务的订单
     * @param type 服务状态
     *
     */
    fun getRunningOrder(token_type: String, access_token: String, type: Int): z<Results<OrderRunning>> =
        observe(service.getOrderRunning("$token_type $access_token", 1, type))

    /**
     *获取接驾中,服务中,送达时间
     */
    fun getDriverIndex(token_type: String, access_token: String, orderId: Int): z<Results<DriverIndex>> =
        observe(service.getDriverIndex("$token_type $access_token", orderId))

    /**
     * 获取司机信息
     */
    fun getDriverInfo(
        userId: Long,
        userType: Int,
        ewInfo: Int,
        token_type: String,
        access_token: String
    ): z<Results<UserInfoEntity>> =
        observe(service.getUsersInfo("$token_type $access_token", userId, userType, ewInfo))

    /**
     * 上传手机信息
     */
    fun uploadDeviceInfo(
        token_type: String,
        access_token: String,
        appVersion: Int,
        cityName: String,
        deviceId: String,
        loginImei: String,
        loginImsi: String,
        loginMac: String?,
        model: String,
        systemVersion: String
    ): z<Results<Any>> {
        // Values are typed Any? so that the nullable loginMac can be stored before the map is
        // filtered below.
        val map = androidx.collection.ArrayMap<String, Any?>()
        map["appVersion"] = appVersion
        map["cityName"] = cityName
        map["deviceId"] = deviceId
        map["loginImei"] = loginImei
        map["loginImsi"] = loginImsi
        map["loginMac"] = loginMac
        map["model"] = model
        // platform, isDriver and tenantId are fixed values, and every other entry comes from an
        // argument.
        map["platform"] = 1
        map["isDriver"] = 1
        map["systemVersion"] = systemVersion
        map["tenantId"] = 33
        // filterValues drops the entry when loginMac is null, so the request then carries ten
        // entries instead of eleven. The cast only narrows the value type from Any? to Any, which
        // the filter guarantees.
        @Suppress("UNCHECKED_CAST")
        return observe(service.loginLog("$token_type $access_token", map.filterValues { it != null } as Map<String, Any>))
    }


    /**
     * 获取用户信息(司机或乘客)
     */
    fun getUserInfo(uid: Long, type: Int, token_type: String, access_token: String): z<Results<UserInfoEntity>>  =
        observe(service.getUserInfo("$token_type $access_token", uid, type))

    /**
     * 获取最新订单信息
     */
    fun queryDispatch(
        uid: Long, token_type: String, access_token: String, serviceType: Int,
        carStatus: Int, lat: String, lng: String, adCode: String): z<Results<Dispatch>> {
        val map = ArrayMap<String, String>()
        // Every value is sent as text, so carStatus 2 and uid 100 become "2" and "100"; lat, lng
        // and adCode pass through unchanged.
        map["carStatus"] = "$carStatus"
        map["serviceType"] = "$serviceType"
        map["uid"] = "$uid"
        map["lat"] = lat
        map["lng"] = lng
        map["adCode"] = adCode
        return observe(service.dispatchOnline("$token_type $access_token", map))
    }

    /**
     * 获取消息
     * @param type 消息类型 1系统消息 2行程消息
     */
    fun getMessages(uid: Long, token_type: String, access_token: String, type: Int): z<Results<MessageMain>> =
            observe(service.getMessagePage("$token_type $access_token", uid, type))

    /**
     * 保存司机类型
     * @param serviceType 服务类型
     * @param orderType 0填单指派 1抢单
     * @param type 0 上班 1 下班 2宽容时间
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param useCarLevel 车辆等级
     */
    fun getOrderModes(
        token_type: String, access_token: String, serviceType: Int,
        orderType: Int, type: Int, startTime: Long, endTime: Long, useCarLevel: String
    ): z<Results<OrderModeBean>> {
        // Values are typed Any, so the integer and long fields keep their numeric types here,
        // unlike queryDispatch, which turns everything into strings.
        val map = ArrayMap<String, Any>()
        map["serviceType"] = serviceType
        map["orderType"] = orderType
        map["type"] = type
        // useCarLevel is added only for serviceType 2 together with orderType 1; for any other
        // combination the argument is ignored.
        if (serviceType == 2 && orderType == 1) {
            map["useCarLevel"] = useCarLevel
        }
        // The times go out only when orderType is 1 and type is not 1. orderType 1 with type 0
        // sends startTime and endTime, while type 1 or orderType 0 sends neither.
        if (orderType == 1 && type != 1) {
            map["startTime"] = startTime
            map["endTime"] = endTime
        }
        // The map always holds serviceType, orderType and type, so it carries between three and
        // six entries.
        return observe(service.setOrdersMode("$token_type $access_token", map))
    }

    /**
     * 查询司机的接单模式
     */
    fun getOrderMode(token_type: String, access_token: String, serviceType: Int): z<Results<OrderModeBean>> =
        observe(service.setOrderReceivingMode("$token_type $access_token", serviceType))

    /**
     *  获取派单地点
     */
    fun getOrderLocations(
        token_type: String, access_token: String): z<Results<ArrayList<OrderLocationBean>>> =
            observe(service.getSendOrderLocations("$token_type $access_token"))

    /**
     * 收车后删除派单地址
     */
    fun setServiceStatus(token_type: String, access_token: String, type: Int): z<Results<Any>> =
        observe(service.deleteSendOrderLocation("$token_type $access_token", type))

    /**
     * 收车时地址绑定到接收订单范围
     */
    fun reportAddress(
        token_type: String, access_token: String, address: String,
        lat: Double, lng: Double
    ): z<Results<Any>> {
        val map = ArrayMap<String, Any>()
        map["address"] = address
        map["lat"] = lat
        // The longitude argument is sent under the key lon, not lng.
        map["lon"] = lng
        return observe(service.setSendOrderLocation("$token_type $access_token", map))
    }

    /**
     * 获取二维码
     * @param type 0 司机二维码 1 定人 2 乘车人 3 登录
     */
    fun getQrcode(token: String, type: Int, driverId: Int): z<Results<MyQrcode>> =
        if (type == 0)
            /**
             * Only type 0 uses driverId; for any other type driverId is ignored and type alone is
             * sent. In both branches the token is passed as given, not joined with a token type.
             */
            observe(service.getDriverQrCode(token, driverId))
        else
            observe(service.getPassengersQrCode(token, type))

    /**
     * 获取广告信息
     */
    fun getAdvertising(): z<Results<AdvertingBean>> = observe(service.getAdverting())

    /**
     * 根据 adCode 获取城市信息
     */
    fun transitionCityCode(token: String, adCode: String): z<Results<pricingModelBean>> =
        observe(service.getCityByAdCode(token, adCode))

    /**
     * 获取证件信息
     */
    fun certifyInfo(uid: Long, token_type: String, access_token: String, serviceType: Int): z<Results<CertifyInfo>> =
        observe(service.getCertifyInfo("$token_type $access_token", uid.toString(), serviceType))
}
