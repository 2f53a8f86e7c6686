/*
 * Shows a bottom sheet with a wheel of recent months and reports the chosen label to a
 * DateSelectCallback. init builds the labels from the system calendar, reverses them so the newest
 * month comes first, and preselects the entry equal to selectedTime. The wheel listener keeps
 * selectIndex current, and action 4096 from the bound view model sends optionsItems[selectIndex]
 * to the callback. selectTime has to be called before init runs for its value to be preselected.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import app.list.StringListAdapter
import com.contrarywind.view.WheelView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonDialogServicetypeBinding
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.inter.DateSelectCallback
import com.contrarywind.listener.OnItemSelectedListener
import java.util.Calendar

class RecordTimeSelectDialog(val iDialog: DateSelectCallback<String>? = null):PersonalBaseFragment<SelectServiceTypeViewModel,PersonDialogServicetypeBinding>() {
    /**
     * Index into optionsItems of the wheel's current entry; it stays 0, the newest month, until
     * the user scrolls or a preselection matches.
     */
    var selectIndex = 0
    var selectYear = 0
    var selectMonth = 0
    val optionsItems = ArrayList<String>()
    /**
     * Label to preselect, in the same year年MM月 form as optionsItems; an empty or unmatched value
     * leaves the first entry selected.
     */
    var selectedTime = ""
    fun show(manager: FragmentManager) {
        super.show(manager,RecordTimeSelectDialog::class.toString())
    }

    override fun getLayout(): Int {
        return R.layout.person_dialog_servicetype
    }

    override fun init() {
        viewModel.also {
            it.updateTitle(1)
            val wheelView = view!!.rootView.findViewById<WheelView>(R.id.wheelview)
            wheelView.setCyclic(false)
            val calendar = Calendar.getInstance()
            selectYear = calendar[Calendar.YEAR]
            selectMonth = calendar[Calendar.MONTH] + 1

            optionsItems.clear()
            // In December the twelve months of this year already make a full year, so no
            // previous-year entries are added.
            if (selectMonth == 12) {
                for (i in 1..12) {
                    if (i < 10) {
                        optionsItems.add("${selectYear}年" + "0$i" + "月")
                    } else {
                        optionsItems.add("${selectYear}年$i" + "月")
                    }
                }
            } else {
                // Otherwise the list takes the months from the current month to 12 of last year,
                // then 1 to the current month of this year. For month 3 that is 10 plus 3, so 13
                // entries, with month 3 present for both years.
                for (i in selectMonth..12) {
                    if (i < 10) {
                        optionsItems.add("${selectYear - 1}年" + "0$i" + "月")
                    } else {
                        optionsItems.add("${selectYear - 1}年$i" + "月")
                    }

                }

                for (i in 1..selectMonth) {
                    if (i < 10) {
                        optionsItems.add("${selectYear}年" + "0$i" + "月")
                    } else {
                        optionsItems.add("${selectYear}年$i" + "月")
                    }
                }
            }
            // Reverses the list in place by swapping from both ends, so index 0 becomes the
            // current month and older months follow.
            var i = 0
            var j = optionsItems.size - 1
            while (i < j) {
                val temp = optionsItems[j]
                optionsItems[j] = optionsItems[i]
                optionsItems[i] = temp
                i++
                j--
            }
            wheelView.setAdapter(StringListAdapter(optionsItems))
            wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    selectIndex = index
                }
            })
            optionsItems.forEachIndexed { index, s -> if (s == selectedTime) {
                wheelView.currentItem = index
                selectIndex = index
                // Stops at the first match; the listener is already set, so nothing else is
                // skipped.
                return@init
            } }


        }
    }

    override fun getViewModelClass(): Class<SelectServiceTypeViewModel> {
        return SelectServiceTypeViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { it1 ->
                it1.setBackgroundDrawableResource(android.R.color.white)
                val lp = it1.attributes
                lp.width = resources.displayMetrics.widthPixels
                lp.gravity = Gravity.BOTTOM //设置位置在底部
                lp.windowAnimations = R.style.public_DialogOpenAnimation
                it1.attributes = lp
            }
        }
    }

    override fun onEvent(action: Int) {
        super.onEvent(action)
        when (action) {
            4096 -> optionsItems?.let {
                // Sends the label at selectIndex; nothing is sent when iDialog is null.
                iDialog?.onSelect(it[selectIndex])
            }

        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
    }


    fun selectTime(time: String) {
        selectedTime = time
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
