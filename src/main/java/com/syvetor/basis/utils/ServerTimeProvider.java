package com.syvetor.basis.utils;

/** The server's clock: local time corrected by the offset seen in the last server answer. */
public final class ServerTimeProvider {
    private static final ServerTimeProvider INSTANCE = new ServerTimeProvider();
    private volatile long offsetMillis;

    public static ServerTimeProvider getInstance() {
        return INSTANCE;
    }

    /** Called with the Date of a server answer. */
    public void onServerTime(long serverMillis) {
        offsetMillis = serverMillis - System.currentTimeMillis();
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }
}
