/*
 * Runs a timed self-check screen: rim animations spin while a Handler walks through numbered
 * steps, and each step queues the next one after a delay. Steps 1 and 2 record network and
 * location-permission state in the view model. Step 3 asks the view model to query the server,
 * whose event code (8224 or 8225) reaches onEvent, and onEvent queues step 4. Step 4 stops the
 * animations and turns the four server flags, the network state and the location state into a pass
 * or fail title and one remark.
 */
package com.bellano.module_person.ui.detection

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AnimationUtils

import app.common.NetUtils

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentOrderDerectionBinding

import com.tbruyelle.rxpermissions2.RxPermissions

class PersonalDerectionFragment :
        PersonalBaseFragment<PersonalDerectionVModel, PersonFragmentOrderDerectionBinding>() {
    override fun getViewModelClass(): Class<PersonalDerectionVModel> {
        return PersonalDerectionVModel::class.java
    }

    override fun getLayout(): Int = R.layout.person_fragment_order_derection

    override fun init() {
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    // 1: 네트워크 확인, 2: 위치 권한 확인, 3: 서버 검사 요청, 4: 결과 표시
    val handler = object : Handler() {
        // A message can arrive seconds after it was queued, so branches that touch resources or
        // the binding check isAdded first. A detached fragment skips the step, and at steps 1 and
        // 3 this also ends the chain.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    if (isAdded) {
                        if (NetUtils.isNetworkAvailable(requireContext())) {
                            // Step 4 checks the network again itself rather than reading this
                            // text.
                            viewModel.buttonText.set(getString(R.string.person_state_normal))
                            viewModel.statusColor.set(R.color.public_white)
                        } else {
                            viewModel.buttonText.set(getString(R.string.person_state_not_open))
                            viewModel.statusColor.set(R.color.public_gray_ff1)
                        }

                        sendDelayedMessage(2)
                    }
                }
                2 -> {
                    checkLocationPermission()
                    // Step 3 is queued even when checkLocationPermission did nothing, because step
                    // 3 runs its own isAdded check.
                    sendDelayedMessage(3)
                }
                3 -> {
                    if (isAdded) {
                        // The answer arrives later as event 8224 or 8225 in onEvent, which queues
                        // step 4; nothing here waits for it.
                        viewModel.httpGetDetection()
                    }
                }
                4 -> {
                    if (isAdded) {
                        mBinding.ivLeftDetection.visibility = View.GONE
                        mBinding.ivRightDetection.visibility = View.GONE
                        mBinding.ivLeftDetection.clearAnimation()
                        mBinding.ivRightDetection.clearAnimation()
                        // A pass needs all four flags at these exact values. Any other mix takes
                        // the failure branch, where only the first matching cause below is shown.
                        if (viewModel.statusCheck == 1 && viewModel.orderCheck == 0 && viewModel.socketCheck == 1 && viewModel.driverCheck == 1) {
                            mBinding.groupDivider.visibility = View.VISIBLE
                            viewModel.iconRes.set(R.mipmap.test_completed)
                            viewModel.titleText.set(getString(R.string.person_state_normal_condition))
                            viewModel.remarkText.set(getString(R.string.person_state_normal_condition_rwmark))
                            return
                        } else {
                            viewModel.iconRes.set(R.mipmap.test_error)
                            mBinding.groupDivider.visibility = View.GONE
                            viewModel.titleText.set(getString(R.string.person_state_abnormal_condition))
                            // pendingStep is 0 only after a failed request, when the flags were
                            // not refreshed from the server, so the request-failure remark
                            // outranks every other cause.
                            when (viewModel.pendingStep) {
                                0 -> {
                                    viewModel.remarkText.set(
                                        getString(R.string.person_state_abnormal_condition_remark7)
                                    )
                                    return
                                }
                                else -> {
                                    if (!NetUtils.isNetworkAvailable(requireContext())) {
                                        viewModel.remarkText.set(
                                            getString(R.string.person_state_abnormal_condition_remark5)
                                        )
                                        return
                                    }
                                }
                            }
                            // The causes are tested in a fixed order and the first match wins. For
                            // example, statusCheck 1, orderCheck 1, socketCheck 0 and driverCheck
                            // 1 with the network up gives remark3, not remark2. driverCheck values
                            // other than 0 and 1 match none of these tests.
                            if (viewModel.driverCheck == 0) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark4))
                                return
                            }
                            if (viewModel.orderCheck == 1) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark3))
                                return
                            }

                            if (viewModel.socketCheck == 0) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark2))
                                return
                            }
                            if (viewModel.statusCheck == 0) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark))
                                return
                            }

                            // Location is judged by comparing the text that step 2 wrote. If no
                            // test matches, remarkText keeps its previous value.
                            if (viewModel.locationText.get() == getString(R.string.person_state_not_open)) {
                                viewModel.remarkText.set(getString(R.string.person_state_abnormal_condition_remark6))
                                return
                            }


                        }
                    }
                }

            }

        }
    }

    override fun initData() {

        // Both rim animations run through steps 1 to 3 and are cleared only in step 4.
        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.person_detection_left_animation)
        mBinding.ivLeftDetection.setImageResource(R.mipmap.test_left_rim)
        mBinding.ivLeftDetection.startAnimation(animation)

        val animationThir =
            AnimationUtils.loadAnimation(requireContext(), R.anim.person_detection_right_animation)
        mBinding.ivRightDetection.setImageResource(R.mipmap.test_right_rim)
        mBinding.ivRightDetection.startAnimation(animationThir)


        val thread = Thread {
            Looper.prepare()
            sendDelayedMessage(1)
            Looper.myLooper()?.quit()
            Looper.loop()
        }
        thread.start()
    }

    /**
     * 위치 권한 허용 여부를 확인해 표시한다
     */
    private fun checkLocationPermission() {
        if (isAdded) {
            // Location counts as open only when both fine and coarse permissions are granted. The
            // not-open string written below is the value step 4 compares against.
            if (RxPermissions(requireActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && RxPermissions(requireActivity()).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                viewModel.locationText.set(getString(R.string.person_state_normal))
                viewModel.locationColor.set(R.color.public_white)
            } else {
                viewModel.locationText.set(getString(R.string.person_state_not_open))
                viewModel.locationColor.set(R.color.public_gray_ff1)
            }
        }
    }

    // 8224: 검사 결과 수신, 8225: 검사 요청 실패, 8192: 화면 종료
    override fun onEvent(type: Int) {
        super.onEvent(type)
        when (type) {
            8224 -> {
                if (isAdded) {
                    // statusCheck was just stored by the view model from the server reply.
                    if (viewModel.statusCheck == 1) {
                        viewModel.carText.set(getString(R.string.person_state_have_the_car))
                        viewModel.carColor.set(R.color.public_white)
                    } else {
                        viewModel.carText.set(getString(R.string.person_state_have_the_car_no))
                        viewModel.carColor.set(R.color.public_gray_ff1)
                    }
                    sendDelayedMessage(4)
                }
            }
            8225 -> {
                if (isAdded) {
                    // Setting pendingStep to 0 makes step 4 show the request-failure remark
                    // whatever the flags hold.
                    viewModel.pendingStep = 0
                    sendDelayedMessage(4)
                }
            }
            8192 -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * The result step waits 1000 ms and every other step waits 2000 ms. From initData, the request
     * therefore starts about 6 s later (2 s each for steps 1, 2 and 3), and the result shows about
     * 1 s after the reply.
     */
    fun sendDelayedMessage(type: Int) {
        if (type == 4)
            handler.sendEmptyMessageDelayed(type, (1000).toLong())
        else
            handler.sendEmptyMessageDelayed(type, (2000).toLong())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
