/*
 * Runs the change-password screen. init refreshes the hint. A swipe captcha, driven by a seek bar,
 * sets step 3 on success. onEvent reads the text fields to call updatePassword on 8226,
 * checkVerificationCode on 8224 or resetPassword on 8225, and 4098 closes the activity.
 */
package com.bellano.module_person.ui.setting.updatepassword

import android.os.Bundle
import android.widget.SeekBar
import app.common.ToastUtils
import cn.seldenor.lpublic.view.SwipeCaptchaView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentSettingUpdatepasswordBinding

class PersonalSettingUpdatePswFragment : PersonalBaseFragment<PersonalSettingUpdatePswVModel, PersonFragmentSettingUpdatepasswordBinding>() {

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("修改密码")
        mBinding.viewModel = mViewModel
    }

    override fun initData() {
        mBinding.dragBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.captchaView?.currentSwipeValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The bar's max is synced to the captcha's maximum at touch start so both share a
                // range; this throws if the captcha binding is null.
                mBinding.dragBar?.max = mBinding.captchaView?.maxSwipeValue ?: throw NullPointerException()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.captchaView?.matchCaptcha()
            }
        })
        mBinding.captchaView.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback {
            override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                // Step 3 is set before refreshHint so the hint reflects the passed captcha.
                mViewModel.step.set(3)
                mViewModel.refreshHint()
            }

            override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
                ToastUtils.showShort(context ?: throw NullPointerException(), getString(R.string.person_auth_fail))
                mBinding.captchaView?.resetCaptcha()
                // Resetting the bar to zero lines it up with the reset captcha for the next try.
                mBinding.dragBar?.progress = 0
            }
        })

    }

    override fun getLayout(): Int = R.layout.person_fragment_setting_updatepassword

    override fun init() {

        mViewModel.refreshHint()
    }

    override fun getViewModelClass(): Class<PersonalSettingUpdatePswVModel> = PersonalSettingUpdatePswVModel::class.java

    override fun onEvent(event: Int) {
        when (event) {
            // Field text is read when the event arrives, so the view model gets whatever is typed
            // at that moment; 8226 sends etSetpsw first and etInputpsw second.
            8226 -> mViewModel.updatePassword(mBinding.etSetpsw.text.toString(), mBinding.etInputpsw.text.toString())
            8224 -> mViewModel.checkVerificationCode(mBinding.etCode.text.toString())
            8225 -> mViewModel.resetPassword(mBinding.etNewpsw.text.toString())
            4098 -> requireActivity().finish()
        }
        // Screen-specific codes are handled before the base handler, so 4098 finishes the activity
        // before any shared handling runs.
        super.onEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
