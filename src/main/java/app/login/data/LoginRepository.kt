/*
 * Builds the login, password and device-report requests and passes each service call through
 * observe. Each method returns a stream of Results. Calls that need authorisation take token_type
 * and access_token separately and join them into one header value.
 */
package app.login.data

import android.app.Application
import androidx.collection.ArrayMap
import cn.seldenor.lpublic.base.BaseViewModel2 as BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.login.UserFirst
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import io.reactivex.Observable as z

/**
 * [LoginRepository]
 *
 *  1.验证手机号是否已经注册
 *  2.获取用户信息
 *  3.修改密码
 *  4.手机验证码登录
 *  5.密码登录
 *  6.获取用户信息
 *  7.上报设备
 */
class LoginRepository(application: Application) : BaseViewModel(application) {

    /**
     * [LoginRepository.checkMobileRegistered]
     *
     * 查询手机号是否已经注册过
     */
    fun checkMobileRegistered(mobile: String): z<Results<Boolean>> {
        // The literal 33 is passed through as it stands.
        return observe(service.getMobileCode(mobile, 33))
    }

    /**
     * 请求信信息
     */
    fun getUserFirst(
        mobile: String
    ): z<Results<UserFirst>> {
        return observe(
            service.getFirstUser(
                mobile
            )
        )
    }

    /**
     * [LoginRepository.changePassword]
     */
    fun changePassword(
        token_type: String,
        access_token: String,
        mobile: String,
        password: String
    ): z<Results<Any>> {
        val data: ArrayMap<String, String> = ArrayMap()
        data.put("mobile", mobile)
        data.put("password", password)
        // The header value is token_type, a space, then access_token: type "T" with token "abc"
        // gives "T abc".
        return observe(
            service.resetPassword(
                token_type + " " + access_token,
                mobile, password
            )
        )
    }

    /**
     * 手机验证码登录
     */
    fun loginBySms(mobile: String, code: String): z<Results<Any>> {
        val data = ArrayMap<String, String>()

        // The mobile number is sent with an "SMS@" prefix, so "123" goes out as "SMS@123".
        data.put("mobile", "SMS@" + mobile)
        data.put("code", code)
        data.put("grant_type", "mobile")
        // Here tenantId is sent as the string "33", while reportLoginDevice puts the Int 33 in its
        // map.
        data.put("tenantId", "33")

        return observe(service.requestSmsToken(data))
    }

    /**
     * 密码登录
     */
    fun loginByPassword(
        mobile: String,
        password: String
    ): z<Results<Any>> {
        // The phone number is sent under the "username" key, with grant_type "password" telling
        // the token service which grant this is.
        val data: ArrayMap<String, String> = ArrayMap()
        data.put("username", mobile)
        data.put("password", password)
        data.put("grant_type", "password")
        return observe(
            service.requestOAuthToken(
                data
            )
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(
        userId: Long,
        type: Int,
        source: Int,
        token_type: String,
        access_token: String
    ): z<Results<UserInfoEntity>> {
        // userId, type and source are passed unchanged after the joined authorisation header.
        return observe(
            service.getUsersInfo(
                token_type + " " + access_token,
                userId,
                type, source
            )
        )
    }

    /**
     * [LoginRepository.reportLoginDevice]
     *
     *  用于上报设备的api
     */
    fun reportLoginDevice(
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
        // The map holds values of mixed types (Int and String), hence ArrayMap<String, Any>.
        val data: ArrayMap<String, Any> = ArrayMap()
        data["appVersion"] = appVersion
        data["cityName"] = cityName
        data["deviceId"] = deviceId
        data.put("loginImei", loginImei)
        data["loginImsi"] = loginImsi
        // A null MAC address is sent as an empty string, so the key is always present.
        data["loginMac"] = loginMac ?: ""
        data["model"] = model
        data.put("platform", 1)
        // 1:是司机
        data.put("isDriver", 1)
        data["systemVersion"] = systemVersion
        // tenantId is an Int here, unlike the string used in loginBySms.
        data.put("tenantId", 33)

        return observe(service.loginLog(token_type + " " + access_token, data))
    }

}
