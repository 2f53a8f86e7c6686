/*
 * Shows a list of PopAd entries as an auto-playing banner inside a centered dialog that the user
 * can't dismiss. setupViews builds a page indicator and gives the list, fixed when the dialog is
 * constructed, to an AdvertingAdapter on the binding's banner view. onStart then sets the window
 * to 72% of the display width and turns off back-press and outside-touch cancelling. After that,
 * the only way this class closes the dialog is event code 4112 arriving through onEvent.
 */
package cn.seldenor.fengdudriver.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.StatusBarUtils
import cn.seldenor.fengdudriver.AdvertingAdapter
import cn.seldenor.fengdudriver.R
import cn.seldenor.fengdudriver.databinding.DialogAdvertisingBinding
import cn.seldenor.fengdudriver.fragment.MainBaseFragment
import cn.seldenor.fengdudriver.viewmodel.dialog.AdvertingDialogModel
import cn.seldenor.lpublic.data.entry.data.main.PopAd
import com.to.aboomy.pager2banner.IndicatorView

/**
 * ima defaults to an empty list, and the adapter then gets no pages.
 */
class AdvertingDialog(private val ima: List<PopAd> = emptyList()) :
    MainBaseFragment<AdvertingDialogModel, DialogAdvertisingBinding>() {

    override fun init() {}

    override fun getLayout() = R.layout.dialog_advertising

    override fun setupViews() {
        // Unselected dots use ratio 1 and selected dots ratio 3, both with radius 2, so the
        // current page stands out by shape as well as color.
        val indicatorView = IndicatorView(requireContext())
            .setIndicatorRatio(1F)
            .setIndicatorRadius(2F)
            .setIndicatorSelectedRatio(3F)
            .setIndicatorSelectedRadius(2F)
            .setIndicatorStyle(0)
            .setIndicatorColor(-7829368)
            .setIndicatorSelectorColor(-0x1)
        binding.bannerView.apply {
            val adapter = AdvertingAdapter(requireContext(), ima)
            // Pages turn on their own every 5000 ms; orientation 0 matches ViewPager2's horizontal
            // constant.
            setAutoPlay(true).setAutoTurningTime(5000L).setIndicator(indicatorView).setOrientation(0).setAdapter(adapter)
        }
    }

    override fun getViewModelClass(): Class<AdvertingDialogModel> {
        return AdvertingDialogModel::class.java
    }

    override fun onEvent(code: Int) {
        super.onEvent(code)
        when (code) {
            4112 -> {
                // Nothing happens if the dialog hasn't been created yet.
                dialog?.dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // When there is no dialog or window, all of the window setup below is skipped.
        val window = dialog?.window ?: return
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.windowAnimations = R.style.public_DialogOpenAnimation3
        window.attributes = params
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Width example: a 1080 px wide display gives 777.6, truncated to 777 px; height follows
        // the content.
        window.setLayout((dm.widthPixels * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        binding.advertisingModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is the class's toString, so every instance is shown under the same tag.
        super.show(manager, AdvertingDialog::class.toString())
    }

    companion object {
        fun newInstance(mIma: List<PopAd>): AdvertingDialog {
            return AdvertingDialog(mIma)
        }
    }
}
