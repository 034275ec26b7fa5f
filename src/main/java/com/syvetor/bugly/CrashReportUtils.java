/*
 * Wraps the Bugly CrashReport library to set up crash reporting, post caught exceptions and fire
 * test crashes. initCrashReport reads the current process name from a file keyed by the pid. It
 * allows uploads only when that name equals the package name or cannot be read. On each handled
 * crash, the caller's CrashCallback supplies extra key-value data.
 */
package com.syvetor.bugly;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportUtils {
    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    public static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The path is built as a prefix, the pid and a suffix, and only the first line is
            // taken as the name.
            reader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{})));
            String processName = reader.readLine();
            // The name is trimmed only when it is non-empty, so an empty first line is returned as
            // is and an empty file returns null.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // This is reached only when reading threw; the finally block has already closed the
        // reader.
        return null;
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static void initCrashReport(Context context, String channel, String deviceId, String deviceModel, String versionName, String versionSuffix, boolean testMode, final CrashCallback callback) {
        try {
            String packageName = context.getPackageName();
            String proName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
            userStrategy.setUploadProcess(proName == null || proName.equals(packageName));
            userStrategy.setDeviceID(deviceId);
            userStrategy.setDeviceModel(deviceModel);
            userStrategy.setAppChannel(channel);
            // The reported version joins versionName and versionSuffix through a format string.
            userStrategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), versionName, versionSuffix));
            userStrategy.setAppPackageName(packageName);
            userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    return callback.buildExtraData(crashType, errorType, errorMessage, errorStack);
                }
            });
            // The app ID comes from manifest meta-data. If metaData is null, the
            // NullPointerException is caught below and CrashReport.initCrashReport is never
            // called.
            CrashReport.initCrashReport(context, context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{})), testMode, userStrategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info == null) {
                return null;
            }
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns null when no package info comes back, but an empty string when the package
            // is not found.
            return "";
        }
    }

    public interface CrashCallback {
        Map<String, String> buildExtraData(int crashType, String errorType, String errorMessage, String errorStack);
    }
}
