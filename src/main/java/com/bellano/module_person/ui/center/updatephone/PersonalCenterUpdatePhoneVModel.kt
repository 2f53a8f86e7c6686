/*
 * Drives a multi-step phone-number change screen: an integer step field decides what the single
 * action button does, and each transition rewrites the bound button label and the two-line tip
 * text. dispatchAction moves from step 1 to 2, then from 2 to 3 once a new number is typed, and at
 * step 4 submits the change once a code is entered. proceedStep shows the masked current number at
 * step 1 and requests a code at step 4. sendVerificationCode and submitPhoneChange both run under
 * withUserToken and report through statusLiveData, and nextEnabled stays false from step 3 until a
 * code has been sent.
 */
package com.bellano.module_person.ui.center.updatephone

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.common.NetUtils
import app.common.ToastUtils
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.SpannableUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalCenterUpdatePhoneVModel : PersonalBaseViewModel() {

    var step: ObservableField<Int> = ObservableField(1)
    val buttonText: ObservableField<String> = ObservableField(getResString(R.string.public_immediately_change))
    var tipText: ObservableField<CharSequence> = ObservableField()
    val newPhone = ObservableField("")
    val verificationCode = ObservableField("")
    var currentPhone: String = ""
    var nextEnabled = ObservableField(true)

    override fun dispatchAction(id: Int): Boolean {
        // Every branch depends on the base class accepting the id first; when it refuses, no state
        // changes here and false is returned.
        if (!super.dispatchAction(id)) return false
        when (id) {
            1 -> {
                // Action 1 is the main button; its effect depends on the current step, and each
                // branch returns the base class's answer for the id.
                return when (step.get()) {
                    1 -> {
                        // Step 1 to 2: the tip becomes an instruction line plus a remark line, and
                        // the remark is passed separately so SpannableUtil gets that part along
                        // with the gray colour and size 14.
                        step.set(2)
                        buttonText.set(getResString(R.string.public_next_step))
                        val string = getResString(R.string.person_ple_input_new_phone)
                        val remark = getResString(R.string.person_ple_input_new_phone_remark)
                        val s = "$string\n$remark"
                        tipText.set(
                            SpannableUtil.instance.spanColorAndSize(
                                application,
                                R.color.public_gray_babc,
                                14,
                                s,
                                remark
                            )
                        )
                        super.dispatchAction(id)
                    }
                    2 -> {
                        // Stays on step 2 with a toast if no new number was typed; a null field
                        // also counts as empty for TextUtils.isEmpty.
                        if (TextUtils.isEmpty(newPhone.get())) {
                            ToastUtils.showShort(
                                application,
                                getResString(R.string.person_ple_input_new_phone)
                            )
                            return false
                        }
                        step.set(3)
                        // The button is disabled on entering step 3 and is only re-enabled by a
                        // code-0 response in sendVerificationCode.
                        nextEnabled.set(false)
                        val string = getResString(R.string.person_image_authentication)
                        val remark = getResString(R.string.person_image_authentication_remark)
                        val s = "$string\n$remark"
                        tipText.set(
                            SpannableUtil.instance.spanColorAndSize(
                                application,
                                R.color.public_gray_babc,
                                14,
                                s,
                                remark
                            )
                        )
                        super.dispatchAction(id)
                    }
                    // Step 3 has no branch of its own and falls to else, so the button only
                    // submits once step is 4.
                    4 -> {
                        if (TextUtils.isEmpty(verificationCode.get())) {
                            ToastUtils.showShort(
                                application,
                                getResString(R.string.person_ple_input_verification_code)
                            )
                            return false
                        }
                        // submitPhoneChange only subscribes, so the outcome reaches the screen
                        // later through statusLiveData rather than through this return value.
                        submitPhoneChange()
                        super.dispatchAction(id)
                    }
                    else -> {
                        super.dispatchAction(id)
                    }
                }
            }
            else -> return super.dispatchAction(id)
        }
    }

    /**
     * Non-button side of the flow: at step 1 it shows the masked current number, at step 4 it
     * requests a code for the typed number, and other steps do nothing.
     */
    fun proceedStep() {
        when (step.get()) {
            1 -> {
                // Keeps the first three characters and characters 8 to 11 and masks the rest, e.g.
                // 13812345678 becomes 138****5678; currentPhone must have at least 11 characters
                // or substring throws.
                if (!NetUtils.isBlank(currentPhone)) {
                    tipText.set(
                        SpannableUtil.instance.spanColorAndSize(
                            application,
                            R.color.public_gray_babc,
                            14,
                            "${getResString(R.string.person_current_mobile_phone_number)}${currentPhone.substring(
                                0,
                                3
                            )}****${currentPhone.substring(7, 11)}\n${getResString(R.string.person_modified_change)}",
                            getResString(R.string.person_modified_change)
                        )
                    )
                }
            }
            4 -> {
                // Refuses to request a code without a new number and uses the resource-id toast
                // variant.
                if (TextUtils.isEmpty(newPhone.get())) {
                    ToastUtils.showShortRes(application, R.string.person_ple_input_new_phone)
                } else {
                    sendVerificationCode()
                }
            }
        }

    }

    /**
     * 更换新的手机号
     */
    fun submitPhoneChange() {
        // The phone and code fields are force-unwrapped; when this is called from dispatchAction,
        // the earlier isEmpty checks guarantee both are non-null.
        withUserToken { _, token ->

            model.verifyMobile(token, newPhone.get()!!, verificationCode.get()!!)
                .subscribe(object : BaseObserver<Results<Any>>(statusLiveData) {
                    override fun onSuccess(data: Results<Any>) {
                        // Only code 0 is handled; any other response code leaves the state
                        // unchanged here.
                        when (data.code) {
                            0 -> {
                                // The response is stamped with the new number as username before
                                // saveUserInfo stores it, and 8192 is posted only after saving
                                // finishes.
                                data.username = newPhone.get()!!
                                saveUserInfo(data, object : BaseViewModel.Callback {
                                    override fun onFinished() {
                                        statusLiveData.value = 8192
                                    }
                                })
                            }
                        }
                    }
                })
        }
    }

    /**
     * 新手机号的时候，获取验证码
     */
    fun sendVerificationCode() {
        // Asks the server to send a code to newPhone, force-unwrapped, so callers must check it
        // first, as proceedStep does.
        withUserToken { _, token ->
            model.changeMobile(token, newPhone.get()!!)
                .subscribe(object : BaseObserver<Results<Boolean>>(statusLiveData) {
                    // Left empty because the response is handled in onNext below.
                    override fun onSuccess(data: Results<Boolean>) {
                    }

                    override fun onNext(t: Results<Boolean>) {
                        // Base handling runs first, then the response code decides: 1 posts 8192,
                        // 0 switches the screen to code entry, and others are ignored.
                        super.onNext(t)
                        when (t.code) {
                            1 -> {
                                statusLiveData.value = 8192
                            }
                            0 -> {
                                val toastSentSuccess =
                                    application.getString(R.string.person_code_sent_to_your_mobile)
                                buttonText.set(getResString(R.string.public_complete))
                                val string = getResString(R.string.person_ple_input_new_verification_code)
                                val remark = getResString(R.string.person_verification_code)
                                // The line order is swapped here: the remark comes first and the
                                // instruction second, and the instruction is the part passed for
                                // styling.
                                tipText.set(
                                    SpannableUtil.instance.spanColorAndSize(
                                        application,
                                        R.color.public_gray_babc,
                                        14,
                                        "$remark\n$string",
                                        string
                                    )
                                )
                                // Re-enables the button that was disabled at step 3, so the code
                                // can be submitted.
                                nextEnabled.set(true)
                            }
                        }
                    }
                })
        }
    }

}
