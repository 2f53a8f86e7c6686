package com.bellano.module_person.dialog

import androidx.databinding.ObservableField
import com.bellano.module_person.base.PersonalBaseViewModel

class UpdateInfoViewModel : PersonalBaseViewModel() {

    var progress = ObservableField<Int>()
    var title = ObservableField<String>()
    var status = ObservableField<Int>()
    //0下载中 1下载完成


    override fun onEvent(event: Int): Boolean {
        if (!super.onEvent(event)) {
            return false
        }
        when (event) {
            1 -> {
                uiEvent.value = 4112
            }
        }
        return super.onEvent(event)
    }
}
