/*
 * Collects and submits a taxi driver certification step: district, operating company, job number
 * and two certificate photos, held in observable fields for data binding. startCertify can load an
 * existing record through certifyResult, which fills the fields via fillFromTaxiInfo. Photos are
 * uploaded by updateImage, which stores the returned image path in a field picked by a type code.
 * A type 4 click runs nextStep, which checks the fields and then lets commit send them with the
 * last stored user's token, while status codes posted to statusLiveData drive the view.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.constant.IntentKeys
import app.common.LogUtil2 as DebugLog
import app.common.PrefsStore

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.TaxiThreeVO
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean

import kotlinx.coroutines.launch

class CertAuthFourViewModel : PublicCertBaseViewModel() {

    //认证ID，不为0时查询已有的认证信息
    var certifyMode = 0

    //卡证类型。
    var cardType = PrefsStore.loadValue(getApplication(), IntentKeys.certTypeKey(), 2).toString().toInt()

    val licensePlateArea = ObservableField<String>()    //所在地区

    val taxiCompany = ObservableField<String>()    //运营企业

    /**
     * Mandatory, and the first field validateInput checks.
     */
    val jobNumber = ObservableField<String>()

    /**
     * Set only by fillFromTaxiInfo; commit sends the photo field, not this.
     */
    var taxiPhotoSuperviseUrl = "" //服务监督证图片地址

    val taxiPhotoSupervise = ObservableField<String>()    //服务监督证图片

    var taxiPhotoWorkUrl = "" //从业资格证图片地址

    val taxiPhotoWork = ObservableField<String>()    //从业资格证图片

    /**
     * 开始认证
     */
    fun startCertify(certifyMode: Int) {
        this.certifyMode = certifyMode
        // Mode 0 means a new certification, so nothing is loaded and the fields stay empty.
        if (certifyMode != 0) {
            certifyResult(certifyMode)
        }
    }

    /**
     * 查询认证结果
     */
    private fun certifyResult(certifyId: Int) {
        viewModelScope.launch {
            // With no stored user the block is skipped and nothing is posted.
            alphaDatabase.userDao().queryLastUser()?.apply {
                model.getCertInfo(tokenType, accessToken, certifyId)
                        .subscribe(object : BaseObserver<Results<CertInfo>>() {
                            override fun onSuccess(t: Results<CertInfo>) {
                                // A non-zero code or null data leaves the fields as they were.
                                if (t.code == 0 && t.data != null) {
                                    fillFromTaxiInfo(t.data?.taxiThreeVO)
                                }
                            }
                        })
            }
        }
    }

    override fun isFastClick(checkType: Int): Boolean {
        // When the base check rejects the click, no action below runs.
        if (!super.isFastClick(checkType)) return false
        // Types 1 to 3 only post status codes 4096 to 4098 for the view; type 4 submits, and other
        // types do nothing.
        when (checkType) {
            1 -> statusLiveData.value = 4096
            2 -> statusLiveData.value = 4097
            3 -> statusLiveData.value = 4098
            4 -> nextStep()
        }
        return super.isFastClick(checkType)
    }

    fun nextStep() {
        if (validateInput()) {
            viewModelScope.launch {     //提交客户信息
                commit()
            }
        }
    }

    /**
     * Stops at the first empty field and posts only its message, so at most one message appears
     * per attempt; isEmpty treats null and "" alike.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(jobNumber.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_fill_mount_guard_card_number)
            return false
        }
        if (TextUtils.isEmpty(licensePlateArea.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_select_area_of_license_plate)
            return false
        }
        if (TextUtils.isEmpty(taxiCompany.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_fill_taxi_enterprise)
            return false
        }
        if (TextUtils.isEmpty(taxiPhotoSupervise.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_service_supervision_certificate)
            return false
        }
        if (TextUtils.isEmpty(taxiPhotoWork.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_qualification_certificate)
            return false
        }
        return true
    }

    fun updateImage(type: Int, image: String) {
        viewModelScope.launch {
            alphaDatabase.userDao().queryLastUser()?.apply {
                model.uploadDrivingPhoto(tokenType, accessToken, image)
                        .subscribe(object : BaseObserver<Results<UpdateImageBean>>(statusLiveData) {
                            override fun onSuccess(t: Results<UpdateImageBean>) {
                                if (t.code == 0) {
                                    // The type picks the target field, for example 4357 fills the
                                    // supervision photo; other types drop the result, and a null
                                    // img clears the field.
                                    when (type) {
                                        4357 -> taxiPhotoSupervise.set(t.data?.img)
                                        4358 -> taxiPhotoWork.set(t.data?.img)
                                    }
                                }
                            }
                        })
                // Leaves the coroutine so the missing-user log below runs only when no user is
                // stored.
                return@launch
            }
            if (DebugLog.isEnabled()) {
                Log.d("GLOBL_LOG_PREFIX-->${CertAuthFourViewModel::class.simpleName}", "用户信息为null".toString())
            }
        }
    }

    suspend fun commit() {
        alphaDatabase.userDao().queryLastUser()?.apply {
            // certifyMode goes out as the certification id (0 for a new one), and null fields are
            // sent as empty strings.
            model.submitTaxiInfo(uid, tokenType, accessToken, certifyMode,
                    jobNumber.get() ?: "",
                    licensePlateArea.get() ?: "",
                    taxiCompany.get() ?: "",
                    taxiPhotoSupervise.get() ?: "",
                    taxiPhotoWork.get() ?: "",
                    cardType)
                    .subscribe(ThirdStepObserver(this@CertAuthFourViewModel, statusLiveData))
            return
        }
        if (DebugLog.isEnabled()) {
            Log.d("GLOBL_LOG_PREFIX-->${CertAuthFourViewModel::class.simpleName}", "用户信息为null".toString())
        }
    }

    fun fillFromTaxiInfo(taxiInfo: TaxiThreeVO?) {
        licensePlateArea.set(taxiInfo?.licensePlateArea)
        taxiCompany.set(taxiInfo?.taxiCompany)
        jobNumber.set(taxiInfo?.jobNumber)
        // toString on a null value yields the text "null", so a null taxiInfo leaves "null" here
        // rather than an empty string.
        taxiPhotoSuperviseUrl = taxiInfo?.taxiPhotoSuperviseUrl.toString()
        taxiPhotoSupervise.set(taxiInfo?.taxiPhotoSupervise)
        taxiPhotoWorkUrl = taxiInfo?.taxiPhotoWorkUrl.toString()
        taxiPhotoWork.set(taxiInfo?.taxiPhotoWork)
        // Posted even when taxiInfo is null, after all fields are set.
        statusLiveData.value = 4116
    }

    /**
     * Keeps the view model so it can post 4102 when the submission returns code 0; any other code
     * posts nothing here, and the live data is handed to the base observer.
     */
    class ThirdStepObserver(private val model: CertAuthFourViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<Any>>(data) {
        override fun onSuccess(t: Results<Any>) {
            if (t.code == 0) {
                if (DebugLog.isEnabled()) {
                    Log.d("GLOBL_LOG_PREFIX-->${CertAuthFourViewModel::class.simpleName}", "-----》第三步提交信息成功".toString())
                }
                model.statusLiveData.value = 4102
            }
        }
    }
}
