/*
 * A suspend function object that asks the bean's owning view model to submit a grab for the bean's
 * orderId.
 */
package cn.seldenor.order.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 功能描述：抢单
 */
class OrderPoolViewModelOrderBeanOnClickViewClosure(private val bean: OrderPoolViewModel.OrderBean) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bean.model.specialSubmit(bean.orderId)
    }
}
