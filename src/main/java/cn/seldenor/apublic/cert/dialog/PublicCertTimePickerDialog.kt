/*
 * A bottom-anchored dialog fragment that lets the user pick a date on three wheels for year, month
 * and day, each option being a number followed by a suffix string resource. init builds the year
 * list for pickMode, selects the wheel items from date, and sets listeners that rebuild the day
 * list through buildDayOptions when the year or month changes. The three selectX label strings are
 * the state shared between the listeners and confirmSelection. On confirm, the joined labels are
 * checked against the current time for pickMode and then passed to the callback.
 */
package cn.seldenor.apublic.cert.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import app.util.DateUtils
import app.common.LogUtil2
import app.common.ToastUtils
import cn.seldenor.lpublic.inter.DateSelectCallback
import app.list.StringListAdapter
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.PublicCertDialogTimePickerBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel
import com.contrarywind.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 时间选择弹出框
 */
class PublicCertTimePickerDialog(val title:String = "",val iDialog: DateSelectCallback<String>? = null) :
    PublicCertBaseFragment<PublicCertTimePickerViewModel, PublicCertDialogTimePickerBinding>() {


    /**
     * These hold the labels exactly as the wheels show them, such as "2024" plus the year suffix.
     * They are set in init, so confirmSelection relies on init having run.
     */
    private lateinit var selectYear: String
    private lateinit var selectMonth: String
    private lateinit var selectDay: String

    //0-年份1990~2100，不能选过去的时间；1-只能选过去的时间；2-年份从今年开始
    var pickMode = 0

    /**
     * The date the wheels start on; it defaults to the moment the dialog is created.
     */
    var date: Date = Date()

    override fun bindTitle() {
        viewModel.observableText.set(title)
    }
    //0-年份1990~2100，不能选过去的时间；1-只能选过去的时间；2-年份从今年开始
    fun updateDateAndMode(date: Date, pickMode: Int) {
        // Only stores the values. init reads them when the view is built, so the call has to come
        // before that to affect the wheels.
        this.date = date
        this.pickMode = pickMode
    }
    override fun getLayout(): Int = R.layout.public_cert_dialog_time_picker

    override fun init() {
        val year: WheelView = view!!.rootView.findViewById<WheelView>(R.id.year)
        val month: WheelView = view!!.rootView.findViewById<WheelView>(R.id.month)
        val day: WheelView = view!!.rootView.findViewById<WheelView>(R.id.day)
        day.setVisibility(View.VISIBLE)
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        val selectedYearInt = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match the month labels 01 to 12.
        val selectedMonthInt = calendar.get(Calendar.MONTH) + 1
        val selectedDayInt = calendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        year.setCyclic(false)
        month.setCyclic(false)
        day.setCyclic(false)
        val years = arrayListOf<String>()
        val months = arrayListOf<String>()
        // Mode 1 lists 1990 up to the current year inclusive; with a current year of 2024 that is
        // 35 entries.
        if (pickMode == 1) {
            var index = 1990
            if (index <= currentYear) {
                while (true) {
                    years.add("$index" + getString(R.string.cert_year))
                    if (index == currentYear) {
                        break
                    } else {
                        index += 1
                    }
                }
            }
        } else {
            // Mode 2 starts at the current year and the other modes start at 1990; both end at
            // 2100 inclusive.
            var startYear = when (pickMode) {
                2 -> currentYear
                else -> 1990
            }
            while (startYear <= 2100) {
                years.add("$startYear" + getString(R.string.cert_year))
                startYear += 1
            }
        }
        for (startMonth in 1..12) {
            // Months get two digits so they match both the MM pattern in buildDayOptions and the
            // selectMonth strings.
            if (startMonth < 10) {
                months.add("0$startMonth" + getString(R.string.cert_month))
            } else {
                months.add("$startMonth" + getString(R.string.cert_month))
            }
        }
        year.setAdapter(StringListAdapter(years))
        month.setAdapter(StringListAdapter(months))
        // The selection labels are built in the same format as the list items so that indexOf can
        // find them. A seeded year outside the list gives an index of -1.
        selectYear = selectedYearInt.toString() + getString(R.string.cert_year)
        if (selectedMonthInt < 10) {
            selectMonth = "0$selectedMonthInt" + getString(R.string.cert_month)
        } else {
            selectMonth = "$selectedMonthInt" + getString(R.string.cert_month)
        }
        if (selectedDayInt < 10) {
            selectDay = "0$selectedDayInt" + getString(R.string.cert_day)
        } else {
            selectDay = "$selectedDayInt" + getString(R.string.cert_day)
        }

        // The number of days depends on both year and month; for example, February 2024 gives 29
        // entries.
        val dayList = buildDayOptions(selectYear, selectMonth)
        day.setAdapter(StringListAdapter(dayList))

        year.setCurrentItem(years.indexOf(selectYear))
        month.setCurrentItem(months.indexOf(selectMonth))
        day.setCurrentItem(dayList.indexOf(selectDay))
        // A year change keeps the selected day if it still exists and otherwise moves it to the
        // last day, so 29 February becomes 28 when going from 2024 to 2023. A parsing exception is
        // swallowed and leaves the old day list in place.
        year.setOnItemSelectedListener {
            selectYear = years[it]
            try {
                val list = buildDayOptions(selectYear, selectMonth)
                day.adapter = StringListAdapter(list)
                if (!list.contains(selectDay)) selectDay = list.last()
                day.currentItem = list.indexOf(selectDay)
            } catch (e: Exception) {
            }
        }
        // A month change always resets the day to the first entry.
        month.setOnItemSelectedListener {
            selectMonth = months[it]
            try {
                val list = buildDayOptions(selectYear, selectMonth)
                day.adapter = StringListAdapter(list)
                day.currentItem = 0
                selectDay = day.adapter.getItem(0) as String
            } catch (e: Exception) {
            }
        }
        day.setOnItemSelectedListener {
            selectDay = day.adapter.getItem(it) as String
        }
    }

    override fun getViewModelClass(): Class<PublicCertTimePickerViewModel> =
        PublicCertTimePickerViewModel::class.java

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the dialog is widened to the full screen width and
        // anchored at the bottom here.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.white)
            val params = this.attributes
            params.width = resources.displayMetrics.widthPixels
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.public_DialogOpenAnimation
            this.attributes = params
        }
    }

    private fun buildDayOptions(year: String, month: String): ArrayList<String> {
        // The pattern joins the same suffixes as the labels, so the joined year and month labels
        // parse back into a Date whose month length sets how many days are listed.
        val sdf = SimpleDateFormat("yyyy" + getString(R.string.cert_year)+"MM"  +  getString(R.string.cert_month))
        val date = sdf.parse(year + month)
        val lastDay = DateUtils.getDaysOfMonth(date)
        val dayList = arrayListOf<String>()
        for (i in 1..lastDay) {
            if (i < 10) {
                dayList.add("0$i" + getString(R.string.cert_day))
            } else {
                dayList.add("$i" + getString(R.string.cert_day))
            }
        }
        return dayList
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /**
     * Only request code 4096 is handled. Mode 1 rejects times after now, mode 0 rejects times
     * before now, and mode 2 has no check. The callback gets the joined label string, not a Date.
     */
    override fun confirmSelection(requestCode: Int) {
        super.confirmSelection(requestCode)
        when (requestCode) {
            4096 -> {
                val selectTime = DateUtils.parseDate(selectYear + selectMonth + selectDay)
                LogUtil2.i(PublicCertTimePickerDialog::class, "---time--${selectTime}-------data----${Date().time}")
                if (pickMode == 1) {
                    if (selectTime > Date().time) {
                        ToastUtils.showShort(requireContext(),getString(R.string.public_cert_time1))
                        return
                    }
                }else if (pickMode == 0) {
                    if (selectTime < Date().time) {
                        ToastUtils.showShort(requireContext(),getString(R.string.public_cert_time2))
                        return
                    }
                }
                iDialog?.onSelect(selectYear + selectMonth + selectDay)
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        // The fragment tag is the string form of this class's KClass.
        super.show(manager, PublicCertTimePickerDialog::class.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
