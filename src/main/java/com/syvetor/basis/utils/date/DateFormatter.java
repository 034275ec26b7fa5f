package com.syvetor.basis.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Formats dates by DateStyle and counts whole days between two "yyyy-MM-dd" dates. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date, DateStyle style) {
        return new SimpleDateFormat(style.pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date) {
        return format(date, DateStyle.YYYY_MM_DD);
    }

    /** Days from the second date to the first; 0 when either cannot be read. */
    public static int daysBetween(String laterDate, String earlierDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DateStyle.YYYY_MM_DD.pattern, Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date later = format.parse(laterDate);
            Date earlier = format.parse(earlierDate);
            return (int) TimeUnit.MILLISECONDS.toDays(later.getTime() - earlier.getTime());
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
