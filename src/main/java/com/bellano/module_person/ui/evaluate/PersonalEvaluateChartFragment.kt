/*
 * Shows a line chart of evaluation or earnings figures for a day, week or month, which the user
 * picks with tabs. The chart has two modes, chosen by the "INTENT_KEY_IS_EVALUATE" argument and
 * kept in viewModel.rankMode. Selecting a tab calls updateByTab, which stores the tab index as
 * viewModel.dateType, updates the period labels and asks the view model to fetch data between that
 * period's start and end times. The view model publishes results through mLineMapList, and the
 * observer in init turns the entries under numberKey and scoreKey into two lines, one on each Y
 * axis. The axis formatters read dateType and rankMode each time labels are drawn, so they follow
 * later changes without being set again.
 */
package com.bellano.module_person.ui.evaluate

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentEvaluateBinding
import com.bellano.module_person.dialog.SelectServiceTypeDialog

import cn.seldenor.lpublic.inter.DateSelectCallback
import app.util.DateUtils
import app.common.DimenUtils
import app.common.LogUtil2
import app.chart.format.FloatValueFormatter


import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * description: 个人中心  我的评价右侧图标
 */
class PersonalEvaluateChartFragment : PersonalBaseFragment<PersonalEvaluateChartVModel,PersonFragmentEvaluateBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>{
    /**
     * Each of these getters looks its view up again on every access, and requireView() throws if
     * one is used before the view exists or after it is destroyed.
     */
    private val lc_line_chart get() = mBinding.lineChart
    private val tabs_select get() = mBinding.tabLayout
    private val tv_title get() = requireView().findViewById<android.widget.TextView>(R.id.tv_title)
    private val tv_score get() = requireView().findViewById<android.widget.TextView>(R.id.tv_score)
    private val cv_info get() = requireView().findViewById<android.view.View>(R.id.cv_info)

    /**
     * Holds the last LineData built by the observer in init, which is also the data assigned to
     * the chart.
     */
    var lineData: LineData? = null
    private var whiteArrow: Drawable? = null

    /**
     * Created in init, so reaching onEvent code 4098 before init has run would throw because the
     * property is still uninitialised.
     */
    private lateinit var  selectServiceTypeDialog: SelectServiceTypeDialog

    private fun initChartAxes() {
        initChartStyle()
        // Labels follow the current dateType. Type 0 gives hours, so 9 becomes "09 : 00". Type 1
        // maps the index into weekdayNames and shows "?" past its end. Type 2 gives the day of the
        // month, so index 0 shows as "1 号". Any other type yields an empty label.
        lc_line_chart.xAxis.setValueFormatter(FloatValueFormatter { value ->
            when (viewModel.dateType) {
                0 -> {
                    if (value.toInt() < 10) {
                        "0${value.toInt()} : 00"
                    } else {
                        "${value.toInt()} : 00"
                    }

                }
                1 -> {
                    "周${if(value.toInt()<viewModel.weekdayNames.size) viewModel.weekdayNames[value.toInt()] else "?"}"

                }
                2 -> {
                    "${value.toInt() + 1} 号"
                }
                else -> {
                    ""
                }
            }

        })
        // The left axis carries the type 1 (numberKey) line, so its unit is 单 in rankMode and 元
        // otherwise.
        lc_line_chart.axisLeft.setValueFormatter(FloatValueFormatter { value ->
            if (viewModel.rankMode) {
                "${value.toInt()} 单"
            } else {
                "${value.toInt()} 元"
            }
        })

        // The right axis carries the type 2 (scoreKey) line. In rankMode the raw float is shown,
        // so 4.5 stays "4.5 星". Otherwise values are truncated to whole 单.
        lc_line_chart.axisRight.setValueFormatter(FloatValueFormatter { value ->
            if (viewModel.rankMode) {
                "$value 星"
            } else {
                "${value.toInt()} 单"
            }
        })
    }


