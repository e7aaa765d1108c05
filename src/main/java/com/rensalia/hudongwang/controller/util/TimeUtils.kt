/*
 * Converts between yyyy-MM-dd strings, Date objects and millisecond timestamps kept as strings,
 * and reads the year, month or day a given number of days or months before now. Day and month
 * offsets go through Calendar in the default time zone. getStartTimeStamp builds a date string and
 * then parses it back through getTimeStamp.
 */
package com.rensalia.hudongwang.controller.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {

    //日期转化为时间戳
    fun getTimeStamp(strTime: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // Parsing in the default time zone gives local midnight of that date; an unparseable
        // string returns "0".
        return try {
            val date = sdf.parse(strTime)
            date.time.toString()
        } catch (e: ParseException) {
            e.printStackTrace()
            "0"
        }
    }

    //获取系统当前时间  时间戳
    fun getCurrentTimeStamp(): String {
        return System.currentTimeMillis().toString()
    }

    //获取 divide_ 天前那一天零点的时间戳
    fun getStartTimeStamp(divide_: Int): String {
        val ca = Calendar.getInstance()
        ca.time = Date() //设置时间为当前时间
        ca.add(Calendar.DATE, -divide_) //减去 divide_ 天。
        // Calendar months start at 0, hence the +1; toTimeFormat pads single digits so the string
        // matches yyyy-MM-dd.
        val date = ca.get(Calendar.YEAR).toString() + "-" +
                toTimeFormat(ca.get(Calendar.MONTH) + 1) + "-" +
                toTimeFormat(ca.get(Calendar.DATE))
        return getTimeStamp(date)
    }

    //获取 divide_ 个月前的年份
    fun getYearByLastMonthTime(divide_: Int): Int {
        val ca = Calendar.getInstance()
        ca.time = Date() //设置时间为当前时间
        ca.add(Calendar.MONTH, -divide_) //减去 divide_ 月。
        return ca.get(Calendar.YEAR)
    }

    //获取 divide_ 个月前的月份
    fun getMonthByLastMonthTime(divide_: Int): Int {
        val ca = Calendar.getInstance()
        ca.time = Date() //设置时间为当前时间
        ca.add(Calendar.MONTH, -divide_) //减去 divide_ 月。
        // Adds 1 so that January is 1 rather than Calendar's 0.
        return ca.get(Calendar.MONTH) + 1
    }


    //获取 divide_ 天前的日
    fun getDayByLastDayTime(divide_: Int): Int {
        val ca = Calendar.getInstance()
        ca.time = Date() //设置时间为当前时间
        ca.add(Calendar.DATE, -divide_) //减去 divide_ 天。
        return ca.get(Calendar.DATE)
    }

    //获取当前时间减去 divide_ 天后的时间戳
    fun getDivideTime(divide_: Int): String {
        // The L suffix makes the product a Long: divide_ = 30 gives 2,592,000,000, which is past
        // Int's maximum. Unlike getStartTimeStamp, the result is not aligned to midnight.
        return (System.currentTimeMillis()- divide_ * 86400000L).toString()
    }

    // 用来转 MM-DD的格式  如果小于10 就补0
    fun toTimeFormat(number_: Int): String {
        // For example, 5 becomes "05" and 12 stays "12".
        return String.format("%02d", number_)
    }



    //从字符串转化为日期类型
    fun getStrTimeDate(strTime: String?): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        var date: Date? = null
        // A parse failure returns the current date instead of null.
        date = try {
            sdf.parse(strTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
        return date
    }

    //其一 date1是否在date2之后
    // date1 是否 等于大于 date2
    fun isExceedAfterTime(date1: Date, date2: Date): Boolean {//date1在date2之后
        // Equal times also return true.
        return date1.time >= date2.time
    }

}
