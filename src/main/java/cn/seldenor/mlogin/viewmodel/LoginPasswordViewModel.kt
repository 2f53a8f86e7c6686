/*
 * Backs the password login screen. setMobileAndTip stores the phone number and a tip built from
 * its last four digits. isFastClick maps view ids to a visibility toggle or to status values 4096,
 * 4097 and 4100. login submits the number and password; on code 0, LoginCodeObserver calls the
 * inherited saveUserInfo, whose callback either posts 4098 directly or calls loginWithLastUser to
 * report the device.
 */
package cn.seldenor.mlogin.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.common.PrefsStore
import app.common.StringMasker
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.mlogin.R

class LoginPasswordViewModel : LoginBaseViewModel() {

    var mobile: String? = null

    val loginCode: Int =
        PrefsStore.loadValue(application, "loginCode", 0).toString().toInt()

    val tipText = ObservableField<String>("")

    val passwordText = ObservableField<String>("")

    val passwordVisible = ObservableBoolean(false)

    val visibilityIcon = ObservableInt(R.mipmap.passw_not_visible)


    /**
     * A click is handled only when the base check returns true; ids outside 1 to 4 do nothing, and
     * the value returned comes from a fresh call to the base check.
     */
    override fun isFastClick(viewId: Int): Boolean {
        if (!super.isFastClick(viewId)) {
            return false
        }
        when (viewId) {
            1 -> {
                if (passwordVisible.get()) {
                    passwordVisible.set(false)
                    visibilityIcon.set(R.mipmap.passw_not_visible)
                } else {
                    passwordVisible.set(true)
                    visibilityIcon.set(R.mipmap.passw_visible)
                }

            }
            2 -> {
                statusLiveData.value = 4096
            }
            3 -> {
                statusLiveData.value = 4097
            }
            4 -> {
                statusLiveData.value = 4100
            }
        }
        return super.isFastClick(viewId)
    }

    /**
     * viewType is carried through to the result callback; mobile and passwordText must be
     * non-null, so setMobileAndTip must be called first.
     */
    fun login(viewType: Int) {
        model.loginByPassword(mobile!!, passwordText.get()!!)
            .subscribe(
                LoginCodeObserver(
                    this,
                    viewType,
                    statusLiveData
                )
            )
    }

    /**
     * A nested rather than inner class, so it reaches the view model only through the reference
     * passed to its constructor.
     */
    class LoginCodeObserver(
        private val viewModel: LoginPasswordViewModel,
        private val type: Int,
        data: MutableLiveData<Int>
    ) : BaseObserver<Results<Any>>(data) {
        override fun onSuccess(t: Results<Any>) {
            if (t.code == 0) {
                // Only code 0 leads to a save; the callback receives this observer so it can read
                // both type and the view model.
                viewModel.saveUserInfo(t, LoginResultCallback(this))
            }
        }

        class LoginResultCallback(private val observer: LoginCodeObserver) : BaseViewModel.Callback {
            override fun onFinished() {
                // The city stored in preferences decides whether the device report can run.
                val city =
                    PrefsStore.loadValue(observer.viewModel.application, "city", "").toString()
                // For example, type 1 with a stored city calls loginWithLastUser, which re-reads
                // the city and reports the device; type 1 with no city, or any other type, posts
                // 4098 at once without a report.
                if (observer.type == 1) {
                    if (TextUtils.isEmpty(city)) {
                        observer.viewModel.statusLiveData.value = 4098
                    } else {
                        observer.viewModel.loginWithLastUser()
                    }
                } else {
                    observer.viewModel.statusLiveData.value = 4098
                }
            }
        }
    }

    /**
     * mobile was just assigned from a non-null parameter, so the !! below cannot throw.
     */
    fun setMobileAndTip(mobile: String) {
        this.mobile = mobile
        tipText.set(
            application.getString(R.string.login_ple_use0) + StringMasker.getLastFour(this.mobile!!) + application.getString(R.string.login_ple_use1)
        )
    }

}
