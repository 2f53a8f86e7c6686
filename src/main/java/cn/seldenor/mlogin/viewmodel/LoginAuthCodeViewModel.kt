/*
 * Drives the SMS code step of login. `sendAuthCode` stores the number and calls
 * `checkMobileRegistered`. A result code of 0 shows the masked number and starts a 120-second
 * countdown; any other code, or an error, sets the countdown to 0. `verifyCode` accepts only
 * 4-character codes and calls `loginBySms`. On a 0 result, `VerifyObserver` saves the user info,
 * and `CityCheckCallback` then either posts status 4098 or calls `loginWithLastUser`. `mobile` is
 * `lateinit`, so `sendAuthCode` must run before `verifyCode` or a resend click.
 */
package cn.seldenor.mlogin.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.common.LogUtil2
import app.common.PrefsStore
import app.common.StringMasker
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.mlogin.R

class LoginAuthCodeViewModel : LoginBaseViewModel() {

    private lateinit var mobile: String
    /**
     * Counts the seconds left. It becomes 0 when the timer finishes, after a non-zero result, or
     * after an error.
     */
    val countdown: ObservableInt = ObservableInt(120)
    val tipText: ObservableField<String> = ObservableField("")
    var countDownTimer: CountDownTimer? = null

    init {
        tipText.set(application.getString(R.string.login_code_sent_to_your_mobile))
    }

    private fun startCountDown() {
        countdown.set(120)
        // Runs for 120000 ms with a tick every 1000 ms, and each tick subtracts 1. `onFinish` sets
        // 0 directly, so the value ends at 0 even if some ticks are skipped.
        countDownTimer = object : CountDownTimer(120000L, 1000L) {
            override fun onFinish() {
                countdown.set(0)
                // Puts back the plain sent message, without the masked number.
                tipText.set(application.getString(R.string.login_code_sent_to_your_mobile))
            }

            override fun onTick(millisUntilFinished: Long) {
                countdown.set(countdown.get() - 1)
            }
        }
        countDownTimer?.start()
    }


    /**
     * When the base check returns false, nothing is done. Otherwise click id 1 resends to the
     * stored `mobile`, and the base check's result from a second call is returned.
     */
    override fun isFastClick(id: Int): Boolean {
        if (!super.isFastClick(id)) {
            return false
        }
        when (id) {
            1 -> {
                sendAuthCode(this.mobile)
            }
        }

        return super.isFastClick(id)
    }

    override fun onDestroy() {
        // Cancelling here stops ticks from writing to fields after the view model is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


    fun sendAuthCode(phone: String) {
        this.mobile = phone
        application.getString(R.string.login_code_sent_to_your_mobile)
        model.checkMobileRegistered(mobile).subscribe(object : BaseObserver<Results<Boolean>>(statusLiveData) {
            override fun onSuccess(t: Results<Boolean>) {
                // A non-zero code cancels any running timer and sets the countdown to 0.
                if (t.code != 0) {
                    countdown.set(0)
                    countDownTimer?.cancel()

                } else {
                    tipText.set(application.getString(R.string.login_code_sent_to_your_mobile) + StringMasker.maskMiddle(mobile))
                    //开启倒计时
                    startCountDown()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                val message = "sendVerifycode   -->onError ${e.message}"
                if (LogUtil2.isLogEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + LoginAuthCodeViewModel::class.simpleName, message)
                }
                // Runs after the base observer has handled the error.
                countdown.set(0)
                countDownTimer?.cancel()
            }

        })
    }

    private fun isValidCode(code: String): Boolean {
        // Checks only the length: "123" and "12345" are rejected, while any 4 characters pass.
        return code.length == 4
    }

    fun verifyCode(loginType: Int, code: String) {
        if (!isValidCode(code)) {
            // An invalid code shows a message and makes no network call.
            messageLiveData.value = application.getString(R.string.login_auth_code_invalid)
            return
        }
        model.loginBySms(mobile, code).subscribe(VerifyObserver(this, loginType, statusLiveData))
    }

    /**
     * Holds the view model and login type so the nested callback can reach them after
     * `saveUserInfo` completes. A non-zero result code does nothing here.
     */
    class VerifyObserver(private val model: LoginAuthCodeViewModel, private val type: Int, data: MutableLiveData<Int>) : BaseObserver<Results<Any>>(data) {

        override fun onSuccess(t: Results<Any>) {
            if (t.code == 0) {
                model.saveUserInfo(t, CityCheckCallback(this@VerifyObserver))
            }
        }

        class CityCheckCallback(private val observer: VerifyObserver) : BaseViewModel.Callback {
            override fun onFinished() {
                // Reads the saved "city" value, defaulting to an empty string.
                val city = PrefsStore.loadValue(observer.model.application, "city", "").toString()

                // Type 1 with an empty city posts 4098, and type 1 with a city calls
                // `loginWithLastUser`. Every other type posts 4098 whatever the city.
                if (observer.type == 1) {
                    if (TextUtils.isEmpty(city)) {
                        // 需要选择城市
                        observer.model.statusLiveData.value = 4098

                    } else {
                        observer.model.loginWithLastUser()

                    }
                } else {
                    observer.model.statusLiveData.value = 4098}

            }


        }

    }
}
