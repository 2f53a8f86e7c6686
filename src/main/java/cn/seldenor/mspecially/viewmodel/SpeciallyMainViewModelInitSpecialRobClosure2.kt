/*
 * On every Long emission, launches runSpecialRob in the view model's viewModelScope; the emitted
 * value itself is unused.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class SpeciallyMainViewModelInitSpecialRobClosure2(private val viewModel: SpeciallyMainViewModel):Consumer<Long>{
    override fun accept(l: Long?) {

        viewModel.viewModelScope.launch {
            viewModel.runSpecialRob()
        }
    }

}
