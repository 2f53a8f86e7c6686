/*
 * Collects the first-step certification form (real name, licence number, first issue date, city
 * and four photos), checks it and submits it through the repository. Clicks come in through
 * isFastClick, which posts numeric status codes on statusLiveData for the view to act on, or
 * starts submission. Photos go up through updateImage, and the returned image value is written
 * into the matching ObservableField. nextStep runs validateInput before commit, which dereferences
 * the form fields with !!. A non-zero certify id loads earlier data, and applyCertifyInfo refills
 * the same fields.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.constant.IntentKeys
import app.util.DateUtils
import app.common.LogUtil2 as DebugLog
import app.common.IdCardValidator
import app.common.PrefsStore

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyOne
import cn.seldenor.lpublic.data.entry.data.cert.SpecialCertifyOneVO
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean

import kotlinx.coroutines.launch

/**
 * 提交资料ViewModel
 *
 *
 * UpdateImageObserver  上传图片回调
 * CertifyCommitObserver 提交资料回调
 */
class CertAuthOneViewModel : PublicCertBaseViewModel() {

    //证照类型 类型
    var certType: Int = PrefsStore.loadValue(
        application,
        IntentKeys.certTypeKey(),
        2
    ).toString().toInt()

    //人脸识别验证方式
    var faceVerification: Int =
        PrefsStore.loadValue(application, "faceVerification", 0).toString().toInt()

    //认证序号，用于重复认证继续认证
    //如果继续认证，certifyId ！= 0  进认证界面，拉取认证资料
    var certifyId: Int = 0

    /**
     * Real name typed by the user; validateInput checks it first and commit sends it unchanged.
     */
    val name: ObservableField<String> = ObservableField()
    //驾驶证号
    val drivingLicenseNo: ObservableField<String> = ObservableField()
    //初次领证时间
    val date: ObservableField<String> = ObservableField()
    //所属城市
    val city: ObservableField<String> = ObservableField()
    //所属城市id,城市文本
    var cityText: ObservableField<String> = ObservableField()

    //驾驶证正页照片Url
    var drivingLicensePhotoUrl = ""
    //驾驶证正页图片
    val drivingLicencePositiveImage: ObservableField<String> = ObservableField()

    //驾驶证副页照片Url
    var drivingLicenseDeputyUrl = ""
    //驾驶证副页图片
    val drivingLicencehDeputyImage: ObservableField<String> = ObservableField()

    //身份证正面照Url
    var identityCardFrontUrl = ""
    //身份证正页图片
    val idCardPositiveImage: ObservableField<String> = ObservableField()

    //身份证反面照Url
    var identityCardBackUrl = ""
    //身份证副页图片
    val idCardDeputyImage: ObservableField<String> = ObservableField()

    /**
     * 重复认证，获取认证数据
     */
    private fun certifyResult(certifyId: Int) {

        // The last stored user supplies tokenType and accessToken for the request; the lookup runs
        // inside a coroutine on viewModelScope.
        viewModelScope.launch {
            val ud = application.database.userDao().queryLastUser()
            // If there is no stored user, run is skipped and no request is made, without any
            // message.
            ud?.run {
                getRepository()
                    .getCertInfo(tokenType, accessToken, certifyId)
                    .subscribe(object : BaseObserver<Results<CertInfo>>() {
                        override fun onSuccess(t: Results<CertInfo>) {
                            // The form is filled only when the code is 0 and data is present;
                            // other results leave the fields as they were.
                            if (t.code == 0 && t.data != null) {
                                // specialCertifyOneVO can itself be null, and applyCertifyInfo is
                                // still called with it in that case.
                                applyCertifyInfo(t.data?.specialCertifyOneVO)
                            }
                        }
                    })
            }
        }

    }


