/*
 * View model behind the service-type picker. It turns action 1 into status 4096, which the dialog
 * treats as confirmation, and it sets the shared title text.
 */
package com.bellano.module_person.dialog

import android.app.Application
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class SelectServiceTypeViewModel : PersonalBaseViewModel() {

    var selectIndex = 0
    var serviceType = "2"

    /**
     * The base dispatchAction acts as a gate: a false result stops here, and otherwise it is
     * called again to produce the return value.
     */
    override fun dispatchAction(event: Int): Boolean {
        if (!super.dispatchAction(event)) {
            return false
        }

        when (event) {
            1 -> {
                statusLiveData.value = 4096
            }
        }
        return super.dispatchAction(event)
    }

     /**
      * A type of 0 selects the switch-models title; any other value selects the select-time title.
      */
     fun updateTitle(type: Int) {
        if (type == 0) {
            observableText.set(
                application.getString(R.string.public_switch_models)
            )
        } else {
            observableText.set(
                application.getString(R.string.public_select_time)
            )
        }
    }

}
