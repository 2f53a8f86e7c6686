/*
 * Turns actions into status codes: once the base dispatcher accepts an action, action 1 posts 8224
 * and action 2 posts 8225.
 */
package com.bellano.module_person.ui.setting.clause

import com.bellano.module_person.base.PersonalBaseViewModel

class ClauseVModel: PersonalBaseViewModel(){

    override fun dispatchAction(which: Int): Boolean {
        if (!super.dispatchAction(which)) return false
        when (which) {
            1 -> statusLiveData.postValue(8224)
            2 -> statusLiveData.postValue(8225)
        }
        return super.dispatchAction(which)
    }

}
