/*
 * Backs a detail screen that fetches the certification result for the last stored user and turns
 * it into observable text, icons and colors for data binding. initData stores the reauth type and
 * launches certify in viewModelScope. certify hands the request's result to ReauthDetailObserver.
 * applyCertifyResult fills the fields according to certMode, and modes 2, 4 and 5 each show a
 * different set of items. Each per-item state maps 0 to in review, 1 to passed and any other value
 * to failed; isFastClick compares against the failed colors before posting an event on
 * statusLiveData.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.constant.IntentKeys
import app.util.DateUtils
import app.common.PrefsStore
import app.certify.viewmodel.CertifyViewModel
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.cert.CertifyResult
import cn.seldenor.lpublic.util.SpannableUtil
import kotlinx.coroutines.launch

/**
 * getApplication, model, observableText and statusLiveData are inherited members, not declared in
 * this class.
 */
class CertReauthDetailViewModel : PublicCertBaseViewModel() {

    /**
     * Set only by initData and sent unchanged as the last argument of getCertifyResult. If certify
     * runs before initData, the initial 0 is what it sends.
     */
    var reauthType: Int = 0

    /**
     * Read once at construction from PrefsStore, with a default of 2, and normalized through
     * toString().toInt(). A stored value that is not a decimal integer therefore throws
     * NumberFormatException here. applyCertifyResult has branches only for 2, 4 and 5, and
     * isFastClick changes its check only for 4.
     */
    var certMode: Int = PrefsStore.loadValue(getApplication<BaseApplication>(), IntentKeys.certModeKey(), 2).toString().toInt()

    /**
     * Wraps the inherited click throttle. When the inherited check returns false, no event is
     * posted and false is returned. Otherwise items 1 to 5 may post an event first, and the
     * returned value comes from asking the inherited check a second time.
     */
    override fun isFastClick(code: Int): Boolean {
        if (super.isFastClick(code)) {
            // Items whose status color marks a failed review post the matching reauth event
            when (code) {
                // Every status color starts at public_gray_ff1, so before any result arrives each
                // of these checks matches. applyCertifyResult writes drivingStatusColor only in
                // modes 2 and 5, so in mode 4 it keeps the initial color and item 1 posts 4096.
                1 -> if (drivingStatusColor.get() == R.color.public_gray_ff1) {
                    statusLiveData.value = 4096
                }
                2 -> {
                    // Mode 4 marks a failed driving state with public_color_fd on the text color
                    // instead of public_gray_ff1, so the comparison switches with the mode.
                    // Example: a mode 4 result with drivingState 2 sets public_color_fd, and item
                    // 2 then posts 4096.
                    if (certMode == 4) {
                        if (drivingStatusTextColor.get() == R.color.public_color_fd) {
                            statusLiveData.value = 4096
                        }
                    } else {
                        if (drivingStatusTextColor.get() == R.color.public_gray_ff1) {
                            statusLiveData.value = 4096
                        }
                    }
                }

                // Items 3 and 4 post the same value, 4097, but test different colors: travel here,
                // co-driver below.
                3 -> if (travelStatusColor.get() == R.color.public_gray_ff1) {
                    statusLiveData.value = 4097
                }

                // coDriverStatusColor is written only in the mode 2 branch. Under modes 4 and 5 it
                // keeps public_gray_ff1, so item 4 matches there.
                4 -> if (coDriverStatusColor.get() == R.color.public_gray_ff1) {
                    statusLiveData.value = 4097
                }

                // taxiStatusColor is written only in the mode 5 branch, so in other modes this
                // check sees the initial failed color.
                5 -> if (taxiStatusColor.get() == R.color.public_gray_ff1) {
                    statusLiveData.value = 4098
                }

                else -> {
                }
            }
            // Whether the event block runs depends on the first inherited call. The value returned
            // comes from a second call, whose answer depends on the inherited implementation.
            return super.isFastClick(code)
        } else {
            return false
        }
    }

