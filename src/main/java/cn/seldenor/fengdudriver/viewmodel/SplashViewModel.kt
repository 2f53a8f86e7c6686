/*
 * Runs the start-up checks behind a splash screen: an app update check, a first-install and
 * stored-user check, the start-up advert, the system settings fetch and a refresh of the driver
 * profile. Each check reports through an integer code posted to statusLiveData, and the observer
 * is expected to read this class's public fields after the matching code arrives. Work runs
 * asynchronously, either through subscriptions on the ApiViewModel model or in viewModelScope
 * coroutines. Room, via the application database, and PrefsStore hold the shared state written
 * here. checkUserInfo and checkLoginStatus both end in an advert refresh, which fills the ad
 * fields before 4097 is posted.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.fengdudriver.BR

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.common.AppUtils
import app.common.LogUtil2 as DebugLog
import app.common.JsonUtil
import app.common.PrefsStore
import app.remote.ApiViewModel
import cn.hutool.crypto.asymmetric.KeyType
import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.system.SystemSettings
import cn.hutool.core.codec.Base64 as d
import cn.hutool.core.util.StrUtil as k0
import cn.hutool.core.util.CharsetUtil as s_2
import cn.hutool.crypto.asymmetric.RSA as e
import kotlinx.coroutines.launch
import cn.seldenor.lpublic.data.database.bean.RedisConfig

/**
 * Extends MainBaseViewModel, whose model, statusLiveData and getApplication() are used throughout;
 * model is cast to ApiViewModel at every network call.
 */
class SplashViewModel : MainBaseViewModel() {

    /**
     * 升级相关信息
     */
    var downloadUrl = ""
    var appVersion = ""
    var updatedInstructions = ""
    /**
     * Filled from whetherMandatoryUpdate; only the value 1 makes CheckUpdateDialog non-cancelable.
     */
    var mandatoryUpdate = 0

    /**
     * 广告图
     */
    var adImageUrl = ""

    /**
     * Like adImageUrl and adUrl, stays an empty string when the response has no startAd or the
     * field is null.
     */
    var adName = ""

    var adUrl = ""

    /**
     * 获取广告图
     */
    private fun refreshAdvertising() {
        (model as ApiViewModel)
            .getAdvertising()
            .subscribe(object : BaseObserver<Results<AdvertingBean>>(statusLiveData) {
                // A response with any code other than 0 leaves all three ad fields unchanged and
                // posts nothing.
                override fun onSuccess(t: Results<AdvertingBean>) {
                    if (t.code == 0) {
                        adImageUrl = t.data?.startAd?.imageUrl ?: ""
                        adName = t.data?.startAd?.name ?: ""
                        adUrl = t.data?.startAd?.url ?: ""
                        statusLiveData.value = 4097
                    }
                }
            })
    }

