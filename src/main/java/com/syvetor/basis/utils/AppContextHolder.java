/*
 * Holds the Application passed to init and answers questions about the device and the app with it:
 * network state, whether a package is installed, opening the APK installer and sharing text. The
 * six getters all return that same Application. getProductId, isAlipayAvailable and share use it
 * directly, so init must have run before they are called.
 */
package com.syvetor.basis.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

/** Holds the Application (set by the app at start) and answers small questions about the device and app. */
public final class AppContextHolder {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * init sets this and appContext together. appContext is also public and writable from outside.
     */
    private static Application application;
    public static Context appContext;

    private AppContextHolder() {
    }

    public static void init(Application app) {
        application = app;
        appContext = app;
    }

    public static Application getApp() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getInstance() {
        return application;
    }

    public static Context get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    /** The product this build is: the application id. */
    public static String getProductId() {
        // Without a prior init, application is null and this throws a NullPointerException.
        return application.getPackageName();
    }

    /**
     * The context argument is not used. The answer comes from whether the local account holds a
     * token.
     */
    public static boolean isLogin(Context context) {
        return DeviceUtils.getInstance().isLoggedIn();
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing connectivity service gives false instead of throwing.
        // getActiveNetworkInfo is deprecated, hence the suppression above.
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWeixinAvailable(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isAlipayAvailable() {
        return isInstalled(application, ALIPAY_PACKAGE);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception is the
     * "not installed" answer. Any other exception propagates to the caller.
     */
    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the system installer for a downloaded APK. */
    public static void installApk(String filePath, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntentFileUtils.setFileIntentData(context, intent, "application/vnd.android.package-archive", new File(filePath), false);
        context.startActivity(intent);
    }

    /** Shares a news item through the system share sheet. */
    public static void share(String requestId, String mediaId) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // Null values become empty strings. mediaId travels as the shared text and requestId as
        // the subject.
        send.putExtra(Intent.EXTRA_TEXT, mediaId == null ? "" : mediaId);
        send.putExtra(Intent.EXTRA_SUBJECT, requestId == null ? "" : requestId);
        Intent chooser = Intent.createChooser(send, null);
        // The chooser is started from the Application, which needs NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(chooser);
    }
}
