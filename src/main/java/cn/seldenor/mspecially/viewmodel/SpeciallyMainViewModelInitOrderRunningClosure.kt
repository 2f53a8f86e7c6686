/*
 * An RxJava tick handler that ignores ticks until the view model has a location, then disposes
 * orderRunningDisposable and launches loadOrderRunning in viewModelScope.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class SpeciallyMainViewModelInitOrderRunningClosure(private val viewModel: SpeciallyMainViewModel): Consumer<Long> {
    override fun accept(l: Long?) {
        if (viewModel.location == null) {
            return
        }
        if (!viewModel.orderRunningDisposable!!.isDisposed) {
            viewModel.orderRunningDisposable?.dispose()
            viewModel.orderRunningDisposable = null
        }

        viewModel.viewModelScope.launch {
            viewModel.loadOrderRunning()
        }
    }
}