    /**
     * Runs after reauthType and certMode are initialized but before the observable fields declared
     * below, since Kotlin initializes properties and init blocks in declaration order. It touches
     * only the inherited observableText.
     */
    init {
        observableText.set(getApplication<BaseApplication>().getString(R.string.cert_detailed))
    }

    /**
     * Nothing is fetched until this runs, so all bound fields show their initial values before
     * then.
     */
    fun initData(reauthType: Int) {
        // Must be stored before the launch, because certify reads reauthType when it builds the
        // request.
        this.reauthType = reauthType
        // The coroutine belongs to viewModelScope, so clearing the view model cancels it. initData
        // itself returns without waiting.
        viewModelScope.launch {
            certify()
        }
    }

    /**
     * Filled only in mode 2, with name, identity card, city and phone lines.
     */
    val personalInfo = ObservableField<CharSequence>()

    /**
     * The only text block written in every mode, including modes that have no branch.
     */
    val driverInfo = ObservableField<CharSequence>()

    /**
     * Written in modes 2 and 5 with the same seven lines.
     */
    val vehicleInfo = ObservableField<CharSequence>()

    /**
     * Written only in mode 2.
     */
    val coDriverInfo = ObservableField<CharSequence>()

    /**
     * Written only in mode 5.
     */
    val taxiInfo = ObservableField<CharSequence>()

    /**
     * Holds either a plain failure string or a two-line text styled through SpannableUtil for the
     * pass and in-review cases.
     */
    val statusTips = ObservableField<CharSequence>()

    /**
     * Starts at the in-review icon. Mode 4 uses the icon_sub_ variants, while modes 2 and 5 use
     * the plain ones.
     */
    val statusIcon = ObservableInt(R.mipmap.icon_under_review)

    /**
     * Modes 2 and 5 set both of these fields. Mode 4 sets only drivingStatusLabel and leaves
     * drivingStatusText unchanged.
     */
    val drivingStatusText = ObservableField<String>()
    val drivingStatusLabel = ObservableField<String>()

    val travelStatusText = ObservableField<String>()

    val coDriverStatusText = ObservableField<String>()

    val taxiStatusText = ObservableField<String>()

    /**
     * Starts at 3. After copying the result value, modes 4 and 5 overwrite it with 3 again.
     */
    val coDriverState = ObservableInt(3)

    /**
     * Copied from every result, whatever the mode.
     */
    val travelState = ObservableInt(3)

    /**
     * Copied from the result only in mode 5; in other modes it stays 3.
     */
    val taxiState = ObservableInt(3)

    /**
     * Each of the five color fields starts at public_gray_ff1, the same color the failed branches
     * set and the one isFastClick looks for.
     */
    val drivingStatusColor = ObservableInt(R.color.public_gray_ff1)

    /**
     * In modes 2 and 5 this mirrors drivingStatusColor. In mode 4 it is the only driving color
     * set, to public_color_20 or public_color_fd.
     */
    val drivingStatusTextColor = ObservableInt(R.color.public_gray_ff1)

    val travelStatusColor = ObservableInt(R.color.public_gray_ff1)

    val coDriverStatusColor = ObservableInt(R.color.public_gray_ff1)

    val taxiStatusColor = ObservableInt(R.color.public_gray_ff1)

    /**
     * Looks up the last stored user and, if there is one, requests the certification result with
     * that user's token type, access token and the current reauthType. With no stored user nothing
     * is requested, and the fields keep their current values.
     */
    suspend fun certify() {
        val certDao = getApplication<BaseApplication>().database().userDao()
        // The cast to CertifyViewModel throws ClassCastException if model holds another type. The
        // subscription hands the result to ReauthDetailObserver, which is given this view model.
        certDao.queryLastUser()?.let {
            (model as CertifyViewModel).getCertifyResult(it.tokenType, it.accessToken, reauthType).subscribe(ReauthDetailObserver(this))
        }
    }

