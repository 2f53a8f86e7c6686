/*
 * Runs a password screen that works in stages: change the password using the old one, or verify by
 * SMS code and then reset it. The stage lives in step, which refreshHint and dispatchAction read
 * and checkVerificationCode moves to 4. The observable fields hintText, buttonEnabled and
 * buttonText are rewritten as the stage changes. Server calls go through model, and their results
 * are reported through BaseObserver on statusLiveData, with a status code posted when a call
 * succeeds. requestVerificationCode must run before checkVerificationCode or resetPassword,
 * because only it fills phoneNumber.
 */
package com.bellano.module_person.ui.setting.updatepassword

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.NetUtils
import app.common.ToastUtils
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.util.SpannableUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import kotlinx.coroutines.launch

class PersonalSettingUpdatePswVModel : PersonalBaseViewModel() {
    /**
     * Filled from the stored user's userName by requestVerificationCode and sent unchanged by
     * checkVerificationCode and resetPassword; it stays empty until that lookup finds a user.
     */
    var phoneNumber: String = ""
    //3 验证验证码 4 修改密码
    var step: ObservableField<Int> = ObservableField(1)
    /**
     * Shown as a title line, then a newline, then a second part that is passed separately to
     * spanColorAndSize, which uses the gray color and size 14.
     */
    var hintText: ObservableField<CharSequence> = ObservableField()
    var buttonEnabled: ObservableField<Boolean> = ObservableField(true)
    /**
     * Starts as the "complete" label; requestVerificationCode changes it to "next step" and
     * checkVerificationCode changes it back.
     */
    val buttonText: ObservableField<String> = ObservableField(getResString(R.string.public_complete))

    /**
     * Only steps 1 and 3 do anything here; any other step, or a null step, leaves the hint as it
     * is.
     */
    fun refreshHint() {
        step.get()?.let {

            when (it) {
                1 -> {
                    hintText.set(
                        SpannableUtil.instance.spanColorAndSize(
                            application,
                            R.color.public_gray_babc,
                            14,
                            "${getResString(R.string.person_change_password)}\n${getResString(R.string.public_setpswd_rule)}",
                            getResString(R.string.public_setpswd_rule)
                        )
                    )
                }
                3 -> {
                    // For step 3 the hint is not set here but later, in the async success callback
                    // of the registration check.
                    requestVerificationCode()

                }
            }
        }
    }

