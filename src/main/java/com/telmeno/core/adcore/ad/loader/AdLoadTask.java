/*
 * Drives one loader group through a single load pass: it decides whether the group may start,
 * gathers the best eCPM per source type across the group's bidding and multilevel loaders, and
 * waits for the ad cache or an AdController callback before loading. After that it hands control
 * to the next group or reports the outcome. The methods share the AdLoaderGroup passed in at
 * construction and write its flags directly. The entry points tryBeginLoad, markPaused and the
 * runnable from createLoadTask all lead into loadAds, and an atomic flag lets only the first
 * caller start the pass. After that, control runs through onLoadResult, then runLoad through
 * ThreadUtils.execute, then handleLoadResult on the main thread.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.controller.AdController;
import com.telmeno.core.adcore.ad.loader.cache.AdCache;
import com.telmeno.core.adcore.ad.loader.manager.AdLoaderManager;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.ResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DelayedCallback;
import unnamed.LogUtils;
import unnamed.OnceResultCallback;
import unnamed.ThreadUtils;

class AdLoadTask implements AdLoadStep {
    /**
     * Set by the first loadAds call and never reset in this class, so each task starts at most one
     * load pass.
     */
    private final AtomicBoolean loadStarted;
    /**
     * Tag and prefix are copied from the group once at construction, so later reassignment of the
     * group's fields does not reach this task's logs.
     */
    private final String logTag;
    private final String logPrefix;
    /**
     * Shared group state; this class writes isPaused, forceLoaded, isLastLevel, isChainEnd and
     * hasSucceedLoader on it.
     */
    private final AdLoaderGroup state;

    public AdLoadTask(AdLoaderGroup adLoaderImpl) {
        this.state = adLoaderImpl;
        this.loadStarted = new AtomicBoolean(false);
        this.logTag = adLoaderImpl.logTag;
        this.logPrefix = adLoaderImpl.logPrefix;
    }

    
    private void runLoad(Map ecpmBySourceType) {
        long startTime = System.currentTimeMillis();
        // The listener hears the checkInvalid verdict for this position, scene and load mode
        // before any loading is prepared.
        this.notifyLoaderState(AdLoaderManager.checkInvalid(state.adPositionId, state.sceneAdId, state.getLoadMode()));
        // Preparation with the eCPM map and next group happens before the preload task starts and
        // before the next group gets control.
        state.prepareLoad(ecpmBySourceType, state.nextGroup);
        new AdWorker.PreloadTask(state.preloadParams).start();
        // runLoad is reached through ThreadUtils.execute, and handleLoadResult is moved onto the
        // main thread here.
        ThreadUtils.runOnMainThreadImmediately(this::handleLoadResult);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Nothing is sent when the group has no state listener.
     */
    private void notifyLoaderState(boolean invalid) {
        long startTime = System.currentTimeMillis();
        if (state.getStateListener() != null) {
            state.getStateListener().onLoaderStateChanged(state.loaderKey, invalid);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Sets forceLoaded before calling loadAds; if a pass already started, only the flag and the
     * eCPM recomputation take effect.
     */
    private void forceLoad() {
        long startTime = System.currentTimeMillis();
        this.state.forceLoaded = true;
        LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.loadAds();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * The eCPM map was captured when loadAds built the callback, so it reflects the loaders at
     * that moment, not when the result arrives.
     */
    private void onLoadResult(Map result, Boolean isNeedLoadAd) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ThreadUtils.execute(() -> {
            this.runLoad(result);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    private Map<String, Double> collectEcpmBySource() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> ecpmBySourceType = new HashMap();

        AdLoader sourceEcpmRef;
        // Walks the group's linked chain from firstLoader through getNextLoader; an empty chain
        // yields an empty map.
        for(AdLoader loader = state.firstLoader; loader != null; loader = loader.getNextLoader()) {
            // Only bidding or multilevel loaders take part; other loaders leave no entry for their
            // source type.
            if (loader.isBiddingMode() || loader.isMultilevelMode()) {
                sourceEcpmRef = loader;
                String sourceType = loader.getSource().getSourceType();
                double ecpm = -1.0;
                // 服务端竞价未取到价格且未加载成功时，eCPM 记为 -1
                boolean bidStatusNoPass = sourceEcpmRef.isBiddingStatusS2sGetPriceSuccess() || sourceEcpmRef.loadSucceed;
                // The price is read only when the server-side bid got a price or the loader
                // loaded; otherwise the -1 default stands.
                if (bidStatusNoPass) {
                    ecpm = sourceEcpmRef.getEcpmByProperty();
                }

                // Keeps the highest eCPM per source type whatever the chain order: loaders of one
                // source at -1 then 2.5 store 2.5, and at 2.5 then -1 keep 2.5.
                if (!ecpmBySourceType.containsKey(sourceType)) {
                    ecpmBySourceType.put(sourceType, ecpm);
                } else {
                    Double oldEcpm = (Double)ecpmBySourceType.get(sourceType);
                    // A null stored value is compared as -1.
                    if (oldEcpm == null) {
                        oldEcpm = -1.0;
                    }

                    if (ecpm > oldEcpm) {
                        ecpmBySourceType.put(sourceType, ecpm);
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmBySourceType;
    }

    /**
     * Returns false when canStartLoad allowed the start and loadAds was called, true when the
     * group may not start. A group without a next group is marked as last level and chain end
     * before canStartLoad is consulted.
     */
    @Override
    public boolean tryBeginLoad() {
        long startTime = System.currentTimeMillis();
        if (this.state.nextGroup == null) {
            this.state.isLastLevel = true;
            this.state.isChainEnd = true;
        } else {
            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (this.state.canStartLoad()) {
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.loadAds();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732767L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891732767L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Only the first call sets isPaused and triggers loadAds; repeated calls do nothing.
     */
    @Override
    public void markPaused() {
        long startTime = System.currentTimeMillis();
        if (!this.state.isPaused) {
            this.state.isPaused = true;
            LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.loadAds();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the runnable without running it; running it calls forceLoad, so the caller decides
     * when the forced load happens.
     */
    @Override
    public Runnable createLoadTask() {
        long startTime = System.currentTimeMillis();
        Runnable runnable = () -> {
            this.forceLoad();
        };
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    /**
     * A group with no succeeded loader is marked finished with true, but notifyLoadResult runs in
     * both cases.
     */
    @Override
    public void refreshLoaderState() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.state.getSucceedLoader();
        state.hasSucceedLoader = loader != null;
        if (!state.hasSucceedLoader) {
            state.markFinished(true);
        }

        this.state.notifyLoadResult();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes control down the chain when there is a next group. At the end of the chain it clears
     * hasSucceedLoader and reports through notifyLoadResult when callbackOnFailure is set,
     * otherwise through notifyLoadFailed.
     */
    @Override
    public void handleLoadResult() {
        long startTime = System.currentTimeMillis();
        BaseAdLoaderGroup nextGroup = state.nextGroup;
        if (nextGroup != null) {
            nextGroup.startLoad();
        } else {
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            state.hasSucceedLoader = false;
            if (state.callbackOnFailure) {
                state.notifyLoadResult();
            } else {
                state.notifyLoadFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds() {
        long startTime = System.currentTimeMillis();
        // The map is computed on every call, even when the pass already started.
        final Map eCPMBySourceType = this.collectEcpmBySource();
        // compareAndSet lets exactly one caller, on any thread, build and register the callback.
        if (this.loadStarted.compareAndSet(false, true)) {
            ResultCallback<Boolean> result = (needAppAdLoad) -> {
                onLoadResult(eCPMBySourceType, needAppAdLoad);
            };

            // The result is wrapped first by OnceResultCallback and then by DelayedCallback built
            // with 60 and Boolean.FALSE, so both layers sit between any delivered value and
            // onLoadResult.
            final OnceResultCallback<Boolean> onceCall = new OnceResultCallback(result);
            final DelayedCallback<Boolean> calls = new DelayedCallback(onceCall, 60, Boolean.FALSE);
            // When the cache is ready, TRUE is delivered at once and no AdController registration
            // is made.
            if (AdCache.isReady()) {
                calls.onResult(Boolean.TRUE);
            } else {
                // The completion action removes the wrapper from AdController, undoing the
                // addLoadCallback below.
                calls.setCompletion(() -> {
                    long completionStart = System.currentTimeMillis();
                    AdController.getInstance().removeLoadCallback(calls);
                    long completionElapsed = System.currentTimeMillis() - completionStart;
                    if (completionElapsed > 1698891732767L) {
                        System.out.println(completionElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                // Registered only after the completion action is set, so the removal is in place
                // before AdController can deliver a result.
                AdController.getInstance().addLoadCallback(calls);
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732767L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
