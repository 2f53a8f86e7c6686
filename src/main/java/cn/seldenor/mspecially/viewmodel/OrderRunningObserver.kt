/*
 * Applies the running-order response to SpeciallyMainViewModel when code is 0. tabType comes from
 * appointmentOrderId, and a RunningOrderItem at index 0 or 1 (chosen by orderMode) is dropped, or
 * replaced by a fresh one. Order fields are then copied into view model state. A
 * "userstatus.action" broadcast reports BizStatus and OrderId, statusLiveData is posted, and
 * loadOrderMode runs last.
 */
package cn.seldenor.mspecially.viewmodel

import android.content.Intent
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning

class OrderRunningObserver(private val viewModel: SpeciallyMainViewModel
) : BaseObserver<Results<OrderRunning>>() {
    override fun onSuccess(t: Results<OrderRunning>) {
        if (t.code == 0) {
            // A missing data object or appointment id gives 0, and that takes the branch that only
            // removes the running entry without rebuilding it.
            viewModel.tabType = t.data?.appointmentOrderId ?: 0

            if (viewModel.tabType == 0) {
                // orderMode 0 keeps the running entry at index 0; every other mode keeps it at
                // index 1.
                if (viewModel.orderMode == 0) {
                    if (viewModel.items.isNotEmpty() && viewModel.items[0] is SpeciallyMainViewModel.RunningOrderItem) {
                        viewModel.items.remove(viewModel.items[0])
                    }
                } else {
                    // The size check guards index 1; with a single item nothing is removed.
                    if (viewModel.items.size > 1 && viewModel.items[1] is SpeciallyMainViewModel.RunningOrderItem) {
                        viewModel.items.remove(viewModel.items[1])
                    }
                }
            } else {
                if (viewModel.orderMode == 0) {
                    if (viewModel.items.isNotEmpty() && viewModel.items[0] is SpeciallyMainViewModel.RunningOrderItem) {
                        viewModel.items.remove(viewModel.items[0])
                    }
                    // Removing the old entry first leaves one RunningOrderItem in the slot. The
                    // new one carries date, origin, destination, appointmentStrokeStatus (0 when
                    // absent) and tabType.
                    viewModel.items.add(
                        0, viewModel.RunningOrderItem(
                            t.data?.date ?: 0,
                            t.data?.origin,
                            t.data?.destination,
                            t.data?.appointmentStrokeStatus
                                ?: 0,
                            viewModel.tabType
                        )
                    )
                } else {
                    if (viewModel.items.size > 1 && viewModel.items[1] is SpeciallyMainViewModel.RunningOrderItem) {
                        viewModel.items.remove(viewModel.items[1])
                    }
                    // Inserting at index 1 requires at least one item already in the list.
                    viewModel.items.add(
                        1, viewModel.RunningOrderItem(
                            t.data?.date ?: 0,
                            t.data?.origin,
                            t.data?.destination,
                            t.data?.appointmentStrokeStatus
                                ?: 0,
                            viewModel.tabType
                        )
                    )
                }
            }
            //设置刷新的时间 距离服务器的时间
            viewModel.refreshPeriod = t.data?.date ?: 0
            viewModel.cityName = t.data?.originAddress ?: ""
            viewModel.startAddress = t.data?.destinationAddress ?: ""
            viewModel.lastCarType = t.data?.orderId ?: 0
            viewModel.lastOrderStatus = t.data?.strokeStatus ?: 0
            // keyword is overwritten only when mOrderSn is present, so otherwise the broadcast
            // below sends the earlier keyword.
            if (t.data?.mOrderSn != null) {
                viewModel.keyword = t.data?.mOrderSn ?: ""
            }

            val intent = Intent("userstatus.action")
            // lastCarType holds the orderId copied above. When it is 0, BizStatus 3 is sent with
            // OrderId "0". Otherwise lastOrderStatus below 110 sends 2 and anything else sends 1.
            // For example, status 100 gives 2 and status 110 gives 1.
            if (viewModel.lastCarType != 0) {
                if (viewModel.lastOrderStatus!! < 110) {
                    intent.putExtra(
                        "BizStatus",
                        2
                    ) // 乘客订单状态 1-end 2-running 3-non
                    intent.putExtra("OrderId", viewModel.keyword)
                } else {
                    intent.putExtra(
                        "BizStatus",
                        1
                    ) //乘客订单状态 1-end 2-running 3-non
                    intent.putExtra("OrderId", viewModel.keyword)
                }
            } else {
                intent.putExtra(
                    "BizStatus",
                    3
                ) //乘客订单状态 1-end 2-running 3-non
                intent.putExtra("OrderId", "0")
            }
            viewModel.application.sendBroadcast(intent)

            // Posted only after the items and fields above are updated, so observers read the new
            // state.
            viewModel.statusLiveData.postValue(4097)
            viewModel.loadOrderMode()
        }
    }
}
