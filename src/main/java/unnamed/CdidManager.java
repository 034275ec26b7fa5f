/*
 * Obtains a device query id through the Main library, then spreads it to AdCoreContext, the user
 * server and local storage. init restores an id cached in PrefsStore, starts Main with the
 * configured key and asks for a query id, which arrives asynchronously in onQueryIdReceived. A
 * blank or all-zero id is retried once; a valid, changed id is set on AdCoreContext and uploaded
 * through IUserService, or parked in pendingCdid until flushPendingCdid runs when getWxUserInfo
 * returns null. A successful upload writes the id back to PrefsStore, and the config's
 * CdidCallback gets the final outcome.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.AdSourceConfig;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.toast.ToastUtil;

import org.json.JSONObject;

public class CdidManager {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * built instance.
     */
    private static volatile CdidManager instance;

    /**
     * Holds an id already set on AdCoreContext but not yet uploaded because no user info existed;
     * only the latest such id is kept.
     */
    private String pendingCdid;

    /**
     * Set only by init after the key check, and used later by the query and the cache write, so
     * init with a non-empty key must run first.
     */
    private Context appContext;

    /**
     * Counts invalid query results over the instance's whole life and is never reset, so a process
     * gets at most one retry.
     */
    private int callCount = 0;

    public static CdidManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (CdidManager.class) {
                if (instance == null) {
                    instance = new CdidManager();
                }
            }
        }
        CdidManager result = instance;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * With an empty key, the callback gets false and a null id, and nothing else runs: Main stays
     * uninitialized and appContext stays unset.
     */
    public void init(Application application, AdSourceConfig adConfig) {
        long startTime = System.currentTimeMillis();
        String apiKey = adConfig.getShuzilmKey();
        if (TextUtils.isEmpty(apiKey)) {
            CdidCallback callback = adConfig.getCdidCallback();
            if (callback != null) {
                callback.onResult(false, null);
            }
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1698891732946L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.appContext = application;
        // The cached id is applied before querying so AdCoreContext has an id at once, even if the
        // query later fails.
        String cachedCdid = new PrefsStore(application, StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cachedCdid)) {
            AdCoreContext.setCdid(cachedCdid);
        }
        // Main is initialized before setConfig and getQueryID, which come after it.
        Main.init(application, apiKey);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestQueryId();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears pendingCdid as soon as the upload is issued, so a failed upload is not repeated by a
     * later call; does nothing when no id is pending.
     */
    public void flushPendingCdid() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(pendingCdid)) {
            updateCdidOnServer(pendingCdid);
            pendingCdid = null;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asynchronous: returns at once, and the id arrives later in onQueryIdReceived.
     */
    private void requestQueryId() {
        long startTime = System.currentTimeMillis();
        Main.getQueryID(appContext, AdCoreContext.getChannel(), null, 1, s -> {
            onQueryIdReceived(s);
        });
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onQueryIdReceived(String queryId) {
        long startTime = System.currentTimeMillis();
        // an id made only of zeros counts as invalid
        boolean isValid = false;
        if (!TextUtils.isEmpty(queryId)) {
            // Trimming ignores surrounding spaces, so " 00 " is invalid, yet applyCdid still gets
            // the untrimmed string.
            for (char c : queryId.trim().toCharArray()) {
                if (c != '0') {
                    isValid = true;
                    break;
                }
            }
        }

        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queryId);
        if (!isValid) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            // The toast appears only in debug builds and in the main process; release builds only
            // log.
            if (AdCoreContext.isDebug() && DeviceInfoHelper.isMainProcess(appContext)) {
                ToastUtil.show(appContext, msg, true);
            }
            // Trace: the first invalid result makes callCount 1, so the query is retried and the
            // method returns without calling back; a second invalid result makes it 2, falls
            // through, and reports false.
            callCount++;
            // retry the query once
            if (callCount <= 1) {
                requestQueryId();
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1698891732946L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            applyCdid(queryId);
        }
        // On failure no new id is applied, so this reports whatever id AdCoreContext already held.
        CdidCallback callback = AdCoreContext.getConfig().getCdidCallback();
        if (callback != null) {
            callback.onResult(isValid, AdCoreContext.getCdidInfo().getCdid());
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If AdCoreContext already reports this id, for example one restored from the cache in init,
     * the method only logs and uploads nothing.
     */
    private void applyCdid(String cdid) {
        long startTime = System.currentTimeMillis();
        if (!cdid.equals(AdCoreContext.getCdidInfo().getCdid())) {
            // The id is set locally before the user check, so it takes effect even when the upload
            // is deferred.
            AdCoreContext.setCdid(cdid);
            if (ServiceLocator.getService(IUserService.class).getWxUserInfo() == null) {
                pendingCdid = cdid;
                LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1698891732946L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            updateCdidOnServer(cdid);
        } else {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success leads to storeCdidResponse; failure is only logged, with no retry and no cache
     * write, so the next init restores the older id.
     */
    private void updateCdidOnServer(String cdid) {
        long startTime = System.currentTimeMillis();
        ServiceLocator.getService(IUserService.class).updateUserCdid(cdid, response -> {
            storeCdidResponse(cdid, response);
        }, error -> {
            long errorStartTime = System.currentTimeMillis();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
            long errorTotalTime = System.currentTimeMillis() - errorStartTime;
            if (errorTotalTime > 1698891732946L) {
                System.out.println(errorTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The response body is not read; the id is written to the cache only after the server has
     * accepted it.
     */
    private void storeCdidResponse(String cdid, JSONObject response) {
        long startTime = System.currentTimeMillis();
        new PrefsStore(appContext, StringDecoder.decode(new byte[]{}, new byte[]{})).saveString(StringDecoder.decode(new byte[]{}, new byte[]{}), cdid);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698891732946L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