    /**
     * Called from init and again from initChartAxes, so these styles and the click listener are
     * applied twice with the same values.
     */
    private fun initChartStyle() {
        //是否可以触摸
        lc_line_chart.setTouchEnabled(true)
        //  可拖拽
        lc_line_chart.setDragEnabled(true)
        // 是否可以缩放 x轴
        lc_line_chart.setScaleXEnabled(true)
        lc_line_chart.setDrawGridBackground(false)
        //  禁用边框
        lc_line_chart.setDrawBorders(false)
        //  关闭同时在x  与y轴的缩放功能
        lc_line_chart.setScaleEnabled(false)
        // The legend is hidden, which is why createLineDataSet gives every line an empty label.
        val legend = lc_line_chart.legend
        legend.setEnabled(false)
        lc_line_chart.legend.setForm(Legend.LegendForm.NONE)
        //  x轴标签文字的位置改成底部
        lc_line_chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // Every axis starts at 0. The Y-axis maximums are set per line in createLineDataSet.
        lc_line_chart.xAxis.setAxisMinimum(0f)

        lc_line_chart.xAxis.setDrawGridLines(false)
        lc_line_chart.axisLeft.setAxisMinimum(0f)
        lc_line_chart.axisRight.setAxisMinimum(0f)
        lc_line_chart.axisRight.setDrawGridLines(false)
        lc_line_chart.description.setText("")

        // Tapping the chart only records the current time in viewModel.timestamp; nothing is
        // redrawn or requested here.
        lc_line_chart.setOnClickListener {
            viewModel.timestamp = System.currentTimeMillis()
        }
    }


