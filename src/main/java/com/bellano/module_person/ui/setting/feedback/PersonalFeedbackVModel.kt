/*
 * Checks and submits user feedback. Action 1 checks the title and then the content, and shows a
 * toast for the first one that is empty. Otherwise it sends both with the user token. A code-0
 * result shows a success toast and sets status 2, which the fragment closes on.
 */
package com.bellano.module_person.ui.setting.feedback

import android.text.TextUtils
import app.common.ToastUtils
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalFeedbackVModel : PersonalBaseViewModel() {

    var title: String = ""
    var content: String = ""

    override fun dispatchAction(which: Int): Boolean {
        if (!super.dispatchAction(which)) return false
        if (which == 1) {
            submitFeedback()
        }
        return super.dispatchAction(which)
    }

    private fun submitFeedback() {
        when {
            // The title is checked first, so when both are empty only the title prompt shows;
            // TextUtils.isEmpty treats null and "" alike.
            TextUtils.isEmpty(title) -> ToastUtils.showShort(application, "请输入标题")
            TextUtils.isEmpty(content) -> ToastUtils.showShort(application, "请输入内容")
            else -> _httpFeedback(title, content)
        }
    }

    private fun _httpFeedback(
            title: String,
            content: String
    ) {
        withUserToken { _, token ->
            model.submitFeedback(title, content, token)
                    .subscribe(object : BaseObserver<Results<Any>>(statusLiveData) {
                        override fun onSuccess(t: Results<Any>) {
                            if (t.code == 0) {
                                ToastUtils.showShort(application, "反馈成功")
                                // The fragment finishes on status 2. A non-zero code leaves the
                                // form open with no toast from this method.
                                statusLiveData.value = 2
                            }
                        }
                    })
        }
    }
}
