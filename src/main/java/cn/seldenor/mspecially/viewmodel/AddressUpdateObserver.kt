/*
 * Handles the server's reply to a destination update and applies it to the shared
 * SpeciallyOrderDetailViewModel. A reply with a nonzero code only posts status 20481. A successful
 * reply copies the pending coordinates and address into the model. Under a one-price order that is
 * not type 1, it instead starts waiting for the passenger to confirm: it shows a toast, stores the
 * confirmation settings in PrefsStore, and may restart the bridge countdown.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.PrefsStore
import app.common.ToastUtils
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.mspecially.R

class AddressUpdateObserver(
    private val model: SpeciallyOrderDetailViewModel,
    private val type: Int,
    data: MutableLiveData<Int>
) : BaseObserver<Results<UpdateAddress>>(data) {
    /**
     * The base handling runs first, and only afterwards is status 20481 posted for any nonzero
     * code.
     */
    override fun onNext(t: Results<UpdateAddress>) {
        super.onNext(t)
        if (t.code != 0) model.statusLiveData.setValue(20481)
    }

    override fun onSuccess(t: Results<UpdateAddress>) {
        if (t.code == 0) {
            // A flag of 0 applies the new destination at once. Any other value applies it only for
            // type 1.
            if (model.onePriceFlag.get() == 0) {
                // Holds the values that SetAddressCoroutine sent to the server, so the model
                // mirrors what was accepted.
                model.destinationLocation?.latitude = model.remainTime
                model.destinationLocation?.longitude = model.travelledDistance
                model.endAddress.set(model.bizCode)
                // Type 1 continues the trip right away. Other types post 8193 only once
                // trackingState is at least 2, and otherwise change nothing further.
                if (type == 1) {
                    model.arriveAtPassengerGoOn()
                } else if (model.trackingState.get() >= 2) {
                    model.statusLiveData.setValue(8193)
                }
            } else {
                if (type == 1) {
                    model.destinationLocation?.latitude = model.remainTime
                    model.destinationLocation?.longitude = model.travelledDistance
                    model.endAddress.set(model.bizCode)
                    model.arriveAtPassengerGoOn()
                } else {
                    // The destination is not applied here. The model keeps its old address while
                    // the passenger is asked to confirm.
                    val msg2 =
                        model.application.getString(R.string.order_please_wait_for_passenger_confirmation)
                    ToastUtils.showShort(model.application, msg2)
                    // When the reply has no data, these stored values fall back to a confirmTime
                    // of 30 and a recordTime of 0.
                    PrefsStore.saveValue(model.application, "isSet", true)
                    PrefsStore.saveValue(
                        model.application,
                        "confirmTime",
                        t.data?.confirmTime ?: 30
                    )
                    PrefsStore.saveValue(model.application, "recordTime", t.data?.recordTime ?: 0L)
                    val conf = t.data?.isDefaultConfirm ?: 0
                    // Only an isDefaultConfirm of 1 restarts the countdown and clears isSend. Any
                    // other value, including missing data, sets isSend to true.
                    if (conf == 1) {
                        PrefsStore.saveValue(model.application, "isSend", false)
                        // The countdown is reset to 0 before the new one starts. The new one runs
                        // from confirmTime, for example 30 when the reply gives none, and needs
                        // model.user to be non-null.
                        model.appBridge?.resetCountdown(0)
                        model.appBridge?.startCountdown(
                            model.user!!.uid.toInt(),
                            t.data?.confirmTime ?: 30,
                            t.data?.isDefaultConfirm ?: 0,
                            model.orderId,
                            model.locationMode
                        )
                    } else {
                        PrefsStore.saveValue(model.application, "isSend", true)
                    }
                }
            }
        }
    }
}
