/*
 * Backs a bill-confirmation screen. It loads an order's price, holds the editable fare fields, and
 * on a button click sends them through one of three payment requests. payType is read once from
 * preferences when the view model is created. loadOrderPrice sets orderId, so it should run before
 * any submit. Each request method first looks up the last stored user and makes no request if
 * there is none. Each response goes to an observer that shares statusLiveData with the screen.
 */
package cn.seldenor.order.viewmodel

import android.location.Location
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.PrefsStore
import app.common.ToastUtils
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.order.R
import kotlinx.coroutines.launch

class OrderConfirmBillViewModel : OrderBaseViewModel() {

    //订单id
    var orderId = 0
    //支付方式，从本地存储读取，默认 2
    var payType = PrefsStore.loadValue(application, IntentKeys.payTypeKey(), 2).toString().toInt()

    /**
     * Read by all three submit methods. It must be assigned before a submit, otherwise accessing
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var location: Location

    var remark = ""

    init {
        // Sets the inherited title text to the confirm-bill string resource.
        observableText.set(application.getString(R.string.order_confirm_bill))
    }
    //账单标题
    val billTitle:ObservableField<CharSequence> = ObservableField()
    //车费
    val feeAmount :ObservableField<String> = ObservableField()
    //基本费
    val baseFare :ObservableField<String> = ObservableField()
    //时长加价
    val timeFee :ObservableField<String> = ObservableField()
    //其它费用
    val otherFee :ObservableField<String> = ObservableField()

    fun initOrderPrice(){
        // Passes the current orderId field, so it reloads whatever order was set last.
        viewModelScope.launch { loadOrderPrice(orderId) }
    }

    //确认账单
    private fun initSpecialCollect() {
        viewModelScope.launch { specialCollect() }
    }
    //现金支付
    private fun initTaxiCashPay(){
        viewModelScope.launch { taxiCashPay() }
    }
    //车费支付
    private fun initDrivePay(){
        viewModelScope.launch { drivePay() }
    }

    /**
     * 加载订单价格
     */
    suspend fun loadOrderPrice(orderId: Int) {
        // Stores the id so that later submits reuse the same order.
        this.orderId = orderId;
        application.database.userDao().queryLastUser()?.also {
            // Sends the preference-derived payType along with the order. OrderPriceObserver
            // handles the response and reports through statusLiveData.
            model.getOrderPrice(it.tokenType, it.accessToken, orderId, payType).subscribe(OrderPriceObserver(this, statusLiveData))
        }
    }
    /**
     * 确认账单
     */
    suspend fun specialCollect() {
        // Without a stored user this returns quietly and nothing is submitted. An amount of "12.5"
        // is sent as "12.50", and a null or unparseable field such as "abc" is sent as "0.00".
        val user = application.database.userDao().queryLastUser()
                ?: return
        // 金额统一保留两位小数，无法解析时按 0 处理
        model
                .submitTripFees(
                        user.uid,
                        user.tokenType,
                        user.accessToken,
                        orderId,
                        String.format("%.2f", (try { baseFare.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        String.format("%.2f", (try { timeFee.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        String.format("%.2f", (try { otherFee.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        location.latitude,
                        location.longitude,
                        String.format("%.2f", (try { feeAmount.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        payType
                )
                .subscribe(PayResultObserver(this, statusLiveData));
    }
    /**
     * 现金支付
     */
    suspend fun taxiCashPay() {
        // Sends the same fields as specialCollect, but through submitOrderFees, and reports
        // through PayStatusObserver.
        val user = application.database.userDao().queryLastUser()
                ?: return
        // 金额统一保留两位小数，无法解析时按 0 处理
        model
                .submitOrderFees(
                        user.uid,
                        user.tokenType,
                        user.accessToken,
                        orderId,
                        String.format("%.2f", (try { baseFare.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        String.format("%.2f", (try { timeFee.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        String.format("%.2f", (try { otherFee.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        location.latitude,
                        location.longitude,
                        String.format("%.2f", (try { feeAmount.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                        payType
                )
                .subscribe(PayStatusObserver(this, statusLiveData));
    }
    /**
     * 车费支付
     */
    suspend fun drivePay() {
        // Unlike the other two submits, this sends no uid, total fee or payType, only the three
        // fare parts and the location.
        application.database.userDao().queryLastUser()?.also {
            // 金额统一保留两位小数，无法解析时按 0 处理
            model
                    .payDriverBalance(
                            it.tokenType,
                            it.accessToken,
                            orderId,
                            String.format("%.2f", (try { baseFare.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                            String.format("%.2f", (try { timeFee.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                            String.format("%.2f", (try { otherFee.get()?.toDouble() } catch (e: Exception) { null }) ?: 0.0),
                            location.latitude,
                            location.longitude
                    )
                    .subscribe(DriverBalancePayObserver(this, statusLiveData))
        }
    }

    /**
     * Returns false at once when the base check fails. For id 2 or 3, any request is launched
     * asynchronously, so this returns before its result arrives.
     */
    override fun isFastClick(id: Int): Boolean {
        if (!super.isFastClick(id)) return false
        when (id) {
            // Only posts 4096 for the observer of statusLiveData to act on. No request is sent.
            1 -> statusLiveData.value = 4096
            2 -> {
                // With payType 5, a fee must be present and non-zero before cash pay is sent. Any
                // other payType goes straight to specialCollect.
                if (payType == 5) {
                    if (TextUtils.isEmpty(feeAmount.get())) {
                        ToastUtils.showShort(application, application.getString(R.string.order_confirm_fee))
                        return false
                    } else if ((feeAmount.get()?.toDoubleOrNull() ?: 0.0) == 0.00) {
                        ToastUtils.showShort(application, application.getString(R.string.order_confirm_fee))
                        return false
                    }
                    initTaxiCashPay()
                } else {
                    initSpecialCollect()
                }
            }
            // payType 4 or 2 pays from the driver balance. payType 5 validates the fee and then
            // confirms through specialCollect, not cash pay. Any other payType does nothing.
            3 -> if (payType == 4 || payType == 2) {
                initDrivePay()
            } else if (payType == 5) {
                if (TextUtils.isEmpty(feeAmount.get())) {
                    ToastUtils.showShort(application, application.getString(R.string.order_confirm_fee))
                    return false
                } else if ((feeAmount.get()?.toDoubleOrNull() ?: 0.0) == 0.00) {
                    ToastUtils.showShort(application, application.getString(R.string.order_confirm_fee))
                    return false
                }
                initSpecialCollect()
            }
        }
        // The base check is called a second time, and its result becomes the return value.
        return super.isFastClick(id)
    }

}