    /**
     * Adds one tab per entry of viewModel.periodNames, so a tab's position becomes the dateType
     * passed to updateByTab. That position must match the 0, 1 and 2 cases there and in the X-axis
     * formatter.
     */
    private fun initTabs() {
        for (title in viewModel.periodNames) {
            val tab: TabLayout.Tab = tabs_select.newTab()
            tab.setText(title)
            tabs_select.addTab(tab)
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not start a request. The initial fetch is made at the end of init
        // instead.
        tabs_select.addOnTabSelectedListener(this)

    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        whiteArrow = ContextCompat.getDrawable(requireContext(), R.mipmap.white_arrow_b)
        // The footer arrow appears only when businessType is not a single character, which is the
        // same test onEvent uses before opening the service type dialog.
        if (viewModel.businessType.length != 1) {
            mBinding.footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, whiteArrow, null)
        } else {
            mBinding.footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        //根据vm获取标题情况设置默认内容
        if (viewModel.rankMode) {
            tv_title.setText(getString(R.string.person_evaluate))
            tv_score.setText(getString(R.string.person_level_score))
            cv_info.visibility = View.GONE
        } else {
            tv_title.setText(getString(R.string.person_mine_assess))
            tv_score.setText(getString(R.string.person_day_the_water))
            cv_info.visibility = View.VISIBLE
        }

    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_evaluate
    }

    override fun init() {
        initTabs()
        initChartStyle()
        initChartAxes()
        // rankMode is read from the arguments after the axes are set up. This works because the
        // formatters read it lazily. A missing argument or a missing bundle both mean false.
        viewModel.rankMode = arguments?.getBoolean("INTENT_KEY_IS_EVALUATE", false) ?: false

        selectServiceTypeDialog =
            SelectServiceTypeDialog(viewModel.businessType, object : DateSelectCallback<String> {
                override fun onCancel() {
                    selectServiceTypeDialog.dismiss()
                }

                // Choosing a service type stores its label and then refetches the currently
                // selected period by calling updateByTab with the current dateType.
                override fun onSelect(t: String) {
                    viewModel.serviceTypeLabel.set(t)
                    selectServiceTypeDialog.dismiss()
                    //   update data
                    updateByTab(viewModel.dateType)
                }

            })

        viewModel.mLineMapList.observe(this, Observer<HashMap<String, ArrayList<Entry>>> {

            val dataSets = mutableListOf<ILineDataSet>()
            // length records the entry count of whichever map entry is iterated first. HashMap
            // order is unspecified, so this assumes every list has the same length.
            var length = 0
            var f = false
            for ((key, value) in it) {
                if (!f) {
                    length = value.size
                    f = true
                }

                // Only numberKey and scoreKey produce lines, and any other key is ignored. The two
                // colours swap between modes, so the colour that marks the left-axis line in
                // rankMode marks the right-axis line otherwise.
                if (key == viewModel.numberKey) {
                    dataSets.add(
                        if (viewModel.rankMode) {
                            createLineDataSet(
                                1,
                                value,
                                Color.parseColor("#F6B911"),
                                Color.parseColor("#F6B911")
                            )
                        } else {
                            createLineDataSet(
                                1,
                                value,
                                Color.parseColor("#533845"),
                                Color.parseColor("#533845")
                            )
                        }
                    )
                } else if (key == viewModel.scoreKey) {
                    dataSets.add(
                        if (viewModel.rankMode) {
                            createLineDataSet(
                                2,
                                value,
                                Color.parseColor("#533845"),
                                Color.parseColor("#533845")
                            )
                        } else {
                            createLineDataSet(
                                2,
                                value,
                                Color.parseColor("#F6B911"),
                                Color.parseColor("#F6B911")
                            )
                        }
                    )
                }


            }

            lineData = LineData( dataSets)


            lc_line_chart.data = lineData
            // Both the data and the chart are notified, and then the view attributes are
            // recomputed so the axis ranges pick up the maximums set in createLineDataSet.
            lc_line_chart.lineData.notifyDataChanged()
            lc_line_chart.notifyDataSetChanged()
            //这里修改完线 然后修改图表
            lc_line_chart.recomputeViewAttributes(lc_line_chart)


            // With more than seven points the X scale becomes length / 7, so 31 days gives about
            // 4.43, leaving about seven points in view. The inner condition is always true here,
            // so the divisor is always 7.
            if (length > 7) {
                val count = length.toFloat() / if(length> 7)7f else length.toFloat()
                // Zooming by 0 first collapses the current X scale, which the chart clamps back to
                // its minimum. The second zoom therefore starts from an unzoomed state instead of
                // multiplying whatever zoom the previous period left.
                lc_line_chart.zoom(0f, 1f, 0f, 0f)
                lc_line_chart.zoom(count, 1f, 0f, 0f)
            } else {
                lc_line_chart.zoom(0f, 1f, 0f, 0f)
                lc_line_chart.zoom(1f, 1f, 0f, 0f)
                lc_line_chart.invalidate()
            }
            lc_line_chart.invalidate()

        })


        // The first request uses today's bounds and dateType + 1, because the request numbers
        // periods from 1 while tabs count from 0.
        viewModel.httpGetPassengersEvaluate(
            viewModel.rankMode,
            viewModel.dateType + 1,
            DateUtils.getDayStartTime(Date()),
            DateUtils.getDayEndTime(Date())
        )
    }

    override fun getViewModelClass(): Class<PersonalEvaluateChartVModel> = PersonalEvaluateChartVModel::class.java


    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    /**
     * A null tab is ignored; otherwise the tab position becomes the new dateType.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        p0?.let {
            updateByTab(it.position)
        }
    }

    /**
     * Builds one styled line and, as a side effect, sets the maximum of the Y axis the line
     * belongs to: type 1 goes on the left axis and type 2 on the right.
     */
    private fun createLineDataSet(
        type: Int,
        entries: java.util.ArrayList<Entry>,
        @ColorInt color: Int,
        @ColorInt circleColor: Int
    ): LineDataSet {
        val lineDataSet = LineDataSet(entries, "")
        //设置图线折线的颜色
        lineDataSet.setColor(color)
        //设置折线图圆圈的颜色
        lineDataSet.setCircleColor(circleColor)
        //设置圆圈的直径
        lineDataSet.setCircleRadius(DimenUtils.dipToPx(requireContext(), 2f).toFloat())
        //设置折线的粗细
        lineDataSet.setLineWidth(DimenUtils.dipToPx(requireContext(), 1.5f).toFloat())
        lineDataSet.setCircleHoleRadius(DimenUtils.dipToPx(requireContext(), 1f).toFloat())
        var max = 0f
        // Scans every entry for the largest y, starting from 0, so an empty or all-negative list
        // leaves max at 0 and the floors below apply. Type 2 values are also logged when LogUtil2
        // is enabled.
        for (entry in IntArray(entries.size).indices) {
            if(type == 2){
                val y = entries[entry].y
                if(LogUtil2.isEnabled())
                  Log.i("GLOBL_LOG_PREFIX-->" + PersonalEvaluateChartFragment::class.simpleName, y.toString())

            }
            if (max < entries[entry].y)
                max = entries[entry].y
        }
        when (type) {
            // Sets left-axis headroom. In rankMode the maximum is 30 or max + 20, so 45 becomes
            // 65. Otherwise it is 100 or max + 100, so 250 becomes 350.
            1 -> {
                if (viewModel.rankMode) {
                    max = if (max < 30) {
                        30f
                    } else {
                        max + 20f
                    }
                    lc_line_chart.axisLeft.setAxisMaximum(max)

                } else {
                    max = if (max < 100f) {
                        100f
                    } else {
                        max + 100f
                    }
                    lc_line_chart.axisLeft.setAxisMaximum(max)

                }
                //设置绘制 在那一行的y轴的效果
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)

            }
            // Sets right-axis headroom. In rankMode the floor is 5 with no extra margin, so 4.2
            // becomes 5 and 6 stays 6. Otherwise it is 30 or max + 20.
            2 -> {
                if (viewModel.rankMode) {
                    max = if (max < 5) {
                        5f
                    } else {
                        max
                    }
                    lc_line_chart.axisRight.setAxisMaximum(max)

                } else {
                    max = if (max < 30) {
                        30f
                    } else {
                        max + 20f
                    }
                    lc_line_chart.axisRight.setAxisMaximum(max)

                }
                lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)

            }
        }