    /**
     * Sends the installed version code to the server. The result comes back as 4112 with the
     * update fields filled, or as 4113 when there is nothing to apply or the call fails.
     */
    fun checkAppUpdate() {
        val versionCode = AppUtils.getVersionCode(getApplication())
        (model as ApiViewModel)
                .checkUpdate(versionCode)
                .subscribe(object : BaseObserver<Results<UpdateInfoBean>>() {
                    override fun onSuccess(t: Results<UpdateInfoBean>) {
                        // A non-zero code posts no status at all, so an observer waiting for 4112
                        // or 4113 gets neither.
                        if (t.code == 0) {
                            if (t.data == null) {
                                statusLiveData.value = 4113
                                return
                            }
                            // All four fields are unwrapped with !!, so a response with data
                            // present but any of them null throws here instead of posting 4112.
                            downloadUrl = t.data?.downloadUrl!!
                            appVersion = t.data?.appVersion!!
                            updatedInstructions = t.data?.updatedInstructions!!
                            mandatoryUpdate = t.data?.whetherMandatoryUpdate!!
                            statusLiveData.value = 4112
                        }
                    }

                    // Failures are mapped to 4113 too, so a network error looks to the observer
                    // the same as "no update data".
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        statusLiveData.value = 4113
                    }
                })
    }

    /**
     * Branches in order: a first install posts 4096, no stored user posts 259, otherwise the
     * advert is fetched, which posts 4097 on success.
     */
    fun checkUserInfo() {
        viewModelScope.launch {
            // The flag defaults to true when absent. The stored value is stringified before
            // toBoolean(), so only the text "true" (any case) counts as a first install; a stored
            // false or any other value falls through to the user lookup.
            val isFirstInstall = PrefsStore.loadValue(getApplication(), "isFirstInstall", true).toString().toBoolean()
            if (isFirstInstall) {
                statusLiveData.value = 4096
                return@launch
            }
            // The database queries run inside the viewModelScope coroutine launched above.
            val dao = getApplication().database.userDao()

            val bean = dao.queryLastUser()

            if (bean == null) {
                statusLiveData.value = 259
                return@launch
            }

            DebugLog.d("当前的用户信息是--->$bean")
            //  启动广告
            refreshAdvertising()
        }
    }

    /**
     * The plain settings are applied before the encoded blob is read, so they are persisted even
     * when reading the blob fails.
     */
    fun fetchSystemSettings() {
        (model as ApiViewModel).getSystemSettings()
                .subscribe(object : BaseObserver<Results<SystemSettings>>() {
                    override fun onSuccess(t: Results<SystemSettings>) {
                        if (t.code == 0) {
                            // A null data on a success code is dropped silently, with no status
                            // posted.
                            if (t.data == null) {
                                return
                            }
                            applySystemSettings(t.data!!)
                            // the blob is encrypted with the maker's key, which IntentKeys.rsaKey() does not hold
                            try {
                            // Decodes the embedded text, decrypts it with the public key from
                            // IntentKeys.rsaKey() and turns the bytes into a UTF-8 string.
                            val decrypt: String = k0.str(
                                e(null, IntentKeys.rsaKey())
                                    .decrypt(d.decode("iM2vrIIPL72McN3w0v4eDsyUKdRH5hno2hhkZ1EBqxx1MEyUBvt2vUKitylXVaHV/U7+WA8sy/PB8pLos1hI/9e2MjZZ3gWCkfsJb5WKLnowEDhKUW7cRd8edC97K3tbbXMjOf95w4k7ns4xoAQAngdQyDfq2iZhoWyhhQFVCEAq3qgD4kf1nErLSRYzBhdQhC8czK/LD0A0sohBuGTB0talgl7CumUo6SJ5Fzbpt/PCAeKfQDP0bdQTuKXTZlTA5fYT8UGgClKQf60De9h0cb2KMT1P7DANtHW/lCv8G7+18zH3Y92/FPOtvhaJruZwR3doLkl48Vvx1G0HBPFxdxoYMh1ssxron1H1Dm19tiTviUhz51dWXpN18/cQ90hP8H00ufUEkqGQTHuj1i+nSOaxLNCQD9Y7MOzevPPCMiRCOOyQksR33/nUUS2GkLTmcTtTallEIoDLxIIKwVm5Baxtqps8dwiDRM/V7tudXN/WOWTlz2zEvb5tFxI7xXB/O1/HOfMSKXPQ1z2iE7IV3ENugWvxx3jntxHJ2sFG4/h1pX53beCzHSzfL/KU95KH3kyrCN+dVHnSQ3AZjaP1m9go1FmU5C6dP23gtzdSEvXrKkpVgmqJzWtOWef37IS73h7GM9fafVfIcVQIaDsulQo5jkmvy5wbrLuu7p9lcS0PzsQbbHXOGiGXfEs2qt9BAALE8aU3zDwm8Obu94iv45V9L/MLyoAgbx00pWOT7zjslv5wBR2XqVrs399H5aDcpJ3jP5wckmc7XXaJSeTlogkYo5CfFfHakA+6RRaojmAhSxI0hoK3/uaMRZ7pYAmp6++dEc5M2NWa1v30imd8UoXeXGeP9VdxNfYwbvrSHjEHvEqmnDxVE7Oyx9TxqT8ePR5I23nm16PbFYRxJTinNXF2iWufgJ4ICi/nM4jyNwQ9jtwec3ZwH1wYvkCQ6OjlZmcwNUS7rwABuWFGeVIYzjJ9N7KDkDpeYwyR7mRg2PaTojuzlDbERzSF1THeXeQeVBfmWGqCTbwwLZhig8g1gxPqUBAHBnHvBD4hXogWI1sAT2AU+QtYnq5ojpcvnCv10Cu8yQvO1y51WlpCyBcTX4R906beiykwU7Z72qXhJM9y+UTLShAkkroPzvPZgpJiUM4vI1UitpCSLt3nI1Cex2uwcPIpNMaX9T1HRyp9GIkPa7ES/e6H/DWf+KJYwdmOJqIiNVsn90GpY89VGVo+6VplNSWN8YQpCPUCRjq7DKUy2WQ2THAe+BaQmKe6GXvdEmdNQ3B/6xzjGAVGByxqIzNPlLkSLEuvYo0O0ys5HsoF/ySylztvMV8wBB5xmDdXvo+Uxy6F/tVpl7z03Rk9l3jekp8KNzBRYYT5uxj/EcJgn4hsRQMy8HdeSUGJHzc/kFNQyUghwnmUU1P53xy57Lj3UNy5vhBHL5nKDufszWut8WwVA/MZU/YTaduZKE6pVO/CQk9Jet7PFKtb/ks4BZmjS5FOXwvEpWDOHBV8g/av5xZJ/Q4lGu+OL1RbGH/ZN04rd9DYXV08mm8rpWjI0PiWJtUX74NFHDXZ/V1vWIBS1LDKTx8Iy0KvrEeTxxz7bJuimFoNY7C7hlaZvU9MRneTDAID/dUBFRrfgYjWRb8RQwjtTKmVr/whqoxl+csvtctsjQxHUquugE0ECmEGJYkUxHIUhqLAgBY8RRs4Fy0Su495W0IdAaGyQwEBTdRGQgh4G2SQ25Y6h2a+/ldelvmZ4o7NQIqvs9J9Vy/av7Qjn8EAWcKbaicyqtHtUxFOm2hHKHwnPbXtgSW1V+p1gh7xQNzdwSS5Uri7wm/AjP5ITwqEfL7nJtJ89c4jBpYMVtF1CCsUn2IgUzzWu7CQ5A4opU91JnLizBkdMLb0Oe8wFWzqtnlpHqiStY6IKUixUTqbAPbvtGeKQaL5qA5Tm26MiF/fA3JgA1Nz8r+Yo5XD1oNouObl/Y6dhCZTlKmqupgPeftAPTZNzUNaWZDUJXCUb8wkyS5yEoggQww9fmVWdscVTcTeFpJBK7lRUneKhQjhCzSVdV4Brlao++d5z/CxdluJ/+70M/g4Bwt4BvOrotspVdL9u50r/XhY/JJ3s/nIj0JkKzEF4r/WGHEjccohimUSJNsGj+UaXkzb2BLHpEv0fx+WQ/SvkrxEqxLXTmCDCTsl9J9D7GF2estjBMuUaYDWmBfdkwOtvqpEinF1LErYRiLqn7bdqJTuqAUdz86c1jzlRmKmYco9myERM/3ik28vgSjBTyW2fPB4e+qEh9vi0VO6jPDA5ZD2jogKrwA1E87i5OrW/btR164KKGDyz2P3NbyAj0dddHUDau7ECYYteGkxyv2psgrSxpK2EoL0qnhtdBZQAHBG2D4xl2ho7LWX7O2mP8MX1Z0xcVoacoES/T6cxx8RbJOBV8lO/ymvIu9x9xLxfJn3y67G3pviE5WepROIzxoVmV7QXZRp3OnesMabKjbpLU0oPd5QSfJ88uUgGFIj1P0k/tKuivI8woHkrDAPSplQOE/gXjih8EqwUARAnBHDA+ZN4LrHPJSaOvlzl7n35IeXGCgb5EMpptp5aQNo731B3m3jytqsFcRGk31mHqdRx91ButPrip7MYjO87rI7ysqoZw0Xk1PNXVuSoZOaK1lZ6YdoqbMWf20+nakSRrjdfFFU82R6/kecEaOgoJLUy8LUjrfcGszrF8St+0HFis+gQM6yyTt1efTqu8TSuqdVUIUgisNnoxZtB8kCTCfJpo+7UllTUH8A8upYSTBhfhOKrvtaQUlg/9CPZLH626OE6pGxoB0W43DOkYMYw5qA2r55goy7cNZRClh1nFmd1V/uIA6B7CPDenpgtTBvLDTB8kKqwGt4r4x61OCyZnOgx46+V1VWr2o596jx4kL6psVw1USwfcNGRR5+aVH12lmIBPrIWP5GMBPenrTOFFVKNwBQgUo8QmwRZICEpXjxRfFaDgFRZxQQgFPMxDiWesxTsA5HxYiuUw58CTDltsT8gNiFU9JiEyQCslUjTjUpyf8jvKcfuFDThQdvvAegvb0RPgYQ23yQfGH94albincw2AJYBhkEqkkDjKTPBtVVDt/Ae11MYZuJEXqO2CAVvDQ40FnXd3HFPXbN/AQakb2mQL3OwNIIHCRBzUePQTVepkvtseaiL+3Swf/aRM3cDQD4lkIC5k7UJBn2qXu46fMZyyoxTNQEN7WxbpW1GCYF1YYIydGJLG4hdszq3DOXAvhFRQ4PRS3Sc/wihhBLM5vfE5oUMB+gRhyCcvcsu5oPulyLbW7Hlm7pCHZc8VSgjrYT2PehQDIxRcaKz/OAVxGFjWw5RA1EPrYkbj8KVkwS1pyLBNOMbNqcZSUzrbLlafqsjNOyG6Ob7Q1TfhRaPtDf17V5xXXvaH6v+Q91OYYHKJLdd2+EAQ8L9/gQ8tqJSYfVf+SqigAPQnRp88c57IobfB18GPsjUwIawOOiwPuCcjSSi+tkiNnUJ6whQYwWJbzsKK2gpcgMUtLcoNJfnksgpG0v4T/Rqs2sCT6Bgup4v/NH7jRkxzLknStLihQAVIjNfWhd+D+OUFOwTQv2Zw3HL1kCuLfQg+uH9Q1MHbJ8w/l3OSmfv2PYD8b8JbaANLLfoKRgwNVxR9Eh0CBBNUDQe3gJcDqhp+yKJIKvBTsbUeC/r/iy2rJ5hZpD3XRxkOtGuwE3R26l1WsFA8E9rOXDz+dFePbmaawPNIiJ1D2naG0p8Sl+ys9kyNRB5Nr0gFOIE1tc821Ix/9fVE62FHs4+q+iLxCKDkcGwudTFBoY8Kvmo1namDS47CpZC4YElT0f4xZeAlKs0hLPdRieMj5bJejOUQL+vnwR3AMciKctN6WCR0qyPgjLwSy5tz1WnsvAK9v/ZGZ5W8SlEh0Wyp09RQX3uyDFRQ=="),
                                        KeyType.PublicKey),
                                s_2.CHARSET_UTF_8)
                            DebugLog.i("---------$decrypt")
                            // The parsed result is kept only in this local variable inside the try
                            // block.
                            val to = JsonUtil.fromJson2(decrypt, SystemSettings::class.java) as SystemSettings
                            } catch (ex: Exception) {
                                // Any exception from decoding, decrypting or parsing ends here as
                                // a log line, so the subscriber's onSuccess never throws because
                                // of the blob.
                                DebugLog.i("settings blob not read: ${ex.message}")
                            }
                        }
                    }
                })
    }

    /**
     * Persists the server settings asynchronously: one RedisConfig row plus a set of PrefsStore
     * keys. Every missing section or field falls back to the literal default written beside it.
     */
    private fun applySystemSettings(settings: SystemSettings) {
        viewModelScope.launch {
            val dao = getApplication().database.redisConfigDao()
            // The config lives in a single row with the fixed id 1314, so repeated calls overwrite
            // the same record.
            val oldConfig = getApplication().database.redisConfigDao().query(1314L)
            val config = oldConfig ?: RedisConfig(1314L)
            // Remembers whether the row already existed, so the write below updates that row or
            // inserts a new one.
            val isUpdate = oldConfig != null
            // The nested VO is null-checked per field, so a missing serverThirdConfigurationVO
            // gives every Redis and socket value its default.
            config.setRedisHost(settings.serverThirdConfigurationVO?.redisHost ?: "redis.example")
            config.setRedisPassword(settings.serverThirdConfigurationVO?.redisPassword ?: "<redis-password>")
            config.setRedisPort(settings.serverThirdConfigurationVO?.redisPort ?: "6379")
            config.setRedisPerfix(settings.serverThirdConfigurationVO?.redisPrefix ?: "location:driver_")
            config.setSocketHost(settings.serverThirdConfigurationVO?.socketHost ?: "ws://socket.example")
            config.setSocketPort(settings.serverThirdConfigurationVO?.socketPort ?: ":9099")
            if (isUpdate) {
                dao.update(config)
            } else {
                dao.insert(config)
            }
            // A missing intercity section stores 15 for bookingDay.
            PrefsStore.saveValue(getApplication(), "bookingDay", settings.interCityConfigurationVO?.bookingDay ?: 15)

            PrefsStore.saveValue(getApplication(), "driver_destination", settings.specialVoiceConfigurationVO?.specialDriverDestination ?: "")
            PrefsStore.saveValue(getApplication(), "driver_out", settings.specialVoiceConfigurationVO?.specialDriverOut ?: "")
            PrefsStore.saveValue(getApplication(), "driver_remind", settings.specialVoiceConfigurationVO?.specialDriverRemind ?: "")
            PrefsStore.saveValue(getApplication(), "driver_collect", settings.specialVoiceConfigurationVO?.specialDriverCollect ?: "")
            PrefsStore.saveValue(getApplication(), "driver_get_on", settings.specialVoiceConfigurationVO?.specialDriverGetOn ?: "")
            // Unlike the other voice prompts, which default to an empty string, this one falls
            // back to a localized string resource.
            PrefsStore.saveValue(getApplication(), "driver_arrive", settings.specialVoiceConfigurationVO?.specialDriverArrive
                ?: getApplication().getString(R.string.order_arrive_at_passenger_departure_point))

            //  鹰眼追踪
            PrefsStore.saveValue(getApplication(), "hawkEye", settings.systemConfigurationVO?.hawkEye
                ?: 0)
            //  人脸验证是否启用
            PrefsStore.saveValue(getApplication(), "faceVerification", settings.systemConfigurationVO?.faceId
                ?: 0)
            //  摇一摇抢单是否启用
            PrefsStore.saveValue(getApplication(), "sweepOrder", settings.specialConfigurationVO?.shakeOrder
                ?: 0)
            //  提现金额
            PrefsStore.saveValue(getApplication(), "withdrawalAmount", settings.systemConfigurationVO?.withdrawalAmount
                ?: "")
            // Toggle-like settings default to the integer 0, while text settings such as the
            // withdrawal amount and customer phone default to an empty string.
            PrefsStore.saveValue(getApplication(), "claimSwitch", settings.interCityConfigurationVO?.claimSwitch
                ?: 0)
            //  短信是否开启
            PrefsStore.saveValue(getApplication(), "loginCode", settings.systemConfigurationVO?.loginCode
                ?: 0)
            //  防伪数据
            PrefsStore.saveValue(getApplication(), "defendData", settings.systemConfigurationVO?.defendData
                ?: 0)
            //  支付宝配置
            PrefsStore.saveValue(getApplication(), "aliModule", settings.systemConfigurationVO?.aliModule
                ?: 0)
            //  微信配置
            PrefsStore.saveValue(getApplication(), "weChatModule", settings.systemConfigurationVO?.weChatModule
                ?: 0)
            //  银行卡支付配置
            PrefsStore.saveValue(getApplication(), "bankModule", settings.systemConfigurationVO?.bankModule
                ?: 0)
            //  支付宝支付方式配置
            PrefsStore.saveValue(getApplication(), "aliPaid", settings.systemConfigurationVO?.aliPaid
                ?: 0)
            //  微信支付方式配置
            PrefsStore.saveValue(getApplication(), "weChatPaid", settings.systemConfigurationVO?.weChatPaid
                ?: 0)
            //  客服电话
            PrefsStore.saveValue(getApplication(), "customerPhone", settings.otherThirdConfigurationVO?.customerPhone
                ?: "")
        }
    }

    /**
     * Requires non-null data, because the !! on the first line throws for null. It saves the
     * service type, car status and certify status, then starts the advert refresh.
     */
    private fun saveUserInfo(data: UserInfoEntity?) {
        PrefsStore.saveValue(getApplication(), IntentKeys.serviceTypeKey(), data!!.serviceType)
        DebugLog.i("-----serviceType-1-----${data.serviceType}")
        // Clamps car status at zero: a server value of -1 is stored as 0, while 3 stays 3.
        if (data.carStatus <= 0) {
            data.carStatus = 0
        }
        PrefsStore.saveValue(getApplication(), IntentKeys.carStatusKey(), data.carStatus)
        PrefsStore.saveValue(getApplication(), IntentKeys.certifyStatusKey(), data.certifyStatus)
        // Chaining the advert here makes a successful profile refresh end with the same 4097 path
        // as checkUserInfo.
        refreshAdvertising()
    }

    /**
     * Binds itself to R.layout.dialog_check_update through BR.model, and turns button clicks into
     * status codes on the outer view model.
     */
    inner class CheckUpdateDialog : ListItem() {

        /**
         * Captures updatedInstructions when the dialog object is built, so it must be created
         * after checkAppUpdate has posted 4112; later changes to the field are not reflected.
         */
        val content = ObservableField(updatedInstructions)

        override fun getLayout(): Int = R.layout.dialog_check_update

        override fun getvariableId() = BR.model

        /**
         * Cancelable for every mandatoryUpdate value except 1.
         */
        fun isCancelable() = mandatoryUpdate != 1

        override fun onClickView(viewId: Int): Boolean {
            // When the base class rejects the click, no status is posted. Otherwise view id 1
            // posts 8224, view id 2 posts 8225, and other ids post nothing.
            if (!super.onClickView(viewId)) return false
            when (viewId) {
                1 -> {
                    statusLiveData.value = 8224
                }
                2 -> {
                    statusLiveData.value = 8225
                }
            }
            // The base method is asked a second time, and its answer becomes the return value.
            return super.onClickView(viewId)
        }
    }

    /**
     * Must be called from a coroutine. It does nothing when no user is stored; otherwise it
     * re-fetches the driver's profile with the saved token and hands the result to saveUserInfo.
     */
    suspend fun checkLoginStatus() {
        val userDao = getApplication().database.userDao()

        val user = userDao.queryLastUser()
        if (user == null) {
            return
        }

        // Service type defaults to 2 when unset. The value is round-tripped through
        // toString().toInt(), so a non-numeric stored value throws NumberFormatException here.
        val serviceType = PrefsStore.loadValue(getApplication(), IntentKeys.serviceTypeKey(), 2).toString().toInt()
        DebugLog.i("-----serviceType-1-----$serviceType")
        (model as ApiViewModel)
            .getDriverInfo(user.uid, 1, serviceType, user.tokenType, user.accessToken)
            .subscribe(object : BaseObserver<Results<UserInfoEntity>>(statusLiveData) {
                // Only a code of 0 saves the profile, and through saveUserInfo that also triggers
                // the advert refresh; other codes are ignored here.
                override fun onSuccess(t: Results<UserInfoEntity>) {
                    if (t.code == 0) {
                        saveUserInfo(t.data)
                    }
                }
            })
    }
}
