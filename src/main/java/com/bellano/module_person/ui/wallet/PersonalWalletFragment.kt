/*
 * Wallet screen that binds PersonalWalletVModel to the person_fragment_wallet layout and turns
 * action codes into navigation. The codes handled in onEvent are the ones
 * PersonalWalletVModel.dispatchAction writes to statusLiveData. Each code either closes the screen
 * or opens SimpleFragmentActivity with a SimpleClazzEntity naming the target fragment. Recharge
 * visibility is set once in init from the view model's pageSize.
 */
package com.bellano.module_person.ui.wallet

import android.os.Bundle
import android.view.View
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentWalletBinding
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment
import com.bellano.module_person.ui.wallet.record.PersonalRecordFragment
import com.bellano.module_person.ui.wallet.withdraw.PersonaWithdrawListFragment
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawFragment

/**
 * 钱包页面
 */
class PersonalWalletFragment: PersonalBaseFragment<PersonalWalletVModel, PersonFragmentWalletBinding>() {


    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_wallet
    }

    override fun init() {

        // Only a stored pageSize of exactly 4 shows recharge, so with the default of 2 the button
        // is gone.
        if (viewModel.pageSize != 4){
            mBinding.btnRecharge.visibility = View.GONE
        }else{
            mBinding.btnRecharge.visibility = View.VISIBLE
        }
    }

    override fun getViewModelClass(): Class<PersonalWalletVModel> {
        return PersonalWalletVModel::class.java
    }




    override fun onEvent(action: Int) {
        when (action) {
            4097 -> requireActivity().onBackPressed()
            4098 -> SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalRecordFragment::class.java))
            4099 -> {
                val bundle= Bundle()
                // Passes the takeCash from the last successful balance response, or an empty
                // string if none has arrived yet.
                bundle.putString("takeCash",viewModel.takeCash)
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalWithdrawFragment::class.java),bundle)
            }
            4100 -> SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonaWithdrawListFragment::class.java))
            4101 -> SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalRechargeFragment::class.java))
        }
        // Runs for every code, matched or not, after any navigation above.
        super.onEvent(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
