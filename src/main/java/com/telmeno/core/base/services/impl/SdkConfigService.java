/*
 * Counts ad shows and clicks per calendar day in a private SharedPreferences file. Each count is
 * keyed by a prefix and today's date, so a new day starts again from zero without any reset. The
 * city is taken from the user that IUserService has cached.
 */
package com.telmeno.core.base.services.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's ad show and click counts (kept per day in SharedPreferences) and the user's city. */
public class SdkConfigService implements ISdkConfigService {
    private static final String PREFS = "core_ad_counters";

    @Override
    public int getAdShowTimes(Context context) {
        return prefs(context).getInt("show_" + today(), 0);
    }

    @Override
    public int getAdClickTimes(Context context) {
        return prefs(context).getInt("click_" + today(), 0);
    }

    /** Adds one to today's show (click = false) or click count. */
    public static void count(Context context, boolean click) {
        SharedPreferences prefs = prefs(context);
        String key = (click ? "click_" : "show_") + today();
        // A missing key reads as 0, so the first count of a day stores 1; apply updates memory at
        // once and writes the file in the background.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    @Override
    public String getCity() {
        WxUserLoginResult user = ServiceLocator.getService(IUserService.class).getWxUserInfo();
        // Null when no user has been logged in or stored yet, or when that user has no city.
        return user == null ? null : user.getCurrentCity();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        // Uses the device's current date in its default time zone, so keys are the prefix plus
        // eight digits of year, month and day; a new formatter is made on every call.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
