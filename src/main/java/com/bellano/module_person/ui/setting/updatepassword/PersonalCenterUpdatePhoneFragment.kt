/*
 * Runs the first stage of changing the phone number. init stores the PHONE argument and advances
 * the view model one step. A seek bar drives a swipe captcha. A match sets step 4 and advances
 * again, while a miss shows a toast, resets the captcha and moves the bar back to the start. Event
 * 8192 closes the activity.
 */
package com.bellano.module_person.ui.setting.updatepassword

import android.os.Bundle
import android.widget.SeekBar
import app.common.ToastUtils
import cn.seldenor.lpublic.view.SwipeCaptchaView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBinding
import com.bellano.module_person.ui.center.updatephone.PersonalCenterUpdatePhoneVModel

class PersonalCenterUpdatePhoneFragment : PersonalBaseFragment<PersonalCenterUpdatePhoneVModel, PersonFragmentCenterUpdatephoneOneBinding>() {

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("修改手机号")
        mBinding.viewModel = mViewModel
    }


    override fun initData() {
        mBinding.loginDragBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.captchaView?.currentSwipeValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The bar's max is copied from the captcha at each touch start, so bar progress
                // and captcha swipe share one range; a null captcha throws here.
                mBinding.loginDragBar?.max = mBinding.captchaView?.maxSwipeValue ?: throw NullPointerException()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing the bar starts matching, and the result arrives through the callback
                // set below.
                mBinding.captchaView?.matchCaptcha()
            }
        })
        mBinding.captchaView.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback {
            override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                // Step is set before proceedStep, so proceedStep runs with step 4.
                mViewModel.step.set(4)
                mViewModel.proceedStep()
            }

            override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
                ToastUtils.showShort(context ?: throw NullPointerException(), getString(R.string.person_auth_fail))
                mBinding.captchaView.resetCaptcha()
                // The bar goes back to zero so the next try starts from the left, in line with the
                // reset captcha.
                mBinding.loginDragBar.progress = 0
            }
        })

    }

    override fun getLayout(): Int = R.layout.person_fragment_center_updatephone_one

    override fun init() {

        // A missing PHONE argument becomes an empty string before the first proceedStep call.
        mViewModel.currentPhone = arguments?.getString("PHONE") ?: ""
        mViewModel.proceedStep()
    }

    override fun getViewModelClass(): Class<PersonalCenterUpdatePhoneVModel> = PersonalCenterUpdatePhoneVModel::class.java

    override fun onEvent(event: Int) {
        if (event == 8192) {
            requireActivity().finish()
        }
        super.onEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