        // 设置折线是否显示数值
        lineDataSet.setDrawValues(false)
        //设置画折线的模式（贝赛尔 弧线）
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        return lineDataSet
    }

    /**
     * A position outside 0 to 2 still updates dateType but makes no request.
     */
    private fun updateByTab(position: Int) {
        viewModel.dateType = position
        val today = app.util.DateUtils.formatNow()
        when (position) {
            0 -> {
                viewModel.selectTime.set(today)
                // In rankMode tv_score keeps the label set in bindViewModel; only the other mode
                // switches that label per period.
                if (!viewModel.rankMode) {
                    tv_score.setText(getString(R.string.person_day_the_water))
                }
                viewModel.httpGetPassengersEvaluate(
                    viewModel.rankMode,
                    viewModel.dateType + 1,
                    DateUtils.getDayStartTime(Date()),
                    DateUtils.getDayEndTime(Date())
                )
            }
            1 -> {

                viewModel.selectTime.set(
                    app.util.DateUtils.getWeekRange(today)
                )

                if (!viewModel.rankMode) {
                    tv_score.setText(getString(R.string.person_week_the_water))
                }
                // The week range text is split on "-" and each half is parsed as yyyy.MM.dd, so
                // the request runs from the start of the first day to the end of the last. This
                // needs exactly one "-" in the range text.
                viewModel.httpGetPassengersEvaluate(
                    viewModel.rankMode,
                    viewModel.dateType + 1,
                    DateUtils.getDayStartTime(
                            DateUtils.parseDate(
                                app.util.DateUtils.getWeekRange(today)
                                    .split("-")[0],
                                "yyyy.MM.dd"
                            )
                        )
                    ,
                    DateUtils.getDayEndTime(
                        DateUtils.parseDate(
                            app.util.DateUtils.getWeekRange(today)
                                .split("-")[1],
                            "yyyy.MM.dd"
                        )
                    )
                )
            }
            // Works like the week case but uses the month range for the bounds, with the same "-"
            // split and yyyy.MM.dd parsing.
            2 -> {
                viewModel.selectTime.set(
                    app.util.DateUtils.getMonthRange(
                        today
                    )
                )
                if (!viewModel.rankMode) {
                    tv_score.setText(getString(R.string.person_mounth_the_water))
                }
                viewModel.httpGetPassengersEvaluate(
                    viewModel.rankMode,
                    viewModel.dateType + 1,
                    DateUtils.getDayStartTime(
                            DateUtils.parseDate(
                                app.util.DateUtils.getMonthRange(today)
                                    .split("-")[0],
                                "yyyy.MM.dd"
                            )
                        )
                    ,
                    DateUtils.getDayEndTime(
                        DateUtils.parseDate(
                            app.util.DateUtils.getMonthRange(today)
                                .split("-")[1],
                            "yyyy.MM.dd"
                        )
                    )
                )
            }
        }

    }


    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Code 4097 closes the hosting activity. Code 4098 opens the service type picker, but only
     * when businessType is not a single character. Every code, handled or not, is then passed on
     * to the base class.
     */
    override fun onEvent(code: Int) {
        when(code){
            // 关闭页面
            4097 ->{
                requireActivity().finish()
            }
            // 选择服务类型
            4098 ->{
                    if(viewModel.businessType.length!=1) {
                        selectServiceTypeDialog.showDialog(childFragmentManager)
                    }

            }

        }
        super.onEvent(code)
    }

}
