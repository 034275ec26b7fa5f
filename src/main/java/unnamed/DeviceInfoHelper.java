/*
 * Gathers device, network, SIM, screen, location and app-package details for the rest of the
 * program, mostly as static lookups on Android system services. Several results are kept in static
 * fields after the first successful lookup, so later calls return that value without asking the
 * system again; the caching rules differ per method and are noted on each. The user agent and one
 * system property are filled only by a background task that initSystemInfoAsync starts, so their
 * getters return null until that task has run. Most methods time themselves and print the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.IdentifierUtils;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.services.IModuleSceneAdService;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfoHelper {

    /**
     * Computed once when the class loads, from the API level of the running device.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    /**
     * Written only by the background task in initSystemInfoAsync; stays null until that task has
     * run, or for good if the task throws.
     */
    private static String systemPropertyValue;
    /**
     * Also set only by the initSystemInfoAsync task, from WebSettings.getDefaultUserAgent;
     * getUserAgent returns null before then.
     */
    private static String userAgent;
    /**
     * Set to true right after the background task is submitted, so a second initSystemInfoAsync
     * call returns without starting another one.
     */
    private static boolean initStarted;
    /**
     * Null means not looked up yet or the lookup was skipped; an empty string is a cached "no
     * value" that getImei returns without asking again.
     */
    private static String imei = null;
    /**
     * Shared cache for getAndroidId and getDeviceIdentifier; any non-null value, including an
     * empty string, is returned from then on.
     */
    private static String androidId;
    /**
     * Holds the stored tablet answer; it is only meaningful once tabletChecked is true.
     */
    private static boolean cachedTabletFlag;
    /**
     * Marks that cachedTabletFlag has been filled, so a false tablet answer is also kept and the
     * screen layout is not read again.
     */
    private static boolean tabletChecked;
    /**
     * Zero means unknown; getFirstInstallTime caches only a positive value, so a failed lookup is
     * tried again on the next call.
     */
    private static long firstInstallTime;
    /**
     * Any non-null result of getMacAddress is kept here, including an empty string, which is then
     * not retried.
     */
    private static String macAddress = null;
    /**
     * Two-element array holding longitude first and latitude second, kept after the first location
     * is found.
     */
    private static double[] coordinates;

    public static boolean isMainProcess(Context context) {
        // True only when the current process name equals the package name, so calls from a
        // secondary process return false.
        return context.getPackageName().equals(AppUtils2.getCurrentProcessName(context));
    }

    /**
     * Returns the SIM subscriber id only for apps whose target SDK is below 29 that also hold the
     * decoded permission; for a target SDK of 29 or higher, or without the permission, it returns
     * a decoded fallback string instead.
     */
    public static String getSubscriberId2(Context context) {
        long startTime = System.currentTimeMillis();
        // The target SDK of the app is checked, not the API level of the device, so an app
        // targeting 29 takes this branch even on an older device.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String subId = tm.getSubscriberId();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return subId;
        }
        String subId = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subId;
    }

    /**
     * Reads an integer from Settings.Secure under a decoded key, with 0 as the default, and
     * reports true for any non-zero value; any error leaves the answer false.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        boolean settingEnabled = false;
        try {
            settingEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable ignored) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settingEnabled;
    }

    /**
     * Reads the metrics of the default display and joins width and height with a decoded
     * separator, width first; for a 1080 by 2340 screen the text starts with 1080 and ends with
     * 2340.
     */
    public static String getScreenResolution(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        String result = width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same pattern as isSecureSettingEnabled but under a separate decoded key: a missing setting
     * or any thrown error gives false.
     */
    public static boolean isAlternateSecureSettingEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        boolean settingEnabled = false;
        try {
            settingEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;

        } catch (Throwable e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return settingEnabled;
    }

    /**
     * True only when there is an active network that is connected and whose type is TYPE_WIFI; a
     * null context, missing service, no active network or an exception all give false.
     */
    public static boolean isWifiConnected(Context context) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            if (context != null) {
                final ConnectivityManager conMan = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (conMan != null) {
                    final NetworkInfo activeNetInfo = conMan
                            .getActiveNetworkInfo();
                    if (activeNetInfo != null) {
                        result = activeNetInfo.isConnected() && (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI);
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            result = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the number of processors the runtime reports as available to the JVM.
     */
    public static int getCpuCount() {
        long startTime = System.currentTimeMillis();
        int processorCount = Runtime.getRuntime().availableProcessors();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return processorCount;
    }

    /**
     * Masks out the screen-size bits of screenLayout and counts LARGE and any bigger size class as
     * a tablet, so SMALL and NORMAL screens give false.
     */
    private static boolean isTabletScreen(Context context) {
        long startTime = System.currentTimeMillis();
        boolean isTablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isTablet;
    }

    /**
     * True when either of the two decoded location providers is enabled.
     */
    private static boolean isLocationEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        // The decoded service name is expected to resolve to a LocationManager, since the result
        // is cast to that type and used without a null check.
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean enabled = firstProviderEnabled || secondProviderEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Picks a source by API level: below M it asks the WifiManager, on M it reads the first output
     * line of a shell command, and on N and later it scans the network interfaces.
     */
    public static String getMacAddress(Context context) {
        long startTime = System.currentTimeMillis();
        if (null != macAddress) {
            String cached = macAddress;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        String macAddress;
        // Each branch may return an empty string or null; only null results are left uncached, so
        // they are retried next time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = readShellOutputLine();
        } else {
            macAddress = getMacFromNetworkInterface();
        }
        // The local variable shadows the static field, which is why the class name is needed here
        // to write the cache.
        if (null != macAddress) {
            DeviceInfoHelper.macAddress = macAddress;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return macAddress;
    }

    /**
     * Calls computeParityFlag with true, so the answer is true exactly when the identifier's last
     * character code is odd, and false when it is even or the identifier is empty.
     */
    public static boolean isParityFlagSet() {
        long startTime = System.currentTimeMillis();
        boolean result = computeParityFlag(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same display query as getScreenResolution, returning only the height in pixels.
     */
    public static int getScreenHeight(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    /**
     * Reads the versionCode of this app's own package; any failure is printed and 0 is returned.
     */
    public static int getVersionCode(Context context) {
        long startTime = System.currentTimeMillis();
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Prefers the SIM country ISO code; when that is null, empty, or the lookup throws, it falls
     * back to the country of the default locale in lower case.
     */
    public static String getSimCountryCode(Context context) {
        long startTime = System.currentTimeMillis();
        String localeCountry = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                localeCountry = tm.getSimCountryIso();
            }
        } catch (Throwable ignored) {
        }
        // Only the locale fallback is lowercased, so a SIM value is returned exactly as the
        // TelephonyManager reports it; with no SIM value and a default locale of en_US the result
        // is "us".
        if (localeCountry == null || localeCountry.equals("")) {
            localeCountry = Locale.getDefault().getCountry();
            localeCountry = localeCountry.toLowerCase();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localeCountry;
    }

    /**
     * Delegates to PhoneUtils; if that call throws, the SIM is reported as ready rather than not
     * ready.
     */
    public static boolean isSimCardReady() {
        long startTime = System.currentTimeMillis();
        boolean simCardReady = false;
        try {
            simCardReady = PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simCardReady;
    }

    /**
     * Like isWifiConnected but accepts any connected active network type; null context, missing
     * service, no active network or an exception give false.
     */
    public static boolean isNetworkConnected(Context context) {
        long startTime = System.currentTimeMillis();
        boolean isConnected = false;
        try {
            if (context != null) {
                final ConnectivityManager conMan = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (conMan != null) {
                    final NetworkInfo activeNetInfo = conMan
                            .getActiveNetworkInfo();
                    if (activeNetInfo != null) {
                        isConnected = activeNetInfo.isConnected();
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            isConnected = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isConnected;
    }

    /**
     * Must run before getUserAgent or getSystemPropertyValue can return anything but null. It
     * returns early if a task was already started or either value is already present, otherwise it
     * submits one background task through ThreadUtils2.
     */
    public static void initSystemInfoAsync(final Context context) {
        long startTime = System.currentTimeMillis();
        if (initStarted) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (userAgent != null || systemPropertyValue != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // WebSettings.getDefaultUserAgent is called on the background thread together with a
        // System.getProperty read under a decoded key; if either throws, the value that was not
        // assigned stays null.
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                try {
                    systemPropertyValue = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1698891733497L) {
                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Set after execute returns, on the calling thread, so two threads calling at the same
        // moment could both pass the initStarted check.
        initStarted = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever the background task has stored so far, null when initSystemInfoAsync has
     * not been called or its task has not finished.
     */
    public static String getUserAgent() {
        long startTime = System.currentTimeMillis();
        String local = userAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return local;
    }

    /**
     * Compares the trimmed Build.MANUFACTURER, ignoring case, with a decoded name; a null
     * manufacturer is replaced by another decoded value before the comparison.
     */
    public static boolean isMatchingManufacturer() {
        long startTime = System.currentTimeMillis();
        String customManufacturer = Build.MANUFACTURER;
        if (customManufacturer == null) {
            customManufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            customManufacturer = customManufacturer.trim();
        }
        boolean flag = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(customManufacturer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns the first-install timestamp of this app's package in epoch milliseconds, caching it
     * when it is positive.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (firstInstallTime > 0L) {
            long cached = firstInstallTime;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        long local = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            local = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stored even when the lookup failed and left it 0, but the cache check above needs a
        // value above 0, so the next call will look it up again.
        firstInstallTime = local;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return local;
    }

    /**
     * Tries sources in order: a non-empty id from the ad service; in debug mode, the
     * product-specific clipboard or provider value and then the cached clipboard token; then the
     * cached Android ID; finally a fresh Android ID unless the service disables it, in which case
     * an empty string is returned.
     */
    public static String getDeviceIdentifier(Context context) {
        long startTime = System.currentTimeMillis();
        IModuleSceneAdService mService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (mService != null) {
            String id = mService.getMidInfoDeviceId();
            if (!TextUtils.isEmpty(id)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733497L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return id;
            }
        }
        // The clipboard and provider lookups run only when the service is present and reports
        // debug mode, keyed by the service's product id.
        if (mService != null && mService.isDebug()) {

            String deviceId = getDeviceIdForProduct(context, mService.getPrdId());
            if (!TextUtils.isEmpty(deviceId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733497L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deviceId;
            }

            String clipId = ClipboardTokenHelper.getCachedToken(context, mService.getPrdId());
            if (!TextUtils.isEmpty(clipId)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733497L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return clipId;
            }
        }
        if (androidId != null) {
            String cached = androidId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        if (mService.isDisableAndroidId()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }


        // Only a non-empty result is written to the cache here, although getAndroidId itself also
        // stores what it reads.
        String id = getAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            androidId = id;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long startTime = System.currentTimeMillis();
        if (imei != null) {
            if (!TextUtils.isEmpty(imei)) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
            String cached = imei;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }

        String deviceId = null;
        IModuleSceneAdService mService = ServiceLocator.getService(IModuleSceneAdService.class);
        // On API Q and later the id is set to an empty string, which is cached, so later calls
        // return it straight from the field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceId = "";

        } else if (!mService.isOnlyPreInit() && (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // TelephonyManager.getImei exists from API 26, so older devices use getDeviceId
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = tm.getImei();

            } else {
                deviceId = tm.getDeviceId();
            }
            if (deviceId == null) {
                imei = "";
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
            }
        } else {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        imei = deviceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * Reads the versionName of this app's own package; on failure it returns the empty string it
     * started with.
     */
    public static String getVersionName(Context context) {
        long startTime = System.currentTimeMillis();
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Returns true below KitKat, where the check is skipped. Otherwise it asks AppOpsManager about
     * decoded operations for this app's uid and package, returning true only for MODE_ALLOWED and
     * false when any step throws.
     */
    public static boolean isAppOpAllowed(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int result = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            result = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return (result == android.app.AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Computes the screen-size answer once through isTabletScreen and returns the stored flag from
     * then on, including a stored false.
     */
    public static boolean isTablet(Context context) {
        long startTime = System.currentTimeMillis();
        if (tabletChecked) {
            boolean cached = cachedTabletFlag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // The checked flag is set before the value is computed, so a concurrent caller could read
        // the default false during this window.
        tabletChecked = true;
        boolean tablet = cachedTabletFlag = isTabletScreen(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tablet;
    }

    /**
     * Returns the property read by the initSystemInfoAsync task, or null until that task has
     * stored it.
     */
    public static String getSystemPropertyValue() {
        long startTime = System.currentTimeMillis();
        String local = systemPropertyValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return local;

    }

    /**
     * Same display query as getScreenResolution, returning only the width in pixels.
     */
    public static int getScreenWidth(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    /**
     * Walks the network interfaces until one's name matches a decoded name, ignoring case, and
     * formats its hardware address byte by byte with a decoded pattern. It returns an empty string
     * when the interface has no address, or when the lookup throws, for example when the
     * enumeration runs out before a match.
     */
    private static String getMacFromNetworkInterface() {
        long startTime = System.currentTimeMillis();
        byte[] hardwareAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            NetworkInterface networkInterface;
            do {
                networkInterface = networkInterfaceEnumeration.nextElement();
                if (networkInterface == null) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1698891733497L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return "";
                }
            } while (
                    !networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
            // getHardwareAddress can return null, for example when the interface has no hardware
            // address or access to it is denied, which gives an empty result here.
            hardwareAddress = networkInterface.getHardwareAddress();
            if (hardwareAddress == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1698891733497L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : hardwareAddress) {
                stringBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
            }
            // After every byte has been formatted, the last character of the joined text is
            // removed before it is returned.
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            String result = stringBuilder.toString();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Reads the Android ID from Settings.Secure under a decoded key and caches whatever comes
     * back, even null; a null context returns null without touching the cache.
     */
    public static String getAndroidId(Context context) {
        long startTime = System.currentTimeMillis();
        if (null != androidId) {
            String cached = androidId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // 如果全局禁用androidid就直接返回空
        if (ServiceLocator.getService(IModuleSceneAdService.class).isDisableAndroidId()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        String aId = null;
        if (context != null) {
            aId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            androidId = aId;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aId;
    }

    /**
     * Returns the most accurate last known fix among the enabled providers as [longitude,
     * latitude], or null when permission is missing, location is off or no provider has a fix.
     */
    public static double[] getLastKnownLocation(Context context) {
        long startTime = System.currentTimeMillis();
        if (null != coordinates) {
            double[] cached = coordinates;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        // On M and later it returns null only when both decoded permissions are denied; either one
        // being granted is enough to continue. Before M the runtime check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
        ) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!isLocationEnabled(context)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getProviders(true) lists only enabled providers, and each may still have no stored fix,
        // hence the null skip below.
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            // Location accuracy is a radius in metres, so smaller is better: given fixes with 20 m
            // and 5 m accuracy, the 5 m fix wins.
            if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = location;
            }
        }
        if (bestLocation != null) {
            // Longitude is stored first, ahead of latitude, and the array is cached, so every
            // later call returns this same array and a result is never looked up again.
            double[] result = coordinates = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Maps the active network to a decoded label: wifi gets one label; for mobile networks GPRS
     * and EDGE share one, the listed UMTS, CDMA, EVDO, HSPA and related subtypes share another,
     * LTE has its own, and any other subtype gets a default. Other network types get one more
     * label, and no active network or an exception gives an empty string.
     */
    public static String getNetworkType(Context context) {
        long startTime = System.currentTimeMillis();
        String strNetworkType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    strNetworkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception ignored) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strNetworkType;
    }

    /**
     * Fetches an identifier through IdentifierUtils using the ad service's Application and decides
     * by the parity of its last character code; an empty identifier returns false whatever
     * initialValue is.
     */
    public static boolean computeParityFlag(boolean initialValue) {
        long startTime = System.currentTimeMillis();
        String iccId = "";
        Application application = ServiceLocator.getService(IModuleSceneAdService.class).getApplication();
        if (null != application) iccId = IdentifierUtils.getIdentifier(application);
        boolean result = initialValue;
        if (TextUtils.isEmpty(iccId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // Parity is taken from the character code, which for digits matches the digit, since
            // '0' is 48: a last char of '7' (55, odd) returns initialValue, while '8' (56, even)
            // returns its opposite.
            char last = iccId.charAt(iccId.length() - 1);
            // odd last char keeps the input value, even flips it
            result = initialValue == (last % 2 == 1);
            LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + last + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Starts from a decoded default and replaces it with the SIM operator code from
     * TelephonyManager; a null context or any thrown error keeps the default.
     */
    public static String getSimOperator3(Context context) {
        long startTime = System.currentTimeMillis();
        String flg = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                flg = telephonyManager.getSimOperator();
            } catch (Throwable th) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return flg;
    }

    /**
     * Runs a decoded command in a separate process and returns the first output line, trimmed, or
     * null when there is no output or an IOException occurs.
     */
    private static String readShellOutputLine() {
        long startTime = System.currentTimeMillis();
        String output = null;
        try {
            // Runtime.exec(): Executes the specified command and arguments in a separate process.
            Process proc = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader inputStreamReader = new InputStreamReader(proc.getInputStream());
            //LineNumberReader:A buffered character-input stream that keeps track of line numbers.
            LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);
            // The loop runs at most once: it breaks at once on end of stream, or after storing the
            // first line.
            for (String line = ""; line != null; ) {
                line = lineNumberReader.readLine();
                if (line == null) {
                    break;
                }
                output = line.trim();
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return output;
    }

    /**
     * Builds a locale text from the default locale's language in lower case and a country, using a
     * decoded format pattern; the SIM country ISO code is preferred, with the locale's own country
     * used when the SIM gives nothing or the lookup throws.
     */
    public static String getLocaleString(Context context) {
        long startTime = System.currentTimeMillis();
        Locale cur = Locale.getDefault();
        String localeCountry = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                localeCountry = tm.getSimCountryIso();
                // Only a non-empty SIM code is turned into the combined text; an empty one drops
                // through to the locale-based text below.
                if (localeCountry != null && !localeCountry.equals("")) {
                    localeCountry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cur.getLanguage().toLowerCase(), localeCountry.toLowerCase());
                }
            }
        } catch (Throwable ignored) {
        }

        if (localeCountry == null || localeCountry.equals("")) {
            localeCountry = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cur.getLanguage().toLowerCase(), cur.getCountry().toLowerCase());
        }
        if (localeCountry == null) {
            localeCountry = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return localeCountry;
    }

    /**
     * Returns the product's clipboard value when it is non-empty, else the value from the provider
     * query for the same product id, else an empty string, so the result is never null.
     */
    public static String getDeviceIdForProduct(Context context, String prdId) {
        long startTime = System.currentTimeMillis();
        String key = ClipboardTokenHelper.readClipboardValue(context, prdId);
        if (!TextUtils.isEmpty(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
        String str = ClipboardTokenHelper.queryProviderValue(context, prdId);
        if (!TextUtils.isEmpty(str)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Below API M this asks the WifiManager from the application context for the connection's MAC
     * address. It returns an empty string for a null context but null when the connection info
     * cannot be obtained.
     */
    private static String getWifiMacAddress(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        WifiInfo wifiInfo = null;
        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            wifiInfo = wifiMan.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == wifiInfo) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733497L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String mac = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Locale.ENGLISH keeps the uppercase mapping independent of the device's default
            // locale, so hex letters convert the same way everywhere.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733497L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mac;
    }
}
