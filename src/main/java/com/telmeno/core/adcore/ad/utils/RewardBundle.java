/*
 * Wraps the Bundle a video network passes with its reward callback and reads its entries under the
 * five key constants.
 */
package com.telmeno.core.adcore.ad.utils;

import android.os.Bundle;

/** The reward facts a video network hands over with its reward callback. */
public class RewardBundle {
    public static final String KEY_REWARD_NAME = "reward_name";
    public static final String KEY_TRADE_ID = "trade_id";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_ERROR_MSG = "error_msg";
    public static final String KEY_EXTRA_INFO = "extra_info";

    private final Bundle bundle;

    public RewardBundle(Bundle extraInfo) {
        // A null argument becomes an empty Bundle, so the getters return null, or 0 from
        // getErrorCode, instead of throwing; a non-null Bundle is kept itself, not copied, so
        // later changes to it show here.
        this.bundle = extraInfo != null ? extraInfo : new Bundle();
    }

    public String getRewardName() {
        return bundle.getString(KEY_REWARD_NAME);
    }

    public String getTradeId() {
        return bundle.getString(KEY_TRADE_ID);
    }

    public int getErrorCode() {
        return bundle.getInt(KEY_ERROR_CODE);
    }

    public String getErrorMessage() {
        return bundle.getString(KEY_ERROR_MSG);
    }

    public String getExtraInfo() {
        return bundle.getString(KEY_EXTRA_INFO);
    }
}
