/*
 * Animates a line chart one point at a time. It first waits out what is left of intervalTime
 * measured from startTime(), then switches to the main dispatcher and adds one Entry per step,
 * pairing number[i] as x with score[i] as y. When _chart has no dataset yet, a step builds and
 * styles one and installs it; otherwise it swaps in the growing list and notifies the chart. A
 * pause of intervalTime milliseconds follows every point.
 */
package com.bellano.module_person.ui.evaluate

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.bellano.module_person.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun PersonalEvaluateChartVModel.initLineData(intervalTime: Int, number: ArrayList<*>, score: ArrayList<*>) {
    val currentTime = System.currentTimeMillis()
    // wait for the rest of the interval counted from startTime()
    val diff = (intervalTime - (currentTime - startTime())).toLong()
    // A zero or negative diff means the interval has already passed, so there is no wait; for
    // example, intervalTime 500 with 700 ms elapsed gives -200.
    if (diff > 0) {
        delay(diff)
    }
    withContext(Dispatchers.Main) {
        val length = number.size
        val values = ArrayList<Entry>()
        for (i in 0 until length) {
            // Every element of both lists must be a Float, and score needs at least as many
            // elements as number, or the cast or index throws.
            values.add(Entry(number[i] as Float, score[i] as Float))
            // create a dataset and give it a type
            val set1: LineDataSet?
            if (_chart.data != null &&
                    _chart.data.dataSetCount > 0) {
                set1 = _chart.data.getDataSetByIndex(0) as LineDataSet
                // The same values list keeps growing, so the dataset always holds every point
                // added so far.
                set1.values = values
                _chart.data.notifyDataChanged()
                _chart.notifyDataSetChanged()
                // Fixes the visible window at exactly 10 x-units, so the chart scrolls as points
                // arrive.
                _chart.setVisibleXRange(10f, 10f)
            } else {
                // create a dataset and give it a type
                set1 = LineDataSet(values, "DataSet 1")
                set1.setDrawIcons(false)
                set1.enableDashedLine(10f, 5f, 0f)
                // draw points as solid circles
                set1.setDrawCircleHole(false)
                set1.setCircleColor(colorPrimary)
                set1.lineWidth = 1f
                set1.circleRadius = 3f
                set1.setDrawValues(false)
                set1.valueTextSize = 9f
                set1.valueTextColor = colorPrimary
                set1.color = colorPrimary
                set1.setDrawFilled(true)
                set1.formLineWidth = 1f
                set1.formSize = 15f
                if (Utils.getSDKInt() >= 18) { // fill drawable only supported on api level 18 and above
                    val drawable = ContextCompat.getDrawable(application, R.drawable.shape_gradient)
                    set1.fillDrawable = drawable
                } else {
                    set1.fillColor = Color.BLACK
                }
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets
                // create a data object with the data sets
                val data = LineData(dataSets)
                // set data
                _chart.data = data
                _chart.setVisibleXRange(10f, 10f)
            }
            // Suspends without blocking the main thread, which lets the chart redraw before the
            // next point.
            delay(intervalTime.toLong())
        }
    }
}
