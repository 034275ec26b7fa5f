/*
 * Opens an ARouter route or views a URL through ACTION_VIEW. A null or empty path or URL does
 * nothing.
 */
package com.syvetor.basis.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens an in-app route (with optional extras) or a web address. */
public final class PageNavigator {
    private PageNavigator() {
    }

    public static void navigate(String path, Bundle extras) {
        if (TextUtils.isEmpty(path)) return;
        // The extras are attached to the route as given.
        ARouter.getInstance().build(path).with(extras).navigation();
    }

    public static void openUrl(String url, Bundle extras) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Null extras are skipped. The intent is started from the Application, so NEW_TASK is
        // needed, and a URL that no installed activity handles throws ActivityNotFoundException.
        if (extras != null) intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
