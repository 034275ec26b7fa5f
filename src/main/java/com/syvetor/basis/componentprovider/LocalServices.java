/*
 * Implements this layer's own component services, grouping several interfaces per class.
 * Config.fetchConfig stores the server config as a JSON string under "config" in "basis_config".
 * serverConfig parses that string again on every call, so each config reader sees the latest fetch
 * without any cache. Startup holds tasks until DeviceUtils reports the app started, and onStarted
 * then runs them. Account answers from LocalAccount and hands sign-in to AccountManager. App
 * covers the channel, open counting, user sync, analytics properties, the crash handler and cache
 * cleanup.
 */
package com.syvetor.basis.componentprovider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.account.AccountInfo;
import com.syvetor.basis.componentprovider.account.Callback;
import com.syvetor.basis.componentprovider.account.DramaAListener;
import com.syvetor.basis.componentprovider.account.LoginInfo;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.crashreport.CrashReporter;
import com.syvetor.basis.net.NetRequest;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DeviceUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import unnamed.AccountManager;
import kotlin.jvm.functions.Function1;
import unnamed.LoadCallback;
import unnamed.LoadResult;
import unnamed.MainThreadPoster;

/** This layer's own services (see ComponentServices). */
final class LocalServices {
    private LocalServices() {
    }

    static final String CONFIG_PREFS = "basis_config";

    /**
     * Shared by serverConfig, fetchConfig and App.openApp, so the stored config and the open
     * counters sit in the same file.
     */
    static SharedPreferences configPrefs() {
        return AppContextHolder.getContext().getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
    }

