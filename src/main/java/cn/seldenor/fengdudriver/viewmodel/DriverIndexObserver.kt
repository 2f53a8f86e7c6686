/*
 * Applies a fetched driver index to the main view model when the response code is 0. With type 2,
 * it first stops current speech, broadcasts BizStatus 4 with OrderId "0", and speaks the stored
 * "driver_collect" prompt or the stop-taking-orders string. Any other type only applies the data.
 */
package cn.seldenor.fengdudriver.viewmodel

import android.content.Intent

import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex

import app.common.PrefsStore

class DriverIndexObserver(
    private val viewModel: MainViewModel,
    private val type: Int
) : BaseObserver<Results<DriverIndex>>() {
    override fun onSuccess(t: Results<DriverIndex>) {
        if (t.code == 0) {
            if (type == 0x02) {
                // Speech is stopped before the new prompt is spoken, the same order
                // DispatchObserver uses.
                viewModel.pendingRequest?.setSpeaking(false)
                val intent = Intent("userstatus.action")
                intent.putExtra("BizStatus", 0x04)
                intent.putExtra("OrderId", "0")
                viewModel.application.sendBroadcast(intent)
                viewModel.pendingRequest?.speak(
                    PrefsStore.loadValue( viewModel.application, "driver_collect", viewModel.application.getString(
                        R.string.public_stop_taking_orders)).toString()
                )
            }
            viewModel.applyDriverIndex(t.data)
        }
    }
}
