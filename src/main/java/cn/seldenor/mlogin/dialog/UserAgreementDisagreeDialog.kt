/*
 * Shows a centered confirmation dialog that the user cannot dismiss, with one of two wordings
 * chosen by mode. With mode 1 it shows the quit remark and the quit-the-application button; with
 * any other value it shows the cancel remark and the cancel button. The text goes into the view
 * model's remarkText and buttonText fields, which the layout reaches through the binding. Event
 * codes 4116 and 4115 go to the callback's onCancel and quit. The window sizing matches
 * UserAgreementDialog.
 */
package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.common.StatusBarUtils
import cn.seldenor.mlogin.R
import cn.seldenor.mlogin.databinding.DialogUserAgreementDisagreeBinding
import cn.seldenor.mlogin.fragment.LoginBaseFragment
import cn.seldenor.mlogin.viewmodel.dialog.UserAgreementViewModel

class UserAgreementDisagreeDialog(val callback: Callback? = null) : LoginBaseFragment<UserAgreementViewModel, DialogUserAgreementDisagreeBinding>() {


    override fun onEvent(type: Int) {
        super.onEvent(type)
        when (type) {
            4116 -> {

                callback?.onCancel()
            }
            4115 -> {

                callback?.quit()
            }
        }
    }

    /**
     * The default is 1. It is read only in init, so set it before init runs; a later change leaves
     * the text as it is until init runs again.
     */
    private var mode: Int = 1



    override fun getViewModelClass(): Class<UserAgreementViewModel> {
        return UserAgreementViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.dialog_user_agreement_disagree
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel

    }


    override fun doInMainArg() {
    }

    /**
     * 1: shows the quit prompt; any other value shows the cancel prompt
     */
    fun setMode(index: Int) {
        this.mode = index
    }

    /**
     * Writes the same field as setMode.
     */
    fun resetMode(index: Int) {
        this.mode = index
    }

    fun getMode(): Int {
        return this.mode
    }


    override fun init() {
        // For example, mode 2 or 0 selects the cancel wording.
        if (mode == 1) {
            viewModel.remarkText.set(getString(R.string.public_agreement_disagree_remark2))
            viewModel.buttonText.set(getString(R.string.public_quit_the_application))
        } else {
            viewModel.remarkText.set(getString(R.string.public_agreement_disagree_remark))
            viewModel.buttonText.set(getString(R.string.public_cancel))
        }


    }

    override fun onStart() {
        super.onStart()
        // A null window skips all styling. The width is 72% of the display width, and the height
        // wraps the content.
        dialog?.window?.let { window ->
            dialog?.setCancelable(false)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val wlp: WindowManager.LayoutParams = window.attributes
            wlp.gravity = Gravity.CENTER
            wlp.windowAnimations = R.style.public_DialogOpenAnimation3
            window.attributes = wlp
            val outMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
            val width: Int = (outMetrics.widthPixels * 0.72).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            StatusBarUtils.setStatusBarDarkMode(window)
        }
    }

    fun showDialog(manager: FragmentManager) {
        // The class's toString text is used as the fragment tag.
        super.show(manager, UserAgreementDisagreeDialog::class.toString())
    }

    interface Callback {

        fun quit()

        fun onCancel()
    }
}