    /**
     * 提交资料，前置验证
     */
    private fun validateInput(): Boolean {

        //真实姓名
        if (TextUtils.isEmpty(name.get())) {
            // Each check sets one message and returns at once, so only the earliest problem is
            // reported. The order is name, licence number, number format, date, city, then the
            // four photos.
            messageLiveData.value = application.getString(R.string.cert_ple_fill_real_name)
            return false
        }

        //驾驶证号
        if (TextUtils.isEmpty(drivingLicenseNo.get())) {
            messageLiveData.value = application.getString(R.string.cert_ple_fill_driving_license_no)
            return false
        }

        // The licence number is checked with the ID card validator. An empty value never gets here
        // because the check above returns first.
        if (!IdCardValidator.isValidIdCard(drivingLicenseNo.get())) {
            messageLiveData.value = application.getString(R.string.public_idcard2_no_error)
            return false
        }

        //初次领证时间
        if (TextUtils.isEmpty(date.get())) {
            messageLiveData.value =
                application.getString(R.string.cert_ple_select_date_of_first_issue_of_driving_license)
            return false
        }

        //所属城市
        if (TextUtils.isEmpty(city.get())) {
            messageLiveData.value = application.getString(R.string.cert_ple_select_belong_city)
            return false
        }

        //驾驶证正面照
        if (TextUtils.isEmpty(drivingLicencePositiveImage.get())) {
            messageLiveData.value =
                application.getString(R.string.cert_ple_upload_driving_licence_positive)
            return false
        }

        //驾驶证副页照
        if (TextUtils.isEmpty(drivingLicencehDeputyImage.get())) {
            messageLiveData.value =
                application.getString(R.string.cert_ple_upload_driving_licence_deputy)
            return false
        }

        //身份证正面照
        if (TextUtils.isEmpty(idCardPositiveImage.get())) {
            messageLiveData.value = application.getString(R.string.cert_ple_upload_id_card_positive)
            return false
        }

        //身份证副页照
        if (TextUtils.isEmpty(idCardDeputyImage.get())) {
            messageLiveData.value = application.getString(R.string.cert_ple_upload_id_card_deputy)
            return false
        }
        // commit relies on this result for the fields it dereferences with !!, but cityText is not
        // checked here; city is.
        return true
    }

    /**
     * 前置检查
     */
    fun nextStep() {

        // Validation runs synchronously and sets messages with .value, so commit is only launched
        // after every check has passed.
        if (validateInput()) {
            viewModelScope.launch {
                commit()
            }
        }

    }


    /**
     * A rejected fast click returns false before any id is handled. Otherwise the method returns
     * the result of a second call to super.isFastClick.
     */
    override fun isFastClick(id: Int): Boolean {

        //防止多次重复点击
        if (!super.isFastClick(id)) {
            return false
        }
        // Ids 1 to 6 only post the codes 4096 to 4101 (id 1 gives 4096, id 6 gives 4101). Any id
        // not listed does nothing here.
        when (id) {
            //驾驶证正面照
            1 -> statusLiveData.value = 4096
            //驾驶证副页照
            2 -> statusLiveData.value = 4097
            //身份证正面照
            3 -> statusLiveData.value = 4098
            //身份证副页照
            4 -> statusLiveData.value = 4099
            //选择城市
            5 -> statusLiveData.value = 4100
            //初次领证时间
            6 -> statusLiveData.value = 4101
            //提交资料
            7 -> {
                // faceVerification comes from the "faceVerification" preference, default 0. A
                // value of 1 posts 4103 instead of submitting, so commit is not started on this
                // path.
                if (faceVerification == 1) { //1:人脸识别认证
                    statusLiveData.value = 4103
                } else {
                    nextStep()
                }
            }
        }

        return super.isFastClick(id)
    }

    //设置certifyId并重复认证
    //重复认证：0 首次认证  ， ≠0：需拉取认证资料
    fun setCertifyIdAndCertify(certifyId: Int) {
        // The id is stored even when it is 0, meaning a first certification; only a non-zero id
        // triggers the fetch.
        this.certifyId = certifyId
        if (certifyId != 0) {
            certifyResult(certifyId)
        }


    }

