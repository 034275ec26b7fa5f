package com.syvetor.basis.utils;

import android.content.Intent;
import android.net.Uri;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.Callback2;

/** The app's ICP filing ("case") number shown under the home list, and the public filing site opened on click. */
public final class CaseNumberUtils {
    private static final CaseNumberUtils INSTANCE = new CaseNumberUtils();
    private static final String FILING_SITE = "https://beian.miit.gov.cn/";

    public static CaseNumberUtils getInstance() {
        return INSTANCE;
    }

    /** Hands the filing number from the config service to the callback (nothing when it is unknown). */
    public void requestCaseNumber(Callback2<String, kotlin.Unit> callback) {
        String number = ComponentManager.getInstance().getConfigProvider().getCaseNumber();
        if (number != null && !number.isEmpty()) callback.invoke(number);
    }

    public void onCaseNumberClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(FILING_SITE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }
}
