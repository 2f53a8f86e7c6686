/*
 * Shows the clause screen and binds ClauseVModel into its layout. Status 8224 or 8225 from the
 * view model comes back through onEvent, which asks the view model for web-view info tagged
 * "Agreement" or "Privacy". A separate event, 12336, opens SeldenorWebView with argument 1.
 */
package com.bellano.module_person.ui.setting.clause

import android.os.Bundle
import cn.seldenor.lpublic.SeldenorWebView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentClauseBinding

class PersonalClauseFragment: PersonalBaseFragment<ClauseVModel, PersonFragmentClauseBinding>(){


    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.person_clause))
        mBinding.viewModel = mViewModel
    }



    override fun onEvent(event: Int) {
        // The base handler sees every event before the clause-specific mapping runs.
        super.onEvent(event)
        when(event){
            8224 -> mViewModel.fetchWebViewInfo(1, "Agreement")
            8225 -> mViewModel.fetchWebViewInfo(1, "Privacy")
            12336 ->{
                SeldenorWebView.start(requireContext(),1)
            }

        }
    }

    override fun getLayout(): Int = R.layout.person_fragment_clause

    override fun getViewModelClass(): Class<ClauseVModel> = ClauseVModel::class.java

    override fun init() {


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }
}
