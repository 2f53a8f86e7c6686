/*
 * Shows the handling-guide screen. It sets the title and attaches CertGuideVModel to the data
 * binding, and leaves everything else to the layout's bindings and the base fragment. initData and
 * init do nothing.
 */
package com.bellano.module_person.ui.certification.guide

import android.os.Bundle
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCertificationGuideBinding

class CertGuideFragment :
    PersonalBaseFragment<CertGuideVModel, PersonFragmentCertificationGuideBinding>() {

    override fun getLayout(): Int = R.layout.person_fragment_certification_guide

    override fun getViewModelClass(): Class<CertGuideVModel> = CertGuideVModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("办理指南")
        mBinding.setViewModel(viewModel)
    }

    override fun initData() {

    }

    override fun init() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
