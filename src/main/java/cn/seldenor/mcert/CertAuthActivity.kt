/*
 * An activity that hosts the certification navigation graph and picks a starting point from launch
 * extras. initData stores "certifyId" in the view model's pageIndex and reads a "flag" step code.
 * Step 16 publishes the id through the shared BaiduSharedViewModel. Codes 17, 18, 19 and 32 each
 * navigate to their own destination with arguments. All codes, listed or not, end in
 * updateStepState. A later intent delivered to handleIntent only updates the step state.
 * postBundleResult reads model, so init has to run before step 16 is handled.
 */
package cn.seldenor.mcert

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import cn.seldenor.lpublic.event.Event
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.apublic.cert.CertBaseActivity
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import cn.seldenor.mcert.databinding.CertActivityAuthBinding
import cn.seldenor.mcert.viewmodel.CertAuthViewModel

class CertAuthActivity : CertBaseActivity<CertAuthViewModel, CertActivityAuthBinding>(), IHaveFragment {

    /**
     * Set in init; reading it earlier throws because it is lateinit.
     */
    lateinit var model: BaiduSharedViewModel

    /**
     * This path navigates nowhere. Observers of bundleResult receive the id inside an Event.
     */
    private fun postBundleResult() {
        Bundle().apply {
            putInt("certifyId", viewModel.pageIndex)
            model.bundleResult.value = Event(this)
        }
    }

    /**
     * 一步一步的导航
     */
    private fun navigateToCertAuthThree() {
        Bundle().also {
            it.putInt("certifyId", viewModel.pageIndex)
            findNavController(R.id.cert_auth_nav).navigate(R.id.cert_action_global_cert_auth_three_fragment, it)
        }
    }

    private fun navigateToCertAuthTwo() {
        Bundle().also {
            it.putInt("certifyId", viewModel.pageIndex)
            // Forwards the launching intent's reauth flag, defaulting to false when it is absent.
            it.putBoolean(
                "isReauth", intent.getBooleanExtra(
                    "isReauth",
                    false
                )
            )
            findNavController(R.id.cert_auth_nav)
                .navigate(R.id.cert_action_global_cert_auth_two_fragment, it)
        }
    }

    private fun navigateToReauthFragment() {
        Bundle().also {
            it.putInt("certifyId", viewModel.pageIndex)
            findNavController(R.id.cert_auth_nav)
                .navigate(R.id.cert_action_global_cert_reauthing_fragment, it)
        }
    }

    private fun navigateToTrafficOperations() {
        Bundle().also {
            // Passes code 32 on, the same code that chose this route.
            it.putInt("flag", 32)
            findNavController(R.id.cert_auth_nav)
                .navigate(R.id.cert_action_global_cer_traffic_operations_fragment, it)
        }
    }

    override fun getActivityIntent(): Intent = intent


    override fun initBinding(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun handleIntent(data: Intent) {
        // Unlike initData, this does not navigate; a missing flag becomes 0.
        viewModel.updateStepState(data.getIntExtra("flag", 0))
    }


    override fun initData() {
        // Defaults are 0 for the id and 16 for the step, so a launch without extras takes the
        // step-16 path.
        viewModel.pageIndex = intent.getIntExtra("certifyId", 0)
        val currentStep = intent.getIntExtra("flag", 16)

        // Other codes, such as 20, skip navigation and only update the step state below.
        when (currentStep) {
            16 -> {
                postBundleResult()
            }
            17 -> {
                navigateToCertAuthTwo()
            }

            18 -> {
                navigateToCertAuthThree()
            }
            19 -> {
                // 复审
                navigateToReauthFragment()
            }
            32 -> {
                // 交管操作
                navigateToTrafficOperations()
            }
        }

        viewModel.updateStepState(currentStep)
    }

    override fun getLayout(): Int {
        return R.layout.cert_activity_auth
    }

    override fun getNavHostId(): Int = R.id.cert_auth_nav

    override fun init() {
        // Scoped to this activity, so fragments that use the activity as owner get this same
        // instance.
        model =
            ViewModelProviders.of(this).get(BaiduSharedViewModel::class.java)
    }

    override fun getViewModelClass(): Class<CertAuthViewModel> {
        return CertAuthViewModel::class.java
    }


}
