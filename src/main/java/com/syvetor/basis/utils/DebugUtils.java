package com.syvetor.basis.utils;

import com.hh.config.AppConfig;

/** Whether this is a debug build (AppConfig.debug, or the system property "app.debug" set to true). */
public final class DebugUtils {
    private static final DebugUtils INSTANCE = new DebugUtils();

    private DebugUtils() {
    }

    public static DebugUtils getInstance() {
        return INSTANCE;
    }

    public static boolean isDebug() {
        return AppConfig.debug || Boolean.getBoolean("app.debug");
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    /** The server environment to use: true = test environment. */
    public static boolean getEnvironment() {
        return isDebug();
    }

    public static String getLogTag() {
        return "syh";
    }
}
