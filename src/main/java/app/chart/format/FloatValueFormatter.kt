/*
 * Adapts a lambda into a chart ValueFormatter, so each value label comes from calling that lambda.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * @Function 标签值格式化
 */
class FloatValueFormatter(private val formatter: (Float) -> String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return formatter(value)
    }
}
