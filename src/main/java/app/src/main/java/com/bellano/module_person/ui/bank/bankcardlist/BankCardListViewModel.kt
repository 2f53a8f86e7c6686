/*
 * Holds the loaded bank card list in LiveData and the last search text for the list screen.
 * dataCityList asks the model for cards using the current user token and publishes the records
 * when the response code is 0.
 */
package com.bellano.module_person.ui.bank.bankcardlist

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import com.bellano.module_person.base.PersonalBaseViewModel

class BankCardListViewModel: PersonalBaseViewModel() {
    val mDataList by lazy {
        MutableLiveData<List<BankCardItemEntity>>()
    }
    var query = ""

    fun dataCityList(detailName: String) {
        withUserToken { _, token ->
            model.getBankCards(token, detailName)
                .subscribe(object : BaseObserver<Results<BaseListEntity<BankCardItemEntity>>>() {
                    override fun onSuccess(data: Results<BaseListEntity<BankCardItemEntity>>) {
                        if (data.code == 0) {
                            // postValue lets the subscriber callback publish from any thread; a
                            // nonzero code leaves the current list as it is.
                            mDataList.postValue(data.data?.records!!)
                        }
                    }
                })
        }
    }



}
