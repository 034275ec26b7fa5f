/*
 * The switches are read from one preferences file. Account state comes from LocalAccount, and OS
 * facts come from Build, Settings, ActivityManager and AppUtils. The device id is created once and
 * then cached under "deviceId". markStarted sets an in-memory flag for this process and also
 * persists "startedBefore", which canStartImmediately reads on later launches. Every prefs() read
 * goes through AppContextHolder, so its init must have run first.
 */
package com.syvetor.basis.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.LocalAccount;

import java.util.UUID;

/**
 * Device facts and the device/user switches kept on this device (SharedPreferences "basis_device", keys as read
 * below). The config service writes the switches from the server's answer; until then the defaults below hold:
 * full (non-review) mode, content SDK on, no foreground re-launch route, no phone-state permission asked.
 */
public final class DeviceUtils {
    /**
     * The field is package-private, so other classes in this package can open the same file.
     */
    static final String PREFS = "basis_device";
    private static final DeviceUtils INSTANCE = new DeviceUtils();
    /**
     * This flag lives only in memory, so it is false again in every new process. Both isAppStarted
     * and isReady return it.
     */
    private boolean started;

    private DeviceUtils() {
    }

    public static DeviceUtils getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A stable id of this installation: ANDROID_ID when there is one, else a random id kept locally. */
    @SuppressLint("HardwareIds")
    public static synchronized String getDeviceId(Context context) {
        // The file is opened through the given context rather than through AppContextHolder.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        // An empty stored id counts as absent. An empty ANDROID_ID falls back to a random UUID
        // without hyphens, which is 32 hex characters. The id is saved, so later calls return the
        // same value.
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    /** Days since the app was first installed. */
    public static long getInstallDays() {
        try {
            Context context = AppContextHolder.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Integer division truncates, so an install 36 hours ago gives 1. Any failure gives 0.
            return (System.currentTimeMillis() - info.firstInstallTime) / (24L * 60 * 60 * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getDeviceId() {
        return getDeviceId(AppContextHolder.getContext());
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        // The id is read fresh on every call and never cached. A null value becomes "".
        String id = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** OAIDs come from the vendors' SDKs, which this build does not carry: empty means unknown. */
    public String getHuaweiOaid() {
        return "";
    }

    public String getOppoOaid() {
        return "";
    }

    public String getVivoOaid() {
        return "";
    }

    /** 2 for a tablet-sized screen, 1 for a phone. */
    public int getDeviceType() {
        // The mask keeps only the size bits. LARGE and XLARGE both count as a tablet.
        int size = AppContextHolder.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }

    public String getExtraInfo() {
        return Build.BRAND + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE;
    }

    /** A rough device score from CPU cores and memory (GB). */
    public int getValue() {
        // If the service is missing, totalMem stays 0 and only the cores count. For example, 8
        // cores and 5.7 GB give 5 after truncation, so the score is 80 + 25 = 105.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) manager.getMemoryInfo(memory);
        long gb = memory.totalMem / (1024L * 1024 * 1024);
        return Runtime.getRuntime().availableProcessors() * 10 + (int) gb * 5;
    }

    public int getBuildNumber() {
        return AppUtils.getAppVersionCode();
    }

    private static long number(String key, long defaultValue) {
        // Going through getAll accepts a value stored as either int or long without a
        // ClassCastException. A missing or non-numeric value gives the default, and a stored int 3
        // gives 3L.
        Object value = prefs().getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public int getLevelId() {
        return (int) number("levelId", 0);
    }

    public String getUserName() {
        return LocalAccount.get().getNickname();
    }

    public boolean isLoggedIn() {
        // A null or empty token means the user is not logged in.
        return !TextUtils.isEmpty(LocalAccount.get().getToken());
    }

    public boolean isUserSynced() {
        return prefs().getBoolean("userSynced", false);
    }

    public void setUserSynced(boolean synced) {
        prefs().edit().putBoolean("userSynced", synced).apply();
    }

    /** Marks this process as started; later launches may start at once. */
    public void markStarted() {
        started = true;
        // The flag is set before ComponentManager is notified, so isAppStarted already answers
        // true during that call.
        ComponentManager.getInstance().onAppStarted();
        prefs().edit().putBoolean("startedBefore", true).apply();
    }

    public boolean isAppStarted() {
        return started;
    }

    /** The app has been started on this device before, so start-up needs not wait for the first screen. */
    public boolean canStartImmediately() {
        return prefs().getBoolean("startedBefore", false);
    }

    public boolean isReady() {
        return started;
    }

    public boolean isForeground() {
        return AppUtils.isAppForeground();
    }

    public boolean canShowNotification() {
        return NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled();
    }

    public boolean isVip() {
        // This reads true until the key is written.
        return prefs().getBoolean("isVip", true);
    }

    public long getIntervalSeconds() {
        // Returns -1 when the value is unset or not a number.
        return number("intervalSeconds", -1);
    }

    public boolean isForegroundRouteEnabled() {
        return prefs().getBoolean("isForegroundRouteEnabled", false);
    }

    public boolean isIdleTaskDisabled() {
        return prefs().getBoolean("isIdleTaskDisabled", false);
    }

    public boolean isContentEnabled() {
        return prefs().getBoolean("isContentEnabled", true);
    }

    public boolean useAlternateAppId() {
        return prefs().getBoolean("useAlternateAppId", false);
    }

    public boolean isEnabled() {
        return prefs().getBoolean("isEnabled", true);
    }

    public boolean isPhoneStateRequired() {
        return prefs().getBoolean("isPhoneStateRequired", false);
    }

    public boolean isEligibleUser() {
        return prefs().getBoolean("isEligibleUser", true);
    }

    public boolean isAlwaysEligible() {
        return prefs().getBoolean("isAlwaysEligible", false);
    }

    public boolean isNewsSwitchOpen() {
        return prefs().getBoolean("newsSwitchOpen", true);
    }

    public void setNewsSwitchOpen(boolean open) {
        prefs().edit().putBoolean("newsSwitchOpen", open).apply();
    }

    public boolean hasReceivedReward() {
        return prefs().getBoolean("receivedReward", false);
    }

    public void setReceivedReward(boolean received) {
        prefs().edit().putBoolean("receivedReward", received).apply();
    }

    public void saveRewardValue(String value) {
        prefs().edit().putString("rewardValue", value).apply();
    }
}
