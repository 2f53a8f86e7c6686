/*
 * Shows a full-width dialog pinned to the bottom of the screen for picking a licence plate prefix
 * in two steps: a province list, then the city entries built for that province. Clicks from the
 * binding's RecyclerView adapter reach onItemClick. A province click writes selectedPlate and
 * rebuilds the city items. A city click stores licensePlateContent and passes it to iDialog.
 * onResult with 4096 sends that stored value again, so the caller can be notified from either
 * path.
 */
package cn.seldenor.apublic.cert.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.inter.DateSelectCallback
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertDialogLicensePlateBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

/**
 * iDialog is optional; when it is null, selections are only kept in the view model.
 */
class CertLicensePlateDialog(val iDialog: DateSelectCallback<String>? = null) :
    PublicCertBaseFragment<CertLicensePlateViewModel, CertDialogLicensePlateBinding>(), BindingRecycleViewAdapter.OnItemClickListener {

    override fun onResult(resultCode: Int) {
        super.onResult(resultCode)
        when (resultCode) {
            4096 -> {
                //完成
                iDialog?.onSelect(mViewModel.licensePlateContent)
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        //配置适配器监听
        mBinding.recyclerView.adapter.let {
            when (it) {
                is BindingRecycleViewAdapter -> it.setOnItemClickListener(this)
                else -> {
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.cert_dialog_license_plate
    }

    override fun getViewModelClass(): Class<CertLicensePlateViewModel> {
        return CertLicensePlateViewModel::class.java
    }

    override fun init() {
    }

    override fun onPrepare() {
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart so the dialog's window can be fetched. Setting width to
        // widthPixels makes the dialog span the screen, e.g. 1080 px on a 1080-pixel-wide display.
        val dialog: Dialog? = dialog
        // 设置对话框背景为白色
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.white) //设置窗口背景
                val params: WindowManager.LayoutParams = window.attributes
                //设置窗口大小
                params.width = resources.displayMetrics.widthPixels

                params.gravity = Gravity.BOTTOM
                // 设置动画
                params.windowAnimations = R.style.public_DialogOpenAnimation
                // Reassigning the attributes is what pushes the edited width, gravity and
                // animation to the window.
                window.attributes = params
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is derived from the class, so each dialog type is added under its own tag.
        super.show(manager, CertLicensePlateDialog::class.toString())
    }

    override fun onItemClick(iBean: ListItem) {
        when (iBean) {
            is CertLicensePlateViewModel.ProvinceItem -> {
                mViewModel.selectedPlate.set(iBean.content.get())
                // cityLists is indexed by the province item's position, so it must hold one city
                // list per province, in the same order.
                mViewModel.buildCityItems(mViewModel.cityLists[iBean.position])
            }
            is CertLicensePlateViewModel.CityItem -> {
                mViewModel.licensePlateContent = iBean.licensePlateStr
                //传递值
                iDialog?.onSelect(mViewModel.licensePlateContent)
            }
        }
    }
}
