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
        aliModule = PrefsStore.loadValue(getApplication<BaseApplication>(), "aliModule", 0).toString().toInt()
        weChatModule = PrefsStore.loadValue(getApplication<BaseApplication>(), "weChatModule", 0).toString().toInt()
        bankModule = PrefsStore.loadValue(getApplication<BaseApplication>(), "bankModule", 0).toString().toInt()
    }

    /**
     * 获取是否授权支付宝的信息
     */
    private fun requestAuthInfo() {
        request { userId, token ->
            repository.getSettingValue(token)
                .subscribe(object : BaseObserver<Results<String>>() {
                    override fun handleResults(t: Results<String>) {
                        if (t.code == 0) {
                            authInfo = t.data.toString()
                            actionState.value = 8194
                        }
                    }
                })
        }
    }

    private fun requestBankList() {
        request { uid, token ->
            repository.getBankList(uid, token, 1)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    override fun handleResults(t: Results<BaseListEntity<BankItemEntity>>) {
                        if (t.code == 0) {
                            if (t.data != null) {
                                bankCardType = if (t.data?.records!!.isNotEmpty())
                                    t.data?.records!![0].bankCardType ?: ""
                                else ""
                                bankCardNumber = if (t.data?.records!!.isNotEmpty())
                                    t.data?.records!![0].lineNumber ?: ""
                                else ""
                            }
                            actionState.value = 8195
                        }
                    }
                })
        }
    }

    /**
     * 请求绑定状态
     */
    fun requestBindStatus() {
        request { userId, token ->
            repository.getBindStatus(token)
                .subscribe(object : BaseObserver<Results<IsBindBean>>() {
                    override fun handleResults(t: Results<IsBindBean>) {
                        if (t.code == 0) {
                            wxAccount = if (TextUtils.isEmpty(t.data?.wx)) "" else t.data?.wx.toString()
                            aliAccount = if (TextUtils.isEmpty(t.data?.ali)) "" else t.data?.ali.toString()
                            actionState.value = 8195
                        }
                    }
                })
        }
    }

    override fun handleAction(event: Int): Boolean {
        if (!super.handleAction(event)) return false
        when (event) {
            1 -> {
                if (TextUtils.isEmpty(wxAccount)) {
                    actionState.value = 8192
                } else {
                    unbindAccount(0)

                }
            }

            2 -> {
                if (TextUtils.isEmpty(aliAccount)) {
                    requestAuthInfo()
                } else {
                    unbindAccount(1)
                }
            }
            3 -> {
                actionState.postValue(8197)
            }
        }
        return super.handleAction(event)
    }

    /**
     * 解绑
     * @param type Int 解绑类型 0微信 1支付宝
     */
    fun unbindAccount(type: Int) {
        request { userId, token ->
            repository.queryCount(token, type).subscribe(object : BaseObserver<Results<Any>>() {
                override fun handleResults(t: Results<Any>) {
                    if (t.code == 0) {
                        if (type == 0) {
                            //wx
                            actionState.value = 8193
                        } else {
                            //ali
                            actionState.value = 8196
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
        request { _, token ->
            repository.bindThirdParty(token, accessToken, openId, type)
                .subscribe(object : BaseObserver<Results<Any>>() {
                    override fun handleResults(t: Results<Any>) {
                        if (t.code == 0) {
                            if (type == 0) {
                                wxAccount = accessToken
                            } else {
                                aliAccount = accessToken
                            }
                            actionState.value = 8195
                        }
                    }
                })
        }
    }
}