    fun requestVerificationCode() {
        viewModelScope.launch {
            // If queryLastUser returns null, nothing happens: no request is made, and phoneNumber
            // and the button stay as they were.
            application.database.userDao().queryLastUser()?.let { user ->
                phoneNumber = user.userName
                model.checkMobileRegistered(phoneNumber)
                    .subscribe(object : BaseObserver<Results<Boolean>>(statusLiveData) {
                        override fun onSuccess(t: Results<Boolean>) {
                            // A non-zero code still enables the button with the "next step" label,
                            // but skips the toast and the masked-number hint.
                            if (t.code != 0) {
                                buttonEnabled.set(true)
                                buttonText.set(getResString(R.string.public_next_step))
                                return
                            }

                            ToastUtils.showShort(
                                application,
                                application.getString(R.string.person_code_sent_to_your_mobile)
                            )

                            buttonEnabled.set(true)
                            buttonText.set(getResString(R.string.public_next_step))

                            // Masks the middle digits. For example, "12345678901" becomes
                            // "123****8901", because substring(0,3) keeps "123" and
                            // substring(7,11) keeps "8901". A userName shorter than 11 characters
                            // makes substring throw.
                            val phoneNumberStr = buildString {
                                append(getResString(R.string.person_verification_code))
                                append("\n")
                                val number =
                                    "${getResString(R.string.person_need_to_verify_your_phone_number)}" +
                                            "${phoneNumber.substring(0, 3)}****${
                                                phoneNumber.substring(
                                                    7,
                                                    11
                                                )
                                            }" +
                                            ", ${getResString(R.string.person_ple_input_verification_code)}"
                                append(
                                    number
                                )
                            }

                            // The second string passed here is built the same way as the text
                            // after the newline, so only the sentence with the masked number gets
                            // the gray size-14 style, not the title.
                            hintText.set(
                                SpannableUtil.instance.spanColorAndSize(
                                    application,
                                    R.color.public_gray_babc,
                                    14,
                                    phoneNumberStr,
                                    "" + "${getResString(R.string.person_need_to_verify_your_phone_number)}" +
                                            "${phoneNumber.substring(0, 3)}****${
                                                phoneNumber.substring(
                                                    7,
                                                    11
                                                )
                                            }" +
                                            ", ${getResString(R.string.person_ple_input_verification_code)}"
                                )
                            )
                        }
                    })
            }
        }
    }


    /**
     * Returns false at once if the base class rejects the action. Otherwise super.dispatchAction
     * is called a second time for the return value.
     */
    override fun dispatchAction(type: Int): Boolean {
        if (!super.dispatchAction(type)) {
            return false
        }
        when (type) {
            2 -> {
                // The status posted depends on the current stage: 8225 for step 4, 8224 for step 3
                // and 8226 for step 1. Step 2 or any other value posts nothing.
                when (step.get()) {
                    4 -> {
                        statusLiveData.setValue(8225)
                    }

                    3 -> {
                        statusLiveData.setValue(8224)
                    }

                    1 -> {
                        statusLiveData.setValue(8226)
                    }
                }
                return super.dispatchAction(type)
            }

            1 -> {
                // Sets the stage to 2 and disables the button; nothing here turns it back on.
                step.set(2)
                buttonEnabled.set(false)
            }
        }
        return super.dispatchAction(type)

    }

    fun checkVerificationCode(code: String) {
        // The code is passed in the oldPassword slot because validateInput type 2 only checks that
        // argument for emptiness.
        if (true == validateInput(2, code, "")) {
            // 验证
            withUserToken { _: String, token: String ->
                model.checkVerificationCode(token, code, phoneNumber)
                    .subscribe(
                        object : BaseObserver<Results<Any>>(statusLiveData) {
                            override fun onSuccess(results: Results<Any>) {
                                if (results.code != 0) return
                                // The stage moves to 4 only when the server returns code 0; any
                                // other code leaves step, button and hint unchanged.
                                step.set(4)
                                buttonText.set(getResString(R.string.public_complete))
                                buttonEnabled.set(true)

                                hintText.set(
                                    SpannableUtil.instance.spanColorAndSize(
                                        application,
                                        R.color.public_gray_babc,
                                        14,
                                        "${getResString(R.string.person_change_password)}\n" +
                                                "${getResString(R.string.person_ple_set_new_password)}, ${getResString(R.string.public_setpswd_rule)}",
                                        "${getResString(R.string.person_ple_set_new_password)}, ${getResString(R.string.public_setpswd_rule)}"
                                    )
                                )

                            }
                        }
                    )
            }
        }

    }

    fun resetPassword(newpsw: String) {
        // Type 3 checks only the new password's format; the code was already checked when step
        // moved to 4.
        if (true == validateInput(3, "", newpsw)) {
            withUserToken { _: String, token: String ->

                model.resetPassword(token, phoneNumber, newpsw)
                    .subscribe(
                        object : BaseObserver<Results<Any>>(statusLiveData) {
                            override fun onSuccess(results: Results<Any>) {
                                if (results.code != 0) return
                                // 4098 is posted by both resetPassword and updatePassword after a
                                // code-0 response.
                                statusLiveData.setValue(4098)
                            }
                        }
                    )
            }
        }
    }

    fun updatePassword(newPassword: String, oldPassword: String) {
        // Type 1 requires a non-empty old password and a new password that passes
        // NetUtils.isValidPassword, in that order.
        if (true == validateInput(1, oldPassword, newPassword)) {
            withUserToken { _: String, token: String ->

                model.changePassword(token, newPassword, oldPassword)
                    .subscribe(
                        object : BaseObserver<Results<Any>>(statusLiveData) {
                            override fun onSuccess(results: Results<Any>) {
                                if (results.code != 0) return
                                statusLiveData.setValue(4098)
                            }
                        }
                    )
            }
        }
    }

    /**
     * Shows a toast for the first failed check and returns false. Any type other than 1, 2 or 3
     * passes with no checks.
     */
    fun validateInput(type: Int, oldPassword: String, newPassword: String): Boolean {
        if (type == 1) {
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtils.showShort(
                    application,
                    application.getString(R.string.person_ple_input_old_password)
                )
                return false
            }

            // The old password is only checked for emptiness here; whether it is correct is left
            // to the server call.
            if (!NetUtils.isValidPassword(newPassword)) {
                ToastUtils.showShort(
                    application,
                    application.getString(R.string.public_setpswd_rule)
                )
                return false
            }
        } else if (type == 2) {

            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtils.showShort(
                    application,
                    application.getString(R.string.person_ple_input_verification_code)
                )
                return false
            }
        } else if (type == 3) {
            if (!NetUtils.isValidPassword(newPassword)) {
                ToastUtils.showShort(
                    application,
                    application.getString(R.string.public_setpswd_rule)
                )
                return false
            }
        }
        return true
    }
}
