package app.chart.format

import h.h.a.a.g.l_2

/**
 * @Function 标签值格式化
 */
class FloatValueFormatter(private val formatter: (Float) -> String) : l_2() {
    override fun a(value: Float): String {
        return formatter(value)
    }
}
