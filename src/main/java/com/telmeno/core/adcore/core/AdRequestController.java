/*
 * Tracks one ad position's request lifecycle and fills a single AdShowRecord that is handed to
 * AdStatisticsReporter at several points. The apply methods copy position and strategy data into
 * the record and set a status. recordRequest calls ensureReady, which may run executeLoad;
 * executeLoad computes bid, skip and result-code fields and reports the result. onLoadSuccess and
 * onLoadFailed write the outcome and call finishLoad, which computes the ecpm and priority
 * indexes, reports details and ends the cycle. Two atomic flags mark whether a request id was
 * issued and whether a load was dispatched in the current cycle; markLoadComplete issues each new
 * request id.
 */
package com.telmeno.core.adcore.core;

import android.os.SystemClock;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoadCallback;
import com.telmeno.core.adcore.ad.loader.AdLoadTask2;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.BaseAdLoader;
import com.telmeno.core.adcore.ad.loader.PlaceholderAdLoader;
import com.telmeno.core.adcore.ad.loader.manager.AdLoaderManager;
import com.telmeno.core.adcore.ad.statistics.bean.AdShowRecord;
import com.telmeno.core.adcore.ad.statistics.bean.AdStatisticsRecord;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.IdGenerator;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdStatisticsReporter;
import unnamed.LogUtils;

/**
 * 广告加载请求控制器
 *
 */
class AdRequestController {
    public static final int STATE_LOADING = 1;
    public static final int STATE_IDLE = 0;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Position id given at construction; applyPositionConfig writes it back into the record each
     * time it runs.
     */
    private final String posId;
    /**
     * The one mutable record that every method writes to and that is passed to each report call;
     * getStatisticsBean returns this same instance, so holders see later changes.
     */
    private final AdShowRecord statisticsBean;
    // 广告加载完成
    private final AtomicBoolean loadFinished;
    // 是否向后台发送了请求
    private final AtomicBoolean requestDispatched;
    // 开始发送请求的时间
    private Long startUptime;

    /**
     * Both flags start false, so the first ensureReady call issues a request id and runs
     * executeLoad; the record starts with only the position id set.
     */
    AdRequestController(String posId) {
        this.posId = posId;
        statisticsBean = new AdShowRecord();
        statisticsBean.setPosId(posId);
        loadFinished = new AtomicBoolean(false);
        requestDispatched = new AtomicBoolean(false);
    }

