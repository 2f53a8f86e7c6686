package cn.seldenor.apublic.cert

import android.os.Bundle
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddBinding
import cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel

/**
 * Host of CertAddCardSpecialFragment: adds a car, or edits the car of extra `carId`
 * (handed to the fragment through [CertAddCarVModel.statusLiveData2]); saved, it finishes with
 * RESULT_OK.
 */
class CertAddCarActivity : CertBaseActivity<CertAddCarVModel, CertActivityCarAddBinding>() {

    override fun getLayout(): Int = R.layout.cert_activity_car_add

    override fun getViewModelClass(): Class<CertAddCarVModel> = CertAddCarVModel::class.java

    override fun init() {
        viewModel.statusLiveData2.value = intent.getIntExtra("carId", 0)
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {}
}
