/*
 * Loads one car's audit information and exposes it as observable fields for data binding.
 * loadArguments sets carId from the "ID" argument and immediately calls requestCarInfo. That
 * method fetches with the user id and token, then fills infoText, status, the icon, the status
 * text and the remark. Clicks and results go back to the fragment as integer codes on
 * statusLiveData: 8193 for edit, 8195 for the delete prompt, and 8194 after a successful delete.
 * deleteCarInfo is called from the fragment's confirmation dialog and relies on carId having been
 * set first.
 */
package com.bellano.module_person.ui.car.audit

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.constant.IntentKeys
import app.common.LogUtil2 as LogUtil
import app.common.PrefsStore
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.util.SpannableUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import java.lang.reflect.InvocationTargetException

class CarAuditVModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : PersonalBaseViewModel() {

    /**
     * This is read once when the view model is built, with a default of 2, so later changes to the
     * stored value are not seen by this instance.
     */
    val auditMode: Int = PrefsStore.loadValue(application, IntentKeys.auditModeKey(), 2).toString().toInt()

    val iconResId = ObservableField<Int>()

    val statusText = ObservableField<String>("")

    val auditRemark = ObservableField<String>("")

    val infoText = ObservableField<CharSequence>()

    val status = ObservableField<Int>()

    var carId = 0

    fun loadArguments(arguments: Bundle?) {
        // A null bundle or a missing "ID" key both leave carId at 0.
        carId = arguments?.getInt("ID") ?: 0
        requestCarInfo()
    }

    /**
     * If the base class rejects the id, this returns false and posts nothing. Otherwise action 1
     * posts 8193 and action 2 posts 8195, other ids post nothing, and the base class decides the
     * return value.
     */
    override fun dispatchAction(id: Int): Boolean {
        if (!super.dispatchAction(id)) return false
        when (id) {
            1 -> {
                statusLiveData.value = 8193
            }
            2 -> {
                statusLiveData.value = 8195
            }
        }
        return super.dispatchAction(id)
    }


    fun requestCarInfo() {
        withUserToken { userId, token ->
            model
                .getCarInfo(
                    userId,
                    token,
                    carId
                )
                .subscribe(object : BaseObserver<Results<CarInfoEntity>>(statusLiveData) {
                    override fun onSuccess(t: Results<CarInfoEntity>) {
                        // If data is null, every field keeps its previous value.
                        t.data?.run {
                            // Only coDriver == 1 adds the co-driver name and mobile section, and
                            // passes that section's heading as a second heading to style along
                            // with the first.
                            if (coDriver == 1) {
                                val temp = "车辆信息\n\n" +
                                        "车牌号 : $licencePlate" +
                                        "\n车辆所有人 : $ownerName" +
                                        "\n车辆品牌 : $vehicleBrand" +
                                        "\n排量 : $emissions" +
                                        "\n驾驶证初次领证日期 : $vehicleRegistrationDate" +
                                        "\n发动机号后六位 : $engineNumber" +
                                        "\n车架号后六位 : $vehicleIdentificationNumber" +
                                        "\n\n副班司机信息\n\n" +
                                        "姓名 : $coDriverName" +
                                        "\n手机号 : $coDriverMobile" +
                                        "\n"
                                // spanColorAndSize gets the gray color resource, the number 16,
                                // the full text and the heading texts.
                                infoText.set(
                                    SpannableUtil.instance.spanColorAndSize(
                                        application,
                                        R.color.public_gray_122,
                                        16,
                                        temp,
                                        "车辆信息",
                                        "副班司机信息"
                                    )
                                )
                            } else {
                                val temp = "车辆信息\n\n" +
                                        "车牌号 : $licencePlate" +
                                        "\n车辆所有人 : $ownerName" +
                                        "\n车辆品牌 : $vehicleBrand" +
                                        "\n排量 : $emissions" +
                                        "\n驾驶证初次领证日期 : $vehicleRegistrationDate" +
                                        "\n发动机号后六位 : $engineNumber" +
                                        "\n车架号后六位 : $vehicleIdentificationNumber" +
                                        "\n\n"
                                infoText.set(
                                    SpannableUtil.instance.spanColorAndSize(
                                        application,
                                        R.color.public_gray_122,
                                        16,
                                        temp,
                                        "车辆信息"
                                    )
                                )
                            }

                            // With auditMode 5, status is forced to 1 whatever the server state
                            // is, while the icon and texts below still follow state. For example,
                            // state 3 gives status 1 but the failure icon.
                            if (auditMode == 5) {
                                status.set(1)
                            } else {
                                status.set(state)
                            }

                            // State 2 sets only the icon, so statusText and auditRemark keep
                            // earlier values, which are empty on the first load. Other states
                            // change none of the three.
                            when (state) {
                                1 -> {
                                    iconResId.set(R.mipmap.icon_under_review)
                                    statusText.set(application.getString(R.string.person_audit_1))
                                    auditRemark.set(auditContent)
                                }
                                2 -> {
                                    iconResId.set(R.mipmap.icon_audit_succeed)
                                }
                                3 -> {
                                    statusText.set(application.getString(R.string.person_audit_failing))
                                    iconResId.set(R.mipmap.icon_audit_failure)
                                    auditRemark.set(auditContent)
                                }
                            }
                        }
                    }

                    // Logs the failure only in debug builds, then hands it to BaseObserver, which
                    // was given statusLiveData.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (LogUtil.isDebug()) {
                            Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, "HTTP:$e")
                        }
                        super.onError(e)
                    }
                })
        }
    }

    /**
     * Calls queryStatus with the token and carId. Only a successful result posts 8194, so on error
     * the screen and the dialog stay open.
     */
    fun deleteCarInfo() {
        withUserToken { userId, token ->
            model
                .queryStatus(token, carId)
                .subscribe(object : BaseObserver<Results<Any>>(statusLiveData) {
                    override fun onSuccess(t: Results<Any>) {
                        // The fragment answers 8194 by closing the dialog and finishing with
                        // RESULT_OK.
                        statusLiveData.value = 8194
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (LogUtil.isDebug()) {
                            Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, "HTTP:$e")
                        }
                        super.onError(e)
                    }
                })
        }
    }
}
