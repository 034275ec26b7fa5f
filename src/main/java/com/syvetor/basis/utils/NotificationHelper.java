/*
 * Helpers for Android notification state: one method opens the system notification settings for
 * this app, two report whether notifications are enabled for the app or for one channel, and one
 * invokes a no-argument method on a system service by reflection. Intent actions, extra keys,
 * service names and reflected member names all come from StringDecoder at run time.
 * isChannelEnabled builds on isNotificationEnabled, whose pre-Nougat path relies on the two names
 * resolved into static fields at class load.
 */
package com.syvetor.basis.utils;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;
import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {

    /**
     * Both names are decoded once when the class loads and are used only by the reflective branch
     * of isNotificationEnabled.
     */
    private static final String opMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The model check runs before any SDK check, so on a matching model the SDK branches are
        // skipped.
        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                // API 21 and below: the package is passed as a URI instead of as extras.
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }

        // Any failure to start the chosen screen, such as no activity handling the action, falls
        // back to the app details screen; that fallback call is not guarded.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }

    public static boolean isTargetModel() {
        // Exact, case-sensitive match of the decoded string against Build.MODEL.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).
                equals(Build.MODEL)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Below API 19 this reports enabled; from API 24 it asks NotificationManagerCompat; for API 19
     * to 23 it reads an int field on AppOpsManager and passes it, with the uid and package, to a
     * reflected method.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            } else {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class appOpsClass = null;
                try {
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method opMethod = appOpsClass.getMethod(opMethodName, int.class, int.class, String.class);
                    Field opField = appOpsClass.getDeclaredField(opFieldName);

                    // The argument is ignored when the field is static.
                    int value = (int) opField.get(Integer.class);
                    // A result of 0 counts as enabled and any other value as disabled.
                    return ((int) opMethod.invoke(mAppOps, value, uid, pkg) == 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            return true;
        }
        // Reached only when the reflective lookup or call threw.
        return false;
    }


    /**
     * Android O 之后可针对渠道进行管理
     */
    public static boolean isChannelEnabled(Context context, String channelId) {

        // An app-wide block overrides any channel setting.
        if (!isNotificationEnabled(context)) {
            return false;
        }

        // Below O there are no channels, so passing the app-wide check is enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));


            NotificationChannel channel = manager.getNotificationChannel(channelId);

            // 没有创建过对应渠道
            if (channel == null) {
                return true;
            }

            // 渠道重要性
            int importance = channel.getImportance();
            // Any importance other than NONE counts as enabled.
            if (importance == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Fetches a system service by decoded name, loads a decoded class, picks a no-argument method
     * whose name depends on whether the SDK is at most 16, and invokes it on the service. A
     * missing service returns silently; other failures are printed and swallowed.
     */
    public static void invokeSystemServiceMethod(Context context) {

        Object service;
        service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (service == null) {
            return;
        }

        try {

            Class<?> serviceClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Method method;

            // the method looked up differs by SDK level
            if (Build.VERSION.SDK_INT <= 16) {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                method = serviceClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            method.setAccessible(true);
            // Called with no arguments; any return value is discarded.
            method.invoke(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
