/*
 * Each emitted Long, whose value is ignored, starts a coroutine in the view model's scope that
 * resets it.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * 功能描述：特惠抢单刷新
 */
class OrderPoolViewModelInitSpecialRobClosure2(private val model: OrderPoolViewModel) :
        Consumer<Long> {
    override fun accept(t: Long) {
        model.viewModelScope.launch {
            model.reset()
        }
    }
}
