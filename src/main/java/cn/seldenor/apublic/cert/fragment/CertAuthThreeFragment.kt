/*
 * Routes the user onward from a certification step: events 4096 and 4097 both lead to the reauth
 * destination, while 4098 leads to the traffic-operations destination. loadData copies the
 * certifyId argument into the view model so it can be forwarded in the navigation bundle.
 */
package cn.seldenor.apublic.cert.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthThreeBinding
import cn.seldenor.apublic.cert.viewmodel.CertAuthThreeViewModel
import cn.seldenor.lpublic.inter.IHaveFragment
import app.common.LogUtil2 as LogUtil
class CertAuthThreeFragment : PublicCertBaseFragment<CertAuthThreeViewModel, CertFragmentAuthThreeBinding>() {

    override fun handleEvent(event: Int) {
        super.handleEvent(event)
        when (event) {
            4096, 4097 -> {
                navigateToReauth()
            }
            4098 -> {
                navigateToTrafficOperations()
            }
            else -> {
            }
        }
    }

    /**
     * Passes whatever certifyId the view model holds, so loadData must have set it from the
     * arguments first.
     */
    private fun navigateToTrafficOperations() {
        doOtherThing()
        val bundle = Bundle()
        bundle.putInt("certifyId", mViewModel.certifyId)
        findNavController().navigate(R.id.cert_action_global_cer_traffic_operations_fragment, bundle)
    }

    /**
     * The host gets an intent with flag 19 only when it implements IHaveFragment; navigation
     * happens either way, after doOtherThing.
     */
    private fun navigateToReauth() {
        doOtherThing()
        if (this.activity is IHaveFragment) {
            val intent = Intent().apply {
                putExtra("flag", 19)
            }
            val fragment = this.activity as IHaveFragment
            fragment.handleIntent(intent)
        }
        findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment)
    }


    override fun bindData(bundle: Bundle?) {
        mViewDataBinding.viewModel = mViewModel
    }


    override fun loadData() {
        // getInt without a default returns 0 for a missing key, and a null bundle also gives 0.
        mViewModel.certifyId = this.arguments?.getInt("certifyId") ?: 0
        val message = "-->certifyId ${mViewModel.certifyId}"
        if (LogUtil.isLogEnabled()) Log.d(
            "GLOBL_LOG_PREFIX-->" + CertAuthThreeFragment::class.simpleName,
            message.toString()
        )
    }

    override fun init() {
    }

    override fun getLayout(): Int = R.layout.cert_fragment_auth_three

    override fun getViewModelClass(): Class<CertAuthThreeViewModel> = CertAuthThreeViewModel::class.java
}
