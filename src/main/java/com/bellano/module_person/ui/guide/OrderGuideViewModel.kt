/*
 * Turns action 1 into status 4128, which OrderGuideFragment answers with a dialog. The result is
 * false when super rejects the id, otherwise whatever a second super call returns.
 */
package com.bellano.module_person.ui.guide

import com.bellano.module_person.base.PersonalBaseViewModel

class OrderGuideViewModel : PersonalBaseViewModel() {

    override fun dispatchAction(id: Int): Boolean {
        if (super.dispatchAction(id)) {
            when (id) {
                1 -> {
                    statusLiveData.postValue(4128)
                }
            }
        } else {
            return false;
        }
        return super.dispatchAction(id);
    }
}
