/*
 * Holds the personal center's state and fetches and updates it through the backend. Role and
 * account type are read once from PrefsStore at construction. UI actions arrive in dispatchAction
 * as small integers and become status codes on statusLiveData, which PersonalCenterFragment
 * switches on. loadUserInfo fetches the profile with the user's token and stores it through
 * saveUserInfo2, then fills the observable fields and posts 8193. uploadPortrait sends an image
 * and reloads the profile on success.
 */
package com.bellano.module_person.ui.center

import android.content.Intent
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel.Callback
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.person.updateAvator
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalCenterVModel : PersonalBaseViewModel() {


    /**
     * Filled by loadUserInfo; the fragment copies this into its title when it receives code 8193.
     */
    var realNameField: ObservableField<String> = ObservableField("")
    var carModelField: ObservableField<String> = ObservableField("")
    val userInfoField = ObservableField<UserInfoEntity>()
    /**
     * Read only by action 5, so that action sends the empty default unless something else assigns
     * a path.
     */
    var portraitPath: String = ""
    var userRole = 0

    var accountType = 0


    init {
        // Stored values go through toString().toInt(), so any stored type with a numeric text
        // works; a non-numeric value throws NumberFormatException. The defaults are role 3 and
        // account type 2.
        userRole = PrefsStore.loadValue(
            application,
            IntentKeys.USER_ROLE,
            3
        ).toString().toInt()        //获取当前账号角色

        accountType = PrefsStore.loadValue(
            application,
            IntentKeys.ACCOUNT_TYPE,
            2
        ).toString().toInt()      //获取账号类型
    }

    override fun dispatchAction(action: Int): Boolean {
        // A false from the base class stops handling before any code is posted.
        if (!super.dispatchAction(action)) {
            return false
        }
        // For example, action 2 posts 4098, which opens the phone-change page in the fragment.
        // Action 5 uploads directly instead of posting a code.
        when (action) {
            1 -> {
                statusLiveData.value = 4097
            }
            2 -> {  //修改手机号码跳转
                statusLiveData.value = 4098
            }
            3 -> {
                statusLiveData.value = 4099
            }
            4 -> {
                statusLiveData.value = 4100
            }
            5 -> {
                uploadPortrait(portraitPath)
            }
            6 -> {
                statusLiveData.value = 4101
            }
            10 -> {
                statusLiveData.value = 4112
            }
            else -> {

            }
        }
        return super.dispatchAction(action)
    }

    /**
     * 上传头像
     */
    fun uploadPortrait(path: String = "") {
        // withUserToken supplies the token, and the observer is handed statusLiveData. On success
        // the profile is reloaded so the fields reflect the new avatar.
        withUserToken { _, token ->
            model
                .uploadAvatar(token, path)
                .subscribe(object : BaseObserver<Results<updateAvator>>(statusLiveData) {
                    override fun onSuccess(t: Results<updateAvator>) {
                        loadUserInfo()
                    }
                })
        }
    }


    //加载用户信息
    fun loadUserInfo() {
        withUserToken { userId, token ->
            model
                .getUserInfo(userId.toLong(), 1, accountType, token)
                .subscribe(object : BaseObserver<Results<UserInfoEntity>>(statusLiveData) {
                    override fun onSuccess(result: Results<UserInfoEntity>) {
                        // Any other result code is ignored and leaves the fields as they were.
                        if (result.code == 0) {
                            saveUserInfo2(result, object : Callback {
                                override fun onFinished() {
                                    // The licence number is saved and broadcast only when both it
                                    // and the plate are non-empty. setPackage limits the broadcast
                                    // to this app's own package.
                                    if (!TextUtils.isEmpty(result.data?.drivingLicenseNumber)) {
                                        if (!TextUtils.isEmpty(result.data?.licensePlate)) {
                                            PrefsStore.saveValue(
                                                application, "LicenseId",
                                                result.data?.drivingLicenseNumber ?: ""
                                            )

                                            val intent =
                                                Intent("userlicenceplate.action")
                                            intent.setPackage(application.packageName)
                                            intent.putExtra(
                                                "LicenseId",
                                                result.data?.drivingLicenseNumber
                                            )
                                            intent.putExtra(
                                                "VehicleNo",
                                                result.data?.licensePlate
                                            )
                                            application.sendBroadcast(
                                                intent
                                            )
                                        }
                                    }
                                    // These fields are set inside onFinished, so they change only
                                    // after saveUserInfo2 reports it is done; 8193 then tells the
                                    // fragment to refresh its title.
                                    realNameField.set(result.data?.realName)
                                    carModelField.set(result.data?.carModel)
                                    userInfoField.set(result.data)
                                    statusLiveData.value = 8193
                                }
                            })
                        }
                    }
                })
        }
    }
}
