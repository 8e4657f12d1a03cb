/*
 * Converts between Unix timestamp strings in seconds and formatted date text, and turns a
 * yyyy-MM-dd date into a Chinese weekday label. Each call builds its own SimpleDateFormat, so
 * results follow the device's default time zone and locale.
 */
package com.zt.jyy.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Returns "" when seconds is null, empty or the text "null". Appending "000" turns seconds
     * into milliseconds, so "1500000000" becomes 1500000000000, and non-numeric input makes
     * Long.valueOf throw.
     */
    public static String timeStamp2Date(String seconds, String format) {
        String time = "";
        if (!TextUtils.isEmpty(seconds) && !seconds.equals("null")) {
            if (format == null || format.isEmpty()) {
                format = "yyyy-MM-dd HH:mm:ss";
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            time = sdf.format(new Date(Long.valueOf(seconds + "000")));
        }
        return time;
    }

    /**
     * Works as the inverse of timeStamp2Date: it divides the parsed milliseconds by 1000 and drops
     * any fraction. On any failure, such as text that does not match format, it prints the trace
     * and returns "".
     */
    public static String date2TimeStamp(String date_str, String format) {
        String time = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            time = String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String timeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getWeek(String pTime) {

        String Week = "星期";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails the calendar keeps the current time, so the label falls back to
            // today's weekday.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            Week += "天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            Week += "六";
        }
        return Week;
    }

}
