/*
 * Loads paged order history, choosing between two backend calls by a number read from preferences.
 * The loadPage override dispatches on pageSize, and each request runs inside withUserToken. Its
 * observer passes the records to updateList with a flag taken from the result size, or -1 on
 * error.
 */
package com.bellano.module_person.ui.order

import android.location.Location

import cn.seldenor.lpublic.constant.IntentKeys
import app.common.PrefsStore

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity

import com.bellano.module_person.base.BaseListVModel

class PersonalOrderVModel : BaseListVModel() {

    /**
     * 页面 不同的业务 不同的显示内容
     */
    val pageSize = PrefsStore.loadValue(application, IntentKeys.serviceTypeKey(), 2).toString().toInt()

    /**
     * 刷新后播放语音 状态改变的 mm_order_id
     */
    var currentOrderId = 0

    var location : Location?=null

    private fun httpGetCallCarOrderList(page: Int) {
        withUserToken { _, token ->
            model.getCallCarHistory(token, page)
                .subscribe(object : BaseObserver<Results<BaseListEntity<CallCarHistoryOrderBean>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<CallCarHistoryOrderBean>>) {
                        if (t.code == 0 && t.data != null) {
                            // Exactly 10 records passes 0, while 7 records, or null records (null
                            // != 10), pass 1. A non-zero code or null data skips updateList.
                            updateList(
                                t.data?.records,
                                if (t.data?.records?.size != 10) 1 else 0
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Runs after the base error handling, so the list still gets flag -1.
                        updateList(flag = -1)
                    }
                })
        }
    }

    private fun httpGetOrderList(page: Int) {
        withUserToken { _, token ->
            model.getOrderList(token, page, pageSize)
                .subscribe(object : BaseObserver<Results<BaseListEntity<OrderItemEntity>>>() {
                    override fun onSuccess(t: Results<BaseListEntity<OrderItemEntity>>) {
                        if (t.code == 0 && t.data != null) {
                            // Same flag rule, compared with a fixed 10 rather than pageSize.
                            updateList(
                                t.data?.records,
                                if (t.data?.records?.size != 10) 1 else 0
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        updateList(flag = -1)
                    }
                })
        }
    }

    override fun loadPage(i: Int) {
        when (pageSize) {
            // Only a stored 10 selects call-car history, and 2 or any other value uses the order
            // list.
            10 -> httpGetCallCarOrderList(i)
            else -> httpGetOrderList(i)
        }
    }
}
