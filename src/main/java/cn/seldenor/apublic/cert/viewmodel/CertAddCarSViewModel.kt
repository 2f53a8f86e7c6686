/*
 * Backs a vehicle-certification form in which photo and text fields are observable values bound to
 * the UI, and clicks on form elements are turned into status codes posted to statusLiveData.
 * Service-type choices are CommentLabel items held in commentLabels, and exactly one of them is
 * kept in selectedLabel. Pressing next runs validateInput, then commit, which reads the last
 * stored user from the local database and submits every field through the repository.
 * httpGetCarInfo fills the same fields from a server record and posts 4116 when the form is
 * populated.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.BR
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.util.DateUtils
import app.common.LogUtil2 as DebugLog
import app.common.JsonUtil
import app.common.PrefsStore
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import kotlinx.coroutines.launch

class CertAddCarSViewModel : PublicCertBaseViewModel() {

    /**
     * Read once at construction from preferences, defaulting to "2". init tests it with contains,
     * so it is a substring check: "25" matches both "2" and "5".
     */
    val businessType: String = (PrefsStore.loadValue(getApplication(), "businessType", "2")).toString()

    //行驶证正页
    var drivingPermitPhotoUrl: String = ""
    /**
     * Each photo has a pair of values. In this class the Url strings are only assigned in
     * httpGetCarInfo, while validateInput and commit read only the observable field.
     */
    val drivingPermitPhoto = ObservableField<String>()

    //行驶证副页
    var drivingPermitDeputyPageUrl: String = ""
    val drivingPermitDeputyPage = ObservableField<String>()

    //商业保险
    var commercialPolicyPhotoUrl: String = ""
    val commercialPolicyPhoto = ObservableField<String>()

    //驾驶证
    var driverQualificationCertificateUrl: String = ""
    val driverQualificationCertificate = ObservableField<String>()

    //道路运输证
    var vehicleOperatingLicenseUrl: String = ""
    val vehicleOperatingLicense = ObservableField<String>()

    //车身照片1
    var carBodyOneUrl: String = ""
    val carPhotoOne = ObservableField<String>()

    //车身照片2
    var carBodyTwoUrl: String = ""
    val carPhotoTwo = ObservableField<String>()

    //车牌省份简称
    val licencePlateProvince = ObservableField<String>(getApplication<Application>().getString(R.string.cert_yue_a))

    //车牌号
    val licencePlateNumber = ObservableField<String>()

    //车主姓名
    val ownerName = ObservableField<String>()

    //车辆品牌型号
    val vehicleBrand = ObservableField<String>()

    //排量
    val emissions = ObservableField<String>()

    //注册日期
    val vehicleRegistrationDate = ObservableField<String>()

    //发动机号
    val engineNumber = ObservableField<String>()

    //车架号
    val vehicleIdentificationNumber = ObservableField<String>()

    //座位数
    val seatsNum = ObservableField<String>()

    //是否有副驾
    val hasCoDriver = ObservableField<String>()

    //副驾驾驶证 正页
    var coDriverPhotoUrl: String = ""
    val coDriverPhoto = ObservableField<String>()

    //副驾驶证 副页
    var coDriverDeputyUrl: String = ""
    val coDriverDeputy = ObservableField<String>()

    //副驾驶名称
    val coDriverName = ObservableField<String>()

    //副驾驶证号
    val coDrivingLicenseNumber = ObservableField<String>()

    //副驾驶领证日期
    val coDriverReceiveDate = ObservableField<String>()

    //副驾手机号
    val coDriverMobile = ObservableField<String>()

    /**
     * Service-type options shown in a list. init always leaves at least one entry, so reading
     * index 0 there cannot fail.
     */
    val commentLabels = ObservableArrayList<ListItem>()
    /**
     * Assigned in init and after that only by CommentLabel.onClickView. It always refers to the
     * one label whose isSelect is true.
     */
    var selectedLabel: CommentLabel

    /**
     * Starts from the stored service type. commit overwrites it with 2 or 5 when the selected
     * label's text matches one of those options.
     */
    var serviceType: Int = 0

    init {
        // Adds the specially option first when it applies, so it becomes the default selection.
        if (businessType.contains("2")) {
            commentLabels.add(CommentLabel(getApplication<Application>().getString(R.string.public_specially)))
        }
        // Taxi is added for a "5" business type, or as a fallback when nothing was added above.
        // For example, "2" gives only specially, "3" or "5" gives only taxi, and "25" gives
        // specially then taxi.
        if (businessType.contains("5") || commentLabels.isEmpty()) {
            commentLabels.add(CommentLabel(getApplication<Application>().getString(R.string.public_taxi)))
        }

        // The cast holds because init adds only CommentLabel instances.
        selectedLabel = commentLabels[0] as CommentLabel
        // Marks the first label as selected, using the same two flags that onClickView switches.
        selectedLabel.isSelect.set(true)
        selectedLabel.background.set(R.drawable.cert_bg_model_select_item)
        // The stored value goes through toString().toInt(), so a stored value that is not numeric
        // throws here during construction.
        serviceType = (PrefsStore.loadValue(getApplication(), IntentKeys.serviceTypeKey(), 2)).toString().toInt()
    }

    /**
     * 下一步
     */
    private fun nextStep() {

        // The coroutine starts only when every required field is filled in. On failure,
        // validateInput has already posted the message to show.
        if (validateInput()) {
            viewModelScope.launch {
                commit()
            }
        }
    }

    /**
     * 校验
     */
    private fun validateInput(): Boolean {

        // Checks run in a fixed order: the seven photos, then the vehicle text fields. The first
        // empty one sets messageLiveData and stops, so the user sees one message at a time.
        // TextUtils.isEmpty treats null and "" as empty, so a value made only of spaces passes.
        if (TextUtils.isEmpty(drivingPermitPhoto.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_vehicle_license_positive)
            return false
        } else if (TextUtils.isEmpty(drivingPermitDeputyPage.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_vehicle_license_deputy)
            return false
        } else if (TextUtils.isEmpty(commercialPolicyPhoto.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_commercial_policy)
            return false
        } else if (TextUtils.isEmpty(driverQualificationCertificate.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_driver_license)
            return false
        } else if (TextUtils.isEmpty(vehicleOperatingLicense.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_vehicle_operating_license)
            return false
        } else if (TextUtils.isEmpty(carPhotoOne.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_bodyImage1)
            return false
        } else if (TextUtils.isEmpty(carPhotoTwo.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_bodyImage2)
            return false
        } else if (TextUtils.isEmpty(licencePlateNumber.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_license_plate_number_content)
            return false
        } else if (TextUtils.isEmpty(ownerName.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_input_owner_name)
            return false
        } else if (TextUtils.isEmpty(vehicleBrand.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_select_brand_model_color)
            return false
        } else if (TextUtils.isEmpty(emissions.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_input_displacement)
            return false
        } else if (TextUtils.isEmpty(vehicleRegistrationDate.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_select_date)
            return false
        } else if (TextUtils.isEmpty(engineNumber.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_input_engineNumber)
            return false
        } else if (TextUtils.isEmpty(vehicleIdentificationNumber.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_input_frameNumber)
            return false
        } else if (TextUtils.isEmpty(seatsNum.get())) {
            messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_select_seats)
            return false
        }

        // Co-driver fields are required only when hasCoDriver equals the cert_true string exactly.
        // Any other value, including null, skips this block.
        if (getApplication<Application>().getString(R.string.cert_true) == hasCoDriver.get()) {

            when {
                TextUtils.isEmpty(coDriverPhoto.get()) -> {
                    messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_deputy_driver_driving_licence_positive)
                    return false
                }

                TextUtils.isEmpty(coDriverDeputy.get()) -> {
                    messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_upload_deputy_driver_driving_licence_deputy)
                    return false
                }

                TextUtils.isEmpty(coDriverReceiveDate.get()) -> {
                    messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_select_deputy_date)
                    return false
                }

                TextUtils.isEmpty(coDriverName.get()) -> {
                    messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_input_deputy_driver_name)
                    return false
                }

                TextUtils.isEmpty(coDrivingLicenseNumber.get()) -> {
                    messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_input_deputy_driver_driving_license_no)
                    return false
                }

                TextUtils.isEmpty(coDriverMobile.get()) -> {
                    messageLiveData.value = getApplication<Application>().getString(R.string.cert_ple_input_deputy_driver_phone_number)
                    return false
                }
            }


        }

        // Reached only when no check above returned false.
        return true
    }

    /**
     * 获取座位数
     */
    private fun getSeatCount(): Int {
        // Returns 5 only for an exact match with the five-seat string. Any other text, including
        // null, counts as 7.
        return if (getApplication<Application>().getString(R.string.cert_five_seats) == seatsNum.get()) 5 else 7
    }

    /**
     * 上传图片
     */
    fun updateImage(type: Int, image: String) {
        // Hands the image and its type to a coroutine block that receives this view model. The
        // work runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(block = CertAddCarSViewModelUpdateImageClosure(this, image, type))

    }


    /**
     * 提交
     */
    suspend fun commit() {
        // Without a stored user there are no credentials to submit with, so nothing is sent. The
        // only trace is a debug-build log line.
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser()
        if (null == user) {
            if (DebugLog.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CertAddCarSViewModel::class.simpleName, "用户信息为null")
            }
            return
        }

        // Maps the selected label's text to a code: specially gives 2 and taxi gives 5. If neither
        // matches, the value loaded in init is kept.
        if (selectedLabel.content.get() == getApplication<Application>().getString(R.string.public_specially)) {
            serviceType = 2
        } else if (selectedLabel.content.get() == getApplication<Application>().getString(R.string.public_taxi)) {
            serviceType = 5
        }
        // Dates are sent in seconds: the millisecond result of parseDate is divided by 1000, so
        // 1_600_000_000_000 becomes 1_600_000_000. The plate is sent as province followed by
        // number. The !! on the registration date relies on validateInput having confirmed it is
        // not empty. The city falls back to the stored default when none is saved. The outcome is
        // reported through SubmitObserver on statusLiveData.
        repository.submitCertifyTwoCity(
                user.uid,
                user.tokenType,
                user.accessToken,

                getApplication<Application>().getString(R.string.cert_true) == hasCoDriver.get(),

                coDriverMobile.get() ?: "",
                coDriverName.get() ?: "",
                coDrivingLicenseNumber.get() ?: "",
                (DateUtils.parseDate(coDriverReceiveDate.get() ?: "") / 1000),

                emissions.get() ?: "",
                engineNumber.get() ?: "",
                licencePlateProvince.get() + licencePlateNumber.get(),
                ownerName.get() ?: "",
                vehicleIdentificationNumber.get() ?: "",
                vehicleBrand.get() ?: "",
                DateUtils.parseDate(vehicleRegistrationDate.get()!!) / 1000,
                getSeatCount(),
                carPhotoOne.get() ?: "",
                carPhotoTwo.get() ?: "",

                coDriverDeputy.get() ?: "",
                coDriverPhoto.get() ?: "",
                commercialPolicyPhoto.get() ?: "",
                driverQualificationCertificate.get() ?: "",
                drivingPermitDeputyPage.get() ?: "",
                drivingPermitPhoto.get() ?: "",
                vehicleOperatingLicense.get() ?: "",

                serviceType,
                (PrefsStore.loadValue(getApplication(), "city", "深圳")).toString()
        ).subscribe(SubmitObserver(this, statusLiveData))
    }


    /**
     * 检查点击
     */
    override fun isFastClick(id: Int): Boolean {

        // When the base check returns false, no event is posted and false is returned.
        if (!super.isFastClick(id)) return false

        // clicked view id -> status event code
        when (id) {
            // Each view id becomes a distinct status code for the observer of statusLiveData. The
            // codes jump from 4105 to 4112, and 4116 is left for httpGetCarInfo.
            1 -> statusLiveData.value = 4096
            2 -> statusLiveData.value = 4097
            3 -> statusLiveData.value = 4098
            4 -> statusLiveData.value = 4099
            5 -> statusLiveData.value = 4100
            6 -> statusLiveData.value = 4101
            7 -> statusLiveData.value = 4102
            8 -> statusLiveData.value = 4103
            9 -> statusLiveData.value = 4104
            10 -> statusLiveData.value = 4105
            11 -> statusLiveData.value = 4112
            12 -> statusLiveData.value = 4113
            13 -> statusLiveData.value = 4114
            14 -> statusLiveData.value = 4115
            // Id 15 posts no code. It starts validation and submission instead.
            15 -> nextStep()
            16 -> statusLiveData.value = 4117
            else -> {

            }
        }

        // The result is whatever a second call to the base check returns.
        return super.isFastClick(id)
    }

    /**
     * 设置车辆信息
     */
    fun httpGetCarInfo(mId: Int) {

        // Runs in viewModelScope, so the request is tied to the view model's lifetime.
        viewModelScope.launch {

            //首先查询本地数据-可为null
            val user = getApplication<BaseApplication>().database.userDao().queryLastUser()
            // Without a stored user the form is left unchanged. The debug tag uses
            // CertAuthOneViewModel's class name.
            if (null == user) {
                if (DebugLog.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            } else {

                //查询车辆信息
                repository.getCarInfo(user.tokenType + " " + user.accessToken, mId)
                        .subscribe(object : BaseObserver<Results<CarInfoEntity>>(statusLiveData) {
                            // Copies the server record into the same fields that validateInput and
                            // commit read, so a loaded record can be resubmitted as it is.
                            override fun onSuccess(t: Results<CarInfoEntity>) {

                                val info = t.data
                                // The first two characters of the plate become the province and
                                // the rest becomes the number. A plate shorter than two characters
                                // makes substring throw.
                                licencePlateProvince.set(info?.licencePlate?.substring(0, 2))
                                licencePlateNumber.set(info?.licencePlate?.substring(2))
                                ownerName.set(info?.ownerName)
                                vehicleBrand.set(info?.vehicleBrand)
                                emissions.set(info?.emissions)
                                // A missing date is formatted as 0 rather than skipped.
                                vehicleRegistrationDate.set(DateUtils.formatDate(info?.vehicleRegistrationDate ?: 0L))
                                engineNumber.set(info?.engineNumber)
                                vehicleIdentificationNumber.set(info?.vehicleIdentificationNumber)
                                // Adds the 座 suffix to the number. getSeatCount later compares
                                // this text with the five-seat string.
                                seatsNum.set("${info?.seatsNum}座")
                                // Only a coDriver value of 1 gives 是. Any other value, or null,
                                // gives 否.
                                hasCoDriver.set(if (info?.coDriver == 1) "是" else "否")

                                coDriverName.set(info?.coDriverName)
                                coDrivingLicenseNumber.set(info?.coDrivingLicenseNumber)
                                coDriverMobile.set(info?.coDriverMobile)
                                coDriverReceiveDate.set(DateUtils.formatDate(info?.coDriverReceiveDate ?: 0L))

                                drivingPermitPhotoUrl = info?.drivingPermitPhotoUrl.toString()
                                drivingPermitPhoto.set(info?.drivingPermitPhoto)

                                drivingPermitDeputyPageUrl = info?.drivingPermitDeputyPageUrl.toString()
                                drivingPermitDeputyPage.set(info?.drivingPermitDeputyPage)

                                commercialPolicyPhotoUrl = info?.commercialPolicyPhotoUrl.toString()
                                // These photo values are read by key from the JSON in
                                // attachPhotoTwo, while the other photos come straight from the
                                // record. The !! throws when attachPhotoTwo is null. Once it
                                // passes, info is smart-cast to non-null, so the lines below use
                                // info without ?.
                                commercialPolicyPhoto.set(JsonUtil.getJsonValue(info?.attachPhotoTwo!!, "commercialPolicyPhoto"))

                                driverQualificationCertificateUrl = info.driverQualificationCertificateUrl.toString()
                                driverQualificationCertificate.set(JsonUtil.getJsonValue(info.attachPhotoTwo!!,
                                        "driverQualificationCertificate"))

                                vehicleOperatingLicenseUrl = info.vehicleOperatingLicenseUrl.toString()
                                vehicleOperatingLicense.set(JsonUtil.getJsonValue(info.attachPhotoTwo!!, "vehicleOperatingLicense"))

                                carBodyOneUrl = info.carBodyOneUrl
                                // toString turns a null JSON value into the text "null". That text
                                // is not empty, so it passes validateInput.
                                carPhotoOne.set(JsonUtil.getJsonValue(info.attachPhotoTwo!!, "carPhotoOne").toString())

                                carBodyTwoUrl = info.carBodyTwoUrl
                                carPhotoTwo.set(JsonUtil.getJsonValue(info.attachPhotoTwo!!, "carPhotoTwo").toString())

                                coDriverPhotoUrl = info.coDriverPhotoUrl.toString()
                                coDriverPhoto.set(info.coDriverPhoto)

                                coDriverDeputyUrl = info.coDriverDeputyUrl.toString()
                                coDriverDeputy.set(info.coDriverDeputy)

                                // Posted only after every field is set, so the observer sees a
                                // fully populated form.
                                statusLiveData.value = 4116
                            }

                        })


            }
        }

    }


    /**
     * Declared inner so each label can reach the outer selectedLabel and keep single selection.
     */
    inner class CommentLabel(contentValue: String) : ListItem() {
        val content = ObservableField<String>(contentValue)
        val background: ObservableInt = ObservableInt(R.drawable.cert_bg_model_item)
        val isSelect = ObservableBoolean(false)

        /**
         * Layout and binding variable that the list adapter uses to show this label.
         */
        override fun getLayout(): Int = R.layout.cert_fragment_setvicetype_item

        override fun getvariableId(): Int = BR.item

        /**
         * Does nothing when the base check rejects the click. Otherwise it clears the old
         * selection before marking this label. Clicking the label that is already selected clears
         * it and then selects it again, so the state is unchanged.
         */
        override fun onClickView(id: Int): Boolean {

            if (!super.onClickView(id)) return false

            selectedLabel.background.set(R.drawable.cert_bg_model_item)
            selectedLabel.isSelect.set(false)
            selectedLabel = this
            selectedLabel.background.set(R.drawable.cert_bg_model_select_item)
            selectedLabel.isSelect.set(true)

            // As in isFastClick, the base check is called a second time and its result is
            // returned.
            return super.onClickView(id)
        }


    }


}
