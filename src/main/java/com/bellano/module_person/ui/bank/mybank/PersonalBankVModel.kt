package com.bellano.module_person.ui.bank.mybank

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.common.LogUtil2
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import com.bellano.module_person.ui.car.audit.CarAuditVModel

class PersonalBankVModel : PersonalBaseViewModel() {

    val pageSize = PrefsStore.loadValue(application, IntentKeys.pageSizeKey(), 2).toString().toInt()
    private val firstPage = 1
    val loading = ObservableBoolean(true)
    val bankList = ObservableArrayList<BankItemEntity>()
    var currentPage = firstPage
    var hasMore = false

    val hint = ObservableField<String>(application.getString(R.string.public_pool_loading))
    var selectedIndex = 0

    fun refresh() {
        currentPage = firstPage
        bankList.clear()
        loading.set(false)
        loadBankList()
    }

    fun loadMore() {
        if (hasMore) {
            currentPage++
            loading.set(true)
            loadBankList()
        }
    }

    fun loadBankList() {
        httpGetBankList()
    }

    private fun httpGetBankList() {
        withUserToken { uid, token ->
            httpApi.getBankList(uid, token, currentPage)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    override fun handleResults(t: Results<BaseListEntity<BankItemEntity>>) {
                        if (t.code != 0) {
                            eventLiveData.value = 8194
                        } else {
                            if (t.data != null) {
                                bankList.addAll(t.data?.records!!)
                                eventLiveData.value = 8193
                                hasMore = true
                                if (t.data?.size != 10) {
                                    hint.set(application.getString(R.string.public_it_is_all_over))
                                }
                            } else
                                eventLiveData.value = 8194
                        }

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        eventLiveData.value = 8194
                        currentPage = if (currentPage == firstPage) firstPage else currentPage - 1
                        hint.set(application.getString(R.string.public_loading_exception))
                    }
                })
        }
    }

    override fun handleStatus(status: Int): Boolean {
        if (!super.handleStatus(status))
            return false
        // status 1 makes the page open the add bank card screen
        if (status == 1) {
            eventLiveData.value = 8195
        }
        return super.handleStatus(status)
    }

    var deletedId: Int = 0
    fun httpDeletebankCard(id: Int) = withUserToken { userId, token ->
        httpApi.updateAccountStatus(userId, token, id)
            .subscribe(object : BaseObserver<Results<Any>>(eventLiveData) {
                override fun handleResults(t: Results<Any>) {
                    deletedId = id
                    eventLiveData.value = 8196
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    val message = "HTTP:$e"
                    if (LogUtil2.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, message)
                    }
                    super.onError(e)
                }
            })
    }
}