    /**
     * 重置
     */
    void reset() {
        // Clears timing, bid, ecpm and fallback fields for a new round and sets strategy mode 2, a
        // value neither strategy method writes. Request id, strategy id and both flags are left as
        // they are. Clearing startUptime lets the next recordRequest capture a fresh uptime.
        long start_time = System.currentTimeMillis();
        statisticsBean.setRequestTime(0);
        startUptime = null;
        statisticsBean.setStrategyMode(2);
        statisticsBean.setFallbackInfo(null);
        statisticsBean.setFirstRequestTime(null);
        statisticsBean.setEcpmIndex(-1);
        statisticsBean.setAdEcpm(0D);
        statisticsBean.setAdEcpmReveal(0D);
        statisticsBean.setBidPrice(-1D);
        statisticsBean.setBidRange("");
        statisticsBean.setBidSourceId("");
        statisticsBean.setStatus(0);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 应用广告位配置信息
     *
     * @param config 对应的posid的配置信息
     */
    void applyPositionConfig(PositionConfigBean config, String str) {
        // Copies naming, strategy and crowd fields from the config and stores str as the config
        // key; config must be non-null because its getters are called directly.
        long start_time = System.currentTimeMillis();
        statisticsBean.setPosId(posId);
        statisticsBean.setAdPosName(config.getAdPosName());
        statisticsBean.setAdPositionType(config.getAdPositionType());
        statisticsBean.setAdPositionTypeName(config.getAdPositionTypeName());
        statisticsBean.setVAdPosId(config.getVAdPosId());
        statisticsBean.setVadPosName(config.getVadPosName());
        statisticsBean.setStgId(config.getStgId());
        statisticsBean.setStgName(config.getStgName());
        statisticsBean.setCrowdId(config.getCrowdId());
        statisticsBean.setConfigKey(str);
        // Priority comes from the last item of the ad config list; a null or empty list gives 0.
        // Example: items with priorityS 5, 3 and 8 give priority 8.
        int priorityS = 0;
        PositionConfigBean.PositionConfigItem priorityConfig;
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            priorityConfig = config.getAdConfig().get(config.getAdConfig().size() - 1);

        } else {
            priorityConfig = null;
        }
        if (priorityConfig != null) {
            priorityS = priorityConfig.getPriorityS();

        }
        statisticsBean.setPriority(priorityS);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 应用自动策略配置信息
     *
     * @param config 对应的posid的配置信息
     */
    void applyAutoStrategy(PositionConfigBean config) {
        long start_time = System.currentTimeMillis();
        // Mode 0 for this path; status becomes 1 when the config has ad items and 2 (through
        // markNoConfig) when the list is null or empty.
        statisticsBean.setStrategyMode(0);
        statisticsBean.setStrategyId(config.getAutoStrategyId());
        statisticsBean.setStrategyType(config.getAutoStrategyType());

        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            setAutoStrategyFlag();

        } else {
            markNoConfig();
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 应用默认策略配置信息
     *
     * @param config 对应的posid的配置信息
     */
    void applyDefaultStrategy(PositionConfigBean config) {
        long start_time = System.currentTimeMillis();
        // Same as applyAutoStrategy except mode 1; it reads the strategy id and type through the
        // same auto-strategy getters.
        statisticsBean.setStrategyMode(1);
        statisticsBean.setStrategyId(config.getAutoStrategyId());
        statisticsBean.setStrategyType(config.getAutoStrategyType());

        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            setAutoStrategyFlag();

        } else {
            markNoConfig();
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 标记已经向后台发送了请求
     */
    void recordRequest(AdWorker adWorker, String first_req, String adScene) {
        long start_time = System.currentTimeMillis();
        AdSourceConfig sourceConfig = AdCoreContext.getSourceConfig();
        // With ads disabled nothing starts: no cycle, no uptime and no log.
        if (!sourceConfig.isAdEnabled()) {
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732848L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This may run executeLoad synchronously, so loading starts before the uptime below is
        // recorded.
        ensureReady(adWorker);
        // Only the first call since construction or reset stores the uptime; later calls log the
        // current uptime next to the stored one and leave it unchanged.
        if (startUptime == null) {
            long upTimeMillis = SystemClock.uptimeMillis();
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + first_req + StringDecoder.decode(new byte[]{}, new byte[]{}) + adScene + StringDecoder.decode(new byte[]{}, new byte[]{}) + upTimeMillis);
            startUptime = upTimeMillis;

        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + first_req + StringDecoder.decode(new byte[]{}, new byte[]{}) + adScene + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + startUptime);
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 标记没有广告配置
     */
    void markNoConfig() {
        long start_time = System.currentTimeMillis();
        // Status 2 means no ad config; the statuses in use are 0 after reset, 1 and 2 from the
        // strategy methods, and 3 or 4 from a skipped load.
        statisticsBean.setStatus(2);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 标记有广告，可以进行加载
     */
    void setAutoStrategyFlag() {
        long start_time = System.currentTimeMillis();
        // Status 1 means ad config is present and loading can proceed.
        statisticsBean.setStatus(1);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 加载广告
     *
     * @param adWorker 广告工作者
     */
    void executeLoad(AdWorker adWorker) {
        long start_time = System.currentTimeMillis();
        AdLoader adLoader = adWorker.getLoader();
        // With status 1 and no request id yet, onStatusChanged calls finishRequest, which (when
        // ads are enabled) issues a request id and sets loadFinished, so the check below can pass.
        onStatusChanged(1, resolveAdScene(adWorker.getParams()));
        // No request id means the core is not initialized, the source config is missing or ads are
        // disabled; the method returns before marking anything as dispatched.
        if (statisticsBean.getRequestId() == null) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Without an ad id there is no statistics record to read, so nothing is dispatched.
        if (adWorker.getAdId() == null) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Once this is set and loadFinished is also true, ensureReady stops starting new loads
        // until finishLoad clears both flags.
        requestDispatched.set(true);
        long loadStartTime = SystemClock.uptimeMillis();
        statisticsBean.setLoadStartTime(loadStartTime);
        // The first request time survives later cycles and is cleared only by reset.
        if (statisticsBean.getFirstRequestTime() == null) {
            statisticsBean.setFirstRequestTime(loadStartTime);
        }

        // Only logged. finishTime comes from finishRequest on the same uptime clock. Example:
        // finish 1000 and load start 1500 log -500.
        long requestTime = statisticsBean.getFinishTime() - statisticsBean.getLoadStartTime();
        long loadDuration = statisticsBean.getLoadDuration();
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadDuration);
        AdStatisticsRecord adStatisticsRecord = adWorker.getStatisticsRecord(adWorker.getAdId());
        StatisticsAdBean adBean = adStatisticsRecord.getBean();
        // Without bid data, fill type 1 restores the reset sentinels (price -1, empty source and
        // range) and any other fill type sets the price to 0, keeping source and range. With bid
        // data, ecpm and max-bid fields are copied from the worker's statistics bean.
        if (adBean == null || TextUtils.isEmpty(adBean.getBidSourceIdMax())) {
            if (this.statisticsBean.getFillType() == 1) {
                this.statisticsBean.setBidPrice(-1D);
                this.statisticsBean.setBidSourceId("");
                this.statisticsBean.setBidRange("");

            } else {
                this.statisticsBean.setBidPrice(0D);
            }

        } else {
            this.statisticsBean.setAdEcpm(adBean.getAdEcpm());
            this.statisticsBean.setAdEcpmReveal(adBean.getAdEcpmReveal());
            this.statisticsBean.setBidPrice(adBean.getBidPriceMax());
            this.statisticsBean.setBidSourceId(adBean.getBidSourceIdMax());
            this.statisticsBean.setBidRange(adBean.getBidRange());

        }

        // Cleared on each load so a skip flag from an earlier cycle is not reported again.
        statisticsBean.setSkipped(false);
        AdWorker.SkipChecker skipChecker = new AdWorker.SkipChecker(adWorker);
        boolean skipped = skipChecker.isSkipped();
        // A skipped load gets result code -2, with status 4 when the worker has a loader and
        // status 3 when it has none; only status 4 also sets the skipped flag.
        if (skipped) {
            if (adLoader != null) {
                statisticsBean.setSkipped(true);
                statisticsBean.setStatus(4);

            } else {
                statisticsBean.setStatus(3);

            }
            statisticsBean.setResultCode(-2);

        } else {
            long index_start_time = System.currentTimeMillis();
            // Not skipped: the result code is the ecpm index found by walking the loader chain,
            // and the log shows how long the walk took.
            int ecpmIndex = findEcpmIndex(adWorker.getLoadCallback());
            statisticsBean.setResultCode(ecpmIndex);
            long index_cost_time = System.currentTimeMillis() - index_start_time;
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + statisticsBean.getResultCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + index_cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // Fallback info is built once and then kept until reset clears it.
        if (statisticsBean.getFallbackInfo() == null) {
            statisticsBean.setFallbackInfo(statisticsBean.createFallbackInfo());
        }

        // Issues a request id only if none was issued in this cycle; when onStatusChanged already
        // went through finishRequest, loadFinished is true and this is skipped.
        if (loadFinished.compareAndSet(false, true)) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoadComplete();
        }
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reported on every executeLoad call that gets past the id checks, whether skipped or not.
        AdStatisticsReporter.reportAdResult(statisticsBean);
        long finish_cost_time = System.currentTimeMillis() - start_time;
        if (finish_cost_time > 1698891732849L) System.out.println(finish_cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 标记请求广告结束
     */
    void finishRequest(String adScene) {
        long start_time = System.currentTimeMillis();
        // An empty scene keeps the scene already in the record.
        if (!TextUtils.isEmpty(adScene)) {
            statisticsBean.setAdScene(adScene);
        }
        AdSourceConfig sourceConfig = AdCoreContext.getSourceConfig();
        // With ads disabled the scene is still stored, but no finish time, request id or report is
        // produced.
        if (!sourceConfig.isAdEnabled()) {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Uptime, the same clock as loadStartTime and startUptime.
        statisticsBean.setFinishTime(SystemClock.uptimeMillis());
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the guarded call in executeLoad, this issues a new request id on every call.
        markLoadComplete();
        AdStatisticsReporter.reportAdInfo(statisticsBean);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载完成回调
     *
     * @param worker 广告工作者
     */
    void onLoadSuccess(AdWorker worker, AdLoader nextLoader) {
        long start_time = System.currentTimeMillis();
        // Writes outcome fields only when a request id exists and ads are enabled; otherwise the
        // call only logs and finishLoad is not reached, so the flags stay set.
        if (statisticsBean.getRequestId() != null && AdCoreContext.getSourceConfig().isAdEnabled()) {
            if (nextLoader != null) {
                // The ecpm values of the loader that produced the result replace those executeLoad
                // copied from the bid data.
                statisticsBean.setAdEcpm(nextLoader.getStatisticsAdBean().getAdEcpm());
                statisticsBean.setAdEcpmReveal(nextLoader.getStatisticsAdBean().getAdEcpmReveal());
            }
            statisticsBean.setLoadSuccess(true);
            statisticsBean.setFailCode(0);
            statisticsBean.setHttpCode(200);
            statisticsBean.setErrorMessage("");
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad(worker);
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载失败回调
     *
     * @param worker    广告工作者
     * @param nextLoader 加载实体
     */
    void onLoadFailed(AdWorker worker, AdLoader nextLoader, ErrorInfo error) {
        long start_time = System.currentTimeMillis();
        // Error code 701 is dropped before any field is written, so no outcome, index or report is
        // produced for it.
        if (error != null && error.getCode() == 701) {
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (statisticsBean.getRequestId() != null && AdCoreContext.getSourceConfig().isAdEnabled()) {
            if (nextLoader != null) {
                statisticsBean.setAdEcpm(nextLoader.getStatisticsAdBean().getAdEcpm());
                statisticsBean.setAdEcpmReveal(nextLoader.getStatisticsAdBean().getAdEcpmReveal());
            }
            statisticsBean.setLoadSuccess(false);
            // A null error leaves the previous error code and message in the record.
            if (error != null) {
                statisticsBean.setErrorCode(error.getCode());
                statisticsBean.setErrorMessage(error.getMessage());
            }
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad(worker);
        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载完成回调（不管成功或者失败）
     *
     * @param adWorker 广告数据
     */
    private void finishLoad(AdWorker adWorker) {
        long start_time = System.currentTimeMillis();
        // Neither load callback writes HTTP code 500, so it comes from elsewhere. In that case the
        // first finishLoad for the record's ad id marks that ad's statistics record finished and
        // skips the report. A later call for the same ad finds it finished and reports.
        boolean shouldWaitNext = statisticsBean.getHttpCode() == 500;
        boolean ignore = false;
        if (shouldWaitNext) {
            // This holds the ad id, which keys the worker's statistics records.
            String requestId = statisticsBean.getAdId();
            if (!TextUtils.isEmpty(requestId)) {
                AdStatisticsRecord adStatisticsRecord = adWorker.getStatisticsRecord(requestId);
                if (!adStatisticsRecord.isFinished()) {
                    adStatisticsRecord.setFinished(true);
                    ignore = true;
                }
            }

        }

        // The ecpm index is stored even when the report is skipped.
        int index = findEcpmIndex(adWorker.getLoadCallback());
        statisticsBean.setEcpmIndex(index);

        // Clearing both flags ends the cycle, so the next recordRequest starts a new one with a
        // fresh request id. When the report is skipped the flags stay set and no new cycle starts.
        if (!ignore) {
            requestDispatched.set(false);
            loadFinished.set(false);

            reportLoadResult(adWorker.getLoadCallback());

        } else {
            LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 标记加载完成
     */
    private void markLoadComplete() {
        long start_time = System.currentTimeMillis();
        // Every call replaces the request id with a new one; this is the only place the record's
        // request id is set.
        statisticsBean.setRequestId(IdGenerator.generateUniqueId());
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + statisticsBean.getRequestId());
        loadFinished.set(true);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 向统计中心上报一次广告加载结果
     */
    void reportFallbackResult(AdLoadCallback callback) {
        // Sends the detail report without clearing the flags or computing the ecpm index, unlike
        // finishLoad.
        long start_time = System.currentTimeMillis();
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportLoadResult(callback);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 获取第一个有结果的加载器的索引
     *
     * @param callback 加载回调
     * @return 加载的索引
     */
    private int findEcpmIndex(AdLoadCallback callback) {
        // Returns -1 for a null callback and -2 when the unwrapped callback is null. It then walks
        // the chain through getNext, and the first loader that decides the outcome sets the
        // result.
        long start_time = System.currentTimeMillis();
        LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int endIndex = -1;
        if (callback == null) {
            LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }
        AdLoadCallback adLoader = unwrapAdLoader(callback);
        // Starts at -2, so the walk returns -2 when it stops at a ready loader, at an available
        // last loader, or at an unavailable loader whose inner loader is null.
        int index = -2;
        if (adLoader == null) {//没有下一个了
            LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -2;
        }

        do {
            LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosition());
            boolean ready = adLoader.isReady();
            boolean isGroup = adLoader.isGroup();
            if (ready) {
                LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosition());
                break;
            }
            // A group loader is only stepped over. If it was last, endIndex becomes -2 and the
            // null check at the end of the loop returns it.
            if (isGroup) {
                if (adLoader.getNext() == null) {
                    LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    endIndex = -2;
                }
                adLoader = adLoader.getNext();
            } else {
                boolean unavailable = !adLoader.isAvailable();
                // A cached loader gives 0 when the starting callback has a loader or the cached
                // one is a BaseAdLoader.
                if (adLoader.isCached() && (callback.hasLoader() || adLoader instanceof BaseAdLoader)) {
                    index = 0;
                    LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + 0);
                    break;
                } else if (unavailable) {
                    if (!adLoader.hasLoader()) {
                        index = adLoader.getPosition();
                        LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
                        break;
                    } else {
                        AdLoader nextLoader = adLoader.getLoader();
                        if (nextLoader != null) {
                            index = nextLoader.getEcpmIndex();
                        }
                        LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
                        break;
                    }
                } else if (adLoader.getNext() == null) {
                    LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                } else {
                    adLoader = adLoader.getNext();
                }
            }
            // Only the group branch can leave the cursor null here, because the non-group branch
            // breaks before stepping past the last loader.
            if (adLoader == null) {
                index = endIndex;
                break;
            }
        } while (true);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return index;
    }

    /**
     * 更新策略ID
     *
     * @param uuid 请求信息
     */
    void updateRequestId(AdLoaderManager.RequestInfo uuid) {
        long start_time = System.currentTimeMillis();
        // Despite the name, this updates the record's strategy id. A null request info or an empty
        // strategy id leaves it unchanged.
        String strategyId = uuid != null ? uuid.strategyId : null;
        if (TextUtils.isEmpty(strategyId)) {
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String record = statisticsBean.getStrategyId();
        // Writes only when the stored strategy id is empty or different.
        if (TextUtils.isEmpty(record) || !strategyId.equals(record)) {
            statisticsBean.setStrategyId(strategyId);
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 广告加载过程状态变化处理
     *
     * @param status 加载状态
     */
    private void onStatusChanged(int status, String adScene) {
        long start_time = System.currentTimeMillis();
        AdSourceConfig sourceConfig = AdCoreContext.getSourceConfig();
        // Without a source config or before the core is initialized, neither the loaded flag nor
        // any finish step happens.
        if (sourceConfig == null || !AdCoreContext.isInitialized()) {
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        sourceConfig.setLoaded(true);
        // Only status 1 with no request id yet runs finishRequest. executeLoad passes 1;
        // onAdFilled passes 0 and only marks the config loaded.
        if (status == 1 && TextUtils.isEmpty(statisticsBean.getRequestId())) {
            finishRequest(adScene);
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 向统计中心上报一次广告加载结果
     *
     * @param callback 加载源
     */
    private void reportLoadResult(AdLoadCallback callback) {
        long start_time = System.currentTimeMillis();
        // Stores the priority index in the record before the detail report, so the report carries
        // it.
        int index = findPriorityIndex(callback);
        statisticsBean.setPriorityIndex(index);
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdStatisticsReporter.reportAdDetail(statisticsBean);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取第一个有填充的优先级优先的加载器的索引
     *
     * @param callback 加载回调
     * @return 加载的索引
     */
    int findPriorityIndex(AdLoadCallback callback) {
        // Returns -1 for a null callback, -2 when unwrapping gives null and -1 for a placeholder
        // loader. Otherwise it walks getNext: a hit or ready loader gives its position; an
        // exhausted last loader, or running off the end, gives -1. Example: A is neither hit nor
        // ready and B, at position 2, is hit; the result is 2.
        long start_time = System.currentTimeMillis();
        LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callback == null) {
            LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }
        AdLoadCallback adLoader = unwrapAdLoader(callback);
        if (adLoader == null) {//没有下一个了
            LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -2;
        }
        if (adLoader instanceof PlaceholderAdLoader) {
            LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost_time = System.currentTimeMillis() - start_time;
            if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }

        int index = -1;
        do {
            LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosition());
            boolean requestHit = adLoader.isHit();
            if (requestHit) {
                index = adLoader.getPosition();
                LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
                break;
            }
            // The hit check runs first, so a last loader that is both hit and exhausted still
            // gives its position.
            boolean last = adLoader.getNext() == null;
            boolean isNoFilled = adLoader.isExhausted();
            if (last && isNoFilled) {
                LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost_time = System.currentTimeMillis() - start_time;
                if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            }
            boolean ready = adLoader.isReady();
            if (ready) {
                index = adLoader.getPosition();
                LogUtils.verboseChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
                break;
            }
            adLoader = adLoader.getNext();
            if (adLoader == null) {
                break;
            }
        } while (true);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return index;
    }


    /**
     * 位置为0的包装加载器取其内部的加载器
     */
    private AdLoadCallback unwrapAdLoader(AdLoadCallback callback) {
        long start_time = System.currentTimeMillis();
        // Only a position-0 AdLoadTask2 is replaced by its wrapped callback; any other callback
        // comes back unchanged. Callers check for null before this and treat a null result as -2.
        if (callback.getPosition() == 0) {
            if (callback instanceof AdLoadTask2) {
                callback = ((AdLoadTask2) callback).getWrapped();
            }
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return callback;
    }


    void setRequestTime(long time) {
        long start_time = System.currentTimeMillis();
        // reset writes 0 here.
        statisticsBean.setRequestTime(time);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    void onAdFilled(String adScene) {
        long start_time = System.currentTimeMillis();
        // Status 0 never runs finishRequest; it only marks the source config loaded when the core
        // is initialized.
        onStatusChanged(0, adScene);
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    String getRequestId() {
        long start_time = System.currentTimeMillis();
        // Null until markLoadComplete first runs.
        String requestId = statisticsBean.getRequestId();
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return requestId;
    }

    AdShowRecord getStatisticsBean() {
        long start_time = System.currentTimeMillis();
        // Returns the live record, not a copy.
        AdShowRecord adShowRecord = statisticsBean;
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adShowRecord;
    }

    /**
     * 获取开始请求的时间
     *
     * @param loadLable 加载标签
     * @return 广告开始时间
     */
    long getStartUptime(String loadLable) {
        long start_time = System.currentTimeMillis();
        // Without a recorded start (before recordRequest or after reset) this returns the current
        // uptime without storing it, so repeated calls give growing values.
        final long startTime = startUptime != null ? startUptime : SystemClock.uptimeMillis();
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadLable + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return startTime;
    }

    private String resolveAdScene(AdWorkerParams params) {
        long start_time = System.currentTimeMillis();
        // Null params give a null scene, which finishRequest ignores, keeping the earlier scene.
        String adScene = params != null ? params.getAdScene() : null;
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adScene;
    }

    /**
     * 确保已开始请求流程
     *
     * @param adWorker 广告数据
     */
    private void ensureReady(AdWorker adWorker) {
        long start_time = System.currentTimeMillis();
        // Both flags must be true to skip. When no id was issued in this cycle, one is issued and
        // a load starts. When an id exists but nothing was dispatched, for example executeLoad
        // returned on a null ad id, the load is retried with the same id.
        final boolean finished = loadFinished.get();
        final boolean dispatched = requestDispatched.get();
        if (!finished || !dispatched) {
            if (!finished) {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Setting loadFinished here means executeLoad's compareAndSet will not issue a
                // second id.
                markLoadComplete();
            } else {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            startProcess(adWorker);
        }
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 开始进行一次请求流程
     *
     * @param adWorker 广告数据
     */
    private void startProcess(AdWorker adWorker) {
        long start_time = System.currentTimeMillis();
        // Runs the load synchronously on the caller's thread.
        LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        executeLoad(adWorker);
        long cost_time = System.currentTimeMillis() - start_time;
        if (cost_time > 1698891732849L) System.out.println(cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
