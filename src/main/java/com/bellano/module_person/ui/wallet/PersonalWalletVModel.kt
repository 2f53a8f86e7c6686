package com.bellano.module_person.ui.wallet

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BalanceBean
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalWalletVModel : PersonalBaseViewModel() {


    val pageSize:Int = PrefsStore.loadValue(getApplication(), IntentKeys.pageSizeKey(), 2).toString().toInt()

    val transactionRecords = ObservableArrayList<ListItem>()
    val balanceField = ObservableField<String>("0.00")
    var takeCash = ""
    private fun loadTransactionRecords() {
        withUser { userId, token ->
            repository()
                    .getTransactionRecords(
                            userId,
                            token,
                            1,
                            pageSize = 10
                    )
                    .subscribe(object : BaseObserver<Results<BaseListEntity<TransactionRecordItemEntity>>>(actionLiveData()) {
                        override fun onSuccess(t: Results<BaseListEntity<TransactionRecordItemEntity>>) {
                            transactionRecords.clear()
                            transactionRecords.addAll(t.data?.records ?: ArrayList())
                        }
                    })
        }
    }

    private fun loadUserInfo() {
        withUser { _, token ->
            repository().getBalance(token).subscribe(object : BaseObserver<Results<BalanceBean>>() {
                override fun onSuccess(t: Results<BalanceBean>) {
                    if (t.code == 0) {
                        balanceField.set(t.data?.balance?.toString() ?: "")
                        takeCash = t.data?.takeCash.toString()
                    }
                }
            })
        }
    }

    override fun dispatchAction(action: Int):Boolean {
        if (!super.dispatchAction(action)){
            return false
        }
        when (action) {
            1 -> actionLiveData().value = 4097
            2 -> actionLiveData().value = 4098
            3 -> actionLiveData().value = 4099
            4 -> actionLiveData().value = 4100
            5 -> actionLiveData().value = 4101
        }
        return super.dispatchAction(action)
    }


    /**
     * 每次进入钱包都刷新数据
     */
    override fun onResume() {
        super.onResume()
        loadUserInfo()
        loadTransactionRecords()
    }
}
