package app.common

import java.math.BigDecimal
import java.math.RoundingMode

/** Money and distance arithmetic without binary floating-point surprises. */
object BigDecimalUtil {
    fun format(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    fun format3(value: Double, scale: Int): String = format(value, scale)

    fun divide(v1: Double, v2: Double): Double = divide(v1, v2, 2)

    fun divide(v1: Double, v2: Double, scale: Int): Double =
        BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).toDouble()

    fun round(value: Double, scale: Int): Double =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toDouble()

    fun remainder(value: Double, divisor: Float): Double =
        BigDecimal.valueOf(value).remainder(BigDecimal(divisor.toString())).toDouble()
}
