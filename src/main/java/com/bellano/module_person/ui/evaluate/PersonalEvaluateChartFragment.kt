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

import kotlinx.android.synthetic.main.person_fragment_evaluate.*

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * description: 个人中心  我的评价右侧图标
 */
class PersonalEvaluateChartFragment : PersonalBaseFragment<PersonalEvaluateChartVModel,PersonFragmentEvaluateBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>{

    var lineData: LineData? = null
    private var whiteArrow: Drawable? = null

    private lateinit var  selectServiceTypeDialog: SelectServiceTypeDialog

    private fun initChartAxes() {
        initChartStyle()
        lc_line_chart.xAxis.a(FloatValueFormatter { value ->
            when (viewModel.periodIndex) {
                0 -> {
                    if (value.toInt() < 10) {
                        "0${value.toInt()} : 00"
                    } else {
                        "${value.toInt()} : 00"
                    }

                }
                1 -> {
                    "周${if(value.toInt()<viewModel.weekNames.size) viewModel.weekNames[value.toInt()] else "?"}"

                }
                2 -> {
                    "${value.toInt() + 1} 号"
                }
                else -> {
                    ""
                }
            }

        })
        lc_line_chart.axisLeft.a(FloatValueFormatter { value ->
            if (viewModel.isEvaluate) {
                "${value.toInt()} 单"
            } else {
                "${value.toInt()} 元"
            }
        })

        lc_line_chart.axisRight.a(FloatValueFormatter { value ->
            if (viewModel.isEvaluate) {
                "$value 星"
            } else {
                "${value.toInt()} 单"
            }
        })
    }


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
        val legend = lc_line_chart.legend
        legend.a(false)
        lc_line_chart.legend.a(Legend.LegendForm.NONE)
        //  x轴标签文字的位置改成底部
        lc_line_chart.xAxis.a(XAxis.XAxisPosition.BOTTOM)
        lc_line_chart.xAxis.h(0f)

        lc_line_chart.xAxis.d(false)
        lc_line_chart.axisLeft.h(0f)
        lc_line_chart.axisRight.h(0f)
        lc_line_chart.axisRight.d(false)
        lc_line_chart.description.a("")

