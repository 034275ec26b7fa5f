/*
 * Ties one ad request's asynchronous steps together through shared fields. load() clears the
 * previous chain and winner, makes a new adId and either takes a ready cached loader or requests
 * the position configuration. onConfig then builds the loader chain and starts only its head. The
 * ChainListener sets loadedLoader and the loading flag, fills the statistics record and forwards
 * events to the app's listener. show() works only after a loader has won, and trackMPrepare must
 * come before trackMGet for a wait to be recorded.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.cache.PreloadCache;
import com.telmeno.core.adcore.ad.controller.PositionConfigManager;
import com.telmeno.core.adcore.ad.controller.PositionConfigRequest;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.AdData;
import com.telmeno.core.adcore.ad.loader.AdLoadCallback;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.statistics.bean.AdStatisticsRecord;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.core.bean.ExtraRewardInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdListener2;
import unnamed.BackgroundExecutor;
import unnamed.LogUtils;
import unnamed.TaskDispatcher;

/**
 * Loads and shows the ad of one position: fetches the position's configuration, asks each configured
 * network's {@link AdSource} for its loader, loads the chain in order (a failed loader hands over to the
 * next), settles the bidding, and shows the loaded ad. Events go to the listener; the request statistics
 * go through {@link AdRequestController}.
 */
