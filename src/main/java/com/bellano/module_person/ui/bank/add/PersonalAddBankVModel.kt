/*
 * Holds the state behind the bank-card binding screen. It maps button action ids to status codes
 * and sends the code request and bind request through model with the user token. It also runs a
 * 120-second resend countdown. channelCode is expected to be set by the fragment's branch pick
 * before requestCheckCode, and a successful bind posts 8224.
 */
package com.bellano.module_person.ui.bank.add

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableInt
import app.common.PrefsStore
import app.common.ToastUtils
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalAddBankVModel : PersonalBaseViewModel() {
    /**
     * Branch id chosen on the screen; it stays empty until a branch result arrives.
     */
    var channelCode = ""

    var countDownTimer: CountDownTimer? = null

    /**
     * 倒计时相关
     */
    val countdownSeconds: ObservableInt = ObservableInt(0)

    /**
     * Each tick subtracts one from the observable instead of reading millisUntilFinished, so it
     * counts 120, 119, 118 once per second. onFinish forces 0 so the bound view ends at zero.
     */
    private fun startCountdown() {
        countdownSeconds.set(120) // Start with 120 seconds
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds.set(countdownSeconds.get() - 1)
            }

            override fun onFinish() {
                countdownSeconds.set(0)
            }
        }
        countDownTimer?.start()
    }

    override fun dispatchAction(id: Int): Boolean {
        // Stops when the base class declines the id; otherwise ids 1 to 5 map to 8193 through
        // 8197, the codes the fragment's onEvent acts on. Other ids leave the status unchanged.
        if (!super.dispatchAction(id)) return false
        when (id) {
            1 -> {
                statusLiveData.value = 8193
            }
            2 -> {
                statusLiveData.value = 8194
            }
            3 -> {
                statusLiveData.value = 8195
            }
            4 -> {
                statusLiveData.value = 8196
            }
            5 -> {
                statusLiveData.value = 8197
            }
        }
        return super.dispatchAction(id)
    }

    /**
     * 获取验证码
     */
    fun requestCheckCode(bankCard: String, bankCardType: String, mobile: String, name: String) {
        // The city saved in preferences is required; if it is empty, the user gets a toast and no
        // request is sent.
        val city = PrefsStore.loadValue(
            application,
            "city",
            ""
        ).toString()
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showLong(application, "定位正在获取中。。。")
            return
        }
        withUserToken { uid, token ->
            model.addBankCard(
                uid,
                token,
                bankCard,
                bankCardType,
                city,
                channelCode,
                mobile,
                name
            )
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(data: Results<Any>) {
                        // A non-zero code zeroes the countdown and cancels any running timer so
                        // the user can ask again. Code 0 shows the sent toast and starts the
                        // 120-second countdown.
                        if (data.code != 0) {
                            countdownSeconds.set(0)
                            countDownTimer?.run { cancel() }
                        } else {
                            ToastUtils.showShort(
                                application,
                                getResString(R.string.person_code_sent_to_your_mobile)
                            )
                            startCountdown()
                        }
                    }
                })
        }

    }

    /**
     * 验证码验证
     */
    fun verifyMsgCode(bankCard: String, checkCode: String) {
        withUserToken { _, token ->
            model.bindBankCard(
                token,
                bankCard,
                checkCode
            ).subscribe(object : BaseObserver<Results<Any>>() {
                override fun onSuccess(result: Results<Any>) {
                    // Any non-zero result is ignored here; postValue lets this update happen from
                    // any thread.
                    if (result.code != 0) return
                    statusLiveData.postValue(8224)
                }
            })
        }
    }
}
