/*
 * View model for the screen where a driver cancels a received order. initOrderInfo first picks a
 * speech player, then launches a coroutine that loads the last stored user and requests the order
 * detail with that user's token and orderMode. OrderCancelInfoObserver then writes the result back
 * into loadingDialog, originAddress, destinationAddress and statusLiveData. The observer speaks
 * through loadingDialog with a safe call, so a null player only silences the prompt.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.other.GlobOrderListService

import app.common.PrefsStore
import app.common.SpeechManager
import cn.seldenor.lpublic.constant.IntentKeys

import kotlinx.coroutines.launch

/**
 * 接单点击取消接单界面的ViewModel
 */
class OrderReceiveOrderCancleViewModel : OrderBaseViewModel() {

    var loadingDialog: SpeechManager? = null

    var currentUser:UserBean? = null
    /**
     * Read once at construction from preferences, defaulting to 2. toString().toInt() throws if
     * the stored value is not integer text.
     */
    var orderMode = PrefsStore.loadValue(
        application,
        IntentKeys.orderModeKey(),
        2
    ).toString().toInt()

    val originAddress = ObservableField<String>()
    val destinationAddress = ObservableField<String>()
    /**
     * Returns false whenever the base fast-click check does; otherwise click id 1 posts 4096.
     */
    override fun isFastClick(what: Int): Boolean {
        if (!super.isFastClick(what)) {
            return false
        }
        when (what) {
            1 -> {
                statusLiveData.value = 4096
            }
        }
        return super.isFastClick(what)
    }
    /**
     * 加载订单信息
     */
    fun initOrderInfo(orderId: Int) {
        // Reuses GlobOrderListService's voicePlayer when it is non-null, else builds a
        // SpeechManager bound to the application context.
        loadingDialog = if (GlobOrderListService().voicePlayer == null) {
            SpeechManager().apply {
                setContext(application)
            }
        } else {
            GlobOrderListService().voicePlayer
        }
        viewModelScope.launch {
            loadOrderInfo(orderId)
        }
    }

    suspend fun loadOrderInfo(orderId: Int) {
        currentUser = application.database().userDao()
            .queryLastUser()
        // With no stored user, no request is made and the address fields stay empty.
        if (currentUser == null) {
            return
        }
        // The token type and access token come from the user just loaded.
        model.getOrderDetail(
            currentUser!!.tokenType,
            currentUser!!.accessToken,
            orderId,
            orderMode
        )
            .subscribe(OrderCancelInfoObserver(this, statusLiveData))
    }


}
