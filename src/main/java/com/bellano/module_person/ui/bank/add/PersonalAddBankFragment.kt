/*
 * Runs the bank-card binding screen: it shows the agreement text, enables the confirm button only
 * for a six-character code, and reacts to event ids in onEvent. Choosing a branch opens a list
 * screen with request code 4112, and its reply fills the branch name and sets the view model's
 * channelCode. Requesting a code and binding both pass validateInput first and then hand the typed
 * fields to PersonalAddBankVModel. A successful bind posts 8224, which closes the hosting
 * activity.
 */
package com.bellano.module_person.ui.bank.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.common.ToastUtils
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.util.SpannableUtil
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentAddBankcardBinding
import com.bellano.module_person.dialog.CannotReceiveCodeDialog
import com.bellano.module_person.ui.bank.bankcardlist.BankCardListFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

/**
 * 绑定银行卡fragment
 */
class PersonalAddBankFragment :
    PersonalBaseFragment<PersonalAddBankVModel, PersonFragmentAddBankcardBinding>() {

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        // 设置标题
        setTitle(getString(R.string.person_add_bank_card))
        //服务协议部分
        mBinding.tvAgreement.text = SpannableUtil.spanColor(
            requireContext(),
            R.color.public_app_color,
            getString(R.string.person_add_bank_card_consent) + getString(R.string.person_add_bank_card_service_agreement),
            getString(R.string.person_add_bank_card_service_agreement)
        )

        // Makes the confirm button clickable only when exactly six characters are entered; for
        // example, typing a seventh character disables it again and switches it to the gray
        // background.
        mBinding.etAddBankcardVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as empty, so it falls into the disabled branch.
                val str:String= s?.toString()?:""
                if (str.length==6){
                    mBinding.tvAddCar.isClickable = true
                    mBinding.tvAddCar.setBackgroundResource(R.drawable.person_next_step)
                }else{
                    mBinding.tvAddCar.isClickable = false
                    mBinding.tvAddCar.setBackgroundResource(R.drawable.person_next_step_gray)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_add_bankcard
    }

    override fun getViewModelClass(): Class<PersonalAddBankVModel> {
        return PersonalAddBankVModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4112 is the request code the branch picker was started with in onEvent, so other results
        // and cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 4112) {
            data?.run {
                // The branch id becomes channelCode, which requestCheckCode later sends with the
                // card details, while the visible branch name is what validateInput checks for
                // type 1.
                val cnapsBranchId = getStringExtra("cnapsBranchId")!!
                viewModel.channelCode = cnapsBranchId
                val detailName = getStringExtra("detailName")
                mBinding.tvAddBankcardCardtype.text = detailName

            }
        }
    }

    /**
     * 验证输入
     *
     * @param type 1:获取验证码 2:绑定
     * @return true:形参合法 false:非法
     */
    private fun validateInput(type: Int): Boolean {
        // Checks run in order and stop at the first failure, each showing a single toast. The card
        // number is required for both types; type 1 then needs the branch name and phone, and any
        // other type needs the code and the ticked agreement box.
        if (TextUtils.isEmpty(mBinding.etAddBankcardCardNumber.text)) {
            ToastUtils.showShort(
                requireActivity(),
                getString(R.string.person_please_enter_the_bank_card_number)
            )
            return false
        }
        if (type == 1) {
            if (TextUtils.isEmpty(mBinding.tvAddBankcardCardtype.text)) {
                ToastUtils.showShort(
                    requireActivity(),
                    getString(R.string.person_please_select_the_name_of_the_bank_branch)
                )
                return false
            }
            if (TextUtils.isEmpty(mBinding.etAddBankcardPhone.text)) {
                ToastUtils.showShort(
                    requireActivity(),
                    getString(R.string.person_please_enter) + getString(R.string.person_mobile_phone_number_is_reserved_in_the_bank_card)
                )
                return false
            }
        } else {
            if (TextUtils.isEmpty(mBinding.etAddBankcardVerificationCode.text)) {
                ToastUtils.showShort(
                    requireActivity(),
                    getString(R.string.person_ple_input_verification_code)
                )
                return false
            }
            // For example, with the card number and code filled but the box unticked, type 2
            // returns false here.
            if (!mBinding.tvCheckbox.isChecked) {
                ToastUtils.showShort(
                    requireActivity(),
                    getString(R.string.person_please_select_service_agreement)
                )
                return false
            }
        }
        return true
    }

    @SuppressLint("ResourceType")
    override fun init() {

    }

    /**
     * Each id is handled here first and is then also passed to the base class through
     * super.onEvent.
     */
    override fun onEvent(id: Int) {
        when (id) {
            // 8224 is what verifyMsgCode posts after a successful bind, so a bound card closes the
            // hosting activity.
            8224 -> {
                requireActivity().finish()
            }
            12336 -> { //查看银行卡绑定协议
                SeldenorWebView.start(
                    requireContext(), 1
                )
            }
            8193 -> { //选择开户行
                SimpleFragmentActivity.start(
                    requireActivity(),
                    SimpleClazzEntity(BankCardListFragment::class.java),
                    requestCode = 4112
                )
            }
            8194 -> { //获取验证码
                // The cardholder name is read from a TextView and is not checked by validateInput.
                if (validateInput(1)) {
                    viewModel.requestCheckCode(
                        mBinding.etAddBankcardCardNumber.text.toString(),
                        mBinding.tvAddBankcardCardtype.text.toString(),
                        mBinding.etAddBankcardPhone.text.toString(),
                        mBinding.tvCardholderName.text.toString()
                    )
                }
            }
            8196 -> { //下一步
                if (validateInput(2)) {
                    // Only the card number and code go to the bind call; the phone and branch were
                    // already sent with the code request.
                    viewModel.verifyMsgCode(mBinding.etAddBankcardCardNumber.text.toString(), mBinding.etAddBankcardVerificationCode.text.toString())
                }
            }
            8195 -> { //收不到验证码
                toggleCannotReceiveCodeDialog()
            }
            8197 -> {
                viewModel.fetchWebViewInfo(1, "BankCardBindAgreement")
            }

        }
        super.onEvent(id)
    }

    /**
     * Kept nullable so the dialog is built lazily and can be dropped after it is confirmed.
     */
    var cannotReceiveCodeDialog: CannotReceiveCodeDialog? = null
    /**
     * Creates the dialog if it is absent, then dismisses it if it is already added or shows it on
     * the child fragment manager otherwise. Confirming clears the field, so the next toggle builds
     * a fresh dialog.
     */
    private fun toggleCannotReceiveCodeDialog() {
        if (cannotReceiveCodeDialog == null) {
            cannotReceiveCodeDialog =
                CannotReceiveCodeDialog(object : CannotReceiveCodeDialog.ReceiveCodeCallback {
                    override fun onConfirmed() {
                        cannotReceiveCodeDialog?.dismiss()
                        cannotReceiveCodeDialog = null
                    }
                })
        }
        if (cannotReceiveCodeDialog?.isAdded == true) {
            cannotReceiveCodeDialog?.dismiss()
        } else {
            cannotReceiveCodeDialog?.show(childFragmentManager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