    /**
     * 上传图片
     */
    fun updateImage(type: Int, image: String) {

        viewModelScope.launch {

            // Without a stored user the upload is abandoned, and only debug builds log why.
            val ud = application.database.userDao().queryLastUser()
            if (ud == null) {
                if (DebugLog.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            }

            // The observer keeps type so the returned image lands in the field that matches this
            // upload.
            getRepository()
                .uploadDrivingPhoto(ud.tokenType, ud.accessToken, image)
                .subscribe(UpdateImageObserver(this@CertAuthOneViewModel, type, statusLiveData))


        }
    }

    //填充重复认证数据
    fun applyCertifyInfo(vo: SpecialCertifyOneVO?) {
        // Fields are set straight from the nullable vo, so a null vo sets the ObservableFields to
        // null.
        name.set(vo?.realName)
        drivingLicenseNo.set(vo?.drivingLicenseNumber)
        // A receiveDate of 0 leaves date unchanged; a null vo formats 0L instead.
        if (vo == null || vo.receiveDate.toInt() != 0) {
            date.set(DateUtils.formatDate(vo?.receiveDate ?: 0L))
        }


        city.set(vo?.cityName)
        cityText.set(vo?.cityName)
        // The URL fields are built with toString() on nullable values, unlike the
        // ObservableFields.
        drivingLicensePhotoUrl = vo?.drivingLicensePhotoUrl.toString()
        drivingLicencePositiveImage.set(vo?.drivingLicensePhoto)
        drivingLicenseDeputyUrl = vo?.drivingLicenseDeputyUrl.toString()
        drivingLicencehDeputyImage.set(vo?.drivingLicenseDeputy)
        identityCardFrontUrl = vo?.identityCardFrontUrl.toString()
        idCardPositiveImage.set(vo?.identityCardFront)
        identityCardBackUrl = vo?.identityCardBackUrl.toString()
        idCardDeputyImage.set(vo?.identityCardBack)
        // Code 4104 is posted after all fields are set, so observers see the complete refilled
        // form.
        statusLiveData.value = 4104
    }



    /**
     * 真正提交资料接口
     */
    suspend fun commit() {

        // commit is suspend and is reached through nextStep's coroutine after validateInput has
        // returned true.
        val ud = application.database.userDao().queryLastUser()

        if (ud == null) {
            if (DebugLog.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName, "用户信息为null")
            }
            return
        }

        // The values sent are those held in the image ObservableFields (from upload results or a
        // refill), not the URL strings. The parsed date is divided by 1000 before it is sent; for
        // example, a parsed 1577836800123 becomes 1577836800.
        getRepository()
            .submitCertifyOne(
                ud.uid,
                ud.tokenType,
                ud.accessToken,
                drivingLicencePositiveImage.get()!!,
                drivingLicencehDeputyImage.get()!!,
                idCardPositiveImage.get()!!,
                idCardDeputyImage.get()!!,
                name.get()!!,
                drivingLicenseNo.get()!!,
                DateUtils.parseDate(date.get()!!) / 1000,
                cityText.get()!!,
                certType
            )
            .subscribe(CertifyCommitObserver(this, statusLiveData))

    }

    /**
     * 提交资料回调
     */
    class CertifyCommitObserver(
        private val model: CertAuthOneViewModel,
        data: MutableLiveData<Int>
    ) : BaseObserver<Results<CertifyOne>>(data) {
        override fun onSuccess(t: Results<CertifyOne>) {
            // Any result code other than 0 falls through here without changing certifyId or
            // posting a status.
            if (t.code == 0) {
                if (DebugLog.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName, "-----》第一步提交信息成功")
                }
                // A missing data or certify_id stores 0, the same value setCertifyIdAndCertify
                // treats as a first certification. 4102 is posted afterwards, so observers can
                // read the stored id.
                model.certifyId = t.data?.certify_id ?: 0
                model.statusLiveData.value = 4102
            }
        }
    }


    /**
     * 上传图片回调
     */
    class UpdateImageObserver(
        private val model: CertAuthOneViewModel,
        private val type: Int,
        data: MutableLiveData<Int>
    ) :
        BaseObserver<Results<UpdateImageBean>>(data) {
        override fun onSuccess(t: Results<UpdateImageBean>) {
            if (t.code == 0) {
                // Upload types 4353 to 4356 are a separate range from the click ids 1 to 4. Any
                // other type drops the returned image.
                when (type) {
                    4353 -> model.drivingLicencePositiveImage.set(
                        t.data?.img
                    )
                    4354 -> model.drivingLicencehDeputyImage.set(
                        t.data?.img
                    )
                    4355 -> model.idCardPositiveImage.set(
                        t.data?.img
                    )
                    4356 ->
                        model.idCardDeputyImage.set(t.data?.img)
                }
            }
        }
    }

}
