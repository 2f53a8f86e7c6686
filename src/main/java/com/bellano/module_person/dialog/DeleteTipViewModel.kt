package com.bellano.module_person.dialog

import com.bellano.module_person.base.PersonalBaseViewModel

class DeleteTipViewModel: PersonalBaseViewModel() {





    override fun onViewClick(type: Int): Boolean {
        if (!super.onViewClick(type)) {
            return false
        }

        when (type) {
            1 -> {

                getAction().setValue(4113)
            }
            2 -> {
                getAction().setValue(4114)

            }

        }
        return super.onViewClick(type)
    }

}
