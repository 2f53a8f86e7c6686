/*
 * Handles the result of submitting a special order. Code 0 records the chosen order, broadcasts
 * BizStatus 2 with the order text, and moves to order detail. Code 1 posts a status code to
 * statusLiveData. Any other code does nothing. The LiveData argument is handed to the BaseObserver
 * constructor.
 */
package cn.seldenor.mspecially.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit

class SpecialSubmitObserver(private val viewModel: SpeciallyMainViewModel,
                            private val orderId: Int,
                            private val orderIdText: String,
                            data: MutableLiveData<Int>): BaseObserver<Results<SpecialSubmit>>(data) {
    override fun onSuccess(t: Results<SpecialSubmit>) {
        when (t.code) {
            0 ->//成功
            {
                viewModel.selectedOrderId = orderId

                val intent = Intent("userstatus.action")
                intent.putExtra(
                    "BizStatus",
                    2
                ) // 乘客订单状态 1-end 2-running 3-non
                intent.putExtra("OrderId", orderIdText)
                viewModel.application.sendBroadcast(intent)

                // Items are cleared before startOrderDetail runs, so the list is empty when the
                // detail flow begins.
                viewModel.items.clear()
                viewModel.startOrderDetail(orderId)
            }
            1 ->
            {
                viewModel.statusLiveData.postValue(4103)
            }
        }
    }
}
