/*
 * Runs on each timer tick and refreshes the distance inside viewModelScope. PrefsStore's hawkEye
 * setting chooses between the trace query and the mileage path.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.common.PrefsStore

class TimerTickConsumer(
    private val model: SpeciallyOrderDetailViewModel,
    private val type: Int
) : Consumer<Long> {
    override fun accept(l: Long) {
        model.viewModelScope.launch {
            // If the key is missing it reads as 1, so the trace query runs by default.
            if (PrefsStore.loadValue(model.application, "hawkEye", 1) == 1) {
                model.queryTraceDistance()
            } else {
                if (type == 2) {
                    // GlobalScope keeps this save running even if viewModelScope is cancelled.
                    // startMileageQuery does not wait for the save to finish.
                    GlobalScope.launch {
                        model.mileageManager?.saveDistance(model.orderId, 1F)
                    }
                }
                model.startMileageQuery()
            }
        }
    }
}
