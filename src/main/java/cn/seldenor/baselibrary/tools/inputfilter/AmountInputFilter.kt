package cn.seldenor.baselibrary.tools.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * An amount of money typed into a field: digits, with at most two decimals when [decimal],
 * no leading zeros, and not above [max]. An edit that would break that is refused.
 */
class AmountInputFilter(private val decimal: Boolean = true, private val max: Long = Long.MAX_VALUE) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val pattern = if (decimal) Regex("(0|[1-9]\\d*)(\\.\\d{0,2})?") else Regex("0|[1-9]\\d*")
        if (!pattern.matches(result)) return ""
        return if (result.toBigDecimal() > max.toBigDecimal()) "" else null
    }
}
