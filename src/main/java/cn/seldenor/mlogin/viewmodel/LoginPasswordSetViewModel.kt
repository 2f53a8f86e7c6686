/*
 * Backs the set-password screen. initMobile stores the phone number and builds a title showing its
 * last four digits. isFastClick toggles password visibility for id 1 and posts 16384 for id 2.
 * submitPassword checks the password with NetUtils.isValidPassword before any network call; a
 * failing check only sets messageLiveData, and a passing one sends the password with the last
 * stored user's token, posting 4098 on code 0. initMobile must run before submitPassword, because
 * mobile is dereferenced with !!.
 */
package cn.seldenor.mlogin.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.common.NetUtils
import app.common.StringMasker
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.mlogin.R
import kotlinx.coroutines.launch

class LoginPasswordSetViewModel : LoginBaseViewModel() {

    var mobile: String? = null

    val titleText = ObservableField<String>("")

    val passwordText = ObservableField<String>("")

    val passwordVisible = ObservableBoolean(false)

    val visibilityIcon = ObservableInt(R.mipmap.passw_not_visible)


    fun submitPassword() {
        // passwordText starts as an empty string, so the rule check also runs on text the user has
        // not yet typed.
        if (!NetUtils.isValidPassword(passwordText.get()!!)) {
            messageLiveData.value = application.getString(R.string.public_setpswd_rule)
            return
        }

        // The DAO query runs inside viewModelScope; if no last user is stored, nothing is sent and
        // no status is posted.
        viewModelScope.launch {
            val dao = application.database.userDao();
            val bean = dao.queryLastUser();
            bean?.let {
                model.changePassword(
                    it.tokenType, it.accessToken, mobile!!, passwordText.get()!!
                ).subscribe(object : BaseObserver<Results<Any>>(statusLiveData) {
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
     * After handling the click, this override returns true rather than calling the base check
     * again; ids other than 1 and 2 do nothing.
     */
    override fun isFastClick(viewId: Int): Boolean {
        if (!super.isFastClick(viewId)) {
            return false
        }
        when (viewId) {
            1 -> {
                // The flag and the icon flip together so they stay in step: visible uses
                // passw_visible, hidden uses passw_not_visible.
                if (passwordVisible.get()) {
                    passwordVisible.set(false)
                    visibilityIcon.set(R.mipmap.passw_not_visible)
                } else {
                    passwordVisible.set(true)
                    visibilityIcon.set(R.mipmap.passw_visible)
                }

            }
            2 -> {
                statusLiveData.value = 16384
            }
        }
        return true
    }

    /**
     * The title is the first tip string, then the last four digits, then the second tip string; a
     * null mobile would be masked as an empty string.
     */
    fun initMobile(mobile: String) {
        this.mobile = mobile
        titleText.set(
            application.getString(R.string.login_set_password_tip0) + StringMasker.getLastFour(this.mobile?:"") + application.getString(R.string.login_set_password_tip1)
        )
    }


}
