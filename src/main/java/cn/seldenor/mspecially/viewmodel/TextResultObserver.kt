/*
 * Handles a text reply: code 0 posts status 12288 and, when present, forwards the text to
 * messageLiveData.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results

class TextResultObserver(
    private val model: SpeciallyOrderDetailViewModel,
    data: MutableLiveData<Int>
) : BaseObserver<Results<String>>(data) {
    override fun onSuccess(t: Results<String>) {
        if (t.code == 0) {
            model.statusLiveData.setValue(12288)
            // A null text still posts the status but sends no message.
            if (t.data != null) model.messageLiveData.setValue(t.data)
        }
    }
}
