/*
 * Bottom-anchored dialog that offers two certificate choices. Tapping either one passes that
 * choice's label string to the registered listener and then closes the dialog. onViewCreated
 * routes both text views to onClick. setSelectListener returns the dialog itself, so it can be
 * chained before showing it.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.seldenor.lpublic.base.BaseDialogFragment
import com.bellano.module_person.R

/**
 * 证件选择弹框
 */
class SelectCertDialog : BaseDialogFragment(), View.OnClickListener {

    private var listener: ((String) -> Unit)? = null

    /**
     * Keeps only the latest callback. If none is set, a tap still closes the dialog but reports
     * nothing.
     */
    fun setSelectListener(mSelect: (String) -> (Unit)): SelectCertDialog {
        listener = mSelect
        return this

    }


    override fun getLayoutId(): Int = R.layout.person_dialog_select_cert

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.tv_koseki -> listener?.invoke(getString(R.string.person_koseki))
            R.id.tv_dwell -> listener?.invoke(getString(R.string.person_dwell))
        }
        // Runs for every click, including ids outside the two handled above, so the dialog always
        // closes after a tap.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_koseki).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_dwell).setOnClickListener(this)
    }

}
