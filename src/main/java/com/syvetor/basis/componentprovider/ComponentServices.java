package com.syvetor.basis.componentprovider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.android.volley.Response;
import com.syvetor.basis.componentprovider.account.AccountInfo;
import com.syvetor.basis.componentprovider.account.DramaAListener;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.componentprovider.flags.bean.LaunchConfig;
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean;
import com.syvetor.basis.componentprovider.flags.bean.ValidCache;
import com.syvetor.basis.componentprovider.settings.AdComponent;
import com.syvetor.basis.componentprovider.settings.SyhRequest;

import org.json.JSONObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.LoadCallback;
import unnamed.LoadResult;

/**
 * The services ComponentManager hands out. Those marked "registered" are implemented by other layers as ARouter
 * providers of the interface (@Route on a class implementing it; these interfaces extend IProvider). The rest are
 * this layer's own (LocalServices).
 */
public final class ComponentServices {
    private ComponentServices() {
    }

    /** Runs work on the main thread. */
    public interface MainThreadService {
        void execute(Runnable task);

        void runOnMain(Runnable task);

        void runOnMainThread(Runnable task);

        /** Runs the task on the main thread once the app has started. */
        void onMainReady(Runnable task);
    }

    /** Query parameters that web routes carry (device, user, app). */
    public interface RouteProvider {
        String getRouteParams();
    }

    /** Switches of the server config. */
    public interface ConfigProvider {
        boolean isShowCaseNumber();

        String getCaseNumber();

        /** The page about the filing number, or "". */
        String getCaseNumberUrl();

        boolean isEnabled(String key);

        /** The server's decision on this channel, or null when it sent none. */
        Boolean getChannelAllowedOverride();
    }

    /** Whether the app has started (privacy agreed, first screen up), and work that waits for it. */
    public interface StartupProvider {
        boolean isReady();

        void runWhenReady(Context context, Runnable task);
    }

    public interface ActivityComponent {
        /** The local class name of an activity kept out of the activity stack, or null. */
        String getExcludedActivityName();
    }

    public interface AppStateComponent {
        boolean isPageShowing();

        void onAppForeground();

        void onAppBackground();
    }

    public interface AccountProvider {
        String getToken();

        String getSecGuardToken();

        AccountInfo getAccountInfo();
    }

    public interface DeviceProvider {
        String getDeviceId();

        String getAndroidId();
    }

    public interface Analytics {
        void uploadEvent(String eventName, JSONObject properties);
    }

    /** The signed-in user: local data here; sign-in itself is registered by the account layer. */
    public interface AccountService {
        UserInfo getUserInfo();

        /** The account; force asks the server again instead of the local copy. */
        void fetchUser(DramaAListener listener, boolean force);

        /** What the user has bound; fromServer asks the server instead of the local copy. */
        void loadUserInfo(DramaAListener listener, boolean fromServer);

        void login(Context context, LoadCallback callback);

        void requestUserBind(Application application, LoadCallback callback);

        void exchangeToken(LoadResult result, Function1<Object, Unit> onSuccess, Function1<Object, Unit> onError);

        void syncUserData(LoadResult result, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
    }

    /** Registered by the ad layer: reward requests and feed ads. */
    public interface SyhProvider extends IProvider {
        SyhRequest createRequest(SyhRequestBean request);

        AdComponent createFeedComponent(SyhRequestBean request);
    }

    /** Registered by the ad layer: the splash/launch ad state. Callbacks are its unnamed.AdCallback of Boolean. */
    public interface AdService extends IProvider {
        boolean isReady();

        void onReady(Object callback);

        void removeCallback(Object callback);
    }

    /** Registered by the ad layer. */
    public interface AdProvider extends IProvider {
        void updateAdState();

        String getAdId();
    }

    /** Registered by the ad layer: cached ads still valid for a drama. */
    public interface AdCacheService extends IProvider {
        List<ValidCache> queryValidCaches(String dramaKey, int max);
    }

    /** Registered by the reward layer. */
    public interface GiftProvider extends IProvider {
        void onGiftResult(boolean sendGiftTask, boolean hasGift);

        void onGiftTimeout();
    }

    /** The account part of the component set. */
    public interface Components {
        AccountProvider getAccountProvider();

        AdService getAdService();
    }

    public interface AppService {
        String getChannel();

        String getUserToken();

        void refreshLocalData();
    }

    /** Registered by the ad layer: ad SDK set-up in the start sequence. */
    public interface SdkService extends IProvider {
        void setup(Application application, boolean preInit);

        void preInit(Application application, LaunchConfig config);

        void init(Application application, LaunchConfig config);

        void setDebugDeviceId(String deviceId);

        int getSDKVersionCode();

        String getSDKVersionName();
    }

    public interface TrackService {
        void init(Context context);
    }

    public interface UserService {
        void openApp();

        void syncUser();

        void clearLogin();
    }

    public interface ConfigService {
        void fetchConfig();
    }

    public interface MonitorService {
        void start(Application application);
    }

    /** Registered by the task layer: background tasks of the start sequence. */
    public interface TaskService extends IProvider {
        void register(Application application);

        void startHomeTask();
    }

    public interface CacheService {
        void refresh();
    }
}
