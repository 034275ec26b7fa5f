package com.telmeno.core.base.services;

import android.app.Application;

import com.telmeno.core.base.wx.WxLoginListener;

import org.json.JSONObject;

import java.util.List;

/** The ad SDK's settings and environment as the core layer sees them. */
public interface IModuleSceneAdService {
    Application getApplication();

    String getPrdId();

    boolean isDebug();

    /** 0 = the production server, otherwise the test server. */
    int getNetMode();

    int getSDKVersionCode();

    String getSDKVersionName();

    /** Device id handed in by the host app ("" when there is none). */
    String getMidInfoDeviceId();

    boolean isDisableAndroidId();

    /** True while only the pre-init (before the user's consent) has run. */
    boolean isOnlyPreInit();

    /** Events that are not uploaded. */
    List<String> getFilterUploadEventList();

    WxLoginListener getWxLoginCallback();

    void trackEvent(String eventName, JSONObject properties);
}
