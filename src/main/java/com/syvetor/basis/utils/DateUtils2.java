/*
 * Formats millisecond times as local text and tests whether two times fall on the same calendar
 * day in the default time zone.
 */
package com.syvetor.basis.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time formatting for logs ("yyyy-MM-dd HH:mm:ss") and the same-day test. */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static String formatTime(long millis) {
        // A new formatter is built for each call, so no SimpleDateFormat instance is shared
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static String getCurrentTime() {
        return formatTime(System.currentTimeMillis());
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Year and day-of-year must both match. For example, 23:59 and 00:01 on the next day
        // differ in DAY_OF_YEAR, so the result is false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
