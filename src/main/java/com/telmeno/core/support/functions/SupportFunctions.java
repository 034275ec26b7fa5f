package com.telmeno.core.support.functions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telmeno.core.base.net.NetServerUtils;

/** Opens the support pages (privacy policy, user terms, lists, feedback, withdraw) of the app's server. */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    public static void openPrivacyPolicy(Context context) {
        openPage(context, "privacy");
    }

    public static void openUserTerm(Context context) {
        openPage(context, "terms");
    }

    public static void openSdkList(Context context) {
        openPage(context, "sdk-list");
    }

    public static void openPermissionList(Context context) {
        openPage(context, "permission-list");
    }

    public static void openUserDataList(Context context) {
        openPage(context, "user-data-list");
    }

    public static void openFeedback(Context context) {
        openPage(context, "feedback");
    }

    public static void openWithdraw(Context context) {
        openPage(context, "withdraw");
    }

    /** Shows a page of the server's web pages in the browser (when one can show it). */
    static void openPage(Context context, String page) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NetServerUtils.join(NetServerUtils.getBaseUrl(), page)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
