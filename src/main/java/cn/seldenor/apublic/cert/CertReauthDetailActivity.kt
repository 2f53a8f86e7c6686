package cn.seldenor.apublic.cert

import android.os.Bundle
import app.cert.CertAuthNavigator
import cn.seldenor.apublic.cert.databinding.CertActivityReauthDetailBinding
import cn.seldenor.apublic.cert.viewmodel.CertReauthDetailViewModel

/**
 * The review state of each document of a certification (extra `certifyId`); a failed one
 * clicked reopens its step: 4096 identity (16), 4097 vehicle (17), 4098 taxi (18).
 */
class CertReauthDetailActivity : CertBaseActivity<CertReauthDetailViewModel, CertActivityReauthDetailBinding>() {

    private val certifyId: Int get() = intent.getIntExtra("certifyId", 0)

    override fun getLayout(): Int = R.layout.cert_activity_reauth_detail

    override fun getViewModelClass(): Class<CertReauthDetailViewModel> = CertReauthDetailViewModel::class.java

    override fun init() {}

    override fun initBinding(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        viewModel.initData(certifyId)
    }

    override fun handleAction(action: Int) {
        when (action) {
            4096 -> CertAuthNavigator().startCertAuth(this, 16, certifyId, true)
            4097 -> CertAuthNavigator().startCertAuth(this, 17, certifyId, true)
            4098 -> CertAuthNavigator().startCertAuth(this, 18, certifyId, true)
        }
    }
}
