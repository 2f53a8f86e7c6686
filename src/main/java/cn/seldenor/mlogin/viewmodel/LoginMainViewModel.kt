/*
 * Backs a login screen with data-binding fields for the mobile number, agreement text, hint and
 * agreement checkbox, and reports results to the view as integer codes on statusLiveData. Clicks
 * enter through isFastClick, which acts by view id only after the base check passes.
 * checkUserFirst maps a server reply to one of three status codes.
 */
package cn.seldenor.mlogin.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.common.PrefsStore
import app.common.StringMasker
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.login.UserFirst
import cn.seldenor.mlogin.R

class LoginMainViewModel : LoginBaseViewModel() {

    /**
     * Read once at construction with a default of 0; toString().toInt() throws if the stored value
     * is not numeric text.
     */
    val loginCode: Int =
        PrefsStore.loadValue(application, "loginCode", 0).toString().toInt()

    val mobileText = ObservableField<String>()

    val agreementText = ObservableField<String>()

    val hintText = ObservableField<CharSequence>()

    val hookChecked = ObservableBoolean(false)

    var hookIcon = ObservableInt(R.mipmap.icon_hook)


    init {
        val agreement0 = application.getString(R.string.login_agreement0)
        agreementText.set(agreement0)
    }


    private fun checkMobileAndSend() {
        val mobile = mobileText.get();
        // An invalid number sends a message instead of a status, so 8224 is posted only for a
        // valid number.
        if (!StringMasker.isPhoneNumber(mobile)) {
            messageLiveData.value =
                application.getString(R.string.login_mobile_phone_illegal)
            return
        }
        statusLiveData.postValue(8224)
    }


    override fun isFastClick(viewId: Int): Boolean {
        // Returns false without acting when the base check fails; otherwise the method returns the
        // base result again at the end.
        if (!super.isFastClick(viewId)) {
            return false
        }
        when (viewId) {
            1 -> {
                checkMobileAndSend()
            }
            2 -> {
                statusLiveData.value = 8225
            }
            3 -> {
                // Flips the flag and its icon together, so the two always match.
                if (hookChecked.get()) {
                    hookChecked.set(false)
                    hookIcon.set(R.mipmap.icon_hook)
                } else {
                    hookChecked.set(true)
                    hookIcon.set(R.mipmap.icon_hook_on)
                }
            }
        }
        return super.isFastClick(viewId)
    }

    /**
     * 检查是否已设置密码
     */
    fun checkUserFirst(mobile: String) {
        model.getUserFirst(mobile)
            .subscribe(object : BaseObserver<Results<UserFirst>>(statusLiveData) {
                override fun onSuccess(t: Results<UserFirst>) {
                    // A non-zero code emits no status.
                    if (t.code == 0) {
                        // A null data or isFirth counts as "1", so a missing payload gives 4096.
                        if ("1" == t.data?.isFirth ?: "1") {
                            statusLiveData.value = 4096
                        } else if ("1" == t.data?.isSet ?: "1") {
                            statusLiveData.value = 4097
                        } else {
                            statusLiveData.value = 4098
                        }
                    }
                }
            })
    }
}
