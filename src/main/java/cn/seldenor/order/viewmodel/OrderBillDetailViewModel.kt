/*
 * Loads the price of one order and exposes it to data binding. loadOrderPrice starts a coroutine
 * in viewModelScope. That coroutine looks up the last stored user and asks the model for the
 * price, using the user's token, orderId and billType. PriceObserver then fills the details list,
 * the styled price and the plain price text. orderId must be set before loadOrderPrice is called,
 * because the request reads it when it runs.
 */
package cn.seldenor.order.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.common.BigDecimalUtil
import app.common.PrefsStore
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R
import kotlinx.coroutines.launch

class OrderBillDetailViewModel : OrderBaseViewModel() {
    var orderId: Int =
        0
    /**
     * The bill type is read once, at construction, from preferences under billTypeKey with a
     * default of 2. It is converted to Int through its string form.
     */
    var billType = Integer.parseInt(
        PrefsStore.loadValue(
            getApplication(), IntentKeys.billTypeKey(), 2
        ).toString()
    )

    init {
        // Sets the page title text to the bill detail string.
        observableText.set(getApplication<Application>().getString(R.string.order_bill_detail))
    }

    fun loadOrderPrice() {
        initOrderPrice()
    }

    private fun initOrderPrice() {
        viewModelScope.launch { loadOrderPriceByOrderId() }
    }


    /**
     * @param observableId 1:询价规则
     */
    override fun isFastClick(observableId: Int): Boolean {
        // If the base check returns false, this returns false at once and fetches nothing.
        if (!super.isFastClick(observableId)) {
            return false
        }
        when (observableId) {
            1 -> {
                // Id 1 asks for the web page info stored under the key "Valuation".
                fetchWebViewInfo(1,"Valuation")
            }
        }
        return super.isFastClick(observableId)
    }

    suspend fun loadOrderPriceByOrderId() {
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser()
        // If no user is stored, no request is made and the fields stay as they were.
        user?.let {
            model.getOrderPrice(user.tokenType, user.accessToken, orderId, billType)
                .subscribe(PriceObserver())
        }
    }

    /**
     * 订单价格
     */
    var priceSpan: ObservableField<CharSequence> = ObservableField<CharSequence>()
    /**
     * 价格文本
     */
    var priceText: ObservableField<String> = ObservableField<String>()

    /**
     * 明细
     */
    val priceDetails: ObservableArrayList<ListItem> = ObservableArrayList<ListItem>()

    /**
     * 获取询价信息
     */
    inner class PriceObserver : BaseObserver<Results<OrderPrice>>(statusLiveData) {
        override fun onSuccess(t: Results<OrderPrice>) {
            // A non-zero code or null data leaves every exposed field unchanged.
            if (t.code!=0||t.data==null)return
            // New details are appended, not replaced, so each further successful load adds more
            // entries to the list.
            priceDetails.addAll(t.data?.priceDetails?: ArrayList())
            // The formatted driver price is split on the dot into its whole and fraction parts.
            // For "12.50" the parts are "12" and "50". The full text is the "about" string, then
            // "12.50", then the yuan string, with the parts sized by two dimension resources.
            priceSpan.set(SpannableUtil.spanMultiSize(getApplication(),
                R.color.public_app_color, R.dimen.order_order_price,R.dimen.order_order_guide_info,
                getApplication<Application>().getString(R.string.order_about)+BigDecimalUtil.format3(t.data?.driverPrice?:0.0,2).split(".")[0]+"."+BigDecimalUtil.format3(t.data?.driverPrice?:0.0,2).split(".")[1]+getApplication<Application>().getString(
                    R.string.order_yuan),
                BigDecimalUtil.format3(t.data?.driverPrice?:0.0,2).split(".")[0], ".", BigDecimalUtil.format3(t.data?.driverPrice?:0.0,2).split(".")[1]))
            // The plain version is the same formatted price followed by the yuan string, without
            // styling.
            priceText.set(BigDecimalUtil.format3(t.data?.driverPrice?:0.0,2)+getApplication<Application>().getString(
                    R.string.order_yuan))
        }
    }
}
