/*
 * Handles the answer to a request that sets the driver's car status to the carStatus given at
 * construction. A non-zero code in onNext or an error in onError posts 8197 and shows a toast. On
 * code 0, onSuccess records and persists the new status. For 1 it speaks the start prompt and
 * broadcasts BizStatus 3; for 0 it reloads the driver index with 2. For any value it then
 * refreshes the online state.
 */
package cn.seldenor.fengdudriver.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.Dispatch

import cn.seldenor.lpublic.constant.IntentKeys
import app.common.PrefsStore
import app.common.ToastUtils

/**
 * carStatus is the requested value; it reaches the view model and storage only after a code-0
 * answer.
 */
class DispatchObserver(
    private val viewModel: MainViewModel,
    private val carStatus: Int,
    data: MutableLiveData<Int>,
) : BaseObserver<Results<Dispatch>>(data) {

    override fun onNext(t: Results<Dispatch>) {
        super.onNext(t)
        if (t.code != 0) {
            viewModel.statusLiveData.value = 8197
            if (t.msg != null){
                ToastUtils.showLong(BaseApplication.context, t.msg!!)
            } else {
                // When msg is null, the toast falls back to the status joined directly to message.
                ToastUtils.showLong(BaseApplication.context, t.status.toString() + "" + t.message)
            }
        }
    }

    override fun onSuccess(t: Results<Dispatch>) {
        if (t.code == 0) {
            viewModel.carStatus = carStatus
            PrefsStore.saveValue( viewModel.application, IntentKeys.carStatusKey(), carStatus)
            if (viewModel.carStatus == 1) {
                viewModel.pendingRequest?.setSpeaking(false)
                // The prompt is the stored "driver_out" text, falling back to the
                // start-taking-orders string resource.
                viewModel.pendingRequest?.speak(PrefsStore.loadValue(viewModel.application,  "driver_out", viewModel.application.getString(
                    R.string.public_start_taking_orders)).toString())

                val intent = Intent("userstatus.action")
                intent.putExtra("BizStatus", 0x03)
                intent.putExtra("OrderId", "0")
                viewModel.application.sendBroadcast(intent)
            } else if (viewModel.carStatus == 0) {
                viewModel.loadDriverIndex(2)
            }
            viewModel.refreshOnlineState()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.statusLiveData.value = 8197
        ToastUtils.showLong(BaseApplication.context, viewModel.application.getString(R.string.public_network_anomalies))
    }
}
