package com.bellano.module_person.ui.guide

import com.bellano.module_person.base.PersonalBaseViewModel

class OrderGuideViewModel : PersonalBaseViewModel() {

    override fun onAction(id: Int): Boolean {
        if (super.onAction(id)) {
            when (id) {
                1 -> {
                    actionLiveData.postValue(4128)
                }
            }
        } else {
            return false;
        }
        return super.onAction(id);
    }
}
