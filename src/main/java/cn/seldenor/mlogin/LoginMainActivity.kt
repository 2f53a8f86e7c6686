/*
 * Drives the entry login screen. UI actions arrive in handleAction as numeric codes and are routed
 * to dialogs, the agreement check, web pages or one of two login paths. The verification path goes
 * through startFlow, which opens the image captcha first unless the view model's loginCode is 0,
 * in which case it opens the code screen directly. The password path opens LoginPasswordActivity.
 * The agreement and disagree dialogs lead to each other, and only result 2000 from a child request
 * completes login through AppService.onLoginSuccess and closes this screen.
 */
package cn.seldenor.mlogin

import io.github.prototypez.appjoint.AppJoint

import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import app.common.base.service.AppService
import app.common.ToastUtils
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.mlogin.databinding.LoginActivityMainBinding
import cn.seldenor.mlogin.dialog.UserAgreementDialog
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog
import cn.seldenor.mlogin.viewmodel.LoginMainViewModel

class LoginMainActivity : LoginBaseActivity<LoginMainViewModel, LoginActivityMainBinding>() {
    override fun init() {
    }

    override fun getLayout(): Int {
        return R.layout.login_activity_main
    }

    override fun getViewModelClass(): Class<LoginMainViewModel> {
        return LoginMainViewModel::class.java
    }

    /**
     * Both dialogs are built lazily and set back to null after each of their callbacks, so the
     * next show creates a new instance with a fresh callback.
     */
    var agreementDialog: UserAgreementDialog? = null
    var disagreeDialog: UserAgreementDisagreeDialog? = null
    var toLogin = 0
    private fun startAuthCode(toLogin: Int) {
        val intent = Intent(this, LoginAuthCodeActivity::class.java)
        intent.putExtra("flag", toLogin)
        intent.putExtra("mobile", mViewModel.mobileText.get())
        startActivityForResult(intent, 0x00000010)
    }

    private fun startPasswordLogin() {
        val intent = Intent(this, LoginPasswordActivity::class.java)
        intent.putExtra("mobile", mViewModel.mobileText.get())
        startActivityForResult(intent, 0x00000020)
    }

    private fun showAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = UserAgreementDialog(object : UserAgreementDialog.Callback {
                override fun onAgree() {
                    // Agreeing starts the verification flow with flag 16 before the dialog is
                    // dismissed and dropped.
                    startFlow(16)
                    agreementDialog?.dismiss()
                    agreementDialog = null
                }

                override fun onDisagree() {
                    agreementDialog?.dismiss()
                    agreementDialog = null
                    // Disagreeing swaps this dialog for the disagree dialog; cancelling that one
                    // calls showAgreementDialog again, so the user moves between the two until
                    // they agree or quit.
                    showDisagreeDialog()
                }
            })
        }
        // If the dialog is already attached, calling this dismisses it rather than showing it a
        // second time.
        if (agreementDialog?.isAdded == true) {
            agreementDialog?.dismiss()
        } else {
            agreementDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun showDisagreeDialog() {
        if (disagreeDialog == null) {
            disagreeDialog = UserAgreementDisagreeDialog(object : UserAgreementDisagreeDialog.Callback {
                override fun onCancel() {
                    disagreeDialog?.dismiss()
                    disagreeDialog = null
                    showAgreementDialog()
                }

                override fun quit() {
                    disagreeDialog?.dismiss()
                    disagreeDialog = null
                }
            })
        }
        // resetMode(2) runs on every call, whether the instance was just created or reused.
        disagreeDialog?.resetMode(2)
        if (disagreeDialog?.isAdded == true) {
            disagreeDialog?.dismiss()
        } else {
            disagreeDialog?.showDialog(supportFragmentManager)
        }
    }

    override fun handleAction(action: Int) {
        super.handleAction(action)
        when (action) {
            0x00001000 -> showAgreementDialog()
            0x00001001 -> startPasswordLogin()
            0x00002020 -> {
                // The first-user check runs only when the agreement box is ticked; otherwise a
                // toast asks the user to tick it and nothing else happens.
                if (!mBinding.agreementCheckBox.isChecked) {
                    ToastUtils.showShort(this, getString(R.string.login_agreement5))
                } else {
                    mViewModel.checkUserFirst(mViewModel.mobileText.get()!!)
                }
            }
            // This starts the same flow as agreeing in the dialog, but with flag 32.
            0x00001002 -> startFlow(32)
            0x00002021 -> mViewModel.fetchWebViewInfo(1, "Agreement")
            0x00003030 -> {
                SeldenorWebView.start(this, 1)
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled the same way. Any other result, RESULT_OK included,
        // leaves this screen open.
        if (resultCode == 2000 && requestCode == 0x00000020) {
            AppJoint.service(AppService::class.java).onLoginSuccess(this)
            overridePendingTransition(R.anim.public_push_right_in, R.anim.public_push_right_out)
            finish()
        } else if (requestCode == 0x00000010 && resultCode == 2000) {
            AppJoint.service(AppService::class.java).onLoginSuccess(this)
            overridePendingTransition(R.anim.public_push_right_in, R.anim.public_push_right_out)
            finish()
        }
    }

    override fun initData() {
        toLogin = intent.getIntExtra("flag", 0)
        // The hint text is built from the joined agreement strings and passed to SpannableUtil
        // with two click spans. One span fetches the Agreement page and the other fetches the
        // Privacy page through the view model.
        mViewModel.hintText.set(SpannableUtil.changePartTextClick(this,
            R.color.public_app_color, mBinding.loginButton,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mViewModel.fetchWebViewInfo(1, "Agreement")
                }
            },
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    mViewModel.fetchWebViewInfo(1, "Privacy")

                }
            },
            "${getString(R.string.login_agreement4)}${getString(R.string.public_agreement_select2)}${getString(R.string.public_agreement_symbol)}${getString(
                R.string.public_agreement_select1
            )}",
            getString(R.string.public_agreement_select2),
            getString(R.string.public_agreement_select1)))
    }

    private fun startFlow(flaw: Int) {
        // Both branches use request 0x00000010, so onActivityResult treats a result from the
        // captcha screen and one from the code screen alike.
        when (mViewModel.loginCode) {
            0 -> startAuthCode(flaw)
            else -> {
                val intent = Intent(this, LoginImageAuthActivity::class.java)
                intent.putExtra("mobile", mViewModel.mobileText.get())
                intent.putExtra("flag", flaw)
                startActivityForResult(intent, 0x00000010)
            }
        }
    }
}
