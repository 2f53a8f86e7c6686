/*
 * Binds its view model to the cert_fragment_reauthing layout and nothing more; its loading and
 * setup hooks are empty, so all behaviour comes from the layout, view model and base class.
 */
package cn.seldenor.apublic.cert.fragment

import android.os.Bundle
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentReauthingBinding
import cn.seldenor.apublic.cert.viewmodel.CertReAuthingViewModel

class CertReAuthingFragment : PublicCertBaseFragment<CertReAuthingViewModel, CertFragmentReauthingBinding>() {

    override fun bindData(bundle: Bundle?) {
        mViewDataBinding.viewModel = mViewModel
    }

    override fun loadData() {
    }

    override fun init() {
    }

    override fun getViewModelClass(): Class<CertReAuthingViewModel> = CertReAuthingViewModel::class.java

    override fun getLayout(): Int = R.layout.cert_fragment_reauthing
}
