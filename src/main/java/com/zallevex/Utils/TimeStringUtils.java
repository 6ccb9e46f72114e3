package com.zallevex.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeStringUtils {

    /**
     * Format of the times the server sends, e.g. "2016-05-10 14:30:00".
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Today as "yyyy-MM-dd", e.g. "2016-05-10".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * 1 to 12, without padding.
     */
    public static String getCurrentMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Whole minutes from the given time ("yyyy-MM-dd HH:mm:ss") until now. A time that does not
     * parse counts as now and gives 0.
     */
    public static long timeDisparity(String time) {
        try {
            Date date = new SimpleDateFormat(TIME_FORMAT, Locale.US).parse(time);
            return (System.currentTimeMillis() - date.getTime()) / (60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