    /**
     * Maps one CertifyResult onto the bound fields in three layers. First, an overall tip and icon
     * come from the combined states. Second, per-item texts and colors come from each state.
     * Third, text blocks are built as "label tab colon tab value" lines joined by newlines. Which
     * items count toward the overall result depends on certMode. Fields that a mode does not touch
     * keep their earlier values.
     */
    internal fun applyCertifyResult(result: CertifyResult) {
        // Copied for every mode before the branch; modes 4 and 5 later replace coDriverState with
        // 3.
        coDriverState.set(result.coDriverState)
        travelState.set(result.travelState)
        // Modes other than 2, 4 and 5 fall through to the empty else. Then only the two state
        // copies above and driverInfo below change.
        when (certMode) {
            2 -> {

                // Pass needs all three states to equal 1, and any 2 means failure. Everything
                // else, including a value such as 3, shows the in-review tip. Example: driving 1,
                // travel 2, coDriver 0 gives failure, while driving 1, travel 3, coDriver 1 gives
                // in review.
                if (result.drivingState == 1 && result.travelState == 1 && result.coDriverState == 1) {
                    // spanColorAndSize receives the whole two-line text and, separately, its
                    // second line, along with public_gray_656a and size 14.
                    statusTips.set(
                        SpannableUtil.spanColorAndSize(
                            getApplication<BaseApplication>(),
                            R.color.public_gray_656a,
                            14,
                            getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips) + "\n" + getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips2),
                            getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_examination_passed)
                } else if (result.drivingState == 2 || result.travelState == 2 || result.coDriverState == 2) {
                    // The failure tip is a plain string, without the SpannableUtil styling used by
                    // the other two cases.
                    statusTips.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_audit_failure)
                } else {
                    statusTips.set(
                        SpannableUtil.spanColorAndSize(
                            getApplication<BaseApplication>(),
                            R.color.public_gray_656a,
                            14,
                            getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip0) + "\n" + getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip1),
                            getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_under_review)
                }


                // The per-item mapping treats any value other than 0 and 1 as failed. So a state
                // of 3 shows as failed here, even though the overall tip above calls the result in
                // review.
                when (result.drivingState) {
                    0 -> {
                        drivingStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        drivingStatusColor.set(R.color.public_gray_1f7)
                        drivingStatusTextColor.set(R.color.public_gray_1f7)
                    }
                    1 -> {
                        drivingStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        drivingStatusColor.set(R.color.public_gray_1ca)
                        drivingStatusTextColor.set(R.color.public_gray_1ca)
                    }
                    else -> {
                        drivingStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        drivingStatusColor.set(R.color.public_gray_ff1)
                        drivingStatusTextColor.set(R.color.public_gray_ff1)
                    }
                }

                //网络约车证认证中、认证通过、认证失败
                when (result.travelState) {
                    0 -> {
                        travelStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        travelStatusColor.set(R.color.public_gray_1f7)
                    }
                    1 -> {
                        travelStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        travelStatusColor.set(R.color.public_gray_1ca)
                    }
                    else -> {
                        travelStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        travelStatusColor.set(R.color.public_gray_ff1)
                    }
                }

                //副驾驶认证中、认证通过、认证失败
                when (result.coDriverState) {
                    0 -> {
                        coDriverStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        coDriverStatusColor.set(R.color.public_gray_1f7)
                    }
                    1 -> {
                        coDriverStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        coDriverStatusColor.set(R.color.public_gray_1ca)
                    }
                    else -> {
                        coDriverStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        coDriverStatusColor.set(R.color.public_gray_ff1)
                    }
                }

