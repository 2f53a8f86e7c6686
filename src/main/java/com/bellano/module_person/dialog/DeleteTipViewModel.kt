/*
 * Maps dispatched action types to status codes once the base class accepts the action: type 1
 * posts 4113 and type 2 posts 4114 on statusLiveData, and other types post nothing.
 */
package com.bellano.module_person.dialog

import com.bellano.module_person.base.PersonalBaseViewModel

class DeleteTipViewModel: PersonalBaseViewModel() {





    override fun dispatchAction(type: Int): Boolean {
        if (!super.dispatchAction(type)) {
            return false
        }

        when (type) {
            1 -> {

                statusLiveData.setValue(4113)
            }
            2 -> {
                statusLiveData.setValue(4114)

            }

        }
        return super.dispatchAction(type)
    }

}
