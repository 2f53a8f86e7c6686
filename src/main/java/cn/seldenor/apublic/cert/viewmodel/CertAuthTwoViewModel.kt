/*
 * Drives the second step of a vehicle owner certification form: observable fields hold the
 * uploaded document images and typed vehicle and co-driver details, which the bound view reads and
 * writes. When an existing certifyId is given, updateCertifyId fetches the saved record and
 * fillCertInfo copies it into the fields. A click routed through isFastClick either posts a
 * numeric status code for the view to act on or, for id 15, runs validation and then commit.
 * validateInputs stops at the first missing or malformed field and posts its message to
 * messageLiveData. commit sends every field to submitCertifyTwo using the last stored user's
 * credentials.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.SpecialCertifyTwoVO

import app.util.DateUtils
import app.common.LogUtil2
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys

import kotlinx.coroutines.launch

/**
 * 车主认证-第二步资料填写
 */
class CertAuthTwoViewModel : PublicCertBaseViewModel() {

    /**
     * Id of the certification record being edited; 0 means there is no saved record to load, so
     * updateCertifyId skips the fetch.
     */
    var certifyId: Int = 0

    /**
     * 行驶证正证URL
     */
    var drivingPermitPhotoUrl: String = ""
    /**
     * Each document has a pair: fillCertInfo fills both the Url string and this observable, but
     * validateInputs and commit read only the observable.
     */
    val drivingPermitPhoto = ObservableField<String>()

    /**
     * 行驶证副证URL
     */
    var drivingPermitDeputyPageUrl: String = ""
    val drivingPermitDeputyPage = ObservableField<String>()

    /**
     * 商业保险保单URL
     */
    var commercialPolicyPhotoUrl: String = ""
    val commercialPolicyPhoto = ObservableField<String>()

    /**
     * 驾驶员资格证书URL
     */
    var driverQualificationCertificateUrl: String = ""
    val driverQualificationCertificate = ObservableField<String>()

    /**
     * 车辆营运证URL
     */
    var vehicleOperatingLicenseUrl: String = ""
    val vehicleOperatingLicense = ObservableField<String>()

    /**
     * 车身照片1URL
     */
    var carPhotoOneUrl: String = ""
    val carPhotoOne = ObservableField<String>()

    /**
     * 车身照片2URL
     */
    var carPhotoTwoUrl: String = ""
    val carPhotoTwo = ObservableField<String>()


    /**
     * Starts as the cert_yue_a resource text; fillCertInfo overwrites it with the first two
     * characters of a saved plate, and commit joins it directly to plateNumber.
     */
    val plateProvince = ObservableField<String>(application.getString(R.string.cert_yue_a))
    val plateNumber = ObservableField<String>()
    /**
     * 所有人姓名
     */
    val ownerName = ObservableField<String>()

    /**
     * 品牌+型号+颜色
     */
    val vehicleBrandModelColor = ObservableField<String>()

    /**
     * 排量
     */
    val emissions = ObservableField<String>()

    /**
     * 注册日期
     */
    val vehicleRegistrationDate = ObservableField<String>()

    /**
     * 发动机号
     */
    val engineNumber = ObservableField<String>()

    /**
     * 车架号
     */
    val frameNumber = ObservableField<String>()

    /**
     * 座位数
     */
    val seats = ObservableField<String>()

    /**
     * 是否有副驾
     */
    val coDriverFlag = ObservableField<String>()

    /**
     * 副驾驾驶证正面URL
     */
    var coDrivingLicensePhotoUrl: String = ""
    val coDrivingLicensePhoto = ObservableField<String>()
    /**
     * 副驾驾驶证反面URL
     */
    var coDrivingLicenseDeputyUrl: String = ""
    val coDrivingLicenseDeputy = ObservableField<String>()

    /**
     * 副驾司机姓名
     */
    val coDriverName = ObservableField<String>()

    /**
     * 副驾驾照号码
     */
    val coDrivingLicenseNumber = ObservableField<String>()

    /**
     * 副驾领证日期
     */
    val coDriverReceiveDate = ObservableField<String>()

    /**
     * 副驾手机号码
     */
    val coDriverMobile = ObservableField<String>()

    /**
     * Read from PrefsStore with a default of 2, turned into text and parsed back to Int; a value
     * of 5 lets validateInputs skip the policy, qualification and operating licence checks.
     */
    var vehicleType: Int = "${PrefsStore.loadValue(application, IntentKeys.vehicleTypeKey, 2)}".toInt()


