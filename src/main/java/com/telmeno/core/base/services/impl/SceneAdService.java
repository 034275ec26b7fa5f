/*
 * Answers the core layer's questions about the host app and the SDK. The application and product
 * id come from AppContextHolder, the debug state from DebugUtils and the version from SdkConfig.
 * The pre-init flag, the device id and the WeChat login callback are plain fields changed through
 * setters; SdkService sets the first two. Tracked events go straight to SensorsDataTracker.
 */
package com.telmeno.core.base.services.impl;

import android.app.Application;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DebugUtils;
import com.telmeno.core.SdkConfig;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.wx.WxLoginListener;
import com.telmeno.core.sensorsdata.SensorsDataTracker;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The core layer's IModuleSceneAdService: the app's Application, product id and debug flag, the SDK version. */
public class SceneAdService implements IModuleSceneAdService {
    /**
     * Starts empty and is returned as the live list, so anything a caller adds to it changes which
     * events are kept from upload.
     */
    private final List<String> filterUploadEvents = new ArrayList<>();
    private WxLoginListener wxLoginCallback;
    private volatile boolean onlyPreInit;
    /**
     * Starts as "" and setMidInfoDeviceId turns null into "", so getMidInfoDeviceId never returns
     * null.
     */
    private volatile String midInfoDeviceId = "";

    @Override
    public Application getApplication() {
        return AppContextHolder.getApplication();
    }

    @Override
    public String getPrdId() {
        return AppContextHolder.getProductId();
    }

    @Override
    public boolean isDebug() {
        return DebugUtils.isDebug();
    }

    @Override
    public int getNetMode() {
        // Debug builds use the test server (1) and all others use production (0), as the
        // getNetMode contract defines.
        return isDebug() ? 1 : 0;
    }

    @Override
    public int getSDKVersionCode() {
        return SdkConfig.versionCode;
    }

    @Override
    public String getSDKVersionName() {
        int code = SdkConfig.versionCode;
        // Splits the code by its digits, with no zero padding: for example, 30123 gives
        // 30123/10000 = 3, 30123/1000%10 = 0 and 30123%1000 = 123, so the result is "3.0.123",
        // while 31005 gives "3.1.5".
        return (code / 10000) + "." + (code / 1000 % 10) + "." + (code % 1000);
    }

    @Override
    public String getMidInfoDeviceId() {
        return midInfoDeviceId;
    }

    public void setMidInfoDeviceId(String deviceId) {
        midInfoDeviceId = deviceId == null ? "" : deviceId;
    }

    @Override
    public boolean isDisableAndroidId() {
        // This implementation never turns off the use of the Android id.
        return false;
    }

    @Override
    public boolean isOnlyPreInit() {
        return onlyPreInit;
    }

    public void setOnlyPreInit(boolean onlyPreInit) {
        this.onlyPreInit = onlyPreInit;
    }

    @Override
    public List<String> getFilterUploadEventList() {
        return filterUploadEvents;
    }

    @Override
    public WxLoginListener getWxLoginCallback() {
        return wxLoginCallback;
    }

    public void setWxLoginCallback(WxLoginListener callback) {
        wxLoginCallback = callback;
    }

    @Override
    public void trackEvent(String eventName, JSONObject properties) {
        SensorsDataTracker.getInstance().trackWithProperties(eventName, properties);
    }
}
