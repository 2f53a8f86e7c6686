package cn.seldenor.apublic.cert

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.common.ToastUtils
import app.config.pay.wechat.WeChatPay
import cn.seldenor.apublic.cert.databinding.CertActivityTrafficPayBinding
import cn.seldenor.apublic.cert.viewmodel.CertTrafficPayViewModel
import cn.seldenor.fengdudriver.wxapi.WXPayEntryActivity
import com.alipay.sdk.app.PayTask

/**
 * Pays the joining package chosen on CertTrafficOperationsFragment (extras flowId, payMoney,
 * cityCode, payment): WeChat (4096), Alipay (4097) or the balance (4098); paid, it finishes
 * with RESULT_OK.
 */
class CertTrafficPayActivity : CertBaseActivity<CertTrafficPayViewModel, CertActivityTrafficPayBinding>() {

    override fun getLayout(): Int = R.layout.cert_activity_traffic_pay

    override fun getViewModelClass(): Class<CertTrafficPayViewModel> = CertTrafficPayViewModel::class.java

    override fun init() {}

    override fun initBinding(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        viewModel.setPayParams(
            intent.getIntExtra("flowId", 0), intent.getStringExtra("payMoney").orEmpty(),
            intent.getStringExtra("payment").orEmpty(), intent.getStringExtra("cityCode").orEmpty()
        )
    }

    override fun handleAction(action: Int) {
        when (action) {
            4096 -> WXPayEntryActivity.gotoWechatPay(
                viewModel.getPartnerId(), viewModel.getPrepayId(), viewModel.getNonceStr(),
                viewModel.getTimestamp(), viewModel.getSign(), object : WeChatPay.PayCallback {
                    override fun onPayResult(errCode: Int) {
                        if (errCode == 0) paid() else ToastUtils.showShort(this@CertTrafficPayActivity, getString(R.string.cert_pay_failed))
                    }
                })
            4097 -> startAlipay(viewModel.getCharge().orEmpty())
            4098 -> paid()
        }
    }

    private fun startAlipay(orderInfo: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = PayTask(this).payV2(orderInfo, true)
            main.post {
                if (result["resultStatus"] == "9000") paid() else ToastUtils.showShort(this, getString(R.string.cert_pay_failed))
            }
        }.start()
    }

    private fun paid() {
        setResult(RESULT_OK)
        finish()
    }
}
