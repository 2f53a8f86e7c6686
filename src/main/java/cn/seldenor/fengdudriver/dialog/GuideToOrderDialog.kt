/*
 * Shows a centered guidance dialog that can't be cancelled and passes its two button events to a
 * Listener. initBinding binds the layout to GuideToOrderViewModel; event 4112 calls onCancel and
 * event 4128 calls onConfirm. This class never calls dismiss itself, so the dialog stays open
 * after either event. onStart places and sizes the window like the other centered dialogs.
 */
package cn.seldenor.fengdudriver.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.StatusBarUtils
import cn.seldenor.fengdudriver.R
import cn.seldenor.fengdudriver.databinding.DialogTheGuideToOrderBinding
import cn.seldenor.fengdudriver.fragment.MainBaseFragment
import cn.seldenor.fengdudriver.viewmodel.dialog.GuideToOrderViewModel

/**
 * With a null listener, both events do nothing beyond the base class's handling.
 */
class GuideToOrderDialog(val listener: Listener? = null) :
    MainBaseFragment<GuideToOrderViewModel, DialogTheGuideToOrderBinding>() {

    var content = ""
    override fun init() {
    }

    override fun getLayout() = R.layout.dialog_the_guide_to_order
    override fun setupViews() {

    }


    override fun getViewModelClass(): Class<GuideToOrderViewModel> {
        return GuideToOrderViewModel::class.java
    }

    override fun onEvent(code: Int) {
        super.onEvent(code)
        when (code) {
            4112 -> {
                listener?.onCancel()
            }
            4128 -> {
                listener?.onConfirm()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window, none of the sizing or styling below is applied.
        val window = dialog?.window ?: return
        // Back-press can't close the dialog, so the dialog depends on its buttons and the
        // listener.
        dialog?.setCancelable(false)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.gravity = Gravity.CENTER // 窗口居中
        params.windowAnimations = R.style.public_DialogOpenAnimation3// 窗口动画
        window.attributes = params
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width is 72% of the display, so a 1440 px display gives 1036 px; height wraps the
        // content.
        window.setLayout(
            (dm.widthPixels * 0.72).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )// 参数是窗口大小
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        binding.model = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDialog(manager: FragmentManager) {
        // Every instance uses the class's toString as its fragment tag.
        super.show(manager, GuideToOrderDialog::class.toString())
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
