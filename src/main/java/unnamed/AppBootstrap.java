/*
 * Coordinates app startup in stages around a lazily created singleton bound to the app from
 * AppContextHolder. preInit does the light setup: MMKV storage, Umeng pre-initialization, a
 * console log adapter and activity lifecycle monitoring. attach stores the launch config, prepares
 * components, registers SDK version super properties, and runs the full analytics and identity
 * stage at once when DeviceUtils allows it. startApp runs that stage later, and skips it once the
 * static initialized flag is set. attach must run before either stage, because initComponents and
 * trackLaunch write launchActivity into the stored config.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.flags.bean.FeatureFlags;
import com.syvetor.basis.componentprovider.flags.bean.LaunchConfig;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.AppInfoUtils;
import com.syvetor.basis.utils.ComplianceUploader;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.DimensionUtils;
import com.syvetor.basis.utils.MmkvHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.main.MainActivity;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;
import com.hh.config.AppConfig;

public class AppBootstrap {
    /**
     * 线程安全且懒加载的单例实现
     */
    private static class SingletonHolder {
        private static final AppBootstrap INSTANCE = new AppBootstrap();
    }

    public static AppBootstrap getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Read once in the constructor, which runs on the first getInstance call, so AppContextHolder
     * must already hold the app by then.
     */
    private final Application application;
    /**
     * Static, so it is shared by the whole process; startApp checks it, and attach sets it just
     * before running the full stage itself.
     */
    private static boolean initialized = false;
    /**
     * Launch config supplied by attach and handed to the SDK service by both initComponents and
     * trackLaunch.
     */
    private LaunchConfig pendingBean;

    private AppBootstrap() {
        application = AppContextHolder.getApp();
    }

    public void preInit() {
        MmkvHolder.getInstance().init();
        // Umeng is only pre-initialized here; its full init, with the same app key lookup, happens
        // later in initCrashReporting.
        initUmeng();

        // initPush installs the console log adapter.
        initPush();

        ActivityLifecycleMonitor.getInstance().registerLifecycle(application);
    }

    private void initUmeng() {
        UMConfigure.setLogEnabled(DebugUtils.isDebug());
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // String.valueOf turns a null channel into the text "null" rather than passing null on.
        String channel = String.valueOf(ChannelHelper.getChannel(application));
        //仅预初始化
        UMConfigure.preInit(application, appKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void trackLaunch() {
        // The channel from the app service wins; ChannelHelper is only the fallback when it is
        // null or empty.
        String channelId = ComponentManager.PROVIDER.getExecutor().appService().getChannel();
        if (TextUtils.isEmpty(channelId)) {
            channelId = ChannelHelper.getChannel(AppContextHolder.getApp());
        }
        // Errors while building or sending the launch event are printed and swallowed, so the SDK
        // setup below still runs.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Here setup gets false and init gets the config; initComponents did setup(true) and
        // preInit earlier, so this is the second SDK phase.
        ComponentManager.PROVIDER.getExecutor().sdkService().setup(application, false);
        pendingBean.launchActivity = MainActivity.class;
        ComponentManager.PROVIDER.getExecutor().sdkService().init(application, pendingBean);
        ComponentManager.PROVIDER.getExecutor().trackService().init(AppContextHolder.getApp());
        startHomeTask();
    }

    private void initCrashReporting() {
        String channelId = String.valueOf(ChannelHelper.getChannel(AppContextHolder.getApp()));
        String versionCode = Integer.toString(AppInfoUtils.getVersionCode(AppContextHolder.getApp(), AppContextHolder.getApp().getPackageName()));
        String releaseVersion = AppInfoUtils.getVersionName(AppContextHolder.getApp(), AppContextHolder.getApp().getPackageName());
        // Debug builds report the device build number; other builds use a fixed number from
        // AppConfig.
        String buildId = Integer.toString(DebugUtils.isDebug() ? DeviceUtils.getInstance().getBuildNumber() : AppConfig.appConfigInt01);
        String umKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UMConfigure.init(AppContextHolder.getApp(), umKey, channelId,
                UMConfigure.DEVICE_TYPE_PHONE, AppConfig.appConfigText60);
        UMCrash.setAppVersion(releaseVersion, buildId, versionCode);
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                // Each crash report gets a decoded prefix followed by the build id.
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + buildId;
            }
        });

        // The same channel, version name and build id go to the local crash log, so both crash
        // paths agree.
        LogWriter.getInstance().registerCrashLog(channelId, releaseVersion, buildId);
    }

    /**
     * Launch tracking runs first, then crash reporting, then the user steps. A user sync happens
     * only when a token exists and the device is not yet marked as synced.
     */
    private void initSensorsAndIdentify() {
        trackLaunch();
        initCrashReporting();
        if (!TextUtils.isEmpty(ComponentManager.PROVIDER.getExecutor().appService().getUserToken()) && !DeviceUtils.getInstance().isUserSynced()) {
            ComponentManager.PROVIDER.getExecutor().userService().syncUser();

        }
        ComponentManager.PROVIDER.getExecutor().userService().openApp();

        ComponentManager.PROVIDER.getExecutor().configService().fetchConfig();

        String identify = NetworkConfig.getDeviceId(AppContextHolder.getApp());
        // The distinct id is an AppConfig prefix, a decoded separator and the device id; startApp
        // sends the same value again after enabling collection.
        SensorsDataAPI.sharedInstance().identify(AppConfig.appConfigText41 + StringDecoder.decode(new byte[]{}, new byte[]{}) + identify);

        try {
            JSONObject otherProp = new JSONObject();
            // The guard matters: charAt(length - 1) on an empty id would throw. For an id ending
            // in 'A', lowerCheckChar is 'a', and that character is passed to the check digit
            // helper.
            if (!TextUtils.isEmpty(identify)) {
                char checkChar = identify.charAt(identify.length() - 1);
                char lowerCheckChar = Character.toLowerCase(checkChar);
                int checkIdentity = CheckDigitUtils.charCheckDigit(lowerCheckChar);
                int checksumComputedMod = CheckDigitUtils.computeChecksumMod41(identify);
                otherProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lowerCheckChar);
                otherProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checkIdentity);
                otherProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checksumComputedMod);
            }
            // Manufacturer is added even when the device id is empty.
            otherProp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            ComplianceUploader.upload(otherProp, true);
        } catch (Exception e) {
        }

        ComponentManager.PROVIDER.getExecutor().monitorService().start(application);
    }

    private void initPush() {
        LogFormatConfig config = LogFormatConfig.builder()
                .setThreadInfoEnabled(false)
                .setMethodCount(0)
                .setMethodOffset(7)
                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();

        AppLogger.addAdapter(new ConsoleLogAdapter(config) {
            @Override
            public boolean isLoggable(int code, @Nullable String message) {
                return DebugUtils.isDebug();
            }
        });
    }

    /**
     * Sets up the SDK with true, enables feature flags, and pre-inits the SDK with the stored
     * config. Debug builds also pin the debug device id before the task service registers.
     */
    private void initComponents() {
        ComponentManager.PROVIDER.getExecutor().sdkService().setup(application, true);

        new FeatureFlags().enableAll();
        pendingBean.launchActivity = MainActivity.class;
        ComponentManager.PROVIDER.getExecutor().sdkService().preInit(application, pendingBean);
        if (DebugUtils.isDebug()) {
            ComponentManager.PROVIDER.getExecutor().sdkService().setDebugDeviceId(NetworkConfig.getDeviceId(application));
        }
        ComponentManager.PROVIDER.getExecutor().taskService().register(application);
    }

    private void refreshCache() {
        ComponentManager.PROVIDER.getExecutor().cacheService().refresh();
    }

    public void startApp() {
        // Runs the full stage only while the flag is false; markStarted is recorded before the
        // stage begins.
        if (!initialized) {
            initialized = true;
            DeviceUtils.getInstance().markStarted();
            initSensorsAndIdentify();
            // Collection is enabled only after the stage has run, and the identity is then set
            // once more.
            SensorsDataAPI.sharedInstance().enableDataCollect();
            SensorsDataAPI.sharedInstance().identify(AppConfig.appConfigText41 + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    NetworkConfig.getDeviceId(AppContextHolder.getApp()));
        }
    }

    public void attach(LaunchConfig bean) {
        // Stored first because initComponents, called below, writes into this config.
        pendingBean = bean;

        ComponentManager.PROVIDER.getExecutor().userService().openApp();

        DimensionUtils.init(application);
        ComplianceUploader.init(application);
        // Prefs clearing and a deferred local data refresh are handed to AsyncRunner, so their
        // order relative to the rest of attach is up to that runner.
        AsyncRunner.runAsync(() -> {
            AsyncRunner.runLater(() -> {
                ComponentManager.PROVIDER.getExecutor().appService().refreshLocalData();
            });
            SharedPrefs.clearAppPrefs();
        });

        initComponents();
        try {
            JSONObject properties = new JSONObject();
            // Super properties are attached to every later Sensors event, so each one carries the
            // SDK version code and name.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.PROVIDER.getExecutor().sdkService().getSDKVersionCode());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.PROVIDER.getExecutor().sdkService().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
        }
        // The flag is set before the stage runs, so a later startApp call does nothing.
        if (DeviceUtils.getInstance().canStartImmediately()) {
            initialized = true;

            initSensorsAndIdentify();
        }

        // The cache refresh runs on every attach, whether or not the full stage ran.
        refreshCache();
    }

    public void startHomeTask() {
        ComponentManager.PROVIDER.getExecutor().taskService().startHomeTask();
    }
}
