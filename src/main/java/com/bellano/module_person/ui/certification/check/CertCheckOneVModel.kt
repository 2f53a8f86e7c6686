/*
 * Holds the certification form's state: the stored city, the selected certificate label and an
 * integer view state that the fragment observes to choose visible rows. dispatchAction maps action
 * codes 1, 2 and 10 to event codes 4097, 4098 and 4112 for the fragment to handle.
 */
package com.bellano.module_person.ui.certification.check

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.common.PrefsStore
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import java.lang.reflect.InvocationTargetException

class CertCheckOneVModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : PersonalBaseViewModel() {
    /**
     * Read once from PrefsStore under key "city" when the model is built, falling back to 深圳.
     * Later changes to the stored value are not picked up.
     */
    val city: ObservableField<String> = ObservableField<String>(
        PrefsStore.loadValue(application, "city", "深圳").toString()
    )

    var state = 0
        private set

    val defaultType = 1

    val selectedCert =
        ObservableField<String>(application.getString(R.string.person_certification_one_hint2))

    /**
     * Starts at -1, which matches neither 0 nor 1 in the fragment, until a certificate is chosen.
     */
    val mViewStateLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(-1)
    }


    /**
     * The base dispatchAction runs before the mapping, and a false result skips the mapping. The
     * value returned comes from a second call to the base.
     */
    override fun dispatchAction(action: Int): Boolean {
        if (super.dispatchAction(action).not()) return false
        when (action) {
            1 -> getEventLiveData().value = 4097
            2 -> getEventLiveData().value = 4098
            10 -> getEventLiveData().value = 4112
        }
        return super.dispatchAction(action)
    }
}
