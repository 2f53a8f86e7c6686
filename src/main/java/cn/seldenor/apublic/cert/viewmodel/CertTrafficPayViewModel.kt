/*
 * Backs a certificate payment screen that offers three payment methods and sends the chosen one to
 * the server. The init block builds the three method labels, and the ObservableInt icons show
 * which method is selected. Clicks arrive through isFastClick, which either changes payType and
 * redraws the icons or launches certifyPay. setPayParams must run before payment, because
 * certifyPay asserts cityCode is non-null. PayResultObserver stores the WeChat parameters or the
 * Alipay charge from the response into this model, then writes a status code to statusLiveData.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyPay
import cn.seldenor.lpublic.util.SpannableUtil
import kotlinx.coroutines.launch

class CertTrafficPayViewModel : PublicCertBaseViewModel() {

    /**
     * Each label is the method name followed by its tip, with only the tip part passed to
     * SpannableUtil for coloring.
     */
    private val wechatText = ObservableField<CharSequence>("")
    private val alipayText = ObservableField<CharSequence>("")
    private val balanceText = ObservableField<CharSequence>("")
    /**
     * Set only by setPayParams; it stays null until then.
     */
    private val moneyText = ObservableField<String>()
    private val paymentText = ObservableField<String>()

    private var certType: Int = 0
    // 支付方式：1 微信，2 支付宝，3 余额
    private var payType: Int = 1
    private var cityCode: String? = null
    // 微信必要参数
    private var partnerId: String? = null
    private var prepayId: String? = null
    private var nonceStr: String? = null
    private var timestamp: String? = null
    private var sign: String? = null
    // 阿里必要参数
    private var charge: String? = null

    /**
     * Exactly one of the three icons holds the select drawable after refreshPayIcons runs for a
     * payType from 1 to 3.
     */
    private val wechatCheckIcon: ObservableInt = ObservableInt(R.drawable.cert_traffic_pay_circle_select)
    private val alipayCheckIcon: ObservableInt = ObservableInt(R.drawable.cert_traffic_pay_circle_no_select)
    private val balanceCheckIcon: ObservableInt = ObservableInt(R.drawable.cert_traffic_pay_circle_no_select)

    init {
        observableText.set(getApplication<BaseApplication>().getString(R.string.cert_confirm_the_payment))
        // The full text is the label plus the tip, and the tip string is passed again as the span
        // target; the same pattern repeats for Alipay and balance.
        SpannableUtil.spanColor(getApplication(), R.color.public_gray_bac0
                , getApplication<BaseApplication>().getString(R.string.cert_wechat_pay) + getApplication<BaseApplication>().getString(R.string.cert_wechat_pay_tip)
                , getApplication<BaseApplication>().getString(R.string.cert_wechat_pay_tip)).let {
            wechatText.set(it)
        }

        SpannableUtil.spanColor(getApplication(), R.color.public_gray_bac0
                , getApplication<BaseApplication>().getString(R.string.cert_pay_treasure) + getApplication<BaseApplication>().getString(R.string.cert_pay_treasure_tip)
                , getApplication<BaseApplication>().getString(R.string.cert_pay_treasure_tip)).let {
            alipayText.set(it)
        }

        SpannableUtil.spanColor(getApplication(), R.color.public_gray_bac0
                , getApplication<BaseApplication>().getString(R.string.cert_the_balance_payment) + getApplication<BaseApplication>().getString(R.string.cert_the_balance_payment_tip)
                , getApplication<BaseApplication>().getString(R.string.cert_the_balance_payment_tip)).let {
            balanceText.set(it)
        }
    }

    /**
     * 刷新 支付方式选中项
     */
    private fun refreshPayIcons() {
        // Any payType outside 1 to 3 leaves all three icons unchanged.
        when (payType) {
            1 -> {
                wechatCheckIcon.set(R.drawable.cert_traffic_pay_circle_select)
                alipayCheckIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
                balanceCheckIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
            }
            2 -> {
                wechatCheckIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
                alipayCheckIcon.set(R.drawable.cert_traffic_pay_circle_select)
                balanceCheckIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
            }
            3 -> {
                wechatCheckIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
                alipayCheckIcon.set(R.drawable.cert_traffic_pay_circle_no_select)
                balanceCheckIcon.set(R.drawable.cert_traffic_pay_circle_select)
            }
        }
    }

    fun getAlipayCheckIcon(): ObservableInt {
        return alipayCheckIcon
    }

    fun getAlipayText(): ObservableField<CharSequence> {
        return alipayText
    }

    fun getBalanceCheckIcon(): ObservableInt {
        return balanceCheckIcon
    }

    fun getBalanceText(): ObservableField<CharSequence> {
        return balanceText
    }

    fun getCityCode(): String? {
        return cityCode
    }

    fun getCertType(): Int {
        return this.certType
    }

    fun getMoneyText(): ObservableField<String> {
        return moneyText
    }

    fun getNonceStr(): String? {
        return nonceStr
    }

    fun getCharge(): String? {
        return charge
    }

    fun getPartnerId(): String? {
        return partnerId
    }

    fun getPaymentText(): ObservableField<String> {
        return paymentText
    }

    fun getPrepayId(): String? {
        return prepayId
    }

    fun getPayType(): Int {
        return payType
    }

    fun getSign(): String? {
        return sign
    }

    fun getTimestamp(): String? {
        return timestamp
    }

    fun getWechatCheckIcon(): ObservableInt {
        return wechatCheckIcon
    }

    fun getWechatText(): ObservableField<CharSequence> {
        return wechatText
    }

    fun setCityCode(cityCode: String?) {
        this.cityCode = cityCode
    }

    fun setNonceStr(nonceStr: String?) {
        this.nonceStr = nonceStr
    }

    fun setCharge(charge: String?) {
        this.charge = charge
    }

    fun setPartnerId(partnerId: String?) {
        this.partnerId = partnerId
    }

    fun setPrepayId(prepayId: String?) {
        this.prepayId = prepayId
    }

    fun setSign(sign: String?) {
        this.sign = sign
    }

    fun setTimestamp(timestamp: String?) {
        this.timestamp = timestamp
    }

    fun setCertType(certType: Int) {
        this.certType = certType
    }

    fun setPayType(payType: Int) {
        this.payType = payType
    }

    /**
     * 点击处理：1~3 切换支付方式，4 发起支付
     */
    override fun isFastClick(viewId: Int): Boolean {
        // Nothing happens when the parent check returns false.
        if (!super.isFastClick(viewId)) {
            return false
        }
        when (viewId) {
            // The view id is stored as payType unchanged, so ids 1, 2 and 3 must match the WeChat,
            // Alipay and balance codes. Any id other than 1 to 4 does nothing.
            1, 2, 3 -> {
                payType = viewId
                refreshPayIcons()
            }
            4 -> {
                // The payment runs in viewModelScope, so it is cancelled along with the view
                // model.
                viewModelScope.launch {
                    certifyPay()
                }
            }
        }
        // The result comes from a second call to the parent check, not from the first.
        return super.isFastClick(viewId)
    }

    /**
     * 支付
     */
    suspend fun certifyPay() {
        // With no stored user, the method returns without a request or any status change.
        getApplication<BaseApplication>().database.userDao().queryLastUser().let {
            if (it == null) return
            // cityCode!! throws if neither setPayParams nor setCityCode has set it. payType is
            // read at request time, and the observer reads it again when the response arrives.
            model.queryCertifyPay(it.uid, it.tokenType, it.accessToken, cityCode!!, certType, payType)
                    .subscribe(PayResultObserver(this, statusLiveData))
        }
    }

    /**
     * 设置支付参数
     */
    fun setPayParams(certType: Int, payMoney: String, payment: String, cityCode: String) {
        this.certType = certType
        // The currency prefix string goes in front of the amount. For example, payMoney "30" shows
        // as that prefix followed by 30.
        moneyText.set(getApplication<BaseApplication>().getString(R.string.cert_rm) + payMoney)
        paymentText.set(payment)
        this.cityCode = cityCode
    }

    /**
     * Takes the view model so it can write the parsed payment parameters back into it, and passes
     * the LiveData to BaseObserver.
     */
    class PayResultObserver(private val model: CertTrafficPayViewModel, data: MutableLiveData<Int>)
        : BaseObserver<Results<CertifyPay>>(data) {
        override fun onSuccess(t: Results<CertifyPay>) {
            // Only a response with code 0 changes any state here.
            if (t.code == 0) {
                // This reads the view model's current payType, not the one sent with the request.
                // If the user switches methods before the response arrives, a different branch
                // runs.
                when (model.getPayType()) {
                    1 -> {
                        model.setPartnerId(t.data?.wxCharge?.partnerid)
                        model.setPrepayId(t.data?.wxCharge?.prepayid)
                        model.setNonceStr(t.data?.wxCharge?.noncestr)
                        model.setTimestamp(t.data?.wxCharge?.timestamp)
                        model.setSign(t.data?.wxCharge?.sign)
                        // 4096 signals that the WeChat parameters are stored, 4097 that the Alipay
                        // charge is stored, and 4098 a balance payment, which stores nothing.
                        model.statusLiveData.value = 4096
                    }
                    2 -> {
                        model.setCharge(t.data?.charge)
                        model.statusLiveData.value = 4097
                    }
                    3 -> model.statusLiveData.value = 4098
                }
            }
        }
    }

}
