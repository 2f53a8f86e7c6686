package com.bellano.module_person.dialog

import com.bellano.module_person.base.PersonalBaseViewModel

class ConnotReceiveCodeViewModel: PersonalBaseViewModel() {


    override fun onViewClick(type: Int): Boolean {
        if (!super.onViewClick(type)) {
            return false
        }

        when (type) {
            //确定
            1 -> {
                getAction().setValue(4113)
            }

        }
        return super.onViewClick(type)
    }
}
