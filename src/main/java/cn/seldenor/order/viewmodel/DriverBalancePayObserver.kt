/*
 * Handles a driver balance-pay response: only result code 0 sets the shared view model's
 * statusLiveData to 4097, and every other code leaves the status unchanged.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.DriverBalancePay

class DriverBalancePayObserver(private val model: OrderConfirmBillViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<DriverBalancePay>>(data) {
    override fun onSuccess(t: Results<DriverBalancePay>) {
        when (t.code) {
            0 -> {
                // LiveData.setValue must run on the main thread, so onSuccess has to be called
                // there.
                model.statusLiveData.setValue(4097)
            }
        }

    }

}
