/*
 * Shows a full-width picker anchored at the bottom of the screen, listing service-type labels
 * chosen from the digits found in the type string. init fills mOptionsItems and hooks a listener
 * that records the wheel position in selectIndex. When the confirm event 4096 arrives, onEvent
 * sends the label at that position to the optional callback.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.inter.DateSelectCallback
import app.list.StringListAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogServicetypeBinding

/**
 * 选择服务类型弹框
 */
class SelectServiceTypeDialog(val type: String = "", val iDialog: DateSelectCallback<String>? = null) :
    PersonalBaseFragment<SelectServiceTypeViewModel, PersonDialogServicetypeBinding>() {

    /**
     * This is the position in mOptionsItems. It stays 0 until the wheel reports a selection, so
     * confirming without scrolling returns the first label.
     */
    var selectIndex = 0
    val mOptionsItems: ArrayList<String> = ArrayList()

    fun showDialog(fm: FragmentManager) {
        show(fm, SelectServiceTypeDialog::class.toString())
    }

    override fun getLayout(): Int {
        return R.layout.person_dialog_servicetype
    }

    override fun init() {
        viewModel.updateTitle(0)
        val wheelView: WheelView =
            view!!.rootView.findViewById(R.id.wheelview)
        // Store the type on the view model so the checks below read it from there. Each check is a
        // substring test on the whole string.
        viewModel.serviceType = type
        wheelView.setCyclic(false)
        mOptionsItems.clear()
        // The order of these checks sets the order of the wheel, whatever the order of the digits
        // in the type. For example, "5,2" gives specially, then taxi. Digits other than 2, 4, 5, 6
        // and 7 add nothing.
        if (viewModel.serviceType.contains("2")) {
            mOptionsItems.add(getString(R.string.public_specially))
        }
        if (viewModel.serviceType.contains("4")) {
            mOptionsItems.add(getString(R.string.public_substitute))
        }
        if (viewModel.serviceType.contains("5")) {
            mOptionsItems.add(getString(R.string.public_taxi))
        }
        if (viewModel.serviceType.contains("6")) {
            mOptionsItems.add(getString(R.string.public_city_bus))
        }
        if (viewModel.serviceType.contains("7")) {
            mOptionsItems.add(getString(R.string.public_errand))
        }
        wheelView.adapter = StringListAdapter(mOptionsItems)
        // The index is only recorded here. Nothing is sent until the confirm event arrives.
        wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectIndex = index
            }
        })
    }



    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> {
        return SelectServiceTypeViewModel::class.java
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            val params = attributes
            // The window spans the full display width and slides in from the bottom.
            params.width = resources.displayMetrics.widthPixels
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.public_DialogOpenAnimation
            attributes = params
        }
    }

    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            4096 -> {
                // The label is read from the list as it stands at confirm time, using the last
                // recorded wheel index.
                iDialog?.onSelect(mOptionsItems[selectIndex])
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