                // Kotlin string concatenation writes a null value as the text null. The co-driver
                // date goes through DateUtils.formatDate before joining.
                coDriverInfo.set(
                    SpannableStringBuilder.valueOf(
                        getApplication<BaseApplication>().getString(R.string.cert_real_name) + "\t:\t" + result.coDriverName + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_driver_license_num) + "\t:\t" + result.coDrivingLicenseNumber + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_date_of_first_issue_of_driving_license) + "\t:\t" + DateUtils.formatDate(result.coDriverReceiveDate) + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_phone_number) + "\t:\t" + result.coDriverMobile
                    )
                )

                // Built only in this branch, so modes 4 and 5 leave personalInfo at its earlier
                // value.
                personalInfo.set(
                    SpannableStringBuilder.valueOf(
                        getApplication<BaseApplication>().getString(R.string.cert_real_name) + "\t:\t" + result.realName + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_identify_num) + "\t:\t" + result.identityCard + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_belong_city) + "\t:\t" + result.cityName + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_phone_number) + "\t:\t" + result.mobile
                    )
                )

                // Same seven lines, built from the same result fields, as the mode 5 branch.
                vehicleInfo.set(
                    SpannableStringBuilder.valueOf(
                        getApplication<BaseApplication>().getString(R.string.cert_license_plate_number2) + "\t:\t" + result.licencePlate + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_real_name) + "\t:\t" + result.ownerName + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_vehicle_brand) + "\t:\t" + result.vehicleBrand + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_displacement) + "\t:\t" + result.emissions + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_date_of_first_issue_of_driving) + "\t:\t" + DateUtils.formatDate(result.receiveDate) + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_engine_number) + "\t:\t" + result.engineNumber + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_frame_number) + "\t:\t" + result.vehicleIdentificationNumber
                    )
                )
            }
            // Mode 4 reports only the driving state. Travel, co-driver and taxi items get no text
            // or colors, and the overall tip ignores their states.
            4 -> {
                // Replaces the co-driver state that was copied from the result before the branch.
                coDriverState.set(3)

                // Same pass, failure and in-review rule as mode 2, but on drivingState alone.
                // Example: drivingState 3 shows the in-review tip with icon_sub_under_review.
                if (result.drivingState == 1) {
                    statusTips.set(
                        SpannableUtil.spanColorAndSize(
                            getApplication<BaseApplication>(),
                            R.color.public_gray_656a,
                            14,
                            getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips) + "\n" + getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips2),
                            getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_sub_examination_passed)
                } else if (result.drivingState == 2) {
                    statusTips.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_sub_audit_failure)
                } else {
                    statusTips.set(
                        SpannableUtil.spanColorAndSize(
                            getApplication<BaseApplication>(),
                            R.color.public_gray_656a,
                            14,
                            getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip0) + "\n" + getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip1),
                            getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_sub_under_review)
                }

                // Only the label and its text color are set, and pass and in review share one
                // color. drivingStatusText and drivingStatusColor keep their previous values.
                when (result.drivingState) {
                    1 -> {
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        drivingStatusTextColor.set(R.color.public_color_20)
                    }
                    0 -> {
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        drivingStatusTextColor.set(R.color.public_color_20)
                    }
                    else -> {
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        // public_color_fd is the color isFastClick checks for on item 2 in mode 4.
                        drivingStatusTextColor.set(R.color.public_color_fd)
                    }
                }
            }
            // Mode 5 swaps the co-driver item for a taxi item, so the overall tip uses the
            // driving, travel and taxi states.
            5 -> {

                // Example: driving 1, travel 1, taxi 0 gives the in-review tip, and taxi 2 with
                // the others at 1 gives failure.
                if (result.drivingState == 1 && result.travelState == 1 && result.taxiState == 1) {
                    statusTips.set(
                        SpannableUtil.spanColorAndSize(
                            getApplication<BaseApplication>(),
                            R.color.public_gray_656a,
                            14,
                            getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips) + "\n" + getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips2),
                            getApplication<BaseApplication>().getString(R.string.cert_auth_pass_tips2)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_examination_passed)
                } else if (result.drivingState == 2 || result.travelState == 2 || result.taxiState == 2) {
                    statusTips.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail_tips))
                    statusIcon.set(R.mipmap.icon_audit_failure)
                } else {
                    statusTips.set(
                        SpannableUtil.spanColorAndSize(
                            getApplication<BaseApplication>(),
                            R.color.public_gray_656a,
                            14,
                            getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip0) + "\n" + getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip1),
                            getApplication<BaseApplication>().getString(R.string.cert_under_authing_tip1)
                        )
                    )
                    statusIcon.set(R.mipmap.icon_under_review)
                }


                // Same driving mapping and colors as mode 2, so isFastClick item 2 uses the
                // public_gray_ff1 check here.
                when (result.drivingState) {
                    0 -> {
                        drivingStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        drivingStatusColor.set(R.color.public_gray_1f7)
                        drivingStatusTextColor.set(R.color.public_gray_1f7)
                    }
                    1 -> {
                        drivingStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        drivingStatusColor.set(R.color.public_gray_1ca)
                        drivingStatusTextColor.set(R.color.public_gray_1ca)
                    }
                    else -> {
                        drivingStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        drivingStatusLabel.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        drivingStatusColor.set(R.color.public_gray_ff1)
                        drivingStatusTextColor.set(R.color.public_gray_ff1)
                    }
                }

                // Repeats the travelState copy made before the branch, so the stored value does
                // not change.
                travelState.set(result.travelState)
                when (result.travelState) {
                    0 -> {
                        travelStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        travelStatusColor.set(R.color.public_gray_1f7)
                    }
                    1 -> {
                        travelStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        travelStatusColor.set(R.color.public_gray_1ca)
                    }
                    else -> {
                        travelStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        travelStatusColor.set(R.color.public_gray_ff1)
                    }
                }

                vehicleInfo.set(
                    SpannableStringBuilder.valueOf(
                        getApplication<BaseApplication>().getString(R.string.cert_license_plate_number2) + "\t:\t" + result.licencePlate + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_real_name) + "\t:\t" + result.ownerName + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_vehicle_brand) + "\t:\t" + result.vehicleBrand + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_displacement) + "\t:\t" + result.emissions + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_date_of_first_issue_of_driving) + "\t:\t" + DateUtils.formatDate(result.receiveDate) + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_engine_number) + "\t:\t" + result.engineNumber + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_frame_number) + "\t:\t" + result.vehicleIdentificationNumber
                    )
                )

                // Same reset as in mode 4, so the result's co-driver state is not kept in mode 5.
                coDriverState.set(3)

                //出租车驾驶证认证中、认证通过、认证失败
                taxiState.set(result.taxiState)
                // The taxiStatusColor set here is the one isFastClick compares for item 5.
                when (result.taxiState) {
                    0 -> {
                        taxiStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_authing))
                        taxiStatusColor.set(R.color.public_gray_1f7)
                    }
                    1 -> {
                        taxiStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_pass))
                        taxiStatusColor.set(R.color.public_gray_1ca)
                    }
                    else -> {
                        taxiStatusText.set(getApplication<BaseApplication>().getString(R.string.cert_auth_fail))
                        taxiStatusColor.set(R.color.public_gray_ff1)
                    }
                }
                // Three taxi lines with no date formatting; a null value appears as the text null.
                taxiInfo.set(
                    SpannableStringBuilder.valueOf(
                        getApplication<BaseApplication>().getString(R.string.cert_taxi_enterprise) + "\t:\t" + result.taxiCompany + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_mount_guard_card_number) + "\t:\t" + result.taxiJobNumber + "\n" +
                                getApplication<BaseApplication>().getString(R.string.cert_area_of_license_plate) + "\t:\t" + result.taxiPlateArea
                    )
                )

            }
            else -> {
            }
        }
        // Built after the mode branch for every certMode, including unmatched ones. It shares
        // realName and cityName with personalInfo and adds the driving license number and the
        // formatted receiveDate.
        driverInfo.set(
            SpannableStringBuilder.valueOf(
                getApplication<BaseApplication>().getString(R.string.cert_real_name) + "\t:\t" + result.realName + "\n" +
                        getApplication<BaseApplication>().getString(R.string.cert_belong_city) + "\t:\t" + result.cityName + "\n" +
                        getApplication<BaseApplication>().getString(R.string.cert_driver_license_num) + "\t:\t" + result.drivingLicenseNumber + "\n" +
                        getApplication<BaseApplication>().getString(R.string.cert_date_of_first_issue_of_driving_license) + "\t:\t" + DateUtils.formatDate(result.receiveDate)
            )
        )
    }
}
