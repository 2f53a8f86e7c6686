/*
 * Provides PersonalBaseFragment with this screen's layout and view model class, binds the view
 * model into the layout's viewModel variable, and sets the dashboard view's credit value to a
 * fixed 70 in initData.
 */
package com.bellano.module_person.ui.servicepoints

import android.os.Bundle

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentServicepointsBinding

class PersonServicePointsFragment : PersonalBaseFragment<PersonalServicePointVModel, PersonFragmentServicepointsBinding>() {

    override fun getLayout(): Int {
        return R.layout.person_fragment_servicepoints
    }

    override fun getViewModelClass(): Class<PersonalServicePointVModel> {
        return PersonalServicePointVModel::class.java
    }
    
    override fun bindViewModel(savedInstanceState: Bundle?) {
        // Reads both mBinding and viewModel, so both must already be set when this is called.
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        mBinding.dashboardView.setCreditValue(70)
    }

    override fun init() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
