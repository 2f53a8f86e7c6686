/*
 * Holds the wallet state for PersonalWalletFragment: the balance text, the amount handed to
 * withdraw, and the first page of transaction records. Each onResume fires two independent
 * requests through withUserToken, and their observers overwrite the observable fields the layout
 * is bound to. Button actions enter through dispatchAction, which turns them into codes on
 * statusLiveData for the fragment.
 */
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


    /**
     * Read once at construction, and the stored value goes through toString().toInt(), so a value
     * that is not an integer string throws here.
     */
    val pageSize:Int = PrefsStore.loadValue(application, IntentKeys.pageSizeKey(), 2).toString().toInt()

    val transactionRecords = ObservableArrayList<ListItem>()
    val balanceField = ObservableField<String>("0.00")
    var takeCash = ""
    private fun loadTransactionRecords() {
        withUserToken { userId, token ->
            model
                    .getTransactionRecords(
                            userId,
                            token,
                            1,
                            order_wait_time = 10
                    )
                    .subscribe(object : BaseObserver<Results<BaseListEntity<TransactionRecordItemEntity>>>(statusLiveData) {
                        // Replaces the list rather than appending, so repeated resumes never
                        // duplicate rows, and null records give an empty list.
                        override fun onSuccess(t: Results<BaseListEntity<TransactionRecordItemEntity>>) {
                            transactionRecords.clear()
                            transactionRecords.addAll(t.data?.records ?: ArrayList())
                        }
                    })
        }
    }

    private fun loadUserInfo() {
        withUserToken { _, token ->
            model.getBalance(token).subscribe(object : BaseObserver<Results<BalanceBean>>() {
                override fun onSuccess(t: Results<BalanceBean>) {
                    // A response with any other code leaves the previous balance and takeCash
                    // untouched.
                    if (t.code == 0) {
                        balanceField.set(t.data?.balance?.toString() ?: "")
                        takeCash = t.data?.takeCash.toString()
                    }
                }
            })
        }
    }

    override fun dispatchAction(action: Int):Boolean {
        // The action proceeds only if the base accepts it, and the value returned at the end comes
        // from a second call to the base.
        if (!super.dispatchAction(action)){
            return false
        }
        // Maps 1–5 to 4097–4101. Action 3, for example, posts 4099, which the fragment uses to
        // open the withdraw screen.
        when (action) {
            1 -> statusLiveData.value = 4097
            2 -> statusLiveData.value = 4098
            3 -> statusLiveData.value = 4099
            4 -> statusLiveData.value = 4100
            5 -> statusLiveData.value = 4101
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
