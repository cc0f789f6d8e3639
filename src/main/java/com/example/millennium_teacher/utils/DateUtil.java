package com.example.millennium_teacher.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date labels and calendar helpers for the timetable screen.
 */
public class DateUtil {

    /**
     * Month label, e.g. "2024年03月".
     */
    public static String getDateToMonth(long time) {
        return new SimpleDateFormat("yyyy年MM月").format(new Date(time));
    }

    /**
     * Day in the form the server takes, e.g. "2024-03-01".
     */
    public static String getDateToDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Number of blank cells before this date in a seven-column grid whose week starts on Sunday
     * (日 一 二 三 四 五 六): 0 for a Sunday up to 6 for a Saturday.
     */
    public static int getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
