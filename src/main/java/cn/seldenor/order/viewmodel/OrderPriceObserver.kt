/*
 * Turns an order price response into the bill title. On code 0 with a non-null payload, it stores
 * the platform remark, builds a styled price string from driverPrice, sets billTitle and posts
 * status 8224.
 */
package cn.seldenor.order.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R

import app.common.BigDecimalUtil

class OrderPriceObserver(private val model: OrderConfirmBillViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<OrderPrice>>(data) {
    override fun onSuccess(t: Results<OrderPrice>) {
        when (t.code) {
            0 -> {
                // A null payload returns at once, so remark, billTitle and status all keep their
                // previous values.
                t.data?:return
                // A missing platform value is stored as an empty remark.
                model.remark = t.data?.platform ?: ""
                // driverPrice defaults to 0.0 and is formatted with scale 2, then split at the
                // dot. The full text is the about string, the two parts rejoined with a dot and
                // the yuan string; the integer part, the dot and the fraction part are also passed
                // on their own.
                val titleSpannable = SpannableUtil.spanMultiSize(model.getApplication<BaseApplication>(), R.color.public_app_color, R.dimen.order_order_price,
                        R.dimen.order_order_guide_info, model.getApplication<BaseApplication>().getString(R.string.order_about)
                        + BigDecimalUtil.format3(t?.data?.driverPrice?:0.0, 2).split(".")[0] + "." + BigDecimalUtil.format3(t?.data?.driverPrice?:0.0, 2).split(".")[1]
                        + model.getApplication<BaseApplication>().getString(R.string.order_yuan), BigDecimalUtil.format3(t?.data?.driverPrice?:0.0, 2).split(".")[0], ".", BigDecimalUtil.format3(t?.data?.driverPrice?:0.0, 2).split(".")[1])

                model.billTitle.set(titleSpannable)
                // Unlike setValue in the other observers, postValue may be called from any thread
                // and delivers on the main thread.
                model.statusLiveData.postValue(8224)
            }
        }
    }
}
