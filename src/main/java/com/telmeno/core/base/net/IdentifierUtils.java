/*
 * Reads the ICCID of the first active subscription. It returns an empty string when there is no
 * manager, no subscription or no id, or when the read is refused.
 */
package com.telmeno.core.base.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

/** Reads the SIM card id (ICCID) when the app may; "" otherwise. */
public final class IdentifierUtils {
    private IdentifierUtils() {
    }

    @SuppressLint("MissingPermission")
    public static String getIdentifier(Context context) {
        // Permission is not checked up front; a SecurityException from the read is caught and
        // becomes the empty result.
        try {
            SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> list = manager == null ? null : manager.getActiveSubscriptionInfoList();
            // Only the first subscription counts, so on a dual-SIM device the second card is
            // ignored.
            if (list != null && !list.isEmpty() && list.get(0).getIccId() != null) {
                return list.get(0).getIccId();
            }
        } catch (SecurityException ignored) {
            // no permission to read it
        }
        return "";
    }
}
