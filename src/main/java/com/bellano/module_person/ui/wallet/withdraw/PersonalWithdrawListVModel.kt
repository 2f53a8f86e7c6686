/*
 * Loads pages of the signed-in user's withdrawal records and passes them to BaseListVModel's
 * updateList. Each loadPage call requests one page with the user's token, chooses a flag from the
 * reply size and reports failures with flag -1.
 */
package com.bellano.module_person.ui.wallet.withdraw

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity
import com.bellano.module_person.base.BaseListVModel

class PersonalWithdrawListVModel : BaseListVModel() {
    private fun httpGetOrderList(page: Int) {
        this.withUserToken { _, token ->
            model.getWithdrawList(token, page).subscribe(object : BaseObserver<Results<BaseListEntity<WithdrawItemEntity>>>() {
                override fun onSuccess(t: Results<BaseListEntity<WithdrawItemEntity>>) {
                    // A non-zero code or null data makes no updateList call.
                    if (t.code == 0 && t.data != null) {
                        // Exactly 10 records gives flag 0; any other count, or null records, gives
                        // flag 1.
                        if (t.data?.records?.size == 10) {
                            updateList(t.data?.records, 0)
                        } else {
                            updateList(t.data?.records, 1)
                        }
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    updateList(flag = -1)
                }
            })
        }
    }

    override fun loadPage(pageNo: Int) {
        httpGetOrderList(pageNo)
    }

}
