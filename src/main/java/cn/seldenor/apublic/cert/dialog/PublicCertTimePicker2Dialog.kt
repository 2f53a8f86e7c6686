/*
 * Shows a full-width bottom dialog with wheel pickers for either a date (year, month, day) or a
 * time (hour, minute), and returns the pick through a DateSelectCallback as one concatenated
 * string. The caller passes the title and callback to the constructor, calls configure with the
 * starting date, range and mode, then calls show. init reads those fields, so configure must come
 * first. init fills the wheels, seeds the select strings from the configured date and wires
 * listeners that rebuild dependent wheels and keep selectYear, selectMonth and selectDay current.
 * onResult reads those three strings when code 4096 arrives.
 */
package cn.seldenor.apublic.cert.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.inter.DateSelectCallback
import app.util.DateUtils
import app.common.LogUtil2 as LogUtil
import app.list.StringListAdapter
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.PublicCertDialogTimePickerBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertTimePickerViewModel
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The year and month wheels are reused: in time mode the year wheel lists hours, the month wheel
 * lists minutes and the day wheel is hidden.
 */
@SuppressLint("ParcelCreator")
class PublicCertTimePicker2Dialog(val title: String = "", val iDialog: DateSelectCallback<String>? = null) :
    PublicCertBaseFragment<PublicCertTimePickerViewModel, PublicCertDialogTimePickerBinding>() {
    /**
     * Hold the displayed label of each wheel's selection, suffix included; they are set in init,
     * so reading them before init runs throws UninitializedPropertyAccessException.
     */
    private lateinit var selectYear: String
    private lateinit var selectMonth: String
    private lateinit var selectDay: String
    /**
     * 1 limits years to 1990 through the current year (in time mode it leaves the lists empty for
     * the fallback block), 2 starts at the current year or the configured hour, and any other
     * value shows the full span.
     */
    var rangeMode = 0
    /**
     * Starting selection; only its fields seed the wheels, never the wall clock.
     */
    var date = Date()
    // 1: year/month/day picker, otherwise hour/minute picker
    var mode = 1
    /**
     * Wall-clock values captured in init; the year listener and buildUnitItems use them to drop
     * months before the current month and minutes before the current minute.
     */
    var curYear = 0
    var curMonth = 0
    var curHour = 0
    var curMinute = 0


    override fun getViewModelClass(): Class<PublicCertTimePickerViewModel> {
        return PublicCertTimePickerViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.public_cert_dialog_time_picker
    }


    /**
     * Runs after super.onStart, when the dialog window exists; stretches it to the screen width,
     * pins it to the bottom and applies the open animation.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            val params: WindowManager.LayoutParams = attributes
            params.width = resources.displayMetrics.widthPixels
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.public_DialogOpenAnimation
            attributes = params
        }
    }

    override fun onResult(code: Int) {
        super.onResult(code)
        // Only code 4096 delivers a value; in date mode the result is the year, month and day
        // labels joined, e.g. 2024, 05 and 07 each with its suffix, while time mode sends the hour
        // and minute labels.
        if (code == 4096) {
            if (mode == 1) {
                iDialog?.onSelect(selectYear + selectMonth + selectDay)
            } else {
                val message = "----1----$selectYear$selectMonth"
                if (LogUtil.isEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + PublicCertTimePicker2Dialog::class.simpleName, message)
                }
                iDialog?.onSelect(selectYear + selectMonth)
            }

        }
    }

    override fun initBinding(bundle: Bundle?) {
        binding.viewModel = viewModel

    }

    override fun initData() {
        // Copies the constructor title into the view model's observable text, which the binding
        // shows.
        viewModel.observableText.set(title)
    }

    override fun init() {
        // view!! throws if init runs before the fragment view is created.
        val dialogView = view!!.rootView
        val year = dialogView.findViewById<WheelView>(R.id.year)
        val month = dialogView.findViewById<WheelView>(R.id.month)
        val day = dialogView.findViewById<WheelView>(R.id.day)
        day.visibility = if (mode == 1) View.VISIBLE else View.GONE

        // The current values come from the configured date and set the initial selection; the cur
        // fields below come from now and drive range trimming.
        val cal = Calendar.getInstance()
        cal.time = date

        val currentYear = cal.get(Calendar.YEAR)
        val currentMonth = cal.get(Calendar.MONTH) + 1
        val currentDay = cal.get(Calendar.DAY_OF_MONTH)
        val currentHour = cal.get(Calendar.HOUR_OF_DAY)
        val currentMinute = cal.get(Calendar.MINUTE)

        val nowCalendar = Calendar.getInstance()
        curYear = nowCalendar.get(Calendar.YEAR)
        curMonth = nowCalendar.get(Calendar.MONTH) + 1
        curHour = nowCalendar.get(Calendar.HOUR_OF_DAY)
        curMinute = nowCalendar.get(Calendar.MINUTE)

        year.setCyclic(false)
        month.setCyclic(false)
        day.setCyclic(false)

        val mYearOptionsItems: ArrayList<String> = ArrayList()
        val mMonthOptionsItems: ArrayList<String> = ArrayList()

        // With rangeMode 1 and now in 2024, the year wheel lists 1990 to 2024, 35 items; rangeMode
        // 2 lists 2024 to 2100.
        if (mode == 1) {
            when (rangeMode) {
                1 -> {
                    for (unit in 1990..curYear) {
                        mYearOptionsItems.add(unit.toString() + getString(R.string.cert_year))
                    }
                }
                2 -> {
                    for (unit in curYear..2100) {
                        mYearOptionsItems.add(unit.toString() + getString(R.string.cert_year))
                    }
                }
                else -> {
                    for (unit in 1990..2100) {
                        mYearOptionsItems.add(unit.toString() + getString(R.string.cert_year))
                    }
                }
            }
        } else {
            when (rangeMode) {
                1 -> {
                }
                2 -> {
                    // Hours start at the configured date's hour; minutes start at its minute only
                    // when that hour equals the current clock hour, otherwise they run 0 to 59.
                    for (unit in currentHour..23) {
                        mYearOptionsItems.add(unit.toString() + getString(R.string.cert_hour))
                    }

                    if (currentHour == curHour) {
                        for (unit in currentMinute..59) {
                            mMonthOptionsItems.add(unit.toString() + getString(R.string.cert_minute))
                        }
                    } else {
                        for (unit in 0..59) {
                            mMonthOptionsItems.add(unit.toString() + getString(R.string.cert_minute))
                        }
                    }

                }
                else -> {
                    for (unit in 0..23) {
                        mYearOptionsItems.add(unit.toString() + getString(R.string.cert_hour))
                    }
                    for (unit in 0..59) {
                        mMonthOptionsItems.add(unit.toString() + getString(R.string.cert_minute))
                    }

                }
            }
        }

        if (mode == 1) {
            for (unit in 1..12) {
                if (unit < 10) {
                    mMonthOptionsItems.add("0" + unit.toString() + getString(R.string.cert_month))
                } else {
                    mMonthOptionsItems.add(unit.toString() + getString(R.string.cert_month))
                }
            }
        } else if (mYearOptionsItems.isEmpty()) {
            for (unit in 0..23) {
                if (unit < 10) {
                    mYearOptionsItems.add("0" + unit.toString() + getString(R.string.cert_hour))
                } else {
                    mYearOptionsItems.add(unit.toString() + getString(R.string.cert_hour))
                }
            }
            for (unit in 0..59) {
                if (unit < 10) {
                    mMonthOptionsItems.add("0" + unit.toString() + getString(R.string.cert_minute))
                } else {
                    mMonthOptionsItems.add(unit.toString() + getString(R.string.cert_minute))
                }
            }
        }

        year.setAdapter(StringListAdapter(mYearOptionsItems))
        month.setAdapter(StringListAdapter(mMonthOptionsItems))

        // Initial labels from the configured date; the wheels' current items are found by matching
        // these exact strings against the list entries.
        selectYear =
            if (mode == 1) currentYear.toString() + getString(R.string.cert_year) else currentHour.toString() + getString(
                R.string.cert_hour
            )
        selectMonth = if (mode == 1) {
            if (currentMonth < 10) {
                "0" + currentMonth.toString() + getString(R.string.cert_month)
            } else {
                currentMonth.toString() + getString(R.string.cert_month)
            }

        } else {
            if (currentMinute < 10) {
                "0" + currentMinute.toString() + getString(R.string.cert_minute)
            } else {
                currentMinute.toString() + getString(R.string.cert_minute)
            }

        }

        // Computed in both modes but only read when mode is 1.
        selectDay = if (currentDay < 10) {
            "0" + currentDay.toString() + getString(R.string.cert_day)
        } else {
            currentDay.toString() + getString(R.string.cert_day)
        }

        if (mode == 1) {
            // The day list depends on both the year and month labels, so it is built after both
            // are known.
            val tempDays = buildDayItems(selectYear, selectMonth)

            day.adapter = StringListAdapter(tempDays)
            day.currentItem = tempDays.indexOf(selectDay)
        }


        year.currentItem = mYearOptionsItems.indexOf(selectYear)
        month.currentItem = mMonthOptionsItems.indexOf(selectMonth)

        // Picking a year (or hour) rebuilds the month (or minute) list; the previous index is kept
        // only when the pick is the current year or hour and the old label is still listed, else
        // the wheel jumps to its first entry. Example: if now is May, choosing the current year
        // lists 05 to 12 and keeps 07 if it was selected, but falls to 05 for 03.
        year.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectYear = mYearOptionsItems[index]
                val message = "----3-----$selectYear"
                if (LogUtil.isEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + PublicCertTimePicker2Dialog::class.simpleName, message)
                }
                // The list is changed in place because the month listener indexes this same list
                // object.
                mMonthOptionsItems.clear()
                mMonthOptionsItems.addAll(
                    buildUnitItems(
                        selectYear

                    )
                )
                month.adapter = StringListAdapter(mMonthOptionsItems)

                if (mode == 1) {
                    if (selectYear == curYear.toString() + getString(R.string.cert_year)) {
                        month.currentItem = mMonthOptionsItems.indexOf(selectMonth).coerceAtLeast(0)
                    } else {
                        month.currentItem = 0
                    }
                } else {
                    if (selectYear == curHour.toString() + getString(R.string.cert_hour)) {

                        month.currentItem = mMonthOptionsItems.indexOf(selectMonth).coerceAtLeast(0)
                    } else {
                        month.currentItem = 0
                    }
                }

                // Read back from the adapter so selectMonth matches whatever index was set,
                // including the fallback to 0.
                selectMonth = month.adapter.getItem(month.currentItem) as String
            }

        })

        month.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Only logs every month entry; it changes no state.
                for (unit in mMonthOptionsItems.indices) {
                    val message = "----4-----${mMonthOptionsItems[unit]}"
                    if (LogUtil.isEnabled()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + PublicCertTimePicker2Dialog::class.simpleName, message)
                    }
                }
                selectMonth = mMonthOptionsItems[index]

                // Days are rebuilt for the new month and reset to the first day. In time mode,
                // parsing hour and minute labels with the year-month pattern can throw, and the
                // empty catch then leaves the day list and selectDay as they were.
                try {
                    day.adapter = StringListAdapter(
                        buildDayItems(
                            selectYear, selectMonth
                        )
                    )
                    day.currentItem = 0

                    selectDay = day.adapter.getItem(0) as String


                } catch (e: Exception) {

                }


            }

        })

        day.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // Only stores the label; picking a day never changes the other wheels.
                selectDay = day.adapter.getItem(index) as String
            }
        })
    }

    // Months of the given year (from the current month on for the current year),
    // or minutes of the given hour (from the current minute on for the current hour)
    private fun buildUnitItems(unit: String): ArrayList<String> {
        // The current-year and current-hour checks compare against literal suffixes rather than
        // the cert_year or cert_hour resources, so trimming happens only when a label ends in that
        // literal. Example: at 14:37, the label for hour 14 yields minutes 37 to 59, 23 items.
        val items = ArrayList<String>()
        if (mode == 1) {
            if (unit == curYear.toString() + "年") {
                for (unit in curMonth..12) {
                    if (unit < 10) {
                        items.add("0" + unit.toString() + getString(R.string.cert_month))
                    } else {
                        items.add(unit.toString() + getString(R.string.cert_month))
                    }
                }
            } else {

                for (unit in 1..12) {
                    if (unit < 10) {
                        items.add("0" + unit.toString() + getString(R.string.cert_month))
                    } else {
                        items.add(unit.toString() + getString(R.string.cert_month))
                    }
                }
            }
        } else {

            if (unit == curHour.toString() + "点") {
                for (unit in curMinute..59) {
                    if (unit < 10) {
                        items.add("0" + unit.toString() + getString(R.string.cert_minute))
                    } else {
                        items.add(unit.toString() + getString(R.string.cert_minute))
                    }
                }
            } else {
                for (unit in 0..59) {
                    if (unit < 10) {
                        items.add("0" + unit.toString() + getString(R.string.cert_minute))
                    } else {
                        items.add(unit.toString() + getString(R.string.cert_minute))
                    }
                }
            }
        }


        return items
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun buildDayItems(year: String, month: String): ArrayList<String> {
        // The pattern embeds the year and month suffixes so it parses exactly the labels built in
        // init, e.g. the 2024 label followed by the 02 label; the day count comes from
        // DateUtils.getDaysOfMonth on that parsed date.
        val sdf =
            SimpleDateFormat("yyyy${getString(R.string.cert_year)}MM${getString(R.string.cert_month)}")
        val days = DateUtils.getDaysOfMonth(sdf.parse(year + month))

        val items = ArrayList<String>()
        // Days below 10 are zero-padded to match selectDay as built in init, so indexOf finds it.
        for (unit in 1..days) {
            if (unit < 10) {
                items.add("0" + unit.toString() + getString(R.string.cert_day))
            } else {
                items.add(unit.toString() + getString(R.string.cert_day))
            }
        }
        return items
    }

    /**
     * Must be called before the dialog shows, since init reads all three fields once when it
     * builds the wheels.
     */
    fun configure(
        date: Date,
        rangeMode: Int,
        mode: Int
    ) {
        this.date = date
        this.rangeMode = rangeMode
        this.mode = mode
    }

    fun show(manager: FragmentManager) {
        // Uses the class's string form as the fragment tag.
        super.show(manager, PublicCertTimePicker2Dialog::class.toString())
    }
}
