package cn.seldenor.apublic.cert

import android.content.Intent
import android.os.Bundle
import cn.seldenor.apublic.cert.databinding.CertActivityModelBinding
import cn.seldenor.apublic.cert.dialog.CertColorDialog
import cn.seldenor.apublic.cert.viewmodel.CertModelViewModel
import cn.seldenor.lpublic.inter.DateSelectCallback

/**
 * The models of one brand (extra `brand`); a model tapped (4096) asks its colour
 * ([CertColorDialog]) and hands back "brand model colour" (RESULT_OK, extra `brandModelColor`).
 */
class CertModelActivity : CertBaseActivity<CertModelViewModel, CertActivityModelBinding>() {

    private val brand: String get() = intent.getStringExtra("brand").orEmpty()

    override fun getLayout(): Int = R.layout.cert_activity_model

    override fun getViewModelClass(): Class<CertModelViewModel> = CertModelViewModel::class.java

    override fun init() {}

    override fun initBinding(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        viewModel.loadModels(brand)
    }

    override fun handleAction(action: Int) {
        if (action != 4096) return
        val model = viewModel.selectedModel ?: return
        val dialog = CertColorDialog(object : DateSelectCallback<String> {
            override fun onCancel() {}

            override fun onSelect(t: String) {
                setResult(RESULT_OK, Intent().putExtra("brandModelColor", "$brand $model $t"))
                finish()
            }
        })
        dialog.data.addAll(viewModel.colorsByModel[model].orEmpty())
        dialog.show(supportFragmentManager, CertColorDialog::class.toString())
    }
}
