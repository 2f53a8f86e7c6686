/*
 * State for an update dialog, held as observable progress, title and status fields. Action 1 sets
 * status 4112, but only after the base dispatchAction accepts the event.
 */
package com.bellano.module_person.dialog

import androidx.databinding.ObservableField
import com.bellano.module_person.base.PersonalBaseViewModel

class UpdateInfoViewModel : PersonalBaseViewModel() {

    var progress = ObservableField<Int>()
    var title = ObservableField<String>()
    var status = ObservableField<Int>()
    //0下载中 1下载完成


    override fun dispatchAction(event: Int): Boolean {
        if (!super.dispatchAction(event)) {
            return false
        }
        // Only action 1 is mapped. Other events just pass through to the base result.
        when (event) {
            1 -> {
                statusLiveData.value = 4112
            }
        }
        return super.dispatchAction(event)
    }
}
