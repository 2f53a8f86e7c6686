/*
 * Loads a driver's passenger-evaluation statistics for one day, week or month and turns them into
 * header text and two line-chart series. Previous and next buttons reach dispatchAction, which
 * shifts the period held in selectTime, turns it into start and end timestamps and calls
 * httpGetPassengersEvaluate. That method picks a business code from the service label and calls
 * either the rank request or the summary request. On a result code of 0, fillSummary refills the
 * shared entry lists and sets the header fields. initLineData then publishes both lists through
 * mLineMapList after a delay, with status 256 before the delay and 257 after.
 */
package com.bellano.module_person.ui.evaluate

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.passengersEvaluateBean
import cn.seldenor.lpublic.util.SpannableUtil
import com.github.mikephil.charting.data.Entry
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import app.common.BigDecimalUtil
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import app.util.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalEvaluateChartVModel : PersonalBaseViewModel() {

    // 服务类型: 2、专车 4、代驾 5、出租
    val businessType =
        PrefsStore.loadValue(application, "businessType", "2").toString()
    /**
     * Read from preferences with a default of 2, then converted through a string to an Int, so the
     * stored value must be digits. init maps it to serviceTypeLabel.
     */
    var serviceType = PrefsStore.loadValue(application, IntentKeys.getServiceTypeKey(), 2).toString().toInt()
    var serviceTypeLabel = ObservableField<String>("专车")
    // 评价环境类型 次数和成绩
    val scoreKey = "Score"
    /**
     * scoreKey and numberKey are the map keys under which publishLineData stores the two chart
     * series.
     */
    val numberKey = "Number"
    val chartRange = 400f
    // 切换内容
    val periodNames = arrayOf("每日数据", "每周数据", "每月数据")

    // ======================图标头部========================
    // 服务数量
    val orderNum = ObservableField<String>("0")
    // 排名或收入
    val mainValue = ObservableField<String>("0.0")
    // 时间
    val selectTime: ObservableField<String> = ObservableField(DateUtils.formatNow())
    // 投诉次数
    val complaintText: ObservableField<CharSequence> = ObservableField("")
    // 服务分数
    val servicePointsText: ObservableField<CharSequence> = ObservableField("")
    // 服务里程
    val mileageText: ObservableField<CharSequence> = ObservableField("")
    // 服务时长
    val timeText: ObservableField<CharSequence> = ObservableField("")

    /**
     * Each publish replaces the whole map, so observers receive both series together.
     */
    val mLineMapList: MutableLiveData<java.util.HashMap<String, ArrayList<Entry>>> by lazy {
        MutableLiveData<java.util.HashMap<String, ArrayList<Entry>>>()
    }

    // Score 曲线数据
    var scoreEntries: ArrayList<Entry> = ArrayList()
    // Number 曲线数据
    var numberEntries: ArrayList<Entry> = ArrayList()

    val weekdayNames =
        arrayOf("日", "一", "二", "三", "四", "五", "六")

    var timestamp: Long = 0L

    // 统计周期 0: 日 1: 周 2: 月
    var dateType = 0

    // 请求模式 Y: 按排名请求排名数据 N: 按总的日周月摘要请求总摘要数据
    var rankMode = false

    /**
     * Codes other than 2, 4, 5, 6 and 7 fall back to the private-car label, so
     * httpGetPassengersEvaluate later sends code 2 for them.
     */
    init {
        when (serviceType) {
            2 -> serviceTypeLabel.set(getResString(R.string.public_specially))
            4 -> serviceTypeLabel.set(getResString(R.string.public_substitute))
            5 -> serviceTypeLabel.set(getResString(R.string.public_taxi))
            // 城际巴士
            6 -> serviceTypeLabel.set(getResString(R.string.public_city_bus))
            // 跑腿
            7 -> serviceTypeLabel.set(getResString(R.string.public_errand))
            else -> serviceTypeLabel.set(getResString(R.string.public_specially))
        }
    }

    /**
     * Returns false early when the base class rejects the tag. Otherwise the base result is
     * returned at the end, after any period change has been handled.
     */
    override fun dispatchAction(tag: Int): Boolean {
        if (!super.dispatchAction(tag)) return false
        when (tag) {
            1 -> {
                statusLiveData.setValue(4097)
            }
            2 -> {
                statusLiveData.setValue(4098)
            }
            // 切换到后一个周期的图表
            13 -> {
                // A null selectTime skips the period change and returns the base result at once.
                var date: String = selectTime.get() ?: return super.dispatchAction(tag)
                // Week and month periods are held as ranges joined by "-". Only the start part is
                // kept as the anchor for the shift, so for a range "2024.03.04-2024.03.10" the
                // anchor is "2024.03.04".
                if (date.contains("-")) date = date.split("-")[0]
                var changedDate = ""
                when (dateType) {
                    // Each branch moves one period forward. The day branch gives a single date,
                    // while the week and month branches give a "start-end" range string.
                    0 -> changedDate = DateUtils.getDayByOffset(date, 1)
                    1 -> changedDate = DateUtils.getWeekRange(date, 1)
                    2 -> changedDate = DateUtils.getMonthRange(date, 1)
                }
                when (dateType) {
                    0 -> {
                        val startDate = app.util.DateUtils.parseDate(changedDate, "yyyy.MM.dd")
                        // The field counts periods from 0 but the request counts from 1. With
                        // dateType 0 (day) the request gets 1, and both timestamps come from the
                        // same date: the start and end of that day.
                        httpGetPassengersEvaluate(
                            rankMode,
                            dateType + 1,
                            app.util.DateUtils.getDayStartTime(startDate),
                            app.util.DateUtils.getDayEndTime(startDate)
                        )
                    }
                    1, 2 -> {
                        // The range is split at "-" and each half is parsed with the same
                        // yyyy.MM.dd pattern. The request then covers from the start of the first
                        // day to the end of the last day.
                        val startDate =
                            app.util.DateUtils.parseDate(changedDate.split("-")[0], "yyyy.MM.dd")
                        val endDate =
                            app.util.DateUtils.parseDate(changedDate.split("-")[1], "yyyy.MM.dd")
                        httpGetPassengersEvaluate(
                            rankMode,
                            dateType + 1,
                            app.util.DateUtils.getDayStartTime(startDate),
                            app.util.DateUtils.getDayEndTime(endDate)
                        )
                    }
                }
                // The label is updated after the request is issued, not after it returns.
                selectTime.set(changedDate)
            }
            // 切换到前一个周期的图表
            11 -> {
                // Same steps as tag 13, but every DateUtils call is given an offset of -1, so the
                // period moves back one step.
                var date: String = selectTime.get() ?: return super.dispatchAction(tag)
                if (date.contains("-")) date = date.split("-")[0]
                var changedDate = ""
                when (dateType) {
                    0 -> changedDate = DateUtils.getDayByOffset(date, -1)
                    1 -> changedDate = DateUtils.getWeekRange(date, -1)
                    2 -> changedDate = DateUtils.getMonthRange(date, -1)
                }
                when (dateType) {
                    0 -> {
                        val startDate = app.util.DateUtils.parseDate(changedDate, "yyyy.MM.dd")
                        httpGetPassengersEvaluate(
                            rankMode,
                            dateType + 1,
                            app.util.DateUtils.getDayStartTime(startDate),
                            app.util.DateUtils.getDayEndTime(startDate)
                        )
                    }
                    1, 2 -> {
                        val startDate =
                            app.util.DateUtils.parseDate(changedDate.split("-")[0], "yyyy.MM.dd")
                        val endDate =
                            app.util.DateUtils.parseDate(changedDate.split("-")[1], "yyyy.MM.dd")
                        httpGetPassengersEvaluate(
                            rankMode,
                            dateType + 1,
                            app.util.DateUtils.getDayStartTime(startDate),
                            app.util.DateUtils.getDayEndTime(endDate)
                        )
                    }
                }
                selectTime.set(changedDate)
            }
        }
        return super.dispatchAction(tag)
    }

    /**
     * @param type 请求模式 Y: 按排名请求排名数据 N: 按总的日周月摘要请求总摘要数据
     * @param dateType >= 1 内类型排名具体日周月数据 1: 日 2: 周 3: 月
     * @param startTime date数据 日为具体天时间戳 周为具体周7天的 开始时间戳与结束时间戳 月同
     * @param endTime date数据 日为具体天时间戳 周为具体周7天的 开始时间戳与结束时间戳 月同
     */
    fun httpGetPassengersEvaluate(
        type: Boolean, dateType: Int, startTime: Long, endTime: Long
    ) {
        // The block only runs inside withUserToken, which supplies the token passed to both
        // requests.
        withUserToken { _, token ->
            val businessCode: Int = when {
                // The business code is recovered by comparing the shown label with the resource
                // strings, mirroring the mapping in init. For example, serviceType 4 sets the
                // substitute label, and that label yields code 4 here.
                serviceTypeLabel.get() == getResString(R.string.public_specially) -> {
                    2
                }
                serviceTypeLabel.get() == getResString(R.string.public_substitute) -> {
                    4
                }
                serviceTypeLabel.get() == getResString(R.string.public_taxi) -> {
                    5
                }
                // 城际巴士
                serviceTypeLabel.get() == getResString(R.string.public_city_bus) -> {
                    6
                }
                // 跑腿
                serviceTypeLabel.get() == getResString(R.string.public_errand) -> {
                    7
                }
                else -> {
                    2
                }
            }
            // true asks for daily rank data and false asks for the day, week or month summary.
            // Both responses have the same bean type and go to fillSummary with the same flag.
            if (type) {
                // 根据时间获取用户在某一天排名
                model.getEvaluate(
                    token,
                    dateType,
                    startTime,
                    endTime,
                    businessCode
                ).subscribe(object : BaseObserver<Results<passengersEvaluateBean>>(statusLiveData) {
                    override fun onSuccess(t: Results<passengersEvaluateBean>) {
                        // Responses with any code other than 0 leave the header and chart
                        // unchanged.
                        if (t.code == 0) {
                            fillSummary(type, t.data)
                        }
                    }
                })
            } else {
                //司机评价摘要
                model.getEvaluateSummary(
                    token,
                    dateType,
                    startTime,
                    endTime,
                    businessCode
                ).subscribe(object : BaseObserver<Results<passengersEvaluateBean>>(statusLiveData) {
                    override fun onSuccess(t: Results<passengersEvaluateBean>) {
                        if (t.code == 0) {
                            fillSummary(type, t.data)
                        }
                    }
                })
            }
        }
    }

    private fun fillSummary(isRankMode: Boolean, bean: passengersEvaluateBean?) {
        // These are the same list objects handed to publishLineData on the previous load. Clearing
        // them here also empties the lists inside the map already held by mLineMapList.
        numberEntries.clear()
        scoreEntries.clear()
        if (isRankMode) {
            // 排名
            mainValue.set(bean?.rank!!)
            // 服务量
            orderNum.set(bean.orderNum)
            // 每日分数
            //绑制用户排名曲线图
            val everydayOrder = bean.everydayOrder
            // In rank mode the number series plots daily orders and the score series plots daily
            // rank, both keyed by day index.
            val everydayRank = bean.everydayRank
            // The loop runs over everydayOrder's indices and reads everydayRank at the same index,
            // so both arrays are expected to be the same length.
            for (i in everydayOrder.indices) {
                numberEntries.add(Entry(i.toFloat(), everydayOrder[i].toFloat()))
                scoreEntries.add(Entry(i.toFloat(), everydayRank[i].toFloat()))
            }
        } else {
            // 收入
            mainValue.set(bean?.income!!)
            // 服务量
            orderNum.set(bean.orderNum)
            // 投诉次数
            complaintText.set(
                SpannableUtil.instance.spanColorAndSize(
                    application,
                    R.color.public_app_color,
                    20,
                    "" + bean.complaiNum + application.getString(R.string.person_chart_complain),
                    bean.complaiNum
                )
            )
            // 服务点数
            servicePointsText.set(
                SpannableUtil.instance.spanColorAndSize(
                    application,
                    R.color.public_app_color,
                    20,
                    "" + bean.servicePoints + application.getString(R.string.person_chart_service),
                    bean.servicePoints
                )
            )
            // 服务里程转换为公里
            mileageText.set(
                SpannableUtil.instance.spanColorAndSize(
                    application,
                    R.color.public_app_color,
                    20,
                    "" + BigDecimalUtil.divide(
                        java.lang.Double.valueOf(bean.serviceMileage).toDouble(), 1000.0, 2
                    ) + application.getString(R.string.person_chart_mileage),
                    BigDecimalUtil.divide(
                        java.lang.Double.valueOf(bean.serviceMileage).toDouble(), 1000.0, 2
                    ).toString()
                )
            )
            // 服务时长
            timeText.set(
                SpannableUtil.instance.spanColorAndSize(
                    application,
                    R.color.public_app_color,
                    20,
                    "" + bean.serviceTime + application.getString(R.string.person_chart_time),
                    bean.serviceTime
                )
            )

            // 绑制用户摘要信息
            val everydayIncome = bean.everydayIncome
            // In summary mode the meanings change. The number series plots daily income and the
            // score series plots daily orders.
            val everydayOrder = bean.everydayOrder
            // The x value is the position in the array, so the first element is plotted at x = 0
            // and the next at x = 1.
            for (i in everydayIncome.indices) {
                numberEntries.add(Entry(i.toFloat(), everydayIncome[i].toFloat()))
                scoreEntries.add(Entry(i.toFloat(), everydayOrder[i].toFloat()))
            }
        }
        // Both branches end here, so the chart is refreshed on every successful response.
        initLineData(numberEntries, scoreEntries)
    }

    private fun publishLineData(numbers: ArrayList<Entry>, scores: ArrayList<Entry>) {
        // A new map is built on each publish so that LiveData emits a new value.
        val result = java.util.HashMap<String, ArrayList<Entry>>()
        result[scoreKey] = scores
        result[numberKey] = numbers
        mLineMapList.value = result
        // Status 257 is set after the map is published. It pairs with the 256 set in initLineData.
        statusLiveData.setValue(257)
    }

    fun initLineData(number: ArrayList<Entry>, score: ArrayList<Entry>) {
        // Status 256 is posted at once, before the delayed publish.
        statusLiveData.setValue(256)
        // The coroutine waits 2000 ms and then moves to the main dispatcher. That move is required
        // because LiveData setValue must run on the main thread.
        GlobalScope.launch {
            // 延迟后回到主线程发布曲线数据
            delay(2000)
            // The lists are passed by reference. A fillSummary call that runs before the delay
            // ends clears and refills these same lists before they are published.
            withContext(Dispatchers.Main) {
                publishLineData(number, score)
            }
        }
    }
}
