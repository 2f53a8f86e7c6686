/*
 * Shows a picker dialog with two fixed choices, the localized true and false strings, and hands
 * the chosen string to the optional callback. init fills mOptionsItems and wires the wheel so that
 * each scroll stores its position in selectIndex. onResult reads that index when the result code
 * is 4096. onStart makes the window a white, full-width sheet at the bottom of the screen, and
 * showDialog opens it under a tag built from the class.
 */
package cn.seldenor.apublic.cert.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.inter.DateSelectCallback
import app.list.StringListAdapter
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertDialogBoolBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.CertBoolViewModel
import com.contrarywind.view.WheelView
import java.util.ArrayList

class CertBoolDialog(val iDialog: DateSelectCallback<String>? = null) :
    PublicCertBaseFragment<CertBoolViewModel, CertDialogBoolBinding>() {

    /**
     * Starts at 0, so finishing without scrolling returns the first item, the true string.
     */
    var selectIndex = 0
    val mOptionsItems = ArrayList<String>()

    override fun onResult(resultCode: Int) {
        super.onResult(resultCode)
        when (resultCode) {
            // Only this code delivers a value; any other result code just goes to the base
            // handler, and nothing reaches iDialog, which may also be null.
            4096 -> {
                //完成
                iDialog?.onSelect(mOptionsItems[selectIndex])
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.cert_dialog_bool
    }

    override fun init() {
        // The view!! call throws if init runs before the fragment view exists; the wheel is found
        // from the root view, not through mBinding.
        view!!.rootView.findViewById<WheelView>(R.id.wheelview)
            .also {
                it.setCyclic(false)
                // Clearing first keeps exactly two entries if init runs again, so index 0 stays
                // true and index 1 stays false.
                mOptionsItems.clear()
                mOptionsItems.add(getString(R.string.cert_true))
                mOptionsItems.add(getString(R.string.cert_false))
                it.adapter = StringListAdapter(mOptionsItems)
                it.setOnItemSelectedListener(object : com.contrarywind.listener.OnItemSelectedListener {
                    override fun onItemSelected(index: Int) {
                        selectIndex = index
                    }
                })
            }
    }

    override fun getViewModelClass(): Class<CertBoolViewModel> {
        return CertBoolViewModel::class.java
    }


    override fun onPrepare() {
    }

    override fun onStart() {
        super.onStart()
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
                window.attributes = params
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, CertBoolDialog::class.toString())
    }
}
