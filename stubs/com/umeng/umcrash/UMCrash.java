// Stand-in for Umeng UMCrash: keeps the app version and the crash callback; reports nothing.
package com.umeng.umcrash;

public class UMCrash {
    private static String appVersion;
    private static UMCrashCallback callback;

    public static void setAppVersion(String version, String subVersion, String buildId) {
        appVersion = version + "/" + subVersion + "/" + buildId;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
