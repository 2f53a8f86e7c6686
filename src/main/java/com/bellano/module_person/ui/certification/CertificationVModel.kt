/*
 * Holds the certification screen's state, namely the current city and the two picked photo paths,
 * and turns action ids into status codes that CertificationFragment handles in onEvent.
 */
package com.bellano.module_person.ui.certification

import androidx.databinding.ObservableField
import app.common.PrefsStore
import com.bellano.module_person.base.PersonalBaseViewModel

class CertificationVModel:PersonalBaseViewModel() {
    /**
     * Starts from the saved city preference and falls back to the literal default when none is
     * stored.
     */
    val currentCity: ObservableField<String> = ObservableField(
        PrefsStore.loadValue(
            application,
            "city",
            "深圳"
        ).toString()
    )
    var transportPhotoPath = ""

    var driveLicensePath = ""

    override fun dispatchAction(id: Int): Boolean {
        // Unknown ids post nothing but still return the base class's answer.
        if (!super.dispatchAction(id)) return false
        when(id){
            1 -> statusLiveData.value = 4097
            2 -> statusLiveData.value = 4098
            3 -> statusLiveData.value = 4099
            4 -> statusLiveData.value = 4100
            10 -> statusLiveData.value = 4112
        }
        return super.dispatchAction(id)
    }
}