        lc_line_chart.setOnClickListener {
            viewModel.onChartClick(System.currentTimeMillis())
        }
    }


    private fun initTabs() {
        for (title in viewModel.tabTitles) {
            val tab: TabLayout.Tab = tabs_select.newTab()
            tab.setText(title)
            tabs_select.addTab(tab)
        }

        tabs_select.addOnTabSelectedListener(this)

    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        whiteArrow = ContextCompat.getDrawable(requireContext(), R.mipmap.white_arrow_b)
        if (viewModel.serviceType.length != 1) {
            binding.footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, whiteArrow, null)
        } else {
            binding.footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        //根据vm获取标题情况设置默认内容
        if (viewModel.isEvaluate) {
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
        viewModel.isEvaluate = arguments?.getBoolean("INTENT_KEY_IS_EVALUATE", false) ?: false

        selectServiceTypeDialog =
            SelectServiceTypeDialog(viewModel.serviceType, object : DateSelectCallback<String> {
                override fun onCancel() {
                    selectServiceTypeDialog.dismiss()
                }

                override fun onSelect(t: String) {
                    viewModel.selectedService.set(t)
                    selectServiceTypeDialog.dismiss()
                    //   update data
                    viewModel.loadData(
                        viewModel.isEvaluate,
                        viewModel.periodIndex + 1, DateUtils.dayStartMillis(Date()),
                        DateUtils.dayEndMillis(Date())
                    )
                }

            })

        viewModel.lineDataLiveData.observe(this, Observer<HashMap<String, ArrayList<Entry>>> {

            val dataSets = mutableListOf<ILineDataSet>()
            var length = 0
            var f = false
            for ((key, value) in it) {
                if (!f) {
                    length = value.size
                    f = true
                }

                if (key == viewModel.primaryKey) {
                    dataSets.add(
                        if (viewModel.isEvaluate) {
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
                } else if (key == viewModel.secondaryKey) {
                    dataSets.add(
                        if (viewModel.isEvaluate) {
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
            lc_line_chart.lineData.n()
            lc_line_chart.r()
            //这里修改完线 然后修改图表
            lc_line_chart.recomputeViewAttributes(lc_line_chart)


            if (length > 7) {
                val count = length.toFloat() / if(length> 7)7f else length.toFloat()
                lc_line_chart.c(0f, 1f, 0f, 0f)
                lc_line_chart.c(count, 1f, 0f, 0f)
            } else {
                lc_line_chart.c(0f, 1f, 0f, 0f)
                lc_line_chart.c(1f, 1f, 0f, 0f)
                lc_line_chart.invalidate()
            }
            lc_line_chart.invalidate()

        })


        viewModel.loadData(
            viewModel.isEvaluate,
            viewModel.periodIndex + 1,
            DateUtils.dayStartMillis(Date()),
            DateUtils.dayEndMillis(Date())
        )
    }

    override fun getViewModelClass(): Class<PersonalEvaluateChartVModel> = PersonalEvaluateChartVModel::class.java


    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
        p0?.let {
            updateByTab(it.position)
        }
    }

    private fun createLineDataSet(
        type: Int,
        entries: java.util.ArrayList<Entry>,
        @ColorInt color: Int,
        @ColorInt circleColor: Int
    ): LineDataSet {
        val lineDataSet = LineDataSet(entries, "")
        //设置图线折线的颜色
        lineDataSet.j(color)
        //设置折线图圆圈的颜色
        lineDataSet.n(circleColor)
        //设置圆圈的直径
        lineDataSet.h(DimenUtils.dipToPx(requireContext(), 2f).toFloat())
        //设置折线的粗细
        lineDataSet.j(DimenUtils.dipToPx(requireContext(), 1.5f).toFloat())
        lineDataSet.i(DimenUtils.dipToPx(requireContext(), 1f).toFloat())
        var max = 0f
        for (entry in IntArray(entries.size).indices) {
            if(type == 2){
                val y = entries[entry].c()
                if(LogUtil2.isEnabled())
                  Log.i("GLOBL_LOG_PREFIX-->" + PersonalEvaluateChartFragment::class.simpleName, y.toString())

            }
            if (max < entries[entry].c())
                max = entries[entry].c()
        }
        when (type) {
            1 -> {
                if (viewModel.isEvaluate) {
                    max = if (max < 30) {
                        30f
                    } else {
                        max + 20f
                    }
                    lc_line_chart.axisLeft.f(max)

                } else {
                    max = if (max < 100f) {
                        100f
                    } else {
                        max + 100f
                    }
                    lc_line_chart.axisLeft.f(max)

                }
                //设置绘制 在那一行的y轴的效果
                lineDataSet.a(YAxis.AxisDependency.LEFT)

            }
            2 -> {
                if (viewModel.isEvaluate) {
                    max = if (max < 5) {
                        5f
                    } else {
                        max
                    }
                    lc_line_chart.axisRight.f(max)

                } else {
                    max = if (max < 30) {
                        30f
                    } else {
                        max + 20f
                    }
                    lc_line_chart.axisRight.f(max)

                }
                lineDataSet.a(YAxis.AxisDependency.RIGHT)

            }
        }


        // 设置折线是否显示数值
        lineDataSet.c(false)
        //设置画折线的模式（贝赛尔 弧线）
        lineDataSet.a(LineDataSet.Mode.HORIZONTAL_BEZIER)
        return lineDataSet
    }

    private fun updateByTab(position: Int) {
        viewModel.periodIndex = position
        val today = app.util.DateUtils.formatNow()
        when (position) {
            0 -> {
                viewModel.dateText.set(today)
                if (!viewModel.isEvaluate) {
                    tv_score.setText(getString(R.string.person_day_the_water))
                }
                viewModel.loadData(
                    viewModel.isEvaluate,
                    viewModel.periodIndex + 1,
                    DateUtils.dayStartMillis(Date()),
                    DateUtils.dayEndMillis(Date())
                )
            }
            1 -> {

                viewModel.dateText.set(
                    app.util.DateUtils.getWeekRange(today)
                )

                if (!viewModel.isEvaluate) {
                    tv_score.setText(getString(R.string.person_week_the_water))
                }
                viewModel.loadData(
                    viewModel.isEvaluate,
                    viewModel.periodIndex + 1,
                    DateUtils.dayStartMillis(
                            DateUtils.parse(
                                app.util.DateUtils.getWeekRange(today)
                                    .split("-")[0],
                                "yyyy.MM.dd"
                            )
                        )
                    ,
                    DateUtils.dayEndMillis(
                        DateUtils.parse(
                            app.util.DateUtils.getWeekRange(today)
                                .split("-")[1],
                            "yyyy.MM.dd"
                        )
                    )
                )
            }
            2 -> {
                viewModel.dateText.set(
                    app.util.DateUtils.getMonthRange(
                        today
                    )
                )
                if (!viewModel.isEvaluate) {
                    tv_score.setText(getString(R.string.person_mounth_the_water))
                }
                viewModel.loadData(
                    viewModel.isEvaluate,
                    viewModel.periodIndex + 1,
                    DateUtils.dayStartMillis(
                            DateUtils.parse(
                                app.util.DateUtils.getMonthRange(today)
                                    .split("-")[0],
                                "yyyy.MM.dd"
                            )
                        )
                    ,
                    DateUtils.dayEndMillis(
                        DateUtils.parse(
                            app.util.DateUtils.getMonthRange(today)
                                .split("-")[1],
                            "yyyy.MM.dd"
                        )
                    )
                )
            }
        }

    }

    override fun onLazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleResultCode(code: Int) {
        when(code){
            // 关闭页面
            4097 ->{
                requireActivity().finish()
            }
            // 选择服务类型
            4098 ->{
                    if(viewModel.serviceType.length!=1) {
                        selectServiceTypeDialog.showDialog(childFragmentManager)
                    }

            }

        }
        super.handleResultCode(code)
    }

}
