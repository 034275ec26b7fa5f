/*
 * Extends the style 28 layout by appending the download app's author and version as one extra line
 * of the description text. It also stores the privacy and permission values for callers to read
 * back. Setting the author or the version rebuilds that appended line. The privacy and permission
 * setters only store their value.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

/** Style 28 with the download app's facts (developer, version, privacy and permission pages) under the text. */
public class NativeAdStyle29 extends NativeAdStyle28 {
    private String appVersionName;
    private String appAuthorName;
    private String appPrivacyAgreement;
    private String appPermissions;
    /**
     * The exact suffix appended last time. It is kept so the old line can be cut off before a new
     * one is added.
     */
    private String shownAppInfo;

    public NativeAdStyle29(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    public void setAdAppVersionName(String versionName) {
        appVersionName = versionName;
        showAppInfo();
    }

    public void setAdAppAuthorName(String authorName) {
        appAuthorName = authorName;
        showAppInfo();
    }

    public void setAdAppPrivacyAgreement(String privacyAgreement) {
        appPrivacyAgreement = privacyAgreement;
    }

    public void setAdAppPermissions(String permissions) {
        appPermissions = permissions;
    }

    public String getAdAppPrivacyAgreement() {
        return appPrivacyAgreement;
    }

    public String getAdAppPermissions() {
        return appPermissions;
    }

    private void showAppInfo() {
        TextView desTV = getDesTV();
        // Nothing is appended while both author and version are empty, and an earlier appended
        // line then stays as it is.
        if (desTV == null || (TextUtils.isEmpty(appAuthorName) && TextUtils.isEmpty(appVersionName))) {
            return;
        }
        CharSequence current = desTV.getText();
        String text = current != null ? current.toString() : "";
        // Removing the previous suffix keeps the two setters from stacking lines. With description
        // "Game", author "A" gives "Game\nA ", and then version "1.0" strips "\nA " to give
        // "Game\nA 1.0". If other code has changed the text so it no longer ends with the suffix,
        // a new line is appended after it.
        if (shownAppInfo != null && text.endsWith(shownAppInfo)) {
            text = text.substring(0, text.length() - shownAppInfo.length());
        }
        // The newline is added only when text precedes it, and a missing author or version becomes
        // an empty string around the space.
        shownAppInfo = (text.isEmpty() ? "" : "\n") + (appAuthorName != null ? appAuthorName : "") + " " + (appVersionName != null ? appVersionName : "");
        desTV.setText(text + shownAppInfo);
    }
}
