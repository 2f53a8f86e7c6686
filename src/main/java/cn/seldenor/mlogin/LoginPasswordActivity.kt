/*
 * Handles login by password for the mobile number passed in the intent, and offers switches to
 * verification by code. Actions 0x00001000 and 0x00001001 start the code flow with flags 32 and
 * 16. That flow goes through the image captcha unless loginCode is 0. Any RESULT_OK or 2000
 * returned under request 0x00000010 is passed up, and this screen closes.
 */
package cn.seldenor.mlogin

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import cn.seldenor.mlogin.databinding.LoginActivityPasswordBinding
import cn.seldenor.mlogin.viewmodel.LoginPasswordViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

class LoginPasswordActivity : LoginBaseActivity<LoginPasswordViewModel, LoginActivityPasswordBinding>() {
    override fun init() {
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_password
    }

    override fun getViewModelClass(): Class<LoginPasswordViewModel> {
        return LoginPasswordViewModel::class.java
    }

    override fun initData() {
        mViewModel.setMobileAndTip(intent.getStringExtra("mobile"))
    }

    /**
     * Marked as needing API level Q, which covers every action branch below.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun handleAction(action: Int) {
        super.handleAction(action)
        when (action) {
            0x00001000 -> {
                startAuth(32)
            }
            0x00001001 -> {
                startAuth(16)
            }
            0x00001002 -> {
                // This branch ends the screen directly with result 2000, which the main screen
                // handles for request 0x00000020.
                setResult(2000)
                finish()
            }
            0x00001004 -> {
                // login gets 1 only when both fine and coarse location permissions are already
                // granted; if either is missing it gets 2. No permission is requested here.
                if (RxPermissions(this).isGranted("android.permission.ACCESS_FINE_LOCATION")
                    && RxPermissions(this).isGranted("android.permission.ACCESS_COARSE_LOCATION")
                ) {
                    mViewModel.login(1)
                } else {
                    mViewModel.login(2)
                }
            }
        }
    }

    private fun startAuth(flag: Int) {
        when (mViewModel.loginCode) {
            0 -> {
                startAuthCode(flag)
            }
            else -> {
                val intent = Intent(this, LoginImageAuthActivity::class.java)
                // Both launch paths re-read the mobile number from this screen's own intent rather
                // than from the view model.
                intent.putExtra("mobile", this.intent.getStringExtra("mobile"))
                intent.putExtra("flag", flag)
                startActivityForResult(intent, 0x00000010)
            }
        }
    }

    private fun startAuthCode(flag: Int) {
        val intent = Intent(this, LoginAuthCodeActivity::class.java)
        intent.putExtra("flag", flag)
        intent.putExtra("mobile", this.intent.getStringExtra("mobile"))
        startActivityForResult(intent, 0x00000010)
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x00000010 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 0x00000010 && resultCode == 2000) {
            setResult(2000)
            finish()
        }
    }
}
