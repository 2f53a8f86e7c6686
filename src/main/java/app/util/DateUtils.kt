package app.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    const val PREVIOUS_OFFSET = -1
    const val CURRENT_OFFSET = 0
    const val NEXT_OFFSET = 1
    const val DATE_FORMAT = "yyyy.MM.dd"

    /**
     * 格式化当前日期
     */
    fun formatNow(dateFormat: String = DATE_FORMAT): String {
        // Locale.CHINA fixes the formatting symbols only; the time zone is the device default.
        val sdf = SimpleDateFormat(dateFormat, Locale.CHINA)
        return sdf.format(Date(System.currentTimeMillis()))
    }

    /**
     * 将日期字符串转换为时间戳（毫秒）
     * @param date 日期字符串 格式{yyyy.MM.dd}
     * @return 十三位时间戳
     */
    fun parseToMillis(date: String): Long {
        // Any failure yields 0, which callers in this object treat as "no date".
        val format = SimpleDateFormat(DATE_FORMAT, Locale.CHINA)
        return try { format.parse(date)?.time ?: 0L } catch (e: java.text.ParseException) { 0L }
    }

    /**
     * 将日期字符串转换为时间戳（秒）
     * @param date 日期字符串
     * @param dateFormat 日期格式
     * @return 十位时间戳
     */
    fun parseToSeconds(date: String, dateFormat: String): Long {
        val format = SimpleDateFormat(dateFormat, Locale.CHINA)
        // Unlike parseToMillis, a ParseException propagates here; dividing by 1000 drops the
        // milliseconds.
        return (format.parse(date)?.time ?: 0L) / 1000
    }

    /**
     * 将时间戳转换为日期字符串
     * @param timestamp 十三位时间戳
     * @param fm 日期格式
     * @return 格式为fm的日期字符串
     */
    fun formatTimestamp(timestamp: Long, fm: String = DATE_FORMAT): String {
        val format = SimpleDateFormat(fm, Locale.CHINA)
        return format.format(Date(timestamp))
    }

    /** 预约单的用车时间 (月日 时分) */
    fun formatAppointmentTime(timestamp: Long): String = formatTimestamp(timestamp, "MM月dd日 HH:mm")

    /** 实时单的下单时间 (时分) */
    fun formatRealTime(timestamp: Long): String = formatTimestamp(timestamp, "HH:mm")

    /**
     * 将Date转为指定日期字符串
     * @param date 日期
     * @param dateFormat 日期格式
     */
    fun formatDate(date: Date, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat, Locale.CHINA)
        return sdf.format(date)
    }

    /**
     * 获取当前日期前一天 {PREVIOUS_OFFSET} 当前
     * {CURRENT_OFFSET} 后一天 {NEXT_OFFSET}
     */
    fun getDayByOffset(dateFormat: String, offset: Int = CURRENT_OFFSET): String {
        var offsetTime = 0L
        // dateFormat is parsed as a date string in DATE_FORMAT, not as a pattern; 0 marks a string
        // that does not parse.
        val currentDate = parseToMillis(dateFormat)
        if (currentDate == 0L) {
            return ""
        }

        // Any offset other than the three constants leaves the date unchanged.
        when (offset) {
            PREVIOUS_OFFSET -> {
                offsetTime = -24 * 60 * 60 * 1000L
            }

            CURRENT_OFFSET -> {
            }

            NEXT_OFFSET -> {
                offsetTime = 24 * 60 * 60 * 1000L
            }
        }
        // Always formatted in DATE_FORMAT, whatever format the caller uses elsewhere.
        return formatTimestamp(currentDate + offsetTime)
    }

    /**
     * 将fromFormat格式的日期字符串转换为outFormat格式
     */
    fun convertDateFormat(date: String?, fromFormat: String, outFormat: String): String {
        if (date.isNullOrEmpty()) {
            return ""
        }

        val sdf1 = SimpleDateFormat(fromFormat, Locale.CHINA)
        // The return inside run leaves the function; a string that does not match fromFormat
        // throws instead of returning "".
        sdf1.parse(date)?.run {
            return SimpleDateFormat(outFormat, Locale.CHINA).format(this)
        }

        return ""
    }

    /**
     * 获取当前日期前一周 {PREVIOUS_OFFSET} 当前
     * {CURRENT_OFFSET} 后一周 {NEXT_OFFSET}
     */
    fun getWeekRange(dateFormat: String, offset: Int = CURRENT_OFFSET): String {
        val calendar = Calendar.getInstance()
        var offsetTime = 0L
        val currentDate = parseToMillis(dateFormat)
        if (currentDate == 0L) {
            return ""
        }

        when (offset) {
            PREVIOUS_OFFSET -> {
                offsetTime = -7 * 24 * 60 * 60 * 1000L
            }

            CURRENT_OFFSET -> {
            }

            NEXT_OFFSET -> {
                offsetTime = 7 * 24 * 60 * 60 * 1000L
            }
        }

        calendar.time = Date(currentDate + offsetTime)
        // Moves to the Sunday of the week that holds the shifted date; which week that is depends
        // on the default locale's first day of the week.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        val startT = calendar.timeInMillis
        // The range is seven days inclusive, Sunday to the following Saturday, formatted in
        // DATE_FORMAT.
        val endT = startT + 6 * 24 * 60 * 60 * 1000
        return formatTimestamp(startT) + " - " + formatTimestamp(endT)
    }

    /**
     * 获取当前日期前一月 {PREVIOUS_OFFSET} 当前
     * {CURRENT_OFFSET} 后一月 {NEXT_OFFSET}
     */
    fun getMonthRange(dateFormat: String, offset: Int = CURRENT_OFFSET): String {
        val calendar = Calendar.getInstance()
        val currentDate = parseToMillis(dateFormat)
        if (currentDate == 0L) {
            return ""
        }

        calendar.time = Date(currentDate)

        val startTime: Long
        // Setting day 1 after the month shift keeps a date such as the 31st from carrying into a
        // later month; any offset other than ±1 gives the current month.
        when (offset) {
            PREVIOUS_OFFSET -> {
                calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startTime = calendar.timeInMillis
            }

            NEXT_OFFSET -> {
                calendar.add(Calendar.MONTH, 1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startTime = calendar.timeInMillis
            }

            else -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startTime = calendar.timeInMillis
            }
        }

        // From the first of the month, one month on and one day back lands on its last day, e.g.
        // 2015.03.01 → 2015.04.01 → 2015.03.31.
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val endTime = calendar.timeInMillis

        return formatTimestamp(startTime) + " - " + formatTimestamp(endTime)
    }

    /** [date] read in [dateFormat]. */
    fun parseDate(date: String, dateFormat: String): Date =
        SimpleDateFormat(dateFormat, Locale.CHINA).parse(date) ?: Date()

    /** The first millisecond of [date]'s day. */
    fun getDayStartTime(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last millisecond of [date]'s day. */
    fun getDayEndTime(date: Date): Long = getDayStartTime(date) + 24 * 60 * 60 * 1000 - 1

    /** The date format of the certification pickers, e.g. 2015年03月08日. */
    private const val CERT_DATE_FORMAT = "yyyy年MM月dd日"

    /** A date of the pickers as a timestamp (ms); 0 if it does not parse. */
    fun parseDate(date: String): Long =
        try { SimpleDateFormat(CERT_DATE_FORMAT, Locale.CHINA).parse(date)?.time ?: 0L } catch (e: java.text.ParseException) { 0L }

    /** A timestamp in seconds, as the back end keeps dates, in the pickers' format. */
    fun formatDate(seconds: Long): String = SimpleDateFormat(CERT_DATE_FORMAT, Locale.CHINA).format(Date(seconds * 1000))

    /** The booking window's times of day, in the form of the hour / minute picker (14时30分). */
    const val TIME_FORMAT = "HH时mm分"

    /** A time of day in [TIME_FORMAT] on today's date, as a timestamp (ms). */
    fun parseTimestamp(text: String): Long {
        // Only the hour and minute are copied onto today; text that does not match TIME_FORMAT
        // throws.
        val clock = Calendar.getInstance().apply { time = SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(text)!! }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    /** [date] moved by [amount] of the Calendar [field]. */
    fun addDate(date: Date, field: Int, amount: Int): Date = Calendar.getInstance().apply { time = date; add(field, amount) }.time

    /** The number of days of the month of [date]. */
    fun getDaysOfMonth(date: Date): Int =
        Calendar.getInstance().apply { time = date }.getActualMaximum(Calendar.DAY_OF_MONTH)
}
