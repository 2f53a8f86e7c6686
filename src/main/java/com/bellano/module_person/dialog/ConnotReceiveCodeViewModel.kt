/*
 * Maps dispatched action types to status codes once the base class accepts the action: type 1
 * posts 4113 on statusLiveData, which CannotReceiveCodeDialog treats as confirmation.
 */
package com.bellano.module_person.dialog

import com.bellano.module_person.base.PersonalBaseViewModel

class ConnotReceiveCodeViewModel: PersonalBaseViewModel() {


    override fun dispatchAction(type: Int): Boolean {
        if (!super.dispatchAction(type)) {
            return false
        }

        when (type) {
            //确定
            1 -> {
                statusLiveData.setValue(4113)
            }

        }
        return super.dispatchAction(type)
    }
}
