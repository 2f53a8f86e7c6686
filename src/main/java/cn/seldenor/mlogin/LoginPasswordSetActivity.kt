/*
 * Lets the user set a password for the mobile number passed in. Action 0x00004000 submits the
 * password through the view model, and action 0x00001002 closes the screen with result 2000.
 */
package cn.seldenor.mlogin

import android.os.Bundle
import cn.seldenor.mlogin.databinding.LoginActivityPasswordSetBinding
import cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel

class LoginPasswordSetActivity : LoginBaseActivity<LoginPasswordSetViewModel, LoginActivityPasswordSetBinding>() {
    override fun initData() {
        // A missing mobile extra becomes an empty string, so initMobile never receives null.
        mViewModel.initMobile(intent.getStringExtra("mobile") ?: "")
    }

    override fun handleAction(action: Int) {
        super.handleAction(action)
        when (action) {
            0x00004000 -> mViewModel.submitPassword()
            0x00001002 -> {
                setResult(2000)
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_password_set
    }

    override fun getViewModelClass(): Class<LoginPasswordSetViewModel> {
        return LoginPasswordSetViewModel::class.java
    }

    override fun init() {
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }
}
