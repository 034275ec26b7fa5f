/*
 * Static helpers that wrap Android's PackageManager, ActivityManager, Environment and Intent
 * calls. They look up app icons, labels, versions, install times and the current process name, and
 * they launch activities, settings screens, store pages, links and APK installs. Every method
 * reads the clock on entry and, before each normal return, prints the elapsed milliseconds with a
 * decoded suffix, but only when that value exceeds a fixed constant. Launch helpers usually go
 * through startActivitySafely, which turns a failed start into a false result.
 * getCurrentProcessName falls back to getProcessNameViaReflection, and getFirstInstallTime keeps
 * its result in a static field shared by all callers.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用相关工具类
 */
public class AppUtils2 {
    /** 首次安装时间缓存 */
    private static long firstInstallTimeCache;

    /**
     * 获取外部存储路径，外部存储状态不符时返回null
     */
    public static String getExternalStoragePath() {
        // The start time is taken before any other work so that each exit path below can subtract
        // it. Every method in this class repeats this measure-and-print step at each of its
        // returns.
        long startTime = System.currentTimeMillis();
        String state = Environment.getExternalStorageState();
        // The storage state is compared, ignoring case, with the string that StringDecoder.decode
        // returns here. Only an equal state produces a path; any other state returns null, so
        // callers must handle a missing path.
        String localObject = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path;

        if (state.equalsIgnoreCase(localObject)) {
            // getExternalStorageDirectory returns a File for the primary external storage root,
            // and toString yields its path text.
            path = Environment.getExternalStorageDirectory().toString();
        } else {
            long duration = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only when it is larger than this constant. Otherwise
            // nothing is printed and the method just returns.
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * 获取指定活动的图标
     *
     * @param context
     * @param activityComponentName 活动的组件名称
     * @return
     */
    public static Drawable getActivityIconDrawable(Context context, ComponentName activityComponentName) {
        long startTime = System.currentTimeMillis();

        // A null context or component returns null at once, before any PackageManager call is
        // made.
        if (context == null || activityComponentName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            // getActivityIcon throws NameNotFoundException for an unknown component. That lands in
            // the Exception catch below, and control then falls through to the final null return.
            Drawable icon = packageManager.getActivityIcon(activityComponentName);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // 忽略OOM
        }

        // This line is reached only after one of the two catches. An exception or an
        // OutOfMemoryError while loading the drawable both end here with null.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 安全的启动一个Activity
     *
     * @param context 上下文
     * @param intent
     * @return 是否成功启动
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // startActivitySafely wraps context.startActivity so that callers get a boolean instead of
        // an exception. openDeviceSettings, openAppInStore, openLinkOrFallback and installApk rely
        // on it.
        long startTime = System.currentTimeMillis();
        try {
            // ActivityNotFoundException, SecurityException and a NullPointerException from a null
            // context are all runtime exceptions. They are caught below and reported as false.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The decoded action is started directly, not through startActivitySafely. If no activity
     * handles it, startActivity throws to the caller, and the timing print below is skipped.
     */
    public static void openAppSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Setting it
        // here lets callers pass an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加FLAG_ACTIVITY_NEW_TASK标志，如果从非Activity的Context启动

        context.startActivity(intent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isMarketAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        // Both the URI and the intent action come from decoded strings. The method only checks
        // whether the intent resolves; it starts nothing.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent marketIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // resolveActivity returns null when no installed activity matches the action and URI, and
        // that is the false case.
        boolean available = marketIntent.resolveActivity(context.getPackageManager()) != null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    public static void checkOrRequestPermission(Context context) {
        long startTime = System.currentTimeMillis();
        // The permission checked is the one named by the decoded string. When it is granted, the
        // decoded action is launched right away; otherwise the method tries to request the
        // permission.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            Intent installIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加flag，如果在Activity之外启动
            // This call is not wrapped in a try, so a missing handler for the decoded action
            // throws out of this method.
            context.startActivity(installIntent);
        } else {
            // 请求权限
            // 注意：这里需要Activity来请求权限，所以需要确保context是Activity
            if (context instanceof Activity) {
                // Only an Activity can show the permission dialog, so any other context skips the
                // request silently. The answer comes back to that Activity's
                // onRequestPermissionsResult with request code 1001, and the Activity must check
                // for that same code.
                ActivityCompat.requestPermissions(((Activity) context),
                        new String[]{},
                        1001 // 请求码
                );
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 获取当前进程名称
     *
     * @param context 上下文
     * @return 如果成功，则获取当前进程名称，否则返回null
     */
    public static String getCurrentProcessName(Context context) {
        long startTime = System.currentTimeMillis();

        // Application.getProcessName exists only from API 28 (P). An empty result there falls
        // through to the file-based and ActivityManager lookups below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1698891733496L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }

        // 从进程对应的文件中读取进程名称
        try {
            // The file path is built as a decoded prefix, then the current pid, then a decoded
            // suffix. Example: for pid 1234 the path is prefix + "1234" + suffix.
            String cmdlinePath = StringDecoder.decode(new byte[]{}, new byte[]{});
            int pid = android.os.Process.myPid();
            String cmdlineFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
            BufferedReader reader = new BufferedReader(new FileReader(new File(cmdlinePath + pid + cmdlineFileName)));
            // trim removes padding around the first line of the file. If readLine returns null,
            // trim throws, and the catch below absorbs it so the next lookup runs.
            String processName = reader.readLine().trim();
            reader.close();
            // An empty name read from the file is treated as a failure and falls through to the
            // ActivityManager search.
            if (!TextUtils.isEmpty(processName)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1698891733496L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 获取当前进程PID 
        int pid = android.os.Process.myPid();

        // 遍历当前运行的进程，查找与当前进程PID匹配的进程 
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getRunningAppProcesses can return null. In that case the reflection helper is the last
        // resort, and its result, which may itself be null, is returned directly.
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (null == processInfos) {
            // 进行反射获取当前进程名称 
            String processName = getProcessNameViaReflection();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return processName;
        }

        // The loop compares each running process's pid with this process's pid. The first match
        // supplies the name; if nothing matches, the loop ends and the method returns null.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processInfos) {
            int procPid = runningAppProcessInfo.pid;
            if (procPid == pid) {
                String currentProcessName = runningAppProcessInfo.processName;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1698891733496L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return currentProcessName;
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取应用的图标资源ID
     *
     * @param context 上下文
     * @param appPackageName 应用包名
     * @return 图标资源ID，如果出错或找不到，则返回0
     */
    public static int getAppIconResId(Context context, String appPackageName) {
        long startTime = System.currentTimeMillis();
        // Zero is the not-found value. It is returned for null arguments, an unknown package, or
        // any caught failure.
        int iconResId = 0;

        // 检查输入参数是否有效
        if (context == null || appPackageName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return iconResId;
        }

        // Flags 0 ask for no extra metadata. A missing package throws NameNotFoundException, which
        // is caught below and leaves iconResId at 0.
        try {
            PackageManager packageManager = context.getPackageManager();
            // 获取应用的ApplicationInfo，这里不需要任何标志  
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appPackageName, 0);
            // The icon id belongs to the target package's resources, not to this app's. To turn it
            // into a drawable, the caller must use that package's Resources.
            iconResId = applicationInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            // 忽略OOM
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconResId;
    }

    /**
     * getLaunchIntentForPackage returns null when the package is missing or has no launcher entry.
     */
    public static boolean launchApp(Context context, String targetAppPackageName) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            // 获取PackageManager实例  
            PackageManager packageManager = context.getPackageManager();
            // 通过包名获取启动指定应用的Intent  
            Intent intent = packageManager.getLaunchIntentForPackage(targetAppPackageName);
            // 启动activity  
            context.startActivity(intent);
            // result becomes true only when startActivity returns normally. Any exception from the
            // lookup or the start is caught and leaves result false.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        // A null context or package name returns false instead of throwing.
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean installed = false;
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package. The empty catch
            // turns that, or any other failure, into "not installed".
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            // 包名未找到，说明未安装   
        }
        // 包名找到，说明已安装  
        if (packageInfo != null) {
            // Installed is decided only by a non-null PackageInfo. Any failure above leaves
            // packageInfo null and the answer false.
            installed = true;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installed;
    }

    /**
     * 判断Activity是否可用
     *
     * @param context           上下文
     * @param activityComponentName Activity的ComponentName对象
     * @return 如果Activity可用，则返回true，否则返回false
     */
    public static boolean isActivityAvailable(Context context, ComponentName activityComponentName) {
        long startTime = System.currentTimeMillis();
        // A null context or component name is reported as unavailable.
        if (context == null || activityComponentName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        try {
            // 获取PackageManager实例  
            PackageManager packageManager = context.getPackageManager();
            // 创建一个Intent并设置其ComponentName  
            Intent intent = new Intent();
            // An explicit component means queryIntentActivities can only return that one activity,
            // so the list is non-empty only when the component resolves.
            intent.setComponent(activityComponentName);
            // 查询是否有Activity可以处理这个Intent  
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
            // 如果resolveInfoList不为null且不为空，则说明Activity可用  
            if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1698891733496L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // True is returned only for a non-null, non-empty result. An empty list, a null
                // list or a caught exception all fall through to false.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        // A cache value of zero means "not loaded yet". Once a non-zero install time is stored,
        // later calls return it without a PackageManager query. If the lookup fails, the cache
        // stays zero and each call retries.
        if (firstInstallTimeCache != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTimeCache;
        }
        // The query uses this app's own package name, so the cached time always refers to the
        // calling app, whatever context is passed.
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            long lastUpdateTime = packageInfo.lastUpdateTime;
            // The tag and the labels come from decoded strings. The message joins them with the
            // first-install and last-update times, and it is handed to LogUtils.debugChunked
            // before the value is cached.
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + firstInstallTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastUpdateTime);
            // Only firstInstallTime is cached; lastUpdateTime is read only for the log message
            // above.
            firstInstallTimeCache = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // After a failed lookup, this returns the unchanged cache, which is still zero on a first
        // call.
        return firstInstallTimeCache;
    }

    /**
     * 获取非系统应用的包名列表
     *
     * @param context 上下文
     * @return 包名列表
     */
    public static List<String> getNonSystemPackages(Context context) {
        long startTime = System.currentTimeMillis();
        // A null context returns null rather than an empty list, so callers must check for null
        // before iterating.
        if (context == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 获取所有已安装的应用信息  
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);

        // 初始化一个列表来存储非系统应用的包名  
        List<String> nonSystemPackages = new ArrayList<>();

        // 遍历所有已安装的应用信息  
        for (PackageInfo packageInfo : packages) {
            // 检查FLAG_SYSTEM标志  
            boolean isSystemPackage = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // 如果不是系统应用，则添加到列表中  
            if (!isSystemPackage) {
                // A package counts as non-system only when FLAG_SYSTEM (value 1) is clear in its
                // flags. Example: flags 0x81 contain bit 1 and are skipped, while flags 0x80 are
                // added. Updated system apps keep FLAG_SYSTEM and are left out too.
                nonSystemPackages.add(packageInfo.packageName);
            }
        }

        // 返回包含所有非系统应用包名的列表  
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The list follows the order that getInstalledPackages returned. It is a new ArrayList, so
        // the caller may modify it.
        return nonSystemPackages;
    }

    /**
     * 获取应用名称
     *
     * @param context 上下文
     * @param applicationInfo ApplicationInfo对象
     * @return 应用名称，如果获取失败则返回空字符串  
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        long startTime = System.currentTimeMillis();
        // The empty string, not null, is the failure value. It is returned for null arguments and
        // kept when loadLabel yields null.
        String result = "";
        if (context == null || applicationInfo == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 获取应用信息的label  
        CharSequence label = applicationInfo.loadLabel(context.getPackageManager());

        // 如果label不为空，则转换为字符串并返回  
        if (label != null) {
            // loadLabel falls back to the package name when no label is set, so a non-null context
            // and info usually give a non-empty result.
            result = label.toString();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 获取指定包名的启动Intent
     *
     * @param packageName 应用的包名
     * @param context     上下文对象
     * @return 启动Intent，如果指定包名的应用不存在，则返回null
     */
    public static Intent getLaunchIntent(String packageName, Context context) {
        long startTime = System.currentTimeMillis();
        // A null package name or context returns null, the same result as a package with no
        // launcher entry.
        if (packageName == null || context == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PackageManager pm = context.getPackageManager();
        // 获取指定包名的应用的启动Intent  
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null result means either null input or nothing to launch. Callers cannot tell these
        // two cases apart.
        return launchIntent;

    }

    /**
     * 根据应用包名获取该应用的图标
     *
     * @param context 上下文
     * @param packageName   应用的包名
     * @return 应用图标的Drawable对象，如果找不到应用或图标则返回null
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        // A null context or package name returns null before any lookup.
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // appIcon stays null on a failed lookup or on an OutOfMemoryError while the drawable
        // loads.
        Drawable appIcon = null;
        try {
            // 获取PackageManager实例  
            PackageManager pm = context.getPackageManager();
            // 根据包名获取ApplicationInfo对象  
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            // 获取应用图标  
            appIcon = appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError oom) {
            // 忽略OOM
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // loadIcon supplies a default icon when the app declares none, so null here signals a
        // failure, not a missing icon.
        return appIcon;
    }

    public static void openDeviceSettings(Context context) {
        long startTime = System.currentTimeMillis();
        // Unlike openAppSettings, this method goes through startActivitySafely. A missing handler
        // is therefore swallowed, and the boolean result is discarded.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 添加flag来确保Activity被添加到新的任务栈中  
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // setFlags on the line above replaced all flags with FLAG_ACTIVITY_NEW_TASK alone before
        // this start.
        startActivitySafely(context, intent);


        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getProcessNameViaReflection() {
        long startTime = System.currentTimeMillis();
        String result = null;
        try {
            // The class named by a decoded string is loaded without running its static
            // initializers (the false argument), using the class loader that loaded Application.
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false, Application.class.getClassLoader());
            // getDeclaredMethod with no parameter types finds only a no-argument method with the
            // decoded name. setAccessible lets a non-public method be called.
            Method currentProcessNameMethod = activityThreadClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentProcessNameMethod.setAccessible(true); // 确保可以访问该方法  
            // Passing null as the target makes this a static call. A null or non-String return
            // leaves result null.
            Object returnValue = currentProcessNameMethod.invoke(null);
            if (returnValue instanceof String) {
                result = (String) returnValue;
            }
        } catch (Throwable e) {
            // 忽略所有异常  
        }
        // Catching Throwable above means any reflection or linkage failure ends here with a null
        // result instead of crashing the caller.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void openAppInStore(Context context) {
        long startTime = System.currentTimeMillis();
        String packageName = context.getPackageName();
        // The store URI is a decoded prefix followed by this app's own package name, never another
        // app's.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);

        Intent goToMarket = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        goToMarket.setData(uri);

        // 由于我们在非Activity环境中启动Activity，需要添加FLAG_ACTIVITY_NEW_TASK标志
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The first URI is started only if some activity resolves it. Otherwise the data is
        // swapped for a second decoded prefix plus the package name and checked again. If neither
        // resolves, nothing starts and no error is reported.
        if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, goToMarket);
        } else {
            // 无法处理时，改用备用地址再试一次
            goToMarket.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (goToMarket.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, goToMarket);
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 指定包名应用的版本名称
     *
     * @param context 上下文
     * @param packageName 应用的包名
     * @return 应用的版本名称，如果找不到应用或发生异常，则返回空字符串  
     */
    public static String getVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();

        // The empty string is the fallback for a caught failure. PackageInfo.versionName can
        // itself be null when the package declares none, so null can still be returned.
        String versionName = "";
        try {
            // 获取PackageManager实例  
            PackageManager packageManager = context.getPackageManager();
            // 通过包名和PackageManager实例获取PackageInfo对象，并指定不需要任何额外的标记  
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // 获取应用的版本名称  
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // 处理异常，例如NameNotFoundException等  
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    public static boolean openUri(Context context, String uriStr) {
        boolean result = false;
        long startTime = System.currentTimeMillis();
        // A null string returns false. Uri.parse does not validate its input, so malformed text
        // still reaches startActivity and fails there.
        if (uriStr == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        Uri uri = Uri.parse(uriStr);

        // URI解析成功时才尝试打开  
        if (uri != null) {
            // 创建一个Intent来打开这个URI  
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);

            // 尝试启动Activity  
            try {
                // 由于我们在一个非Activity环境中，需要添加FLAG_ACTIVITY_NEW_TASK  
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // result is set only after this call returns, so ActivityNotFoundException or any
                // other exception leaves it false.
                context.startActivity(intent);
                result = true;
            } catch (Exception e) {
                // 处理异常，可能没有任何应用可以处理这个URI等  
                e.printStackTrace();
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据应用信息获取应用的图标
     *
     * @param context 上下文
     * @param applicationInfo 应用信息对象
     * @return 返回应用的图标  
     */
    public static Drawable getAppIconFromInfo(Context context, ApplicationInfo applicationInfo) {
        long startTime = System.currentTimeMillis();

        // A null context or info returns null. Unlike getAppIcon, an OutOfMemoryError during
        // loadIcon is not caught here.
        if (context == null || applicationInfo == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1698891733496L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 使用loadIcon方法获取图标，注意这里传入的是PackageManager实例  
        PackageManager packageManager = context.getPackageManager();
        // loadIcon returns a default icon when the app defines none.
        Drawable icon = applicationInfo.loadIcon(packageManager);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;

    }

    /**
     * 获取指定包名应用的版本号
     *
     * @param context 上下文
     * @param appPackageName 应用的包名
     * @return 应用的版本号，如果找不到应用或发生异常，则返回0 
     */
    public static int getVersionCode(Context context, String appPackageName) {
        long startTime = System.currentTimeMillis();

        // Zero is the fallback when the package is missing or the lookup throws.
        int versionCode = 0;
        try {
            // 获取PackageManager实例  
            PackageManager packageManager = context.getPackageManager();
            // 通过包名和PackageManager实例获取PackageInfo对象  
            PackageInfo packageInfo = packageManager.getPackageInfo(appPackageName, 0);
            // 获取应用的版本号  
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            // 处理异常，例如NameNotFoundException等  
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * 创建安装APK的Intent
     *
     * @param context     上下文
     * @param apkFile APK文件
     * @return 返回安装APK的Intent
     */
    public static Intent createInstallIntent(Context context, File apkFile) {
        // installApk builds its install intent with this method and then starts it with
        // startActivitySafely.
        long startTime = System.currentTimeMillis();
        Intent installIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_GRANT_READ_URI_PERMISSION lets the handling activity read a FileProvider content
        // URI. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        int flag = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION;
        installIntent.setFlags(flag);
        // The flags are set before this check, so a null context or a path that is missing or not
        // a regular file returns an intent with an action and flags but no data or type. apkFile
        // itself must be non-null, because it is dereferenced without a check.
        if (context != null && apkFile.exists() && apkFile.isFile()) {
            Uri fileUri = null;
            // The content-URI branch needs both the app's targetSdkVersion and the device to be at
            // API 24 (N) or higher. Example: target 23 on an API 30 device takes the Uri.fromFile
            // branch.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0+以上版本，通过FileProvider获取URI  
                fileUri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), apkFile);
                installIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 7.0以下版本  
                fileUri = Uri.fromFile(apkFile);
                // Both branches set the data and the type together. setDataAndType is used because
                // setting only one of them would clear the other.
                installIntent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installIntent;
    }


    public static void openLinkOrFallback(Context context, String url) {
        long startTime = System.currentTimeMillis();
        // Both attempts append the raw url to a decoded prefix without encoding it, so the url
        // must already be valid for that URI form.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 需要，因为我们这不是从Activity启动的  

        // The first URI is started if some activity resolves it. Otherwise the second prefix is
        // tried, and if neither resolves, the method returns without starting anything.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            // 如果第一个链接没有相应的应用处理，则尝试使用备用链接  
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 再次检查是否有应用可以处理这个URI  
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据应用包名获取该应用的名称
     *
     * @param context 上下文
     * @param appPackageName   应用的包名
     * @return 应用的名称，如果找不到应用或发生异常，则返回空字符串
     */
    public static String getAppName(Context context, String appPackageName) {
        long startTime = System.currentTimeMillis();
        String appName = "";

        // getApplicationLabel falls back to the package name when the app has no label. A missing
        // package or a null context is caught below and leaves the empty string.
        try {
            // 获取PackageManager实例  
            PackageManager packageManager = context.getPackageManager();

            // 根据包名获取ApplicationInfo对象  
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appPackageName, 0);

            // 获取应用名称  
            CharSequence appTitle = packageManager.getApplicationLabel(applicationInfo);

            // 将应用名称转换为字符串并返回  
            appName = appTitle.toString();
        } catch (Exception e) {
            // 处理异常，例如NameNotFoundException等  
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * 启动APK安装
     *
     * @param context
     * @param apkFile
     * @return 是否成功启动
     */
    public static boolean installApk(Context context, File apkFile) {
        long startTime = System.currentTimeMillis();
        // The intent is built with the caller's context, and the FileProvider authority depends on
        // that context's package name.
        Intent installIntent = AppUtils2.createInstallIntent(context, apkFile);
        // The intent is started from the application context, which works only because
        // createInstallIntent sets FLAG_ACTIVITY_NEW_TASK. context must be non-null here, because
        // getApplicationContext is called on it directly.
        boolean result = AppUtils2.startActivitySafely(context.getApplicationContext(), installIntent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1698891733496L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