    /**
     * Checks fields in screen order and stops at the first failure, so the user sees one message
     * at a time; the order of the checks decides which message appears first.
     */
    private fun validateInputs(): Boolean {
        // 行驶证正证
        if (TextUtils.isEmpty(drivingPermitPhoto.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_upload_vehicle_license_positive))
            return false
        }
        // 行驶证副证
        if (TextUtils.isEmpty(drivingPermitDeputyPage.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_upload_vehicle_license_deputy))
            return false
        }
        // Only when vehicleType is not 5 are these three documents required; commit still sends
        // them, as empty text if unset.
        if (vehicleType != 5) {
            // 商业保险保单
            if (TextUtils.isEmpty(commercialPolicyPhoto.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_upload_commercial_policy))
                return false
            }
            // 驾驶员资格证
            if (TextUtils.isEmpty(driverQualificationCertificate.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_upload_driver_license))
                return false
            }
            // 车辆营运证
            if (TextUtils.isEmpty(vehicleOperatingLicense.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_upload_vehicle_operating_license))
                return false
            }
        }
        // 车身照片1
        if (TextUtils.isEmpty(carPhotoOne.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_upload_bodyImage1))
            return false
        }
        // 车身照片2
        if (TextUtils.isEmpty(carPhotoTwo.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_upload_bodyImage2))
            return false
        }
        // 牌照
        if (TextUtils.isEmpty(plateNumber.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_license_plate_number_content))
            return false
        }
        // 所有人姓名
        if (TextUtils.isEmpty(ownerName.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_input_owner_name))
            return false
        }
        // 车辆品牌+型号+颜色
        if (TextUtils.isEmpty(vehicleBrandModelColor.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_select_brand_model_color))
            return false
        }
        // 排量
        if (TextUtils.isEmpty(emissions.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_input_displacement))
            return false
        }
        // 注册日期
        if (TextUtils.isEmpty(vehicleRegistrationDate.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_select_date))
            return false
        }
        // 发动机号
        if (TextUtils.isEmpty(engineNumber.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_input_engineNumber))
            return false
        }
        // Engine number must be exactly 6 characters; for example "A12345" passes, while "A1234"
        // or "A123456" fail.
        if (engineNumber.get()?.length != 6) {
            messageLiveData.value = (application.getString(R.string.cert_ple_input_engineNumber_error))
            return false
        }
        // 车架号
        if (TextUtils.isEmpty(frameNumber.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_input_frameNumber))
            return false
        }
        // Frame number has the same exact 6 character rule as the engine number.
        if (frameNumber.get()?.length != 6) {
            messageLiveData.value = (application.getString(R.string.cert_ple_input_engineNumber_error))
            return false
        }
        // 座位数
        if (TextUtils.isEmpty(seats.get())) {
            messageLiveData.value = (application.getString(R.string.cert_ple_select_seats))
            return false
        }
        // 是否有副驾驶
        if (application.getString(R.string.cert_true) == coDriverFlag.get()) {
            // 副驾驾驶证正面
            if (TextUtils.isEmpty(coDrivingLicensePhoto.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_positive))
                return false
            }
            // 副驾驾驶证反面
            if (TextUtils.isEmpty(coDrivingLicenseDeputy.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_deputy))
                return false
            }
            // 副驾司机姓名
            if (TextUtils.isEmpty(coDriverName.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_input_deputy_driver_name))
                return false
            }
            // 副驾驾照号码
            if (TextUtils.isEmpty(coDrivingLicenseNumber.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_input_deputy_driver_driving_license_no))
                return false
            }
            // 副驾领证日期
            if (TextUtils.isEmpty(coDriverReceiveDate.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_select_deputy_date))
                return false
            }
            // 副驾号码
            if (TextUtils.isEmpty(coDriverMobile.get())) {
                messageLiveData.value = (application.getString(R.string.cert_ple_input_deputy_driver_phone_number))
                return false
            }
        }

        return true
    }


    /**
     * Returns 5 only when the seat text equals the cert_five_seats resource text; any other value,
     * including null or empty, yields 7.
     */
    private fun getSeatsNum(): Int {
        return if (application.getString(R.string.cert_five_seats) == seats.get()) {
            5
        } else {
            7
        }
    }

    /**
     * Validation runs synchronously first, so a failure posts its message right away and nothing
     * is sent; commit is launched in viewModelScope because it suspends on the database read.
     */
    private fun nextStep() {
        if (validateInputs()) {
            viewModelScope.launch {
                commit()
            }
        }
    }

    /**
     * When super.isFastClick returns false, this returns false and nothing is dispatched.
     * Otherwise ids 1 to 10 map to 4096 to 4105, ids 11 to 14 to 4112 to 4115, id 16 to 4117, and
     * id 15 starts nextStep; unlisted ids do nothing. The result comes from a second call to
     * super.isFastClick.
     */
    override fun isFastClick(viewId: Int): Boolean {
        if (!super.isFastClick(viewId)) {
            return false
        }
        // 按点击类型通知界面，15 为下一步
        when (viewId) {
            1 -> {
                statusLiveData.value = 4096
            }
            2 -> {
                statusLiveData.value = 4097
            }
            3 -> {
                statusLiveData.value = 4098
            }
            4 -> {
                statusLiveData.value = 4099
            }
            5 -> {
                statusLiveData.value = 4100
            }
            6 -> {
                statusLiveData.value = 4101
            }
            7 -> {
                statusLiveData.value = 4102
            }
            8 -> {
                statusLiveData.value = 4103
            }
            9 -> {
                statusLiveData.value = 4104
            }
            10 -> {
                statusLiveData.value = 4105
            }
            11 -> {
                statusLiveData.value = 4112
            }
            12 -> {
                statusLiveData.value = 4113
            }
            13 -> {
                statusLiveData.value = 4114
            }
            14 -> {
                statusLiveData.value = 4115
            }
            15 -> {
                nextStep()
            }
            16 -> {
                statusLiveData.value = 4117
            }
        }

        return super.isFastClick(viewId)
    }

    /**
     * Without a stored user the coroutine ends silently; the form is filled only when the response
     * has code 0 and non-null data.
     */
    fun requestCertify(certifyId: Int) {
        viewModelScope.launch {
            val bean = application.database().userDao().queryLastUser() ?: return@launch

            model.getCertInfo(bean.tokenType, bean.accessToken, certifyId)
                    .subscribe(object : BaseObserver<Results<CertInfo>>() {
                        override fun onSuccess(t: Results<CertInfo>) {
                            if (t.code == 0 && t.data != null) {
                                val data = t.data
                                fillCertInfo(data?.specialCertifyTwoVO)
                            }
                        }
                    })
        }
    }

    fun updateCertifyId(certifyId: Int) {
        this.certifyId = certifyId
        if (certifyId != 0) {
            requestCertify(certifyId)
        }
    }

    /**
     * Launches the CertAuthTwoViewModelUpdateImageClosure block in viewModelScope, passing this
     * view model, the image and its type.
     */
    fun uploadImage(imageType: Int, image: String) {
        viewModelScope.launch(block = CertAuthTwoViewModelUpdateImageClosure(this, image, imageType))
    }

    /**
     * Copies a saved record into every field and then posts status 4116. A null vo clears the text
     * fields, sets coDriverFlag to "否" and leaves the plate, dates and seats as they were.
     */
    fun fillCertInfo(vo: SpecialCertifyTwoVO?) {

        val licencePlate = vo?.licencePlate

        // The plate is split after two characters, for example "粤A12345" gives province "粤A" and
        // number "12345"; substring needs a non-empty plate to have at least two characters.
        if (!TextUtils.isEmpty(licencePlate)) {
            licencePlate?.let {
                plateProvince.set(it.substring(0, 2))
                plateNumber.set(it.substring(2, it.length))
            }
        }

        ownerName.set(vo?.ownerName)
        // Brand, model and colour are joined by single spaces with null or empty parts dropped,
        // for example "X", null, "white" becomes "X white".
        vehicleBrandModelColor.set(listOf(vo?.vehicleBrand, vo?.vehicleModel, vo?.vehicleColor).filter { !it.isNullOrEmpty() }.joinToString(" "))
        emissions.set(vo?.emissions)
        // A zero date leaves the field as it was rather than showing a formatted zero.
        if (vo != null && vo.vehicleRegistrationDate.toInt() != 0) {
            vehicleRegistrationDate.set(DateUtils.formatDate(vo?.vehicleRegistrationDate
                    ?: 0L))
        }

        if (vo != null && vo.coDriverReceiveDate.toInt() != 0) {
            coDriverReceiveDate.set(DateUtils.formatDate(vo?.coDriverReceiveDate ?: 0L))
        }
        engineNumber.set(vo?.engineNumber)
        frameNumber.set(vo?.vehicleIdentificationNumber)
        // Seats is shown as the count followed by 座, for example 7 becomes "7座"; a zero count
        // leaves the field unchanged.
        if (vo != null && vo.seatsNum != 0) {
            seats.set("${vo?.seatsNum}座")
        }
        // Writes the literal texts "是" and "否"; validateInputs and commit compare this field
        // against the cert_true resource text.
        if (vo != null && vo.coDriver == 1) {
            coDriverFlag.set("是")
        } else {
            coDriverFlag.set("否")
        }
        coDriverName.set(vo?.coDriverName)
        coDrivingLicenseNumber.set(vo?.coDrivingLicenseNumber)
        coDriverMobile.set(vo?.coDriverMobile)

        // The string template turns a null vo or a null field into the text "null", so the Url
        // fields are never null.
        drivingPermitPhotoUrl = "${vo?.drivingPermitPhotoUrl}"
        drivingPermitPhoto.set(vo?.drivingPermitPhoto)

        drivingPermitDeputyPageUrl = "${vo?.drivingPermitDeputyPageUrl}"
        drivingPermitDeputyPage.set(vo?.drivingPermitDeputyPage)


        commercialPolicyPhotoUrl = "${vo?.commercialPolicyPhotoUrl}"
        commercialPolicyPhoto.set(vo?.commercialPolicyPhoto)

        driverQualificationCertificateUrl = "${vo?.driverQualificationCertificateUrl}"
        driverQualificationCertificate.set(vo?.driverQualificationCertificate)

        vehicleOperatingLicenseUrl = "${vo?.vehicleOperatingLicenseUrl}"
        vehicleOperatingLicense.set(vo?.vehicleOperatingLicense)

        carPhotoOneUrl = "${vo?.carPhotoOneUrl}"
        carPhotoOne.set(vo?.carPhotoOne)

        carPhotoTwoUrl = "${vo?.carPhotoTwoUrl}"
        carPhotoTwo.set(vo?.carPhotoTwo)

        coDrivingLicensePhotoUrl = "${vo?.coDrivingLicensePhotoUrl}"
        coDrivingLicensePhoto.set(vo?.coDrivingLicensePhoto)

        coDrivingLicenseDeputyUrl = "${vo?.coDrivingLicenseDeputyUrl}"
        coDrivingLicenseDeputy.set(vo?.coDrivingLicenseDeputy)

        statusLiveData.value = 4116

    }

    /**
     * Needs the last stored user for uid and token; without one it logs in debug builds and
     * returns, so nothing is submitted and no status is posted.
     */
    suspend fun commit() {
        val bean = application.database().userDao().queryLastUser()

        if (bean == null) {
            if (LogUtil2.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CertAuthTwoViewModel::class.simpleName, "用户信息为null")
            }
            return
        }

        val uid = bean.uid

        val tokenType = bean.tokenType

        val accessToken = bean.accessToken

        // Same cert_true comparison validateInputs uses, so the flag sent matches the checks that
        // were run.
        val isHasCoDriver = application.getString(R.string.cert_true) == coDriverFlag.get()

        // An unset date is passed to parseDate as empty text; the parsed value is divided by 1000
        // before it is sent.
        val coDriverReceiveTime = DateUtils.parseDate(coDriverReceiveDate.get()
                ?: "") / 1000

        val vehicleRegistrationTime = DateUtils.parseDate(vehicleRegistrationDate.get()
                ?: "") / 1000


        // Null fields are sent as empty text, apart from the plate, which joins plateProvince and
        // plateNumber directly; the response is handled by CertifyTwoObserver with statusLiveData.
        model.submitCertifyTwo(
                uid,
                tokenType,
                accessToken,
                certifyId,
                isHasCoDriver,
                coDriverMobile.get() ?: "",
                coDriverName.get() ?: "",
                coDrivingLicenseNumber.get() ?: "",
                coDriverReceiveTime,
                emissions.get() ?: "",
                engineNumber.get() ?: "",
                // 车牌号
                plateProvince.get() + plateNumber.get(),
                ownerName.get() ?: "",
                frameNumber.get() ?: "",
                vehicleBrandModelColor.get() ?: "",
                vehicleRegistrationTime,
                getSeatsNum(),
                // 车身照片1
                carPhotoOne.get() ?: "",
                // 车身照片2
                carPhotoTwo.get() ?: "",
                // 副司机驾照证反面
                coDrivingLicenseDeputy.get() ?: "",
                // 副司机驾照证正面
                coDrivingLicensePhoto.get() ?: "",
                // 商业保险保单
                commercialPolicyPhoto.get() ?: "",
                // 驾驶员资格证
                driverQualificationCertificate.get() ?: "",
                // 行驶证副本反面
                drivingPermitDeputyPage.get() ?: "",
                // 行驶证正本正面
                drivingPermitPhoto.get() ?: "",
                // 车辆营运证照
                vehicleOperatingLicense.get() ?: "",
                // 车辆类型
                vehicleType
        )
                .subscribe(CertifyTwoObserver(this, statusLiveData))
    }
}
