package com.telmeno.core.base.net;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** URL and id helpers of the GDT bidding client (see NetServerUtils). */
public final class RequestHelper {
    private RequestHelper() {
    }

    public static String getBaseUrl() {
        return NetServerUtils.getMainHost();
    }

    public static String buildUrl(String base, String funName, String path) {
        return NetServerUtils.join(base, funName, path);
    }

    /** The Android id, Base64-encoded ("" when there is none). */
    public static String getEncodedId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
