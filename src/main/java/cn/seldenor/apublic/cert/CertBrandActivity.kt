package cn.seldenor.apublic.cert

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.apublic.cert.databinding.CertActivityBrandBinding
import cn.seldenor.apublic.cert.viewmodel.CertBrandViewModel
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.view.LetterView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

/**
 * Vehicle brands by initial letter (extra `brand`: the brand chosen before); a brand tapped
 * opens [CertModelActivity], whose "brand model colour" this screen hands back (RESULT_OK,
 * extra `brandModelColor`).
 */
class CertBrandActivity : CertBaseActivity<CertBrandViewModel, CertActivityBrandBinding>(),
    BindingRecycleViewAdapter.OnItemClickListener {

    override fun getLayout(): Int = R.layout.cert_activity_brand

    override fun getViewModelClass(): Class<CertBrandViewModel> = CertBrandViewModel::class.java

    override fun init() {
        viewModel.brandName = intent.getStringExtra("brand").orEmpty()
        (mBinding.recycleView.adapter as BindingRecycleViewAdapter).setOnItemClickListener(this)
        mBinding.letterView.b = Array(26) { ('A' + it).toString() }
        mBinding.letterView.onTouchingLetterChangedListener = object : LetterView.OnTouchingLetterChangedListener {
            override fun onLetterChanged(s: String) {
                viewModel.letterIndex[s]?.let {
                    (mBinding.recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
                }
            }
        }
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {}

    override fun onItemClick(item: ListItem) {
        if (item is CertBrandViewModel.BrandItem) {
            viewModel.selectedBrand = item
            viewModel.brandLabel.set(item.contentStr)
            startActivityForResult(Intent(this, CertModelActivity::class.java).putExtra("brand", item.contentStr), 32)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 32 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }
}
