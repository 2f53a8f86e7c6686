/*
 * Shows the user agreement as a centered dialog that the user cannot dismiss. Two phrases in the
 * text are clickable, and the user's answer is reported through an optional Callback. In init,
 * five string resources are joined into one sentence and marked up; the result is stored in the
 * view model's agreement field, which the layout reaches through the binding set in bindViewModel.
 * Taps on the phrases go to the view model, and event codes that arrive in onEvent are sent on to
 * the callback or open SeldenorWebView. Each time onStart runs, the window is styled and sized
 * again.
 */
package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.common.StatusBarUtils
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.mlogin.R
import cn.seldenor.mlogin.databinding.DialogUserAgreementBinding
import cn.seldenor.mlogin.fragment.LoginBaseFragment
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel

class UserAgreementDialog(val callback: Callback? = null) : LoginBaseFragment<UserAgreementViewModel, DialogUserAgreementBinding>() {


    override fun getViewModelClass(): Class<UserAgreementViewModel> {
        return UserAgreementViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.dialog_user_agreement
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }


    override fun doInMainArg() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun init() {
        // The full text is remark1 + select1 + symbol + select2 + remark2, so both selected
        // phrases appear in it and can be marked as clickable. The two spans call fetchWebViewInfo
        // with type 1 and the keys Privacy and Agreement.
        viewModel.agreement.set( SpannableUtil.instance.changePartTextClick(requireActivity(),
                R.color.public_app_color, mBinding.contentText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.fetchWebViewInfo(1, "Privacy")

                    }
                },object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.fetchWebViewInfo(1, "Agreement")

                    }
                }
                , getString(R.string.public_agreement_remark1) + getString(R.string.public_agreement_select1) + getString(R.string.public_agreement_symbol) + getString(R.string.public_agreement_select2) + getString(R.string.public_agreement_remark2),
                getString(R.string.public_agreement_select1),
                getString(R.string.public_agreement_select2))
        )


    }

    override fun onStart() {
        super.onStart()
        // The window is null until the dialog exists, and then all styling is skipped. Making the
        // dialog non-cancelable blocks back-press and outside-touch dismissal, so only the events
        // below can close it.
        dialog?.window?.let { window ->
            dialog?.setCancelable(false)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.gravity = Gravity.CENTER
            wlp.windowAnimations = R.style.public_DialogOpenAnimation3
            window.attributes = wlp
            val outMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
            // The width is 72% of the display width, truncated; for example, 1080 px gives 777.6,
            // which becomes 777. The height follows the content.
            val width: Int = (outMetrics.widthPixels * 0.72).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            StatusBarUtils.setStatusBarDarkMode(window)
        }

    }
    fun showDialog(manager: FragmentManager) {
        // The fragment tag is the class's toString text.
        super.show(manager, UserAgreementDialog::class.toString())
    }

    override fun onEvent(type: Int) {
        super.onEvent(type)
        // Other codes do nothing beyond super.onEvent. If callback is null, 4114 and 4113 do
        // nothing either.
        when (type) {
            4114 -> {
             callback?.onAgree()
            }
            4113 -> {
               callback?.onDisagree()
            }
            12336 -> {
                // Opens the web view with argument 1, the same type value that the spans pass to
                // fetchWebViewInfo.
                SeldenorWebView.start(requireContext(),1)
            }
        }

    }

    /**
     * The host implements this to learn whether the user agreed or disagreed.
     */
    interface Callback {

        fun onAgree()

        fun onDisagree()
    }
}
