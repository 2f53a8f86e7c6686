/*
 * Keeps the withdrawal screen's WeChat, Alipay and bank-card binding state and reports each change
 * to the screen as an integer code on statusLiveData. requestBindStatus starts two requests, the
 * bank list and the bind status, and fills the account fields that dispatchAction then reads to
 * choose between binding and unbinding. bindAccount and unbindAccount call the server and post a
 * code on success; codes are set only when the response code is 0, so failures post nothing.
 */
package com.bellano.module_person.ui.wallet

import android.text.TextUtils

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean

import app.common.PrefsStore

import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalWithdrawManagerModel : PersonalBaseViewModel() {

    //支付宝模块开关
    val aliModule: Int
    //微信模块开关
    val weChatModule: Int
    //银行卡模块开关
    val bankModule: Int

    var wxAccount: String = ""
    var aliAccount: String = ""
    var authInfo: String = ""
    var bankCardType: String = ""
    var bankCardNumber: String = ""

    init {
        // Each switch is read once at construction with a default of 0; the stored value goes
        // through toString().toInt(), so a value that is not an integer string throws here.
        aliModule = PrefsStore.loadValue(application, "aliModule", 0).toString().toInt()
        weChatModule = PrefsStore.loadValue(application, "weChatModule", 0).toString().toInt()
        bankModule = PrefsStore.loadValue(application, "bankModule", 0).toString().toInt()
    }

    /**
     * 获取是否授权支付宝的信息
     */
    private fun requestAuthInfo() {
        withUserToken { userId, token ->
            model.getSettingValue(token)
                .subscribe(object : BaseObserver<Results<String>>() {
                    override fun onSuccess(t: Results<String>) {
                        if (t.code == 0) {
                            // The setting value is kept as text for the screen to read once code
                            // 8194 arrives.
                            authInfo = t.data.toString()
                            statusLiveData.value = 8194
                        }
                    }
                })
        }
    }

    private fun requestBankList() {
        withUserToken { uid, token ->
            model.getBankList(uid, token, 1)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<BankItemEntity>>) {
                        if (t.code == 0) {
                            if (t.data != null) {
                                // Only the first record is used: an empty list gives "" for both
                                // type and number, and a null data leaves the previous values
                                // untouched.
                                bankCardType = if (t.data?.records!!.isNotEmpty())
                                    t.data?.records!![0].bankCardType ?: ""
                                else ""
                                bankCardNumber = if (t.data?.records!!.isNotEmpty())
                                    // The card number shown is taken from the record's lineNumber.
                                    t.data?.records!![0].lineNumber ?: ""
                                else ""
                            }
                            // Posted even when data is null, so the screen refreshes with whatever
                            // values the fields hold.
                            statusLiveData.value = 8195
                        }
                    }
                })
        }
    }

    /**
     * 请求绑定状态
     */
    fun requestBindStatus() {
        // Runs alongside the bind-status request below; both post 8195 on success, so the screen
        // may see that code twice, in either order.
        requestBankList()
        withUserToken { userId, token ->
            model.getBindStatus(token)
                .subscribe(object : BaseObserver<Results<IsBindBean>>() {
                    override fun onSuccess(t: Results<IsBindBean>) {
                        if (t.code == 0) {
                            // TextUtils.isEmpty treats null and "" alike, so a missing data object
                            // or field leaves the account empty.
                            wxAccount = if (TextUtils.isEmpty(t.data?.wx)) "" else t.data?.wx.toString()
                            aliAccount = if (TextUtils.isEmpty(t.data?.ali)) "" else t.data?.ali.toString()
                            statusLiveData.value = 8195
                        }
                    }
                })
        }
    }

    override fun dispatchAction(event: Int): Boolean {
        // If the base class rejects the event, none of the branches below run.
        if (!super.dispatchAction(event)) return false
        when (event) {
            1 -> {
                // An empty WeChat account means not bound, so 8192 is posted; otherwise the
                // account is unbound with type 0.
                if (TextUtils.isEmpty(wxAccount)) {
                    statusLiveData.value = 8192
                } else {
                    unbindAccount(0)

                }
            }

            2 -> {
                if (TextUtils.isEmpty(aliAccount)) {
                    // Alipay binding first fetches the setting value; a bound account is unbound
                    // with type 1 instead.
                    requestAuthInfo()
                } else {
                    unbindAccount(1)
                }
            }
            3 -> {
                // postValue is used here, unlike the direct assignments elsewhere, so this branch
                // can be reached from any thread.
                statusLiveData.postValue(8197)
            }
        }
        return super.dispatchAction(event)
    }

    /**
     * 解绑
     * @param type Int 解绑类型 0微信 1支付宝
     */
    fun unbindAccount(type: Int) {
        withUserToken { userId, token ->
            model.queryCount(token, type).subscribe(object : BaseObserver<Results<Any>>() {
                override fun onSuccess(t: Results<Any>) {
                    if (t.code == 0) {
                        // The type passed in picks the code posted: 0 gives 8193, any other value
                        // gives 8196.
                        if (type == 0) {
                            //wx
                            statusLiveData.value = 8193
                        } else {
                            //ali
                            statusLiveData.value = 8196
                        }
                    }
                }
            })
        }
    }

    /**
     * 绑定接口
     * @param openId String  微信的opened Id
     * @param accessToken String  accessToken
     * @param type Int 绑定类型 0微信 1支付宝
     */
    fun bindAccount(openId: String, accessToken: String, type: Int) {
        withUserToken { _, token ->
            model.bindThirdParty(token, accessToken, openId, type)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            if (type == 0) {
                                // The access token, not the openId, is stored as the account, so
                                // the next matching event in dispatchAction sees a non-empty value
                                // and takes the unbind branch.
                                wxAccount = accessToken
                            } else {
                                aliAccount = accessToken
                            }
                            statusLiveData.value = 8195
                        }
                    }
                })
        }
    }
}
