/*
 * Holds the recharge screen's state and calls the model. It loads preset amounts and an
 * announcement as soon as it is created, then adds one payment entry for each stored flag equal to
 * 1. goPay creates an order for the chosen payType, stores the returned payment fields, and only
 * after that sets a status code. The fragment reacts to that code by reading those fields.
 * dispatchAction turns event 1 into the 4097 code that starts the fragment's input checks.
 */
package com.bellano.module_person.ui.wallet.recharge

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.data.entry.data.person.RechargeListHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.BR
import cn.seldenor.lpublic.item.ListItem
import app.config.item.SelectInterface
import app.common.LogUtil2 as DebugLog
import app.common.PrefsStore
import app.common.BigDecimalUtil

class PersonalRechargeVModel :
    PersonalBaseViewModel() {
    /**
     * Stored flags read with a default of 0. buildPaymentMethods shows a method only when its flag
     * is 1.
     */
    val aliPaid = PrefsStore.loadValue(application, "aliPaid", 0).toString().toInt()
    val weChatPaid = PrefsStore.loadValue(application, "weChatPaid", 0).toString().toInt()
    val announcement = ObservableField<String>(application.getString(R.string.person_not_notice))

    val selectedAmount = ObservableField<String>()
    var paymentItems = ObservableArrayList<ListItem>()  //支付类型
    /**
     * Defaults to 1, the same key as the WeChat entry in buildPaymentMethods. The fragment sets it
     * to 1 or 2 on tap.
     */
    val payType = ObservableField(1)  //支付方式
    val rechargeItems = ObservableArrayList<ListItem>()  //充值金额列表

    var layoutManager: GridLayoutManager? =
        GridLayoutManager(application, 3)

    /**
     * Starts the list request while the view model is being constructed. Properties declared below
     * this block are initialized after it runs.
     */
    init {
        loadRechargeList()
    }

    /**
     * Filled by goPay from the order response and read by the fragment's onEvent for codes 4113
     * and 4114.
     */
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var charge: String? = null

    private val tokenListener: SelectInterface = object : SelectInterface {
        override fun onSelect() {
            statusLiveData.postValue(8226)
        }
    }

    private fun loadRechargeList() {
        withUserToken { _, token ->
            model.getRechargeList(token)
                .subscribe(object : BaseObserver<Results<RechargeListHttpBean>>() {
                    override fun onSuccess(t: Results<RechargeListHttpBean>) {
                        // With null data the lists stay empty and the announcement keeps its
                        // default. Payment methods are added only after a successful load.
                        if (t.data != null) {
                            t.data!!.rechargeGive.forEach {
                                // Each rechargeGive entry becomes one item. givePrice is formatted
                                // to 2 decimals, and maxRecharge is truncated to an Int, so 100.0
                                // shows as 100.
                                rechargeItems.add(RecharegeItemBean(application.getString(R.string.person_recharge_give, BigDecimalUtil.format(it.givePrice, 2)),
                                    application.getString(R.string.person_recharge_price, it.maxRecharge.toInt())))
                            }
                            announcement.set(t.data?.announcement)
                            buildPaymentMethods()
                        }

                    }
                })
        }
    }
    private fun buildPaymentMethods(){
        //默认0不展示.1:展示
        if(weChatPaid==1){
            paymentItems.add(
                PaymentSelectEntity(
                    tokenListener,
                    1,
                    application.getString(R.string.person_weChat),
                    "",
                    true,
                    R.mipmap.icon_weixinpay_s,
                    "1"
                )
            )
        }
        if(aliPaid==1){
            paymentItems.add(
                PaymentSelectEntity(
                    tokenListener,
                    2,
                    application.getString(R.string.person_alipay),
                    "",
                    false,
                    R.mipmap.icon_alipay_s,
                    "1"
                )
            )
        }
    }
    override fun dispatchAction(event: Int): Boolean {
        // A false from the base class stops here. Otherwise event 1 sets 4097 synchronously, and
        // the base result is returned.
        if (!super.dispatchAction(event)) return false
        if (event == 1) {
            statusLiveData.value = 4097
        }
        return super.dispatchAction(event)
    }

    /**
     * Its backgroundRes and isSelect are changed by the fragment's onItemClick. It binds to
     * personal_item_recharge through the item variable.
     */
    inner class RecharegeItemBean(contentValue: String, discountPrice: String) : ListItem() {
        val content = ObservableField(contentValue)
        val discountPrice = ObservableField<String>(discountPrice)
        val backgroundRes = ObservableInt(R.drawable.order_radius_bgede_d5)
        val isSelect = ObservableBoolean(false)
        override fun getLayout(): Int {
            return R.layout.personal_item_recharge
        }

        override fun getvariableId(): Int {
            return BR.item
        }
    }

    fun goPay(rechargePrice: String) {
        withUserToken { userId, token ->
            if (DebugLog.isEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + PersonalRechargeVModel::class.simpleName, "----" + (payType.get() ?: 0) + "----")
            }
            // A null payType is sent as 1. The amount is passed as the raw text from the input
            // field.
            model.createRechargeOrder(token, userId.toInt(), payType.get() ?: 1, rechargePrice)
                .subscribe(object : BaseObserver<Results<RechargePaymentHttpBean>>() {
                    override fun onSuccess(t: Results<RechargePaymentHttpBean>) {
                        if (t.data != null) {
                            // The payment fields are assigned before statusLiveData is set, so the
                            // fragment reads filled values when it handles 4113 or 4114. Any
                            // payType other than 1 or 2 sets no code.
                            if (payType.get() == 1) {  //表示微信
                                partnerId = t.data?.wxCharge?.partnerid
                                prepayId = t.data?.wxCharge?.prepayid
                                nonceStr = t.data?.wxCharge?.noncestr
                                timestamp = t.data?.wxCharge?.timestamp
                                sign = t.data?.wxCharge?.sign
                                statusLiveData.value = 4113
                            } else if(payType.get()==2){  //表示支付宝
                                charge = t.data?.charge
                                statusLiveData.value = 4114
                            }
                        }
                    }
                })
        }
    }
}
