/*
 * Formats and parses dates and times as strings, in fixed or caller-given patterns. It uses
 * SimpleDateFormat with the default time zone and locale, and TimeUtils for parseCalendar. Most
 * methods swallow formatting or parsing failures instead of throwing. They print the trace and
 * return null, 0 or the current time.
 */
package com.share.healthyproject.utils

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {
    private var secondPattern = "yyyy-MM-dd HH:mm:ss"
    private var datePattern = "yyyy-MM-dd"
    /**
     * minutePattern is public and mutable, and getTodayMinute reads it on every call.
     * defaultBirthday is written in that same layout.
     */
    var minutePattern = "yyyy-MM-dd HH:mm"
    var defaultBirthday = "1994-01-01 12:00"

    /**
     * 返回日期是星期几
     *
     * @param date 日期，格式：yyyy-MM-dd
     * @return 星期几
     */
    @SuppressLint("SimpleDateFormat")
    fun getWeekdayName(date: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val cal = Calendar.getInstance()
        try {
            sdf.parse(date)?.let {
                cal.time = it
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // directly: Sunday gives 0 and 星期日, Saturday gives 6 and 星期六. If parsing failed, cal still
        // holds the current time and today's weekday is returned.
        var w = cal[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) w = 0
        return weekDays[w]
    }

    fun getCurrentDate(): String? {
        return formatDate(Date(), datePattern)
    }

    fun getCurrentDateTime(): String? {
        return formatDate(Date(), secondPattern)
    }

    /**
     * 按指定格式解析日期字符串为 Calendar
     */
    fun parseCalendar(date: String, pattern: String): Calendar {
        val parse = TimeUtils.string2Date(date, pattern)
        val calendar = Calendar.getInstance()
        // When TimeUtils returns null, the Calendar keeps the current time and no failure is
        // signalled.
        parse?.let {
            calendar.time = it
        }
        return calendar
    }

    /**
     * 返回当前时间按指定格式的字符串
     *
     * @param dateFormat 日期格式
     */
    fun formatNow(dateFormat: String?): String? {
        // An invalid or null pattern makes the SimpleDateFormat constructor throw inside the try,
        // so the result is null.
        return try {
            val sdf = SimpleDateFormat(dateFormat)
            val cal: Calendar = GregorianCalendar()
            sdf.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取今天日期的时分字符串 : yyyy-MM-dd HH:mm
     */
    fun getTodayMinute(): String? {
        return try {
            val sdf = SimpleDateFormat(minutePattern)
            val cal: Calendar = GregorianCalendar()
            // Adding zero days leaves the time as now, so the result matches
            // formatNow(minutePattern).
            cal.add(Calendar.DAY_OF_MONTH, 0)
            sdf.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 格式化日期字符串
     *
     * @param pattern formatter
     */
    fun formatDate(date: Date?, pattern: String?): String? {
        // The formatter is built before the try, so a bad pattern throws to the caller. Only a
        // failure while formatting returns null.
        val sdf = SimpleDateFormat(pattern)
        return try {
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses in the default time zone. Text that does not fit yyyy-MM-dd HH:mm returns 0 instead
     * of throwing.
     */
    fun parseMinuteToMillis(minute: String?): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date: Date
        try {
            date = sdf.parse(minute)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }
}
