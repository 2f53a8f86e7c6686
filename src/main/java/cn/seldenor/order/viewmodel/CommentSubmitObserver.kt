/*
 * Handles the comment submission response by pushing a status value into the shared view model
 * when the reply reports success.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CommentsOrder

/**
 *
 * 功能： 判斷是否提交 評論成功
 *
 */
class CommentSubmitObserver(
    private val viewModel: OrderEvaluationViewModel,
    data: MutableLiveData<Int>
) : BaseObserver<Results<CommentsOrder>>(data) {

    override fun onSuccess(t: Results<CommentsOrder>) {
        // Any nonzero code leaves the status unchanged.
        if (t.code == 0) viewModel.statusLiveData.value = 4097
    }

}
