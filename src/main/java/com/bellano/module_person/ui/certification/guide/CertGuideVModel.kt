/*
 * Gives the guide layout the stored city and an enabled flag. dispatchAction turns action 1 into
 * enabled = true and action 2 into enabled = false, and does so only after the base dispatchAction
 * accepts the action.
 */
package com.bellano.module_person.ui.certification.guide

import androidx.databinding.ObservableField
import app.common.PrefsStore
import com.bellano.module_person.base.PersonalBaseViewModel
import java.lang.reflect.InvocationTargetException

class CertGuideVModel @Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
) constructor() : PersonalBaseViewModel() {
    /**
     * Read once at construction from PrefsStore key "city", with 深圳 as the fallback.
     */
    val city: ObservableField<String> = ObservableField<String>(PrefsStore.loadValue(application,"city","深圳").toString())

    val enabled: ObservableField<Boolean> = ObservableField<Boolean>(true)

    /**
     * Actions other than 1 and 2 leave enabled unchanged. The result comes from a second call to
     * the base method.
     */
    override fun dispatchAction(action: Int):Boolean {
        if(super.dispatchAction(action).not()) return false
        when (action) {
            1 -> {
                enabled.set(true)
            }
            2 -> {
                enabled.set(false)
            }
        }
        return super.dispatchAction(action)
    }

}
