/*
 * Requests order modes for the most recently stored user and reports success through
 * statusLiveData. commitOrder launches commitOrderWithLastUser, which reads the last user from the
 * local database. It then passes that user's token type and access token, with the caller's
 * values, to model.getOrderModes and subscribes an OrderModeObserver. The observer sets status
 * 8193 only when the result code is 0.
 */
package cn.seldenor.fengdudriver.viewmodel

import androidx.lifecycle.viewModelScope
import app.remote.ApiViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import kotlinx.coroutines.launch

open class MainBaseViewModel : BaseViewModel<ApiViewModel>() {

    /**
     * 获取 model
     * @return Class<ApiViewModel>
     */
    override fun getModelClass(): Class<ApiViewModel> = ApiViewModel::class.java

    /**
     * 提交服务
     */
    fun commitOrder(
        serviceType: Int,
        orderType: Int,
        feeType: Int,
        startTimestamp: Long,
        endsTimestamp: Long,
        models: String
    ) {
        // Runs in viewModelScope so the database read can suspend, and the work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            commitOrderWithLastUser(
                serviceType, orderType, feeType,
                startTimestamp, endsTimestamp, models
            )
        }
    }

    suspend fun commitOrderWithLastUser(
        serviceType: Int,
        orderType: Int,
        feeType: Int,
        startTimestamp: Long,
        endsTimestamp: Long,
        models: String
    ) {
        // If no user is stored, no request is made and the status stays unchanged.
        application.database().userDao().queryLastUser()?.let {
            model.getOrderModes(
                it.tokenType, it.accessToken, serviceType, orderType, feeType,
                startTimestamp, endsTimestamp, models
            ).subscribe(OrderModeObserver(this))
        }
    }

    /**
     *  成功时把状态设为 8193
     */
    class OrderModeObserver(private val model: MainBaseViewModel) : BaseObserver<Results<OrderModeBean>>() {
        override fun onSuccess(t: Results<OrderModeBean>) {
            if (t.code == 0) {
                model.run {
                    statusLiveData.value = 8193
                }
            }
        }
    }

}
