package com.syvetor.basis.utils;

import android.content.Intent;
import android.net.Uri;

import com.syvetor.basis.componentprovider.ComponentManager;

import kotlin.jvm.functions.Function1;

/** The app's ICP filing ("case") number shown under the home list; a click opens the filing page the config names. */
public final class CaseNumberUtils {
    private static final CaseNumberUtils INSTANCE = new CaseNumberUtils();

    public static CaseNumberUtils getInstance() {
        return INSTANCE;
    }

    /** Hands the filing number from the config service to the callback (nothing when it is unknown). */
    public void requestCaseNumber(Function1<String, kotlin.Unit> callback) {
        String number = ComponentManager.getInstance().getConfigProvider().getCaseNumber();
        if (number != null && !number.isEmpty()) callback.invoke(number);
    }

    public void onCaseNumberClick() {
        String page = ComponentManager.getInstance().getConfigProvider().getCaseNumberUrl();
        if (page == null || page.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
