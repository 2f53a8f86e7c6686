package com.bellano.module_person.ui.certification.check

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCertificationOneBinding
import com.bellano.module_person.dialog.SelectCertDialog
import kotlinx.android.synthetic.main.person_fragment_certification_one.*

class CertCheckOneFragment : PersonalBaseFragment<CertCheckOneVModel, PersonFragmentCertificationOneBinding>() {
    override fun getLayout(): Int = R.layout.person_fragment_certification_one

    override fun getViewModelClass(): Class<CertCheckOneVModel> = CertCheckOneVModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("合规认证")
        getBinding().setViewModel(getViewModel())
        getViewModel().mViewStateLiveData.observe(this, Observer {
            updateAddressVisibility(it)
        })
    }

    override fun initListener() {

    }

    override fun init() {

    }

    private fun updateAddressVisibility(status:Int){
        ll_name.setVisibility(toVisibility(status == 0 ||status == 1))
        ll_id.setVisibility(toVisibility(status == 0 ||status == 1))
        ll_address.setVisibility(toVisibility(status == 0 ||status == 1))
        ll_address_now.setVisibility(toVisibility(status == 1))
    }

    private fun showSelectCertDialog() {
        SelectCertDialog().setSelectListener {
            getViewModel().selectedCert.set(it)
            if(it == getString(R.string.person_koseki)){
                //户籍
                getViewModel().mViewStateLiveData.value = getViewModel().state
            }else if(it == getString(R.string.person_dwell)){
                //暂住证
                getViewModel().mViewStateLiveData.value = getViewModel().defaultType
            }
        }
            .show(childFragmentManager, "")
    }

    override fun handleEvent(event: Int) {
        when (event) {
            4097 -> {
            }
            // 4098: pick the certificate type
            4098 -> {
                showSelectCertDialog()
            }
        }
        super.handleEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