public class AdWorker {
    private static final String TAG = "AdWorker";
    /**
     * Main-thread handler; takeCached posts the cached ad's loaded callback through it, so
     * onAdLoaded arrives after load() has returned.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final AdRequestController requestController;
    /**
     * Statistics records keyed by ad id, created lazily by getStatisticsRecord and not removed
     * here, so each load's new adId adds an entry.
     */
    private final Map<String, AdStatisticsRecord> records = new HashMap<>();
    private IAdListener listener;
    /**
     * Head of the current chain; destroyLoaders and the chain listener walk the next links from
     * here.
     */
    private AdLoader firstLoader;
    /**
     * The winning loader of the current load; the chain listener sets it once, and load() and
     * destroy() clear it.
     */
    private AdLoader loadedLoader;
    /**
     * Per-load id made of the position id and elapsed realtime, e.g. "p1_123456"; it keys the
     * statistics record and is handed to every loader.
     */
    private String adId;
    /**
     * Set only for the configuration path; cleared on configuration failure, on an empty chain and
     * by either chain result.
     */
    private boolean loading;
    /**
     * Uptime of the last trackMPrepare; zero means no prepare was marked, which trackMGet checks.
     */
    private long prepareTime;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.request = request;
        // A null params falls back to defaults, so later getAdScene and isUseCache calls need no
        // null checks.
        this.params = params != null ? params : new AdWorkerParams();
        this.listener = listener;
        // The controller is bound to the position id at construction; a null request gives it a
        // null id.
        this.requestController = new AdRequestController(getPositionId());
    }

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this(context, request, params, null);
    }

    /**
     * The chain listener reads this field on each event, so a new listener hears every event after
     * the swap.
     */
    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    public String getPositionId() {
        return request != null ? request.getAdPositionId() : null;
    }

    // ---- load ----

    /** Loads the position's ad; the listener hears onAdLoaded or onAdFailed. */
    public void load() {
        // A second call while a load is running is ignored without any callback.
        if (loading) {
            return;
        }
        if (!AdCoreContext.isInitialized()) {
            notifyFailed("ad core not initialised");
            return;
        }
        String positionId = getPositionId();
        if (TextUtils.isEmpty(positionId)) {
            notifyFailed("no ad position");
            return;
        }
        // The old chain and winner go first, so the chain listener's scans and isReady see only
        // this load's loaders.
        destroyLoaders();
        loadedLoader = null;
        adId = positionId + "_" + SystemClock.elapsedRealtime();
        // The preload cache is tried only when useCache is off; a taken cached loader ends load()
        // here without any configuration request.
        if (!params.isUseCache() && takeCached(positionId)) {
            return;
        }
        loading = true;
        // The controller's statistics start fresh and are stamped with wall-clock time before the
        // asynchronous configuration request.
        requestController.reset();
        requestController.setRequestTime(System.currentTimeMillis());
        PositionConfigManager.getInstance(context).requestConfig(new PositionConfigRequest(positionId,
                AdCoreContext.getProductId(), false, null, new AdListener2() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                onConfig(bean);
            }

            @Override
            public void onFail(int code, String message) {
                // A configuration failure is recorded as no configuration, and the listener gets
                // the request's message.
                requestController.markNoConfig();
                loading = false;
                notifyFailed(message);
            }
        }));
    }

    /**
     * The strategy that isAlgStrategy picks is applied before the chain is built, and the request
     * is recorded just before the head loader starts.
     */
    private void onConfig(PositionConfigBean bean) {
        requestController.applyPositionConfig(bean, getPositionId());
        if (bean.isAlgStrategy()) {
            requestController.applyAutoStrategy(bean);
        } else {
            requestController.applyDefaultStrategy(bean);
        }
        firstLoader = buildChain(bean);
        // A null head means the configuration had no entries or none yielded a loader, so the load
        // fails and loading is cleared.
        if (firstLoader == null) {
            loading = false;
            notifyFailed("no ad source for position " + getPositionId());
            return;
        }
        requestController.recordRequest(this, getPositionId(), params.getAdScene());
        // Only the head starts here; later loaders are reached through the chain's next links.
        firstLoader.load();
    }

    /** One loader per configured source, in the configuration's order; sources without a loader are left out. */
    private AdLoader buildChain(PositionConfigBean bean) {
        AdLoader head = null;
        AdLoader tail = null;
        // A 1-based rank that counts only loaders that were built, so ranks stay consecutive: a
        // configuration of A, B without a loader, and C gives A=1 and C=2.
        int position = 0;
        if (bean.getAdConfig() == null) {
            return null;
        }
        // One listener is shared by every loader of this chain.
        ChainListener chainListener = new ChainListener();
        for (PositionConfigBean.PositionConfigItem item : bean.getAdConfig()) {
            AdSource source = obtainSource(item.getAdPlatform());
            AdLoader loader = source != null ? source.createLoader(context, item, chainListener, params, adId) : null;
            if (loader == null) {
                LogUtils.debugChunked(TAG, "no loader for " + item.getAdPlatform() + " type " + item.getAdType());
                continue;
            }
            loader.setSceneAdRequest(request);
            loader.setPosition(++position);
            if (head == null) {
                head = loader;
            } else {
                tail.setNextLoader(loader);
            }
            tail = loader;
        }
        // Second pass: every loader gets the head as its firstLoader, which needs the whole chain
        // to be built first.
        for (AdLoader loader = head; loader != null; loader = loader.getNextLoader()) {
            loader.firstLoader = head;
        }
        return head;
    }

    /** Takes over an ad the preload cache holds for the position: it counts as this worker's load. */
    private boolean takeCached(String positionId) {
        AdLoader cached = PreloadCache.getInstance().takeCachedLoader(positionId);
        // A missing or no longer ready cached loader returns false, so load() goes on to request
        // the configuration.
        if (cached == null || !cached.isReady()) {
            return false;
        }
        ChainListener chainListener = new ChainListener();
        // The cached loader is bound to this worker's listener and unlinked from any next loader,
        // making a one-element chain whose head is itself.
        cached.bindListener(chainListener);
        cached.setNextLoader(null);
        cached.firstLoader = cached;
        firstLoader = cached;
        // Posted rather than called directly, so the listener hears onAdLoaded only after load()
        // has returned.
        MAIN.post(chainListener::onAdLoaded);
        return true;
    }

    /**
     * Uses the registered source of that name or has the manager obtain one, and initialises it
     * with the core context and ad config when it is not ready.
     */
    private AdSource obtainSource(String name) {
        AdSourceManager manager = AdSourceManager.getInstance();
        AdSource source = manager.getSource(name);
        if (source == null) {
            source = manager.obtainSource(name);
        }
        if (!source.isReady()) {
            source.init(AdCoreContext.getContext(), AdCoreContext.getAdConfig());
        }
        return source;
    }

    /** Loads again unless an ad is loaded and not shown yet. */
    public void loadPushCacheSafe() {
        if (loadedLoader == null || !loadedLoader.isReady()) {
            load();
        }
    }

    // ---- show ----

    public void show(Activity activity) {
        // Without a winner the show fails at once; IAdListener2 listeners get an ErrorInfo with
        // code -1.
        if (loadedLoader == null) {
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdShowFailed(new ErrorInfo(-1, "no ad loaded"));
            } else if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        // The fill is recorded under the params' scene just before the activity is handed to the
        // winning loader.
        requestController.onAdFilled(params.getAdScene());
        loadedLoader.show(activity);
    }

    /**
     * Only the chain and the load state are reset; adId, the records and the listener stay, so
     * load() can run again.
     */
    public void destroy() {
        destroyLoaders();
        loadedLoader = null;
        loading = false;
    }

    private void destroyLoaders() {
        // Destroys each loader reached from the head; clearing firstLoader afterwards makes
        // SkipChecker report skipped.
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            loader.destroy();
        }
        firstLoader = null;
    }

    // ---- facts ----

    public AdLoader getLoader() {
        // Prefers the winner; before a result it gives the chain head, and null when there is no
        // chain.
        return loadedLoader != null ? loadedLoader : firstLoader;
    }

    public AdLoader getLoadedAdLoader() {
        return loadedLoader;
    }

    /**
     * The chain's head loader serves as the load callback.
     */
    public AdLoadCallback getLoadCallback() {
        return firstLoader;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public AdWorkerParams getAdWorkerParams() {
        return params;
    }

    public String getAdId() {
        return adId;
    }

    public boolean isReady() {
        return loadedLoader != null && loadedLoader.isReady();
    }

    /** The statistics record of a load request of this worker. */
    public AdStatisticsRecord getStatisticsRecord(String id) {
        // A record is made once per id and stamped with its creation time; each call refreshes its
        // bean from the current winner, if there is one.
        AdStatisticsRecord record = records.get(id);
        if (record == null) {
            record = new AdStatisticsRecord();
            record.setAdId(id);
            record.setTimestamp(System.currentTimeMillis());
            records.put(id, record);
        }
        if (loadedLoader != null) {
            record.setBean(loadedLoader.getStatisticsAdBean());
        }
        return record;
    }

    // ---- used by AdWorkerWrapper ----

    public AdData getAdData() {
        // The eCPM is 0 while nothing has loaded.
        return new AdData(getPositionId(), loadedLoader != null ? loadedLoader.getEcpm() : 0);
    }

    /** Shows on the top activity. */
    public void showOnTopActivity() {
        // The activity is taken from the top of the app's activity stack at call time.
        show(ActivityUtils.getTopActivity());
    }

    public void reload() {
        // Clearing loading first keeps load()'s running-load guard from dropping this call.
        destroy();
        load();
    }

    /** Marks that the app prepared to take this worker's ad. */
    public void trackMPrepare() {
        // Uptime rather than wall time, so clock changes don't skew the measured wait.
        prepareTime = SystemClock.uptimeMillis();
    }

    /** Marks that the app took this worker's ad: the wait since prepare goes into the record. */
    public void trackMGet() {
        // Nothing is stored before a load has made an id or without an earlier prepare; prepare at
        // 1000 and get at 1450 store 450 ms.
        if (adId != null && prepareTime > 0) {
            getStatisticsRecord(adId).setDuration(SystemClock.uptimeMillis() - prepareTime);
        }
    }

    /**
     * Logs the failure and forwards the message; no statistics change here.
     */
    private void notifyFailed(String message) {
        LogUtils.debugChunked(TAG, getPositionId() + " failed: " + message);
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    /** Tells whether a worker's load was skipped: no loader took part in it. */
    public static class SkipChecker {
        private final AdWorker worker;

        public SkipChecker(AdWorker worker) {
            this.worker = worker;
        }

        public boolean isSkipped() {
            // True before any load, after destroy, and when the configuration failed or gave no
            // loader; a cached take sets firstLoader, so it counts as not skipped.
            return worker.firstLoader == null;
        }
    }

    /** Hears the loaders of the chain: the first to load wins; the chain fails when its last loader fails. */
    private final class ChainListener implements IAdListener2 {
        @Override
        public void onAdLoaded() {
            // Only the first success of a load counts; later reports are ignored until load() or
            // destroy() clears the winner.
            if (loadedLoader != null) {
                return;
            }
            // The winner is the first loader in chain order with loadSucceed set, not necessarily
            // the caller; if none has it set, loadedLoader stays null.
            for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
                if (loader.loadSucceed) {
                    loadedLoader = loader;
                    break;
                }
            }
            loading = false;
            AdStatisticsRecord record = getStatisticsRecord(adId);
            record.setSuccess(true);
            record.setFinished(true);
            requestController.onLoadSuccess(AdWorker.this, loadedLoader);
            for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
                // Every bidding loader of the chain is told the winner, the winner included.
                if (loader.isBiddingMode()) {
                    loader.reportBiddingResult(loadedLoader);
                }
            }
            if (listener != null) {
                listener.onAdLoaded();
            }
            // Held in a final local so the background task dispatches this load's winner even if
            // the field changes before it runs.
            final AdLoader loaded = loadedLoader;
            BackgroundExecutor.post(() -> TaskDispatcher.getInstance().dispatchLoaded(loaded));
        }

        @Override
        public void onAdFailed(String msg) {
            // The failure is reported to the controller against the chain's last loader, found by
            // walking the next links to the tail.
            loading = false;
            getStatisticsRecord(adId).setFinished(true);
            AdLoader last = firstLoader;
            while (last != null && last.getNextLoader() != null) {
                last = last.getNextLoader();
            }
            requestController.onLoadFailed(AdWorker.this, last, new ErrorInfo(-1, msg));
            notifyFailed(msg);
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdShowed() {
            // Marks the current id's record as shown and closes the controller's request under the
            // params' scene.
            getStatisticsRecord(adId).setShown(true);
            requestController.finishRequest(params.getAdScene());
            if (listener != null) {
                listener.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed() {
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            // Error details reach only IAdListener2 listeners; plain listeners get the variant
            // without arguments.
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdShowFailed(errorInfo);
            } else if (listener != null) {
                listener.onAdShowFailed();
            }
        }

        @Override
        public void onStimulateFail(ErrorInfo errorInfo) {
            // Stimulate failures and extra rewards are dropped for plain IAdListener listeners.
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onStimulateFail(errorInfo);
            }
        }

        @Override
        public void onAdExtraReward(ExtraRewardInfo extraRewardInfo) {
            if (listener instanceof IAdListener2) {
                ((IAdListener2) listener).onAdExtraReward(extraRewardInfo);
            }
        }

        @Override
        public void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onRewardFinish() {
            if (listener != null) {
                listener.onRewardFinish();
            }
        }

        @Override
        public void onVideoFinish() {
            if (listener != null) {
                listener.onVideoFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (listener != null) {
                listener.onStimulateSuccess();
            }
        }
    }
}
