/*
 * Shared base for the login view models: it reads the most recently logged-in user from the local
 * database and uses that user's token for follow-up repository calls. Both public methods launch
 * on viewModelScope so the DAO query runs in a coroutine, then subscribe to a repository call and
 * signal completion by setting statusLiveData to 4098. fetchUserInfo chains through the inherited
 * saveUserInfo2 and then saveUserStatus, so the status preferences are written only after that
 * save reports it has finished. When no last user is stored, neither method does anything.
 */
package cn.seldenor.mlogin.viewmodel

import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.constant.IntentKeys
import app.common.AppUtils
import app.common.DeviceInfo
import app.common.PrefsStore
import app.common.ToastUtils
import app.login.data.LoginRepository
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import kotlinx.coroutines.launch

open class LoginBaseViewModel : BaseViewModel<LoginRepository>() {

    /**
     * Set by callers; the device report below takes the city from preferences, not from this
     * field.
     */
    var location: Location? = null


    /**
     * Supplies LoginRepository as the repository type for the base class; every model call in
     * these view models goes to it.
     */
    override fun getModelClass(): Class<LoginRepository> {
        return LoginRepository::class.java
    }

    /**
     * 用最近一次登录的用户上报登录设备信息
     */
    fun loginWithLastUser() {
        viewModelScope.launch {
            val dao = application.database.userDao();
            val bean = dao.queryLastUser();
            bean?.let {
                // The device id comes from preferences with an empty default, and toString turns
                // whatever is stored into text.
                val client = PrefsStore.loadValue(application, "DeviceId", "").toString()
                val mac = DeviceInfo.getMacAddress(application)
                val identity = DeviceInfo.getDeviceId2(application)
                val sim = DeviceInfo.getSubscriberId2(application)
                val version = AppUtils.getVersionCode(application)
                val system = AppUtils.getDeviceModel()
                val phone = AppUtils.getOsVersion()
                val city = PrefsStore.loadValue(application, "city", "").toString()

                // An empty city means no location has been saved yet, so the report is skipped
                // with a toast and no status is posted; the caller must trigger it again later.
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showLong(application, "定位正在获取中。。。")
                    return@launch
                }
                // The last user's token type and access token authorize the report; the arguments
                // must stay in the order the repository method declares.
                model.reportLoginDevice(
                    bean.tokenType, bean.accessToken, version,
                    city, client, identity, sim, mac, system, phone)
                    .subscribe(object : BaseObserver<Results<Any>>() {
                        override fun onSuccess(t: Results<Any>) {
                            if (t.code == 0) {
                                statusLiveData.value = 4098
                            }
                        }
                    })
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun fetchUserInfo() {
        viewModelScope.launch {
            val dao = application.database.userDao();
            val bean = dao.queryLastUser();
            bean?.let {
                // Defaults to 2 when nothing is saved; toString().toInt() throws
                // NumberFormatException if a non-numeric value was stored.
                val serviceType = PrefsStore.loadValue(application, "thisServiceType", 2).toString().toInt()
                model.getUserInfo(bean.uid, 1, serviceType, bean.tokenType, bean.accessToken)
                    .subscribe(object : BaseObserver<Results<UserInfoEntity>>() {
                        override fun onSuccess(t: Results<UserInfoEntity>) {
                            if (t.code == 0) {
                                // saveUserStatus runs only from this onFinished callback, so the
                                // status keys are written after the inherited save completes.
                                saveUserInfo2(t, object : BaseViewModel.Callback {
                                    override fun onFinished() {
                                        saveUserStatus(t.data)
                                    }
                                })
                            }
                        }
                    })
            }
        }
    }

    /**
     * Copies the service type, car status and certify status into preferences under IntentKeys
     * names, then posts 4098; the !! throws if the response had no data.
     */
    private fun saveUserStatus(entity: UserInfoEntity?) {
        var key: String = IntentKeys.getSERVICE_TYPE()
        PrefsStore.saveValue(application, key, entity!!.serviceType)

        key = IntentKeys.getCAR_STATUS();
        PrefsStore.saveValue(application, key, entity.carStatus)

        key = IntentKeys.getCERTIFY_STATUS()
        PrefsStore.saveValue(application, key, entity.certifyStatus)

        // Uses value rather than postValue, so this must run on the main thread.
        statusLiveData.value = 4098
    }

}
