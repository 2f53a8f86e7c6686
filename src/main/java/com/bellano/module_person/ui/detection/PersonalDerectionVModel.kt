/*
 * Holds the self-check screen's observable texts, colors and icon, plus the check flags the
 * fragment reads to reach its verdict. httpGetDetection fetches the flags with the user token and
 * reports through statusLiveData: 8224 on success, 8225 on failure. dispatchAction turns action 1
 * into 8192.
 */
package com.bellano.module_person.ui.detection

import android.app.Application

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.DerectionBean

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalDerectionVModel : PersonalBaseViewModel() {

    fun httpGetDetection() {
        withUserToken { _, token ->
            model.getDirection(token, detectionType)
                .subscribe(object : BaseObserver<Results<DerectionBean>>(
                    statusLiveData
                ) {
                    // Only a reply with code 0 copies the four flags. A non-zero code and a
                    // transport error both post 8225, so each of these paths leads the fragment to
                    // queue its result step.
                    override fun onSuccess(t: Results<DerectionBean>) {
                        if (t.code == 0) {
                            driverCheck = t.data!!.isDriver
                            orderCheck = t.data!!.isOrder
                            socketCheck = t.data!!.isSocket
                            statusCheck = t.data!!.isStatus
                            statusLiveData.value = 8224
                        } else {
                            statusLiveData.value = 8225
                        }

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        statusLiveData.value = 8225
                    }
                })
        }
    }

    /**
     * Stored values pass through toString and toInt, so whatever is stored must read as a whole
     * number; 2 is the default passed in.
     */
    val detectionType = PrefsStore.loadValue(
        application,
        IntentKeys.keyDetectionType(),
        2
    ).toString().toInt()

    var socketCheck = 0
    var orderCheck = 0
    /**
     * The fragment sets this to 0 on event 8225, and step 4 reads 0 as a failed request.
     */
    var pendingStep = 1
    /**
     * Begins from a stored value (default 0) until a successful reply overwrites it, so after a
     * failed request this starting value is still in place.
     */
    var statusCheck = PrefsStore.loadValue(
        application,
        IntentKeys.keyStatusCheck(),
        0
    ).toString().toInt()


    val titleText = ObservableField<String>(application.getString(R.string.person_under_examination))

    val buttonText = ObservableField<String>(application.getString(R.string.person_examination))

    val locationText = ObservableField<String>(application.getString(R.string.person_examination))

    val carText = ObservableField<String>(application.getString(R.string.person_examination))

    val remarkText = ObservableField<String>("")

    val iconRes = ObservableInt(R.mipmap.testing)

    val leftRimRes = ObservableInt(1)

    val groupVisibility = ObservableInt(1)

    val statusColor = ObservableInt(R.color.public_white)

    val locationColor = ObservableInt(R.color.public_white)

    val carColor = ObservableInt(R.color.public_white)

    /**
     * The default 3 matches neither 0 nor 1. If a reply never overwrites it, the verdict fails
     * without a driver remark.
     */
    var driverCheck = PrefsStore.loadValue(
        application,
        IntentKeys.keyDriverCheck(),
        3
    ).toString().toInt()

    override fun dispatchAction(type: Int): Boolean {
        if (super.dispatchAction(type)) {
            when (type) {
                1 -> {
                    // postValue delivers the value on the main thread, unlike the value setter
                    // used in httpGetDetection.
                    statusLiveData.postValue(8192)
                }
            }
            return super.dispatchAction(type)
        }
        return false
    }
}
