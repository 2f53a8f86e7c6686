/*
 * Holds a user's bank cards as a paged list for a screen and deletes single cards. refresh and
 * loadMore set the current page and call loadBankList, which fetches that page with the user's uid
 * and token and appends the records to the observable bankList. Outcomes reach the page as numeric
 * codes on statusLiveData, while hint and loading drive bound text and progress state. A
 * successful delete stores the card id in deletedId before posting its status code.
 */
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

    /**
     * Read from preferences with a default of 2 and turned into an Int through its string form.
     */
    val pageSize = PrefsStore.loadValue(application, IntentKeys.pageSizeKey(), 2).toString().toInt()
    private val firstPage = 1
    val loading = ObservableBoolean(true)
    val bankList = ObservableArrayList<BankItemEntity>()
    var currentPage = firstPage
    var hasMore = false

    val hint = ObservableField<String>(application.getString(R.string.public_pool_loading))
    var selectedIndex = 0

    /**
     * Resets to the first page and empties the list before fetching, so the new first page
     * replaces the old rows instead of being appended to them.
     */
    fun refresh() {
        currentPage = firstPage
        bankList.clear()
        loading.set(false)
        loadBankList()
    }

    fun loadMore() {
        // hasMore is set to true by every successful response, so after any success this guard
        // lets the next call through.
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
            model.getBankList(uid, token, currentPage)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<BankItemEntity>>) {
                        if (t.code != 0) {
                            statusLiveData.value = 8194
                        } else {
                            if (t.data != null) {
                                bankList.addAll(t.data?.records!!)
                                statusLiveData.value = 8193
                                hasMore = true
                                // For example, a response whose size is 7 sets the hint to the
                                // end-of-list text; a size of exactly 10 leaves the hint
                                // unchanged.
                                if (t.data?.size != 10) {
                                    hint.set(application.getString(R.string.public_it_is_all_over))
                                }
                            } else
                                statusLiveData.value = 8194
                        }

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        statusLiveData.value = 8194
                        // Undoes the page step made by loadMore so a retry asks for the same page.
                        // For example, if page 3 fails, the page goes back to 2, while page 1
                        // stays at 1.
                        currentPage = if (currentPage == firstPage) firstPage else currentPage - 1
                        hint.set(application.getString(R.string.public_loading_exception))
                    }
                })
        }
    }

    override fun dispatchAction(status: Int): Boolean {
        // The base class is asked twice: once here as a gate and again for the return value.
        if (!super.dispatchAction(status))
            return false
        // status 1 makes the page open the add bank card screen
        if (status == 1) {
            statusLiveData.value = 8195
        }
        return super.dispatchAction(status)
    }

    var deletedId: Int = 0
    fun httpDeletebankCard(id: Int) = withUserToken { userId, token ->
        model.updateAccountStatus(userId, token, id)
            .subscribe(object : BaseObserver<Results<Any>>(statusLiveData) {
                override fun onSuccess(t: Results<Any>) {
                    // Stored before the status is posted so whoever reacts to 8196 can read which
                    // card was affected.
                    deletedId = id
                    statusLiveData.value = 8196
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    val message = "HTTP:$e"
                    // The failure is only logged in debug builds; the base observer still handles
                    // it afterwards.
                    if (LogUtil2.isDebug()) {
                        Log.d("GLOBL_LOG_PREFIX-->" + CarAuditVModel::class.simpleName, message)
                    }
                    super.onError(e)
                }
            })
    }
}