    /** The last server config (JSON) fetched by the config service. */
    static JSONObject serverConfig() {
        // A missing key parses "{}". A stored string that fails to parse falls back to an empty
        // object. Either way, readers get their own defaults instead of an exception.
        try {
            return new JSONObject(configPrefs().getString("config", "{}"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static final class Main implements ComponentServices.MainThreadService {
        @Override
        public void execute(Runnable task) {
            MainThreadPoster.post(task);
        }

        @Override
        public void runOnMain(Runnable task) {
            // runOnMain and runOnMainThread make the same MainThreadPoster.runOnMain call; execute
            // uses post instead.
            MainThreadPoster.runOnMain(task);
        }

        @Override
        public void runOnMainThread(Runnable task) {
            MainThreadPoster.runOnMain(task);
        }

        @Override
        public void onMainReady(Runnable task) {
            // The task is wrapped so that it still reaches the main thread whether runWhenReady
            // runs it at once or later, from Startup.onStarted on whatever thread calls that.
            ComponentManager.getInstance().hub().getStartupProvider().runWhenReady(AppContextHolder.getContext(),
                    () -> MainThreadPoster.runOnMain(task));
        }
    }

    static final class Routes implements ComponentServices.RouteProvider {
        @Override
        public String getRouteParams() {
            JSONObject params = NetworkConfig.getCommonParams(AppContextHolder.getContext());
            Uri.Builder builder = new Uri.Builder();
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // String.valueOf turns non-string values (numbers, booleans, JSON null) into text,
                // and Uri.Builder percent-encodes each pair. For example, {"a":1,"b":"x y"} yields
                // "a=1&b=x%20y".
                builder.appendQueryParameter(key, String.valueOf(params.opt(key)));
            }
            String query = builder.build().getEncodedQuery();
            // No query is built when the params object is empty, so null is turned into "".
            return query == null ? "" : query;
        }
    }

    static final class Config implements ComponentServices.ConfigProvider, ComponentServices.ConfigService {
        @Override
        public boolean isShowCaseNumber() {
            // The case number counts as shown only when the server sent a non-empty "caseNumber".
            return !TextUtils.isEmpty(getCaseNumber());
        }

        @Override
        public String getCaseNumber() {
            return serverConfig().optString("caseNumber", "");
        }

        @Override
        public String getCaseNumberUrl() {
            return serverConfig().optString("caseNumberUrl", "");
        }

        @Override
        public boolean isEnabled(String key) {
            // A key the server did not send reads as false.
            return serverConfig().optBoolean(key, false);
        }

        @Override
        public Boolean getChannelAllowedOverride() {
            JSONObject config = serverConfig();
            // has() tells "sent false" apart from "not sent": {"channelAllowed":false} gives
            // FALSE, while {} gives null.
            return config.has("channelAllowed") ? config.optBoolean("channelAllowed") : null;
        }

        /** Asks the server for the config; keeps it, and copies its device switches (the "device" object). */
        @Override
        public void fetchConfig() {
            Context context = AppContextHolder.getContext();
            // Both the URL and the signing choose the debug variant from DebugUtils.isDebug(), so
            // the two always agree.
            String url = NetworkConfig.buildUrl("config", "app", DebugUtils.isDebug());
            JSONObject body = NetworkConfig.signJson(NetworkConfig.getCommonParams(context), DebugUtils.isDebug());
            NetRequest.post(url, body, response -> {
                JSONObject config = response.optJSONObject("data");
                // A response without a "data" object leaves the stored config as it was. Otherwise
                // the whole object replaces the old one, so any key missing from the new response
                // is gone.
                if (config == null) return;
                configPrefs().edit().putString("config", config.toString()).apply();
                JSONObject device = config.optJSONObject("device");
                if (device != null) DeviceSwitches.save(context, device);
            }, error -> CrashReporter.getInstance().reportError(url, String.valueOf(error)));
        }
    }

    static final class Startup implements ComponentServices.StartupProvider {
        /**
         * Static, so every Startup instance shares one queue; it is guarded by its own monitor.
         */
        private static final List<Runnable> PENDING = new ArrayList<>();

        @Override
        public boolean isReady() {
            return DeviceUtils.getInstance().isAppStarted();
        }

        @Override
        public void runWhenReady(Context context, Runnable task) {
            synchronized (PENDING) {
                // The check and the enqueue take the same lock as the drain in onStarted. A task
                // is therefore either queued before the drain copies the list, or sees isReady
                // true and runs. This holds only if isReady is already true when onStarted is
                // called.
                if (!isReady()) {
                    PENDING.add(task);
                    return;
                }
            }
            // Runs outside the lock, on the caller's thread, so a long task does not block other
            // callers.
            task.run();
        }

        /** Runs the work that waited for the start. */
        static void onStarted() {
            List<Runnable> tasks;
            synchronized (PENDING) {
                // The list is copied and cleared under the lock, then run outside it. Tasks can
                // therefore call runWhenReady themselves without deadlock. They run in the order
                // they were queued.
                tasks = new ArrayList<>(PENDING);
                PENDING.clear();
            }
            for (Runnable task : tasks) task.run();
        }
    }

    static final class AppState implements ComponentServices.ActivityComponent, ComponentServices.AppStateComponent {
        @Override
        public String getExcludedActivityName() {
            // optString with a null fallback returns null when the config has no
            // "excludedActivity".
            return serverConfig().optString("excludedActivity", null);
        }

        @Override
        public boolean isPageShowing() {
            return false;
        }

        private IMainBusinessService mainBusiness() {
            try {
                // Lookup failures become null, so the foreground and background calls below are
                // skipped when no main business service can be reached.
                return ARouter.getInstance().navigation(IMainBusinessService.class);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void onAppForeground() {
            IMainBusinessService service = mainBusiness();
            if (service != null) service.onAppResumed();
        }

        @Override
        public void onAppBackground() {
            IMainBusinessService service = mainBusiness();
            if (service != null) service.onBackground();
        }
    }

    static final class Device implements ComponentServices.DeviceProvider, ComponentServices.Analytics {
        @Override
        public String getDeviceId() {
            return DeviceUtils.getDeviceId(AppContextHolder.getContext());
        }

        @Override
        public String getAndroidId() {
            return DeviceUtils.getInstance().getAndroidId();
        }

        @Override
        public void uploadEvent(String eventName, JSONObject properties) {
            // Events go straight to Sensors Analytics, carrying the super properties that App.init
            // registered.
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        }
    }

    /** The local account; sign-in and its token go through the app's AccountManager (WeChat sign-in). */
    static final class Account implements ComponentServices.AccountService, ComponentServices.AccountProvider {
        /**
         * The message given to listeners and to the VolleyError whenever this class reports a
         * failure.
         */
        private static final String NO_SIGN_IN = "sign-in is not available";

        @Override
        public String getToken() {
            return LocalAccount.get().getToken();
        }

        @Override
        public String getSecGuardToken() {
            return LocalAccount.get().getSecGuardToken();
        }

        @Override
        public AccountInfo getAccountInfo() {
            return LocalAccount.get().toAccountInfo();
        }

        @Override
        public UserInfo getUserInfo() {
            return LocalAccount.get().toUserInfo();
        }

        @Override
        public void fetchUser(DramaAListener listener, boolean force) {
            // An empty stored userId counts as signed out and fails with NO_SIGN_IN. Otherwise the
            // local copy is passed back synchronously, on the caller's thread.
            if (TextUtils.isEmpty(LocalAccount.get().getUserId())) {
                listener.onFailure(NO_SIGN_IN);
            } else {
                listener.onSuccess(LocalAccount.get().toAccountInfo());
            }
        }

        @Override
        public void loadUserInfo(DramaAListener listener, boolean fromServer) {
            listener.onUserInfo(LocalAccount.get().toBindInfo());
        }

        @Override
        public void login(Context context, LoadCallback callback) {
            AccountManager.getInstance().authThirdParty(context, callback);
        }

        @Override
        public void requestUserBind(Application application, LoadCallback callback) {
            // Both login and binding go through the same authThirdParty call; this one passes the
            // application as the context.
            AccountManager.getInstance().authThirdParty(application, callback);
        }

        @Override
        public void exchangeToken(LoadResult result, Function1<Object, Unit> onSuccess, Function1<Object, Unit> onError) {
            // Maps the three Callback outcomes onto two functions: success passes the LoginInfo,
            // error passes the message, and cancel also goes to onError but with null. onError
            // must accept null, which is how a cancel shows.
            AccountManager.getInstance().requestLoginInfo(new Callback() {
                @Override
                public void onSuccess(LoginInfo info) {
                    onSuccess.invoke(info);
                }

                @Override
                public void onError(String message) {
                    onError.invoke(message);
                }

                @Override
                public void onCancel() {
                    onError.invoke(null);
                }
            });
        }

        @Override
        public void syncUserData(LoadResult result, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            errorListener.onErrorResponse(new VolleyError(NO_SIGN_IN));
        }
    }

    static final class App implements ComponentServices.AppService, ComponentServices.UserService,
            ComponentServices.TrackService, ComponentServices.MonitorService, ComponentServices.CacheService {
        /**
         * Seven days in milliseconds, that is 604,800,000.
         */
        private static final long CACHE_MAX_AGE = TimeUnit.DAYS.toMillis(7);

        @Override
        public String getChannel() {
            return ChannelUtils.getChannel(AppContextHolder.getContext());
        }

        @Override
        public String getUserToken() {
            return LocalAccount.get().getToken();
        }

        /** Re-reads the config copied to this device: its device switches go to DeviceUtils' store again. */
        @Override
        public void refreshLocalData() {
            // Reads only the stored config, with no network call. Nothing happens if no config was
            // fetched or it has no "device" object.
            JSONObject device = serverConfig().optJSONObject("device");
            if (device != null) DeviceSwitches.save(AppContextHolder.getContext(), device);
        }

        /** Counts app opens and remembers the last one. */
        @Override
        public void openApp() {
            SharedPreferences prefs = configPrefs();
            // The first call stores openCount 1; each call adds one and overwrites lastOpen with
            // the current time.
            prefs.edit().putInt("openCount", prefs.getInt("openCount", 0) + 1)
                    .putLong("lastOpen", System.currentTimeMillis()).apply();
        }

        /** Sends the local user to the server; once accepted the user counts as synced. */
        @Override
        public void syncUser() {
            Context context = AppContextHolder.getContext();
            String url = NetworkConfig.buildUrl("sync", "user", DebugUtils.isDebug());
            JSONObject body = NetworkConfig.signJson(NetworkConfig.getCommonParams(context), DebugUtils.isDebug());
            // Only a successful response sets the synced flag. On an error the flag keeps its
            // value and the failure goes to CrashReporter.
            NetRequest.post(url, body, response -> DeviceUtils.getInstance().setUserSynced(true),
                    error -> CrashReporter.getInstance().reportError(url, String.valueOf(error)));
        }

        @Override
        public void clearLogin() {
            LocalAccount.get().clear();
            // Resetting the flag after wiping the account marks the next signed-in user as not yet
            // synced.
            DeviceUtils.getInstance().setUserSynced(false);
        }

        /** Sends channel and app version with every analytics event. */
        @Override
        public void init(Context context) {
            // Registered super properties are attached to every later track call, including those
            // from uploadEvent.
            SensorsDataAPI.sharedInstance().registerSuperProperties(NetworkConfig.getAppParam(context));
        }

        /** Keeps uncaught crashes in the crash log before the system handles them. */
        @Override
        public void start(Application application) {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // Returns early if a CrashRecorder is already the default handler, so repeated start
            // calls do not wrap recorders around each other.
            if (previous instanceof CrashRecorder) return;
            Thread.setDefaultUncaughtExceptionHandler(new CrashRecorder(previous));
        }

        /** Drops cached files older than a week. */
        @Override
        public void refresh() {
            File[] files = AppContextHolder.getContext().getCacheDir().listFiles();
            if (files == null) return;
            long now = System.currentTimeMillis();
            for (File file : files) {
                // Only top-level files of the cache directory are checked, and directories are
                // skipped. The comparison is strict, so a file exactly seven days old stays.
                if (file.isFile() && now - file.lastModified() > CACHE_MAX_AGE) file.delete();
            }
        }
    }

    static final class CrashRecorder implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashRecorder(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            CrashReporter.getInstance().reportError(t.getName(), android.util.Log.getStackTraceString(e));
            // The crash is reported first and then handed on to the earlier handler, so its normal
            // handling still happens. With no earlier handler, nothing follows the report.
            if (previous != null) previous.uncaughtException(t, e);
        }
    }

    /** Copies device switches from the server into DeviceUtils' store. */
    static final class DeviceSwitches {
        static void save(Context context, JSONObject device) {
            // Keys in the object overwrite their stored values; stored keys absent from the object
            // are kept.
            SharedPreferences.Editor editor = context.getSharedPreferences("basis_device", Context.MODE_PRIVATE).edit();
            Iterator<String> keys = device.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = device.opt(key);
                // Only Boolean, Integer, Long and String values are stored; doubles, nested
                // objects, arrays and JSON null are skipped. For example, {"a":true,"b":1.5}
                // stores only "a".
                if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
                else if (value instanceof Integer) editor.putInt(key, (Integer) value);
                else if (value instanceof Long) editor.putLong(key, (Long) value);
                else if (value instanceof String) editor.putString(key, (String) value);
            }
            editor.apply();
        }
    }
}
