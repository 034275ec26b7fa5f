package com.syvetor.drama.util;

/**
 * Source of the "now" value of the membership expiry check: {@link #nextDouble()} answers the current time in
 * milliseconds, so {@code nextDouble() < expireTime} means the membership has not expired yet.
 */
public class RandomHelper {
    private static final RandomHelper INSTANCE = new RandomHelper();

    public static RandomHelper getInstance() {
        return INSTANCE;
    }

    public double nextDouble() {
        return (double) System.currentTimeMillis();
    }
}
