/*
 * Shows the compliance-certification form and switches which rows are visible from an integer view
 * state held by CertCheckOneVModel. bindViewModel attaches the view model to the binding and
 * observes mViewStateLiveData, so each new value runs updateAddressVisibility. Event 4098, raised
 * by the view model, opens a certificate-type dialog. The choice is stored in selectedCert and
 * mapped to a new view state, which reaches the rows through that same observer.
 */
package com.bellano.module_person.ui.certification.check

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCertificationOneBinding
import com.bellano.module_person.dialog.SelectCertDialog

class CertCheckOneFragment : PersonalBaseFragment<CertCheckOneVModel, PersonFragmentCertificationOneBinding>() {
    /**
     * These getters call requireView() on every access, so they work only while the fragment's
     * view exists and throw before it is created or after it is destroyed.
     */
    private val ll_name get() = requireView().findViewById<android.view.View>(R.id.ll_name)
    private val ll_id get() = requireView().findViewById<android.view.View>(R.id.ll_id)
    private val ll_address get() = requireView().findViewById<android.view.View>(R.id.ll_address)
    private val ll_address_now get() = requireView().findViewById<android.view.View>(R.id.ll_address_now)
    override fun getLayout(): Int = R.layout.person_fragment_certification_one

    override fun getViewModelClass(): Class<CertCheckOneVModel> = CertCheckOneVModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("合规认证")
        mBinding.setViewModel(viewModel)
        viewModel.mViewStateLiveData.observe(this, Observer {
            updateAddressVisibility(it)
        })
    }

    override fun initData() {

    }

    override fun init() {

    }

    /**
     * Status 0 selects the name, id and address rows, and status 1 adds the current-address row.
     * Any other value, including the LiveData's initial -1, selects none of them.
     */
    private fun updateAddressVisibility(status:Int){
        ll_name.setVisibility(toVisibility(status == 0 ||status == 1))
        ll_id.setVisibility(toVisibility(status == 0 ||status == 1))
        ll_address.setVisibility(toVisibility(status == 0 ||status == 1))
        ll_address_now.setVisibility(toVisibility(status == 1))
    }

    private fun showSelectCertDialog() {
        // The chosen label always goes into selectedCert. The household-register label sets the
        // state to viewModel.state (0 unless changed), and the temporary-residence label sets it
        // to defaultType (1). Any other label leaves the view state unchanged.
        SelectCertDialog().setSelectListener {
            viewModel.selectedCert.set(it)
            if(it == getString(R.string.person_koseki)){
                //户籍
                viewModel.mViewStateLiveData.value = viewModel.state
            }else if(it == getString(R.string.person_dwell)){
                //暂住证
                viewModel.mViewStateLiveData.value = viewModel.defaultType
            }
        }
            .show(childFragmentManager, "")
    }

    /**
     * Event 4097 has no handling here, and every event is still passed to the base class
     * afterwards.
     */
    override fun onEvent(event: Int) {
        when (event) {
            4097 -> {
            }
            // 4098: pick the certificate type
            4098 -> {
                showSelectCertDialog()
            }
        }
        super.onEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
