/*
 * Counts whole days between two millisecond times, truncating toward zero, so a span of -36 hours
 * gives -1.
 */
package com.syvetor.basis.utils;

import java.util.concurrent.TimeUnit;

/** Whole days between two times. */
public final class DateUtils {
    private DateUtils() {
    }

    public static long daysBetween(long fromMillis, long toMillis) {
        return TimeUnit.MILLISECONDS.toDays(toMillis - fromMillis);
    }
}
