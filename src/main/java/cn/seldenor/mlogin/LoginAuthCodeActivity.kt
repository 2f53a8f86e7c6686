/*
 * Screen that sends an auth code to the "mobile" number from its intent and lets the user submit
 * the entered code through LoginAuthCodeViewModel. What happens next depends on the "flag" extra.
 * The view model signals success as action 4098 through handleAction, which calls toLogin. Flag 16
 * closes at once with result 2000. Flag 32 opens password setup with request code 16, and
 * onActivityResult passes that screen's result back to this screen's caller.
 */
package cn.seldenor.mlogin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.RequiresApi

import cn.seldenor.mlogin.databinding.LoginActivityAuthCodeBinding
import cn.seldenor.mlogin.viewmodel.LoginAuthCodeViewModel

import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 登录的验证码界面
 */
internal class LoginAuthCodeActivity :
    LoginBaseActivity<LoginAuthCodeViewModel, LoginActivityAuthCodeBinding>() {


    /**
     * 登陆
     */
    private fun toLogin() {
        // Any flag other than 16 or 32, including the default 0, does nothing here.
        if (16 == intent.getIntExtra("flag", 0)) {
            setResult(2000)
            finish()
        } else if (32 == intent.getIntExtra("flag", 0)) {
            // 跳到密码设置
            openPasswordSet()
        }
    }
    /**
     * 打开密码设置页
     */
    private fun openPasswordSet() {
        val intent = Intent(this, LoginPasswordSetActivity::class.java)
        // Passes on the same mobile extra, so password setup works on the number that received the
        // code.
        intent.putExtra("mobile", getIntent().getStringExtra("mobile"))
        startActivityForResult(intent, 16)
    }
    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initData() {
        super.initData()

        // The code is sent as soon as data is set up, before any tap.
        viewModel.sendAuthCode(intent.getStringExtra("mobile"))
        mBinding.loginCommit.setOnClickListener {
            // The first argument is 1 only when both fine and coarse location are granted, and 2
            // otherwise.
            if (RxPermissions(this@LoginAuthCodeActivity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && RxPermissions(this@LoginAuthCodeActivity).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                viewModel.verifyCode(
                    1,
                    mBinding.authCodeView.strPassword
                )
            } else {
                viewModel.verifyCode(
                    2,
                    mBinding.authCodeView.strPassword
                )
            }
        }


        // Only flag 16 shows the login label; every other flag, including 0, shows "next step".
        if (16 == intent.getIntExtra("flag", 0)) {
            mBinding.loginCommit.setText(getString(R.string.login_app_name))
        } else if (32 == intent.getIntExtra("flag", 0)) {
            mBinding.loginCommit.setText(getString(R.string.login_next_step))
        } else {
            mBinding.loginCommit.setText(getString(R.string.login_next_step))
        }
    }
    override fun getLayout(): Int {
        return R.layout.login_activity_auth_code
    }

    override fun getViewModelClass(): Class<LoginAuthCodeViewModel> {
        return LoginAuthCodeViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK and 2000 from password setup are both handed back to the caller; any other
        // result keeps this screen open.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // 密码设置成功
            setResult(Activity.RESULT_OK)
            finish()
        } else if (requestCode == 16 && resultCode == 2000) {
            // 跳到密码设置回来退回等登录
            setResult(2000)
            finish()
        }
    }

    override fun init() {}
    override fun handleAction(action: Int) {
        super.handleAction(action)
        // 4098 is the only action handled here; any other action reaches only super.
        when (action) {
            4098 -> toLogin()
        }
    }
}
