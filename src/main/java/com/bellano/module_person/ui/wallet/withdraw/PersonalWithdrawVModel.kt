/*
 * Holds the state behind a withdrawal screen. It builds the list of payout choices and sends the
 * withdrawal request. isBindAccount fetches the bound WeChat and Alipay accounts. It then either
 * rebuilds paymentItems itself or hands off to httpGetBankList, which also adds a bank-card entry.
 * UI events and successful requests are reported to the view as integer codes on statusLiveData.
 */
package com.bellano.module_person.ui.wallet.withdraw

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import app.config.item.SelectInterface
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalWithdrawVModel : PersonalBaseViewModel() {
    //支付方式
    val payType :Int = PrefsStore.loadValue(application, IntentKeys.payTypeKey(), 2).toString().toInt()

    val cachedAmount: String = PrefsStore.loadValue(application, "withdrawalAmount", "").toString()
    val selectedType = ObservableField<Int>(0)
    var accountNo=""
    var amountText: CharSequence = "0.0"
    val hintText = ObservableField<String>()

    var weChatAccount = ""
    var aliAccount = ""
    var bankCardNo = ""

    /**
     * Cleared and refilled on each successful status or bank-list response, in a fixed order:
     * WeChat (id 1), Alipay (id 2), then bank card (id 3).
     */
    var paymentItems=ObservableArrayList<ListItem>()

    /**
     * These three flags are read once from preferences. A payment entry is added only when its
     * flag equals exactly 1. For bankModule, any value other than 0 triggers the bank-list
     * request.
     */
    val aliModule =PrefsStore.loadValue(application,"aliModule",0).toString().toInt()
    val weChatModule =PrefsStore.loadValue(application,"weChatModule",0).toString().toInt()
    val bankModule =PrefsStore.loadValue(application,"bankModule",0).toString().toInt()

    //点击支付选项
    private val dismissCallback = object : SelectInterface {
        // Every payment entry shares this one callback, so any selection posts the same 0x2022
        // code. It uses postValue, not a direct value assignment.
        override fun onSelect() {
            statusLiveData.postValue(0x2022)
        }
    }

    /**
     * 获取银行卡列表
     */
    private fun httpGetBankList() {
        withUserToken { uid, token ->

            model.getBankList(uid, token,1).subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>(){
                override fun onSuccess(t: Results<BaseListEntity<BankItemEntity>>) {
                    // If the response has a non-zero code or null data, the current list is left
                    // as it was.
                    if (t.code==0&&t.data!=null){
                        paymentItems.clear()
                        if (weChatModule==1){
                            paymentItems.add(PaymentSelectEntity(dismissCallback,1,application.getString(R.string.person_weChat),
                                "",true, R.mipmap.icon_weixinpay_s,weChatAccount))
                        }
                        if (aliModule==1){
                            paymentItems.add(PaymentSelectEntity(dismissCallback,2,application.getString(R.string.person_alipay),
                                "",false, R.mipmap.icon_alipay_s,aliAccount))
                        }


                        // Only the first bank record is shown. If there are no records, a bank
                        // entry is still added, with a blank card number and type.
                        if(t.data?.records!!.isNotEmpty()){
                            bankCardNo = t.data?.records!![0].bankCard ?: ""

                            paymentItems.add(PaymentSelectEntity(dismissCallback,3,application.getString(R.string.person_bankcard),
                                t.data?.records!![0].bankCardType?:"",false, R.mipmap.withdraw_bank_card,bankCardNo))
                        }else{
                            bankCardNo=""
                            paymentItems.add(PaymentSelectEntity(dismissCallback,3,application.getString(R.string.person_bankcard),
                               "",false, R.mipmap.withdraw_bank_card,bankCardNo))
                        }


                    }
                }
            })
        }
    }






    /**
     * If the parent class rejects the action, nothing is posted. Otherwise actions 1 and 2 set
     * 0x2020 and 0x2021, and the result comes from calling the parent again.
     */
    override fun dispatchAction(i: Int): Boolean {
        if (!super.dispatchAction(i)) {
            return false
        }
        when (i) {
            1 -> {
                statusLiveData.value = 0x2020
            }
            2 -> {
                statusLiveData.value = 0x2021
            }

        }
        return super.dispatchAction(i)
    }


    /**
     * This must complete before the bank list is built, because httpGetBankList reads the
     * weChatAccount and aliAccount stored here. For example, with bankModule=1, weChatModule=1 and
     * aliModule=0, the final list is the WeChat entry followed by the bank entry.
     */
    fun isBindAccount() {
        withUserToken { _, token ->
            model.getBindStatus(token).subscribe(object : BaseObserver<Results<IsBindBean>>() {
                override fun onSuccess(t: Results<IsBindBean>) {
                    if (t.code == 0) {
                        // A null or empty account is stored as "" rather than the string "null".
                        weChatAccount = if(TextUtils.isEmpty(t.data?.wx)) ""else t.data?.wx.toString()
                        aliAccount = if(TextUtils.isEmpty(t.data?.ali)) ""else t.data?.ali.toString()

                        if (bankModule==0){
                            paymentItems.clear()
                            if (weChatModule==1){
                                paymentItems.add(PaymentSelectEntity(dismissCallback,1,application.getString(R.string.person_weChat),
                                    "",true, R.mipmap.icon_weixinpay_s,weChatAccount))
                            }
                            if (aliModule==1){
                                paymentItems.add(PaymentSelectEntity(dismissCallback,2,application.getString(R.string.person_alipay),
                                    "",false, R.mipmap.icon_alipay_s,aliAccount))
                            }
                        }else{
                            httpGetBankList()
                        }

                    }
                }
            })
        }
    }


    /**
     * Sends the amount, the chosen type and the stored payType. On success it sets 0x2002; a
     * non-zero code sets nothing.
     */
    fun addWithdraw(type: Int, mAmount: String) {
        withUserToken {_, token ->
           model.applyWithdraw(token,mAmount,type,payType).subscribe(object :BaseObserver<Results<Any>>(){
               override fun onSuccess(t: Results<Any>) {
                   if (t.code==0){
                       statusLiveData.value = 0x2002
                   }
               }
           }
           )
        }
    }
    /**
     * Sends the amount and a target account number but no payType. It reports success with the
     * same 0x2002 code as addWithdraw.
     */
    fun withdrawCash(mAmount: String,takeCashAcctNo:String) {
        withUserToken {_, token ->
           model.withdrawCash(token,mAmount,takeCashAcctNo).subscribe(object :BaseObserver<Results<Any>>(){
                   override fun onSuccess(t: Results<Any>) {
                       if (t.code==0){
                           statusLiveData.value = 0x2002
                       }
                   }

               })
        }
    }
}
