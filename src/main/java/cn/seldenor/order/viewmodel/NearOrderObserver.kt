/*
 * Takes the result of a nearby-order page request and writes it into the OrderPoolViewModel. A
 * code 0 with data builds the orders and sets status 8193. A nonzero code, missing data or an
 * error sets status 8194.
 */
package cn.seldenor.order.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.order.R

/**
 * 功能描述：处理就近的订单数据
 */
class NearOrderObserver(private val model: OrderPoolViewModel)
    : BaseObserver<Results<NearOrderBean>>() {

    override fun onSuccess(t: Results<NearOrderBean>) {
        when(t.code){
            0 -> {
                // When data is null, the early return leaves the order list and hasMorePages
                // untouched.
                t.data?:kotlin.run {
                    model.statusLiveData.value = 8194
                    return
                }
                model.buildOrders(t.data?.records!!)
                model.statusLiveData.value = 8193
                model.hasMorePages = true
                // 不足一页（10 条）时视为已全部加载
                if (t.data?.size != 10){ model.loadingText.set(model.application.getString(R.string.public_it_is_all_over)) }
            }
            else -> { model.statusLiveData.value = 8194 }
        }
    }


    override fun onError(e: Throwable) {
        super.onError(e)
        model.statusLiveData.value = 8194
        // Steps the page back so the next load retries the failed page, but never below
        // initialPage. For example, page 3 becomes 2, while initialPage stays as it is.
        model.page = if (model.page == model.initialPage) { model.initialPage } else { model.page - 1 }
        model.loadingText.set(model.application.getString(R.string.public_loading_exception))
    }
}
