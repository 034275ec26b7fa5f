/*
 * Keeps the user's login and account data in memory and in an MMKV store, fetches it through
 * ApiRequester, and passes results to callers. A login request goes from requestLoginInfo through
 * MainThreadPoster to fetchLoginInfo, which either answers from the cache or queues the callback
 * and starts at most one fetch at a time. The response or error is posted back to
 * handleLoginSuccess or notifyFailure, which clear the in-flight flag and drain the queue. Account
 * info has its own request path and no queue, and both cached objects are reloaded lazily from
 * MMKV by their getters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.AccountInfo;
import com.syvetor.basis.componentprovider.account.Callback;
import com.syvetor.basis.componentprovider.account.DramaAListener;
import com.syvetor.basis.componentprovider.account.LoginInfo;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayCallback;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.net.NetworkConfig;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ComplianceUploader;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.KeyUtils;
import com.syvetor.basis.utils.MmkvHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AccountManager {
    /**
     * Callers waiting on the in-flight login fetch; every completion path delivers to each entry
     * once and then clears the list, so the next fetch starts with an empty queue.
     */
    private List<Callback> pendingCallbacks = new ArrayList<>();
    /**
     * True from the winning compareAndSet in fetchLoginInfo until success, failure or a null parse
     * resets it; if it stayed true, later callers would be queued with no request to answer them.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Once set, fetchLoginInfo answers from it without a request; reset() drops the whole instance
     * rather than clearing this field.
     */
    private LoginInfo loginInfo;
    private final IPushService pushService;
    private AccountInfo accountInfo;
    private AccountManager() {
        pushService = ComponentManager.INSTANCE.getComponentExecutor().pushService();
    }
    private static volatile AccountManager instance;
    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the inner check stops two threads that pass the outer check from each building
     * one.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    private void postError(VolleyError e) {
        MainThreadPoster.post(() -> notifyFailure(e));
    }

    private void postResponse(JSONObject data) {
        MainThreadPoster.post(() -> handleLoginSuccess(data));
    }

    /**
     * Takes the same class lock as getInstance's inner block; the next getInstance builds a
     * manager with empty caches, while references to the old instance keep its state.
     */
    public static synchronized void reset() {
        if (instance != null) {
            instance = null;
        }
    }
    /**
     * The MMKV key is a fixed prefix plus the device key's hashCode(), the same key getAccountInfo
     * reads, so the two must change together.
     */
    private void saveAccountInfo(AccountInfo info) {
        accountInfo = info;
        MMKV mmkv = MmkvHolder.get().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(accountInfo).toString();
        String key = NetworkConfig.getDeviceKey(DebugUtils.getInstance());
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key.hashCode(), json);
    }

    private void onLogout() {
        ComplianceUploader.clear();
        ComponentManager.INSTANCE.getComponentExecutor().userService().clearLogin();
    }
    /**
     * The AccountInfo is saved before the listener is notified, so a listener calling
     * getAccountInfo sees it; a null parse result reports a fixed error message instead.
     */
    private void handleAccountResponse(DramaAListener listener, JSONObject response) {
        AccountInfo info = JSON.parseObject(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), AccountInfo.class);
        if (info != null) {
            saveAccountInfo(info);
            if (listener != null) {
                MainThreadPoster.post(() -> listener.onSuccess(info));
            }
        } else if (listener != null) MainThreadPoster.post(() -> listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * info must be non-null because its userId is read directly. A non-empty deviceId from the
     * response replaces the device key, and the entry is stored under KeyUtils.keyOf of that key.
     */
    private void saveLoginInfo(String deviceId, LoginInfo info) {
        loginInfo = info;
        ComplianceUploader.record(info.userId);
        MMKV mmkv = MmkvHolder.get().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String json = JSON.toJSON(info).toString();
        String key = TextUtils.isEmpty(deviceId) ? NetworkConfig.getDeviceKey(DebugUtils.getInstance()) : deviceId;
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + KeyUtils.keyOf(key), json);
    }

    /**
     * The flag is cleared before the callbacks run, and each non-null callback receives the
     * error's message.
     */
    private void notifyFailure(VolleyError e) {
        requesting.set(false);
        for (Callback cb : pendingCallbacks) {
            if (cb != null) cb.onError(e.getMessage());
        }
        pendingCallbacks.clear();
    }

    /**
     * Same drain as notifyFailure with a fixed message, used when the response has no parsable
     * login or the request could not be started.
     */
    private void notifyFailureDefault() {
        requesting.set(false);
        for (Callback cb : pendingCallbacks) {
            if (cb != null) cb.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        pendingCallbacks.clear();
    }

    /**
     * saveLoginInfo sets loginInfo before the flag is cleared, so any later fetchLoginInfo is
     * answered from memory instead of starting another request.
     */
    private void handleLoginSuccess(JSONObject response) {
        LoginInfo info = JSON.parseObject(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), LoginInfo.class);
        if (info == null) {
            notifyFailureDefault();
            return;
        }
        // optString with an empty default makes a missing field fall back to the device key inside
        // saveLoginInfo.
        saveLoginInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), info);
        requesting.set(false);
        for (Callback cb : pendingCallbacks) {
            if (cb != null) cb.onSuccess(info);
        }
        pendingCallbacks.clear();
    }

    /**
     * Example: three calls before any login is cached: the first queues its callback and wins the
     * compareAndSet, the next two only queue, and one response then reaches all three. A null
     * callback can still start a fetch, but nothing is queued for it.
     */
    private void fetchLoginInfo(Callback callback) {
        if (loginInfo != null) {
            if (callback != null) callback.onSuccess(loginInfo);
            return;
        }

        if (callback != null) pendingCallbacks.add(callback);

        // Only one request runs at a time; later callers wait in pendingCallbacks
        if (requesting.compareAndSet(false, true)) {
            try {
                ApiRequester.getInstance().fetchWithExtras(
                        response -> postResponse(response),
                        e -> postError(e)
                );
            } catch (Exception e) {
                // A synchronous throw posts the default failure so the flag resets and queued
                // callbacks still get an answer.
                MainThreadPoster.post(this::notifyFailureDefault);
            }
        }
    }

    public void onUserInfoLoaded(String userId) {
    }

    /**
     * Each call sends its own request. Errors thrown synchronously reach the listener directly on
     * the calling thread, while network errors are posted through MainThreadPoster.
     */
    public void requestAccountInfo(DramaAListener listener) {
        try {
            ApiRequester.getInstance().postEmpty(
                    response -> handleAccountResponse(listener, response),
                    e -> {
                        if (listener != null) {
                            MainThreadPoster.post(() -> listener.onError(e.getMessage()));
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null id returns early. An empty id skips the tracking event but is still written to
     * settings prefs. A non-empty id sends one SensorsData event only when it differs from the
     * account service's current user id.
     */
    public void recordUserId(String userId) {
        if (userId == null) {
            return;
        }
        String currentUserId = ComponentManager.INSTANCE.getComponentExecutor().getAccount().getUserId();
        if (!TextUtils.isEmpty(userId) && !userId.equals(currentUserId)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SharedPrefs prefs = SharedPrefs.openSettingsPrefs(AppContextHolder.get());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        prefs.commit2();
    }

    /**
     * Forwards each Alipay outcome unchanged; callback is dereferenced without a null check, so it
     * must be non-null.
     */
    public void authAlipay(Context ctx, AlipayCallback callback) {
        AccountManager2.getInstance().loginWithAlipay(ctx, new AlipayCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * If nothing is stored, the field stays null and the store is read again on the next call.
     */
    public AccountInfo getAccountInfo() {
        if (accountInfo == null) {
            String key = NetworkConfig.getDeviceKey(DebugUtils.getInstance());
            MMKV mmkv = MmkvHolder.get().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
            accountInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key.hashCode(), null), AccountInfo.class);
        }
        return accountInfo;
    }

    /**
     * Reads the user id at most twice: once now, and if that is empty, once more 2000 ms later;
     * the delayed read passes whatever it finds, even null, to onUserInfoLoaded.
     */
    public void refreshLoginInfo() {
        try {
            String userId = SharedPrefs.openCachePrefs(AppContextHolder.get()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(userId)) {
                // Not stored yet: read it again after a delay
                MainThreadPoster.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String userId = SharedPrefs.openCachePrefs(AppContextHolder.get()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        onUserInfoLoaded(userId);
                    }
                }, 2000L);
            } else {
                onUserInfoLoaded(userId);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards each outcome of AccountManager2.startWeixinLogin unchanged; callback must be
     * non-null.
     */
    public void authThirdParty(Context ctx, LoadCallback callback) {
        AccountManager2.getInstance().startWeixinLogin(ctx, new LoadCallback() {
            @Override
            public void onSuccess(LoadResult result) {
                callback.onSuccess(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }
    /**
     * fetchLoginInfo is not called directly; it always runs through MainThreadPoster.postOrQueue.
     */
    public void requestLoginInfo(Callback callback) {
        MainThreadPoster.postOrQueue(() -> fetchLoginInfo(callback), false);
    }
    /**
     * The lookup always uses the device key, so an entry that saveLoginInfo stored under a
     * different deviceId from the response is found only if that id equals the device key.
     */
    public LoginInfo getCachedLoginInfo() {
        if (loginInfo == null) {
            String key = NetworkConfig.getDeviceKey(DebugUtils.getInstance());
            MMKV mmkv = MmkvHolder.get().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loginInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + KeyUtils.keyOf(key), null), LoginInfo.class);
            // Fall back to the entry stored under the key's hashCode()
            if (loginInfo == null) {
                loginInfo = JSON.parseObject(mmkv.getString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + key.hashCode(),
                        null), LoginInfo.class);
            }
        }
        return loginInfo;
    }
}
