package com.telmeno.core.base.utils;

/** Time source of the statistics cache. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
