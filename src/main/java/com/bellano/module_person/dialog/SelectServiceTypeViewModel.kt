package com.bellano.module_person.dialog

import android.app.Application
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class SelectServiceTypeViewModel : PersonalBaseViewModel() {

    var selectIndex = 0
    var serviceType = "2"

    override fun onEvent(event: Int): Boolean {
        if (!super.onEvent(event)) {
            return false
        }

        when (event) {
            1 -> {
                uiEvent.value = 4096
            }
        }
        return super.onEvent(event)
    }

     fun updateTitle(type: Int) {
        if (type == 0) {
            dialogTitle.set(
                getApplication<Application>().getString(R.string.public_switch_models)
            )
        } else {
            dialogTitle.set(
                getApplication<Application>().getString(R.string.public_select_time)
            )
        }
    }

}
