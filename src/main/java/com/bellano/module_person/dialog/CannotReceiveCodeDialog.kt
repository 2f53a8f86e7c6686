/*
 * Shows a centered, non-cancelable dialog on the module's data-binding fragment base and forwards
 * one action code from its bound view model to an optional callback. The layout and view model
 * type come from getLayout and getViewModelClass, and bindViewModel attaches the view model to the
 * binding. onStart styles the window each time the dialog becomes visible, and onEvent receives
 * the action codes.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.StatusBarUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.DialogCannotReceiveCodeBinding

class CannotReceiveCodeDialog(val callback:ReceiveCodeCallback? = null): PersonalBaseFragment<ConnotReceiveCodeViewModel,DialogCannotReceiveCodeBinding>() {




    /**
     * Implemented by the caller and passed through the constructor; with a null callback,
     * confirmation does nothing.
     */
    interface ReceiveCodeCallback{
        fun onConfirmed()
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
    }


    override fun getLayout(): Int {
        return R.layout.dialog_cannot_receive_code
    }

    override fun init() {

    }

    override fun getViewModelClass(): Class<ConnotReceiveCodeViewModel> {
        return ConnotReceiveCodeViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                dialog.setCancelable(false)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val params = window.attributes
                params.gravity = Gravity.CENTER
                params.windowAnimations = R.style.public_DialogOpenAnimation3
                window.attributes = params
                val dm = DisplayMetrics()
                //获取window的宽高
                activity?.windowManager?.defaultDisplay?.getMetrics(dm)
                // Width is 72% of the display width, truncated, so a 1080 px display gives 777 px;
                // height follows the content.
                window.setLayout((dm.widthPixels * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                StatusBarUtils.setStatusBarDarkMode(window)
            }
        }
    }

    override fun onEvent(action: Int) {
        super.onEvent(action)
        when(action){
            // Only action 4113 is handled; any other code gets just the base handling.
            4113 -> callback?.onConfirmed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun show(manager: FragmentManager){
        // Uses the class name string as the fragment tag.
        super.show(manager, CannotReceiveCodeDialog::class.toString())
    }
}
