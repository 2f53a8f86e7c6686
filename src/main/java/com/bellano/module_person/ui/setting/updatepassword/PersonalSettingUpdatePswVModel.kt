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
    var phoneNumber: String = ""
    //3 验证验证码 4 修改密码
    var step: ObservableField<Int> = ObservableField(1)
    var hintText: ObservableField<CharSequence> = ObservableField()
    var buttonEnabled: ObservableField<Boolean> = ObservableField(true)
    val buttonText: ObservableField<String> = ObservableField(getString(R.string.public_complete))

    fun refreshHint() {
        step.get()?.let {

            when (it) {
                1 -> {
                    hintText.set(
                        SpannableUtil.instance.spanColorAndSize(
                            getApplication(),
                            R.color.public_gray_babc,
                            14,
                            "${getString(R.string.person_change_password)}\n${getString(R.string.public_setpswd_rule)}",
                            getString(R.string.public_setpswd_rule)
                        )
                    )
                }
                3 -> {
                    requestVerificationCode()

                }
            }
        }
    }

    fun requestVerificationCode() {
        viewModelScope.launch {
            getApplication<BaseApplication>().database.userDao().queryLastUser()?.let { user ->
                phoneNumber = user.userName
                repository.checkMobileRegistered(phoneNumber)
                    .subscribe(object : BaseObserver<Results<Boolean>>(getEventEmitter()) {
                        override fun handleResults(t: Results<Boolean>) {
                            if (t.code != 0) {
                                buttonEnabled.set(true)
                                buttonText.set(getString(R.string.public_next_step))
                                return
                            }

                            ToastUtils.showShort(
                                getApplication(),
                                getApplication<BaseApplication>().getString(R.string.person_code_sent_to_your_mobile)
                            )

                            buttonEnabled.set(true)
                            buttonText.set(getString(R.string.public_next_step))

                            val phoneNumberStr = buildString {
                                append(getString(R.string.person_verification_code))
                                append("\n")
                                val number =
                                    "${getString(R.string.person_need_to_verify_your_phone_number)}" +
                                            "${phoneNumber.substring(0, 3)}****${
                                                phoneNumber.substring(
                                                    7,
                                                    11
                                                )
                                            }" +
                                            ", ${getString(R.string.person_ple_input_verification_code)}"
                                append(
                                    number
                                )
                            }

                            hintText.set(
                                SpannableUtil.instance.spanColorAndSize(
                                    getApplication(),
                                    R.color.public_gray_babc,
                                    14,
                                    phoneNumberStr,
                                    "" + "${getString(R.string.person_need_to_verify_your_phone_number)}" +
                                            "${phoneNumber.substring(0, 3)}****${
                                                phoneNumber.substring(
                                                    7,
                                                    11
                                                )
                                            }" +
                                            ", ${getString(R.string.person_ple_input_verification_code)}"
                                )
                            )
                        }
                    })
            }
        }
    }


    override fun onAction(type: Int): Boolean {
        if (!super.onAction(type)) {
            return false
        }
        when (type) {
            2 -> {
                when (step.get()) {
                    4 -> {
                        getEventEmitter().setValue(8225)
                    }

                    3 -> {
                        getEventEmitter().setValue(8224)
                    }

                    1 -> {
                        getEventEmitter().setValue(8226)
                    }
                }
                return super.onAction(type)
            }

            1 -> {
                step.set(2)
                buttonEnabled.set(false)
            }
        }
        return super.onAction(type)

    }

    fun checkVerificationCode(code: String) {
        if (true == validateInput(2, code, "")) {
            // 验证
            withToken { _: String, token: String ->
                repository.checkVerificationCode(token, code, phoneNumber)
                    .subscribe(
                        object : BaseObserver<Results<Any>>(getEventEmitter()) {
                            override fun handleResults(results: Results<Any>) {
                                step.set(4)
                                buttonText.set(getString(R.string.public_complete))
                                buttonEnabled.set(true)

                                if (results.code != 0) return

                                hintText.set(
                                    SpannableUtil.instance.spanColorAndSize(
                                        getApplication(),
                                        R.color.public_gray_babc,
                                        14,
                                        "${getString(R.string.person_change_password)}\n" +
                                                "${getString(R.string.person_ple_set_new_password)}, ${getString(R.string.public_setpswd_rule)}",
                                        "${getString(R.string.person_ple_set_new_password)}, ${getString(R.string.public_setpswd_rule)}"
                                    )
                                )

                            }
                        }
                    )
            }
        }

    }

    fun resetPassword(newpsw: String) {
        if (true == validateInput(3, "", newpsw)) {
            withToken { _: String, token: String ->

                repository.resetPassword(token, phoneNumber, newpsw)
                    .subscribe(
                        object : BaseObserver<Results<Any>>(getEventEmitter()) {
                            override fun handleResults(results: Results<Any>) {
                                if (results.code != 0) return
                                getEventEmitter().setValue(4098)
                            }
                        }
                    )
            }
        }
    }

    fun updatePassword(newPassword: String, oldPassword: String) {
        if (true == validateInput(1, oldPassword, newPassword)) {
            withToken { _: String, token: String ->

                repository.changePassword(token, newPassword, oldPassword)
                    .subscribe(
                        object : BaseObserver<Results<Any>>(getEventEmitter()) {
                            override fun handleResults(results: Results<Any>) {
                                if (results.code != 0) return
                                getEventEmitter().setValue(4098)
                            }
                        }
                    )
            }
        }
    }

    fun validateInput(type: Int, oldPassword: String, newPassword: String): Boolean {
        if (type == 1) {
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtils.showShort(
                    getApplication(),
                    getApplication<BaseApplication>().getString(R.string.person_ple_input_old_password)
                )
                return false
            }

            if (!NetUtils.isValidPassword(newPassword)) {
                ToastUtils.showShort(
                    getApplication(),
                    getApplication<BaseApplication>().getString(R.string.public_setpswd_rule)
                )
                return false
            }
        } else if (type == 2) {

            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtils.showShort(
                    getApplication(),
                    getApplication<BaseApplication>().getString(R.string.person_ple_input_verification_code)
                )
                return false
            }
        } else if (type == 3) {
            if (!NetUtils.isValidPassword(newPassword)) {
                ToastUtils.showShort(
                    getApplication(),
                    getApplication<BaseApplication>().getString(R.string.public_setpswd_rule)
                )
                return false
            }
        }
        return true
    }
}
