/*
 * Handles a payment result response: only result code 0 sets statusLiveData to 4097, the same
 * value DriverBalancePayObserver sets.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results

class PayResultObserver(private val model: OrderConfirmBillViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<String>>(data) {
    override fun onSuccess(t: Results<String>) {
        when (t.code) {
            0 -> {
                model.statusLiveData.setValue(4097)
            }
        }

    }

}
