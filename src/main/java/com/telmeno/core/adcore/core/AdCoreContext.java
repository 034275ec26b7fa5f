package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.syvetor.basis.net.NetworkConfig;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;

import org.json.JSONObject;

/**
 * The ad core's process-wide state: the application, the start configuration ({@link AdSourceConfig}, also
 * reached as getConfig/getAdConfig/getSourceConfig/getParams) and a few device facts.
 */
public final class AdCoreContext {
    private static Application application;
    private static AdSourceConfig config;
    private static String cdid;
    private static String from;
    private static final Env ENV = new Env();

    private AdCoreContext() {
    }

    /** Starts the ad core: keeps the app and its configuration, registers the ad sources and the activity tracker. */
    public static synchronized void init(Application app, AdSourceConfig sourceConfig) {
        application = app;
        config = sourceConfig;
        AdSourceManager.initialize(sourceConfig);
        app.registerActivityLifecycleCallbacks(new LifecycleTracker(sourceConfig));
    }

    public static boolean isInitialized() {
        return application != null && config != null;
    }

    public static boolean isReady(Application app) {
        return isInitialized() && application == app;
    }

    public static Env getInstance() {
        return ENV;
    }

    public static Env get() {
        return ENV;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static AdSourceConfig getConfig() {
        return config;
    }

    public static AdSourceConfig getAdConfig() {
        return config;
    }

    public static AdSourceConfig getSourceConfig() {
        return config;
    }

    public static AdSourceConfig getParams() {
        return config;
    }

    public static boolean isDebug() {
        return config != null && config.isTestMode();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isTestMode() {
        return isDebug();
    }

    public static boolean isDebugBuild() {
        return isDebug();
    }

    public static String getAppId() {
        return config != null ? config.getAppId() : null;
    }

    public static String getProductId() {
        return config != null ? config.getAppKey() : null;
    }

    public static String getChannel() {
        return config != null ? config.getChannel() : null;
    }

    public static String getChannelCode() {
        return config != null ? config.getChannelId() : null;
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static String getCurrentProcessName() {
        return ProcessUtils.getCurrentProcessName();
    }

    /** Host override for the ad core's own requests: the configuration names none, so the default host serves. */
    public static String getConfiguredHost() {
        return "";
    }

    public static String getDefaultHost() {
        return NetworkConfig.getHost(isDebug());
    }

    public static DeviceIds getDeviceIds() {
        return new DeviceIds();
    }

    public static CdidInfo getCdidInfo() {
        return new CdidInfo(cdid);
    }

    public static void setCdid(String value) {
        cdid = value;
    }

    /** Where the current launch came from (push, link, ...). */
    public static void setFrom(String value) {
        from = value;
    }

    public static String getFrom() {
        return from;
    }

    /** Forwards an event to the app's statistics hook ({@link AdSourceConfig#getStatistics()}). */
    public static void trackEvent(String eventName, JSONObject data) {
        if (config == null || config.getStatistics() == null || application == null) {
            return;
        }
        try {
            Object statistics = config.getStatistics().newInstance();
            if (statistics instanceof com.telmeno.core.base.common.statistics.IThirdPartyStatistics) {
                ((com.telmeno.core.base.common.statistics.IThirdPartyStatistics) statistics)
                        .execUpload(application, eventName, data);
            }
        } catch (Exception ignored) {
            // a statistics hook that can't be created drops the event
        }
    }

    /** The ad core has no WeChat sign-in of its own: the request is answered as not authorised. */
    public static void loginWithWx(Context context, IWxCallback callback) {
        if (callback != null) {
            callback.onWxLoginAuthorizeResult(null);
        }
    }

    /** The ad core has no Alipay sign-in of its own: the request is answered as failed. */
    public static void loginWithAli(Activity activity, IAliCallback callback) {
        if (callback != null) {
            callback.onLoginFailure(null);
        }
    }

    public static void openLogoutAccount(Activity activity) {
        LogoutHintActivity.start(activity);
    }

    /** Withdrawing the privacy consent ends the app's use of ads: the activity is closed. */
    public static void openRollback(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /** Instance view of the context, as {@code AdCoreContext.getInstance().x()} callers use it. */
    public static final class Env {
        public boolean isDebug() {
            return AdCoreContext.isDebug();
        }

        public boolean isDebugMode() {
            return AdCoreContext.isDebug();
        }

        public boolean isDebugEnabled() {
            return AdCoreContext.isDebug();
        }

        public Resources getResources() {
            return application != null ? application.getResources() : null;
        }

        public String getAppChannel() {
            return AdCoreContext.getChannel();
        }

        public String getStatisticsTag() {
            return config != null ? config.getTag() : null;
        }

        public Class<?> getTargetActivityClass() {
            return config != null ? config.getLaunchActivityClass() : null;
        }

        public String getAppSid() {
            return config != null ? config.getAppSid() : null;
        }

        public String getAppSId() {
            return getAppSid();
        }

        public String getBaiduAppSid() {
            return getAppSid();
        }
    }

    /** Advertising ids of the device (no OAID provider runs in this build). */
    public static final class DeviceIds {
        public String getOaid() {
            return "";
        }
    }

    /** The CDID the device id service handed out. */
    public static final class CdidInfo {
        private final String cdid;

        CdidInfo(String cdid) {
            this.cdid = cdid;
        }

        public String getCdid() {
            return cdid;
        }
    }
}
