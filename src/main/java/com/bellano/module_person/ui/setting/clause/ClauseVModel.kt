package com.bellano.module_person.ui.setting.clause

import com.bellano.module_person.base.PersonalBaseViewModel

class ClauseVModel: PersonalBaseViewModel(){

    override fun onAction(which: Int): Boolean {
        if (!super.onAction(which)) return false
        when (which) {
            1 -> eventLiveData.postValue(8224)
            2 -> eventLiveData.postValue(8225)
        }
        return super.onAction(which)
    }

}
