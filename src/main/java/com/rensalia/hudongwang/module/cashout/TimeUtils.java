/*
 * Converts between calendar days, formatted date strings and epoch milliseconds, using the default
 * time zone. The day-based helpers build a zero-padded yyyy-MM-dd string and parse it back with
 * getTimeStamp, which yields midnight at the start of that day. The getLongTimeStamp pair parses
 * and formats full yyyy-MM-dd HH:mm:ss text, and getMonthByLastDayTime builds on them to shift a
 * moment forward one year.
 */
package com.rensalia.hudongwang.module.cashout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String getStartTimeStamp(int day){
        String timeStamp = "";
        // 获取一个日历对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Going through a date string drops the time of day. Day 7 gives midnight seven days
        // before today, and a negative day moves forward.
        calendar.add(Calendar.DAY_OF_MONTH, -day);

        // MONTH is zero-based, hence the + 1.
        String time = calendar.get(Calendar.YEAR) + "-" + toTimeFormat(calendar.get(Calendar.MONTH) + 1) + "-"
                + toTimeFormat(calendar.get(Calendar.DAY_OF_MONTH));

        timeStamp = getTimeStamp(time);

        return timeStamp;
    }


    public static String getCurrentTimeStamp(){
        String timeStamp = "";
        // 获取一个日历对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String time = calendar.get(Calendar.YEAR) + "-" + toTimeFormat(calendar.get(Calendar.MONTH) + 1) + "-"
                + toTimeFormat(calendar.get(Calendar.DAY_OF_MONTH));

        timeStamp =getTimeStamp(time);
        return timeStamp;
    }

    /**
     * Returns the current moment as yyyy-MM-dd HH:mm:ss text, not as a timestamp.
     */
    public static String getStringDate() {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 日期格式字符串转换成时间戳
     *
     * @return 字符串转换成的时间戳
     */
    public static String getTimeStamp(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = new Date();
            long l = sdr.parse(time).getTime();
            String str = String.valueOf(l);
            return str;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unparsable text yields the string "0" instead of an exception.
        return "0";
    }


    /**
     * 日期格式字符串转换成时间戳
     *
     * @return 字符串转换成的时间戳
     */
    public static Long getLongTimeStamp(String time) {

        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = new Date();
            long l = sdr.parse(time).getTime();
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Same fallback as getTimeStamp, but as a Long 0.
        return 0l;
    }

    /**
     * 日期转换成时间字符串
     *
     * @return 格式化后的时间字符串
     */
    public static String getLongTimeStamp(Date date) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = sdr.format(date);
        return times;
    }


    //计算一年后的时间
    public static String getMonthByLastDayTime(String time) {
        Calendar cal = Calendar.getInstance();
        // Unparsable input becomes 0, so the result is one year after the epoch rather than an
        // error.
        long timeNow = getLongTimeStamp(time).longValue();

        Date dateNew = new Date(timeNow);
        cal.setTime(dateNew);
        // Calendar.add keeps the day where possible; a leap day becomes the 28th of February of
        // the next year.
        cal.add(Calendar.YEAR, 1);
        return getLongTimeStamp(cal.getTime());
    }

    //计算一年后的时间
    public static String getMonthByLastDayTime(long time) {
        Calendar cal = Calendar.getInstance();
        long timeNow = time;

        Date dateNew = new Date(timeNow);
        cal.setTime(dateNew);
        cal.add(Calendar.YEAR, 1);
        return getLongTimeStamp(cal.getTime());
    }


    public static String toTimeFormat(int time) {
        // Pads to two digits: 3 becomes "03", and 12 stays "12".
        return String.format("%02d",time);
    }

}
