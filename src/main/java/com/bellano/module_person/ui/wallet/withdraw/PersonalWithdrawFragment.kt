/*
 * Drives the withdrawal screen: integer event codes from the bound layout arrive in onEvent, which
 * closes the page, opens card binding or the rules page, fills in the full amount, or submits a
 * withdrawal. Tapping a payment item in the list either opens account management (when the item
 * has no binding) or makes it the single selection and sets the view model's selectedType to 0, 1
 * or 2. Submission reads that selectedType: type 2 goes to withdrawCash with the stored bank card
 * number, and any other value goes to addWithdraw. Both paths first pass checkWithdrawInput. A
 * card chosen on the bank screen comes back through onActivityResult and marks the key-3 item as
 * bound and selected.
 */
package com.bellano.module_person.ui.wallet.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.view.BindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentWithdrawBinding
import com.bellano.module_person.ui.bank.mybank.PersonalBankFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerFragment
import cn.seldenor.lpublic.item.ListItem
import app.common.LogUtil2
import app.common.ToastUtils

class PersonalWithdrawFragment :
    PersonalBaseFragment<PersonalWithdrawVModel, PersonalFragmentWithdrawBinding>(),
    BindingRecycleViewAdapter.OnItemClickListener, SimpleFragmentActivity.RightClickListener {

    override fun onEvent(what: Int) {
        super.onEvent(what)
        when (what) {
            8194 -> {
                //关闭页面
                activity?.finish()
                return
            }
            8226 -> {
                //绑定银行卡
                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalBankFragment::class.java),
                    requestCode = 8224
                )
                return
            }
            12336 -> {
                //提现规则
                SeldenorWebView.start(requireContext(), 1)
                return

            }
            // Type 2 is only set by onItemClick for items whose key is neither 1 nor 2, so the
            // bank-card path needs that selection; keys 1 and 2 map to 0 and 1 and take the
            // account path.
            8225 -> {
                //确认提现
                var value = mViewModel.selectedType.get()
                if (value == null || value.toInt() != 2) {
                    var bl: Boolean = checkWithdrawInput(1);
                    if (!bl) {
                        return;
                    }

                    mViewModel.addWithdraw(
                        mViewModel.selectedType.get()!!.toInt(),
                        mBinding.etWithdrawPrice.text.toString()
                    )
                } else {
                    var bl: Boolean = checkWithdrawInput(2);
                    if (!bl) {
                        return;
                    }
                    // The card number is logged only in debug builds.
                    if (LogUtil2.isDebug()) {
                        Log.e(
                            "GLOBL_LOG_PREFIX-->" + PersonalBankFragment::class.simpleName,
                            "-------33卡号--" + mViewModel.bankCardNo
                        )
                    }
                    mViewModel.withdrawCash(
                        mBinding.etWithdrawPrice.text.toString(),
                        mViewModel.bankCardNo
                    )
                }


                return

            }

            // Copies the whole withdrawable amount received in the "takeCash" argument into the
            // amount box.
            8224 -> {
                //填入可提现金额
                mBinding.etWithdrawPrice.setText(mViewModel.accountNo)
                return

            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.person_withdraw))
        setRightVisible(true, getString(R.string.person_withdraw_rules))
        mBinding.viewModel = mViewModel
    }

    override fun initData() {
        mViewModel.isBindAccount();
    }

    override fun getLayout(): Int {
        return R.layout.personal_fragment_withdraw;
    }

    override fun onRightClick() {
        mViewModel.fetchWebViewInfo(1, "Withdrawal")
    }


    /**
     * Runs once the view exists, since requireView is used to find the list; the cast of activity
     * assumes the fragment is hosted by SimpleFragmentActivity.
     */
    override fun init() {
        // A missing argument becomes "", so accountNo is never null and the hint shows the label
        // with nothing after it.
        var accountNo = arguments?.getString("takeCash", "") ?: ""
        mViewModel.accountNo = accountNo
        mViewModel.hintText.set(getString(R.string.personal_withdrawable_cash) + accountNo)

        var rv_withdraw_type =
            requireView().findViewById<BindingRecycleView>(R.id.rv_withdraw_type)
        (rv_withdraw_type!!.adapter as? BindingRecycleViewAdapter)?.setOnItemClickListener(this)

        (activity as SimpleFragmentActivity).setOnRightClickListener(this)
    }

    override fun getViewModelClass(): Class<PersonalWithdrawVModel> {
        return PersonalWithdrawVModel::class.java
    }

    /**
     * Only a successful result for request code 8224, the one used when opening
     * PersonalBankFragment, is handled; the returned "bankcard" extra is required, while
     * "detailName" may be null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 8224) {
            if (data != null) {
                mViewModel.bankCardNo = data.getStringExtra("bankcard")!!
                var bankName = data.getStringExtra("detailName")
                // Clears every item's selection, then fills in the key-3 item's bank name and card
                // number and selects it, so exactly one item stays selected when a key-3 item
                // exists.
                for (index in 0 until mViewModel.paymentItems.size) {
                    (mViewModel.paymentItems[index] as PaymentSelectEntity).isSelect.set(false)
                    if ((mViewModel.paymentItems[index] as PaymentSelectEntity).key == 3) {
                        (mViewModel.paymentItems[index] as PaymentSelectEntity).bankName = bankName
                        (mViewModel.paymentItems[index] as PaymentSelectEntity).isbind =
                            mViewModel.bankCardNo
                        (mViewModel.paymentItems[index] as PaymentSelectEntity).isSelect.set(true)
                    }
                }

            }
        }

    }

    /**
     * 逻辑校验
     */
    private fun checkWithdrawInput(type: Int): Boolean {
        if (TextUtils.isEmpty(mBinding.etWithdrawPrice.text)) {
            ToastUtils.showShort(
                requireActivity(),
                getString(R.string.person_enter_the_withdrawal_amount)
            )
            return false;
        }

        if ((mBinding.etWithdrawPrice.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
            ToastUtils.showShort(
                requireActivity(),
                getString(R.string.person_enter_the_withdrawal_amount)
            )
            return false;
        }

        // The amount is capped by accountNo, and an unparseable accountNo counts as 0.0, so every
        // amount is then rejected. Example: input "50" with accountNo "30" fails here.
        if (mBinding.etWithdrawPrice.text.toString().toDouble() > (mViewModel.accountNo.toDoubleOrNull() ?: 0.0)) {
            ToastUtils.showShort(
                requireActivity(),
                getString(R.string.person_amount_available_for_withdrawal_is_insufficient)
            )
            return false;
        }

        // A second cap applies only when cachedAmount is non-empty. It is compared with its own
        // toast message.
        if (!TextUtils.isEmpty(mViewModel.cachedAmount)) {
            if (mBinding.etWithdrawPrice.text.toString().toDouble() > mViewModel.cachedAmount.toDouble()) {
                ToastUtils.showShort(
                    requireActivity(),
                    getString(R.string.person_amount_available_for_withdrawal_is_insufficient2)
                )
                return false;
            }
        }
        if (type == 1) {
            if (TextUtils.isEmpty(mViewModel.weChatAccount) && TextUtils.isEmpty(mViewModel.aliAccount)) {
                ToastUtils.showShort(
                    requireActivity(),
                    getString(R.string.person_please_bind_alipay_or_weChat_first)
                )
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mViewModel.bankCardNo)) {
                ToastUtils.showShort(
                    requireActivity(),
                    getString(R.string.person_please_bind_bankcard_first)
                )
                return false;
            }
        }

        return true;
    }

    override fun onItemClick(iBean: ListItem) {
        if (iBean is PaymentSelectEntity) {
            // An item whose isbind is empty has no account behind it, so tapping it opens account
            // management instead of selecting it.
            if (TextUtils.isEmpty(iBean.isbind)) {

                SimpleFragmentActivity.start(
                    requireContext(),
                    SimpleClazzEntity(PersonalWithdrawManagerFragment::class.java)
                )
            } else {
                // Deselects all items before selecting the tapped one, which keeps the list
                // single-choice.
                for (index in 0 until mViewModel.paymentItems.size) {
                    (mViewModel.paymentItems[index] as PaymentSelectEntity).isSelect.set(false)
                }

                iBean.isSelect.set(true)
                //根据支付方式设置选中的提现类型
                when (iBean.key) {
                    1 -> {
                        mViewModel.selectedType.set(0)
                    }
                    2 -> {
                        mViewModel.selectedType.set(1)
                    }
                    else -> {
                        mViewModel.selectedType.set(2)
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
