/*
 * Click action for an OrderBean, run as a suspend function of a CoroutineScope. It marks the
 * bean's order as selected and submits it, except when refreshPeriod, compared as epoch seconds,
 * falls within the next hour.
 */
package cn.seldenor.mspecially.viewmodel

import app.common.LogUtil2
import kotlinx.coroutines.CoroutineScope

class SpeciallyMainViewModelOrderBeanOnClickViewClosure(
    private val bean: SpeciallyMainViewModel.OrderBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = bean.viewModel
        viewModel.selectedOrderId = bean.orderId
        if (viewModel.tabType == 0 || viewModel.refreshPeriod == null) {
            viewModel.submitSpecialOrder(bean.orderId, bean.orderSnField.get() ?: "")
        } else {
            val nowPeriod = System.currentTimeMillis() / 1000
            LogUtil2.i(SpeciallyMainViewModel::class, "----mOrderSn=${bean.orderSnField.get()}")
            viewModel.keyword = bean.orderSnField.get() ?: ""
            // Example with now at 1000: refreshPeriod 3000 differs by 2000, which is at most 3600,
            // so 4102 is posted and nothing is submitted. refreshPeriod 5000, or any past time,
            // submits.
            if (viewModel.refreshPeriod!!.toLong() > nowPeriod && viewModel.refreshPeriod!!.toLong() - nowPeriod <= 3600) {
                //一小时内的预约订单不可抢
                viewModel.statusLiveData.postValue(4102)
            } else {
                viewModel.submitSpecialOrder(bean.orderId, bean.orderSnField.get() ?: "")
            }
        }
    }
}
