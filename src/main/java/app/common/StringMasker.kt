/*
 * Stateless string helpers: they show only part of a string or check the shape of number strings,
 * and none of them change their input.
 */
package app.common

import android.text.TextUtils
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object StringMasker {
    /**
     * Strings of four or fewer chars are returned as is. Longer ones keep their last four, so
     * "1234567" gives "4567".
     */
    fun getLastFour(str: String): String {
        if (str.length > 4) {
            val resultStr = StringBuilder()
            var i = str.length - 4
            val leng = str.length
            while (i < leng) {
                resultStr.append(str[i])
                i++
            }
            return resultStr.toString()
        }
        return str
    }


    /**
     * Strings of eight or fewer chars come back unchanged.
     */
    fun maskMiddle(str: String): String {
        if (TextUtils.isEmpty(str) || str.length <= 8) {
            return str
        }
        // start sits 8 chars from the end, and indexes start through start+4 are starred, leaving
        // the last three visible. For example, "1234567890" has start 2 and becomes "12*****890".
        val start = str.length - 8
        val end = str.length
        val resultStr = StringBuilder()
        for (i in 0 until end) {
            val ch = str[i]
            if ((i in start..(start + 4))) {
                resultStr.append("*")
            } else {
                resultStr.append(ch)
            }
        }
        return resultStr.toString()
    }

    @Throws(PatternSyntaxException::class)
    fun isPhoneNumber(style: String?): Boolean {
        if (style == null || TextUtils.isEmpty(style)) {
            return false
        }
        // Only the length is checked, so any 11-char string passes, digits or not.
        if (style.length == 11) {
            return true
        }
        return false
    }


    @Throws(PatternSyntaxException::class)
    fun isNumberPattern(str: String): Boolean {
        // Matches exactly eight digits that start with 5, 6, 8 or 9. "91234567" passes and
        // "71234567" fails.
        val pattern = Pattern.compile("^(5|6|8|9)\\d{7}\$")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }
}
