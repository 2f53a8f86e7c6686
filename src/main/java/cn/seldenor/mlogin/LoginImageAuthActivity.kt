/*
 * Runs a slide-to-match image check before the code screen. The seek bar drives the
 * SwipeCaptchaView, and the view's match callback decides what happens next. On a match it opens
 * LoginAuthCodeActivity with this screen's flag and mobile extras. When that screen returns
 * RESULT_OK or 2000 under request 0x00000010, the same code is set here and this screen closes, so
 * the result travels back to the screen that opened this one.
 */
package cn.seldenor.mlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import app.common.ToastUtils
import cn.seldenor.lpublic.view.SwipeCaptchaView
import cn.seldenor.mlogin.databinding.LoginActivityImageAuthBinding
import cn.seldenor.mlogin.viewmodel.LoginImageAuthViewModel

class LoginImageAuthActivity : LoginBaseActivity<LoginImageAuthViewModel, LoginActivityImageAuthBinding>() {
    override fun init() {
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_image_auth
    }

    override fun getViewModelClass(): Class<LoginImageAuthViewModel> {
        return LoginImageAuthViewModel::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun initData() {
        // Progress is copied to the captcha on every change, but the match is only tested once the
        // finger lifts.
        mBinding.loginDragBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.captchaView.currentSwipeValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The bar's max is set to the captcha's maxSwipeValue each time a drag starts, so
                // progress stays within the range the captcha works with.
                mBinding.loginDragBar.max = mBinding.captchaView.maxSwipeValue
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.captchaView.matchCaptcha()
            }
        })
        mBinding.captchaView.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback {
            override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                // The next puzzle is built and the bar is zeroed right after the code screen is
                // launched, so coming back here shows a fresh challenge.
                toLogin()
                mBinding.captchaView.createCaptcha()
                mBinding.loginDragBar.progress = 0
            }

            override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
                ToastUtils.showShort(this@LoginImageAuthActivity, getString(R.string.login_auth_fail))
                // On failure the captcha is reset and the bar goes back to 0, so the user can drag
                // again.
                mBinding.captchaView.resetCaptcha()
                mBinding.loginDragBar.progress = 0
            }
        })
    }

    private fun toLogin() {
        val intent = Intent(this@LoginImageAuthActivity, LoginAuthCodeActivity::class.java)
        // A missing flag extra is forwarded as 0.
        intent.putExtra("flag", this.intent.getIntExtra("flag", 0))
        intent.putExtra("mobile", this.intent.getStringExtra("mobile"))
        startActivityForResult(intent, 0x00000010)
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
