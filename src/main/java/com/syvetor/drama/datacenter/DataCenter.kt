/*
 * Holds one shared store of the user's index-config data (user mode, balance, membership, level,
 * tickets, viewing records) and of the drama catalogue, and hands them to callers through
 * callbacks. Most getters answer from memory or from the JSON cache first, and otherwise go
 * through requestIndexNeedConfig, which lets one index request at a time run through it and queues
 * other callers until it ends. handleIndexConfig copies a parsed response into the fields and
 * stores it through sendThrottled. Later writers read that cached JSON back, patch one key and
 * save it again with saveWithDelay. Drama lists come from the drama provider and are zipped with a
 * config check through RxJava. The zipped result becomes DramaItem objects carrying unlock and
 * heat data from the config.
 */
package com.syvetor.drama.datacenter

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.drama.model.DataCenterResponse
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.DramaInfo
import unnamed.JsonCache
import unnamed.MainThreadPoster
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.drama.model.PageInfo
import io.reactivex.functions.BiFunction
import java.util.ArrayList
import org.json.JSONException
import android.os.SystemClock
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.DecimalMath
import java.math.BigDecimal
import java.math.RoundingMode
import com.syvetor.drama.util.GlobalConfigHolder
import com.syvetor.drama.util.UserUtil
import io.reactivex.ObservableEmitter
import org.json.JSONArray
import com.syvetor.drama.model.UserData.ConfigInfo
import com.syvetor.drama.model.config.ConfigItem
import com.syvetor.drama.util.RandomHelper
import unnamed.LocalCacheStore
import com.syvetor.basis.utils.DateUtils2
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper
import unnamed.TaskScheduler

class DataCenter {
    /**
     * Kotlin runs init blocks and property initializers in source order, so this cache write
     * happens before any field declared below is initialized.
     */
    init {
        val jsonObject = JSONObject()
        jsonObject.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        JsonCache.saveCache(jsonObject)
    }

    /**
     * Latest user statistics: onDetailResponse compares against it in MODE_COMPARE, and
     * requestUserStatisticalData hands it out.
     */
    private var currentDetail: UserData.UserStatistics? = null
    /**
     * Membership info from the index config; isMemberUser treats any non-null value as membership,
     * and the member goods and carousel getters read from it.
     */
    internal var extra: UserData.MemberInfo? = null
    /**
     * Last drama list from the provider, stamped with listCacheTime by saveDramaItems.
     */
    private var cachedItems: List<DramaInfo>? = null
    /**
     * Single-flight guard for requestDramaItemsByCSJ: true while a provider load runs, reset on
     * the main thread only after every waiting callback got the list.
     */
    private val refreshing = AtomicBoolean(false)
    private var count = 1
    private var lastUpdate = 0L
    /**
     * Holds the elapsed realtime of the last sendThrottled write, not an expiry; sendThrottled
     * drops a response whose request started before it.
     */
    private var expireTime = -1L
    private var currentIndex: Int = 0
    /**
     * True while requestIndexNeedConfig has a request running; callers arriving meanwhile join
     * pendingLoadCallbacks.
     */
    private val loadingFlag = AtomicBoolean(false)
    private val loadCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    /**
     * Elapsed realtime of the last successful index request, -1 before any; isCacheValid measures
     * freshness from it, so the first call always goes to the network.
     */
    private var lastRequestTime = -1L
    private var lastFetchTime = -1L
    internal var counter: Int = 0

    private var cachedString: String? = null
    private var primaryNumber: Int? = null
    private var currentItem: DramaItem? = null
    private var ksAdapter: KsAdapter? = null
    private var active = false
    private var secondaryNumber: Int? = null
    internal var withdrawInfos: List<UserData.WithdrawInfo>? = null
    private var position: Int = 0
    private var balanceInfo: UserData.BalanceInfo? = null
    private var total: Int = 0
    private var pageNumber: Int = 0
    private var lastItem: DramaItem? = null
    private var hasMore: Boolean? = null

    companion object {
        private val stringKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        const val MODE_FIRST = 1

        private const val MIN_TIME = Long.MIN_VALUE

        /**
         * Used as a freshness window, this makes any earlier success count, because the elapsed
         * difference can never exceed Long.MAX_VALUE.
         */
        private const val MAX_TIME = Long.MAX_VALUE
        private const val CACHE_EXPIRE_MS = 10 * 60 * 1000L

        private const val DEFAULT_TIMEOUT_MS = 30000L

        /**
         * Kotlin's lazy is synchronized by default, so get(), getInstance() and instance all
         * return the same single DataCenter.
         */
        private val dataCenterLazy: Lazy<DataCenter> = lazy { DataCenter() }

        private fun getDataCenter(): DataCenter {
            return dataCenterLazy.value
        }

        const val DEFAULT_MODE = 2

        @JvmStatic
        fun get(): DataCenter = getDataCenter()

        fun getInstance(): DataCenter {
            return getDataCenter()
        }

        /**
         * Answers at once (posted) when no index request is running and one has ever succeeded;
         * otherwise the callback is parked in loadCallbacks.
         */
        private fun addLoadCallback(center: DataCenter, callback: (Boolean) -> Unit) {
            if (!center.loadingFlag.get() && center.isCacheValid(MAX_TIME)) {
                MainThreadPoster.post { center.notifyLoaded(callback) }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                center.loadCallbacks.add(callback)
            }
        }

        private fun onRequestFailed(
            callback: (Boolean) -> Unit,
            e: VolleyError
        ) {
            callback.invoke(false)
        }

        private fun postErrorCallback(
            callback: (Any?) -> Unit,
            e: VolleyError
        ) {
            MainThreadPoster.post { callback.invoke(null) }
        }

        private fun invokeWithFirstAdMinEcpm(
            callback: (Any?) -> Unit,
            config: UserData.FastAdConfig
        ) {
            callback.invoke(config.firstAdMinEcpm)
        }

        private fun invokeWithItem(
            callback: (DramaItem) -> Unit,
            item: DramaItem
        ) {
            callback.invoke(item)
        }

        /**
         * Handles a submitAction response: an optional score goes to saveRating, then the reward
         * amount is formatted against the current balance info. When the response has no data
         * object, the callback is never invoked.
         */
        private fun earnReceive(
            center: DataCenter,
            callback: (String?) -> Unit?,
            response: JSONObject
        ) {
            val data = response.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (data != null) {
                val rewardCoin = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1.0)
                val rewardAmount = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val score = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1.0)
                // -1.0 is the fallback for a missing score, so only a score that is present gets
                // saved.
                if (score != -1.0) {
                    center.saveRating(score, null)
                }
                // The callback waits for getBalanceInfo, which only answers once balance info is
                // cached or fetched.
                center.getBalanceInfo { balance ->
                    val rewardValue = rewardAmount
                    MainThreadPoster.post {
                        // optDouble without a fallback returns NaN for a missing or non-numeric
                        // field; that case reports null instead of a formatted amount.
                        if (rewardValue.isNaN()) {
                            callback.invoke(null)
                        } else {
                            callback.invoke(center.formatAmount(balance, rewardValue.toString()))
                        }
                    }
                }
            }
        }

        private fun invokeIfNotNull(callback: ((Any?) -> Unit)?) {
            if (callback != null) {
                callback.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        private fun invokeNullCallback(callback: (Any?) -> Unit) {
            callback.invoke(null)
        }

        private fun invokeCallbackWithNull(callback: (Any?) -> Unit) {
            callback.invoke(null)
        }

        /**
         * Failure path for a list request: null is posted to the caller, and the page state is
         * written again through savePageState with the index stepped back and the page number
         * kept.
         */
        private fun handleListError(
            center: DataCenter,
            callback: (Any?) -> Unit,
            e: VolleyError
        ) {
            MainThreadPoster.post { callback.invoke(null) }
            // Step the index back by one, never below zero
            val i = center.currentIndex - 1
            center.savePageState(if (i < 0) 0 else i, center.pageNumber)
        }

        private fun deliverListAsync(
            callback: (Any?) -> Unit,
            list: List<String>
        ) {
            MainThreadPoster.post { callback.invoke(list) }
        }

        /**
         * Parses the data string into DataCenterResponse and loads its two id lists separately:
         * dramaIds feed callback, extraIds feed secondCallback. A missing string, a null parse
         * result or a null list means that callback is never invoked. loadWithDelay runs with its
         * default delay 0, so the config is refetched unless the last success fell in the same
         * millisecond.
         */
        private fun handleResponse(
            center: DataCenter,
            callback: (List<DramaItem>?) -> Unit,
            secondCallback: (List<DramaItem>?) -> Unit,
            response: JSONObject?
        ) {
            val response: String? = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (response != null) {
                val dataCenterResponse = JSON.parseObject(response, DataCenterResponse::class.java)
                if (dataCenterResponse != null) {
                    val dramaIds = dataCenterResponse.dramaIds
                    dramaIds?.let { center.loadWithDelay(it, callback = callback) }
                    val extraIds = dataCenterResponse.extraIds
                    extraIds?.let { center.loadWithDelay(it, callback = secondCallback) }
                }
            }
        }

        const val MODE_COMPARE = 2
        private const val NO_EXPIRY = Long.MAX_VALUE
        private const val CACHE_DURATION = 600000L

        //默认去抖请求时间30s
        private const val DEFAULT_TIMEOUT: Long = 30 * 1000L

        /**
         * 缓存时间10分钟
         */
        private const val CACHE_TIME: Long = 10 * 60 * 1000L

        //领取奖励的返回处理
        private fun handleReceiveAward(
            center: DataCenter,
            successCallback: (ReceiveAwardBean) -> Unit,
            failCallback: ((String) -> Unit)?,
            response: JSONObject?
        ) {
            // Shared by receiveDramaAward and receiveAward. updateAmounts stores the new balance
            // and increments awardIndex before the bean copies it, so the first award in a process
            // carries 1.
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!data.isNullOrEmpty()) {
                val receiveAwardBean = JSON.parseObject(data, ReceiveAwardBean::class.java)
                center.updateAmounts(receiveAwardBean.amount, receiveAwardBean.balance)
                receiveAwardBean.awardIndex = center.awardIndex
                //先格式化总数，再格式化本次数量
                center.dealShowBalance(receiveAwardBean.totalAmount.toString()) { totalAmountText ->
                    receiveAwardBean.totalAmountText = totalAmountText
                    center.dealShowBalance(receiveAwardBean.amount.toString()) { amountText ->
                        receiveAwardBean.amountText = amountText
                        // Reached only inside both formatting callbacks, so the bean reaches the
                        // caller with both texts filled.
                        successCallback.invoke(receiveAwardBean)
                    }
                }
                // Runs apart from the formatting chain: the shared web view is refreshed when the
                // user mode contains the keyword.
                center.userMode { state ->
                    if (center.containsKeyword(state)) {
                        DramaCommonWebView.getInstance().refresh()
                    }
                }
            } else {
                // An empty or missing data string counts as failure and reports a fixed message.
                MainThreadPoster.post { notifyFailure(failCallback) }
            }
        }

        private fun notifyFailure(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * A null list is delivered as a new empty list, so callers never receive null.
         */
        private fun deliverList(list: List<DramaItem>?, callback: (List<DramaItem>) -> Unit) {
            if (list == null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback.invoke(ArrayList())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback.invoke(list)
            }
        }

        val instance: DataCenter @JvmName("instance") get() = dataCenter

        private val dataCenter: DataCenter
            @JvmName("dataCenterValue") get() = dataCenterLazy.value

        private const val REFRESH_INTERVAL = 600000L

        private const val INTERVAL_MILLIS = 30000L
    }

    /**
     * Pairs a provider detail lookup for the ids with an index-config check, and createZipper
     * builds items only when that check succeeded. delay is the config freshness window: -1 always
     * requests again or joins the running request, Long.MAX_VALUE accepts any earlier success.
     * Neither source completes, so zip delivers at most one list per call, passed on directly on
     * the thread that emitted last; errors post an empty list.
     */
    @SuppressLint("CheckResult")
    private fun loadWithDelay(
        list: List<String>,
        delay: Long = 0L,
        callback: (List<DramaItem>?) -> Unit
    ) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Observable.zip(
            Observable.create<List<DramaInfo>> { emitter -> requestDramaDetailByDramaIdEmit(list, emitter) },
            Observable.create<Boolean> { emitter -> emitDramaDetailResult(delay, emitter) },
            createZipper()
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { list ->
                    dispatchList(callback, list)
                },
                { throwable ->
                    MainThreadPoster.post { callback(ArrayList()) }
                }
            )
    }

    /**
     * Elapsed realtime when cachedItems was saved; 0 means no list yet, which isCacheFresh treats
     * as stale.
     */
    private var listCacheTime = 0L
    /**
     * Callers waiting for the running provider load of requestDramaItemsByCSJ; drained and cleared
     * on the main thread when the load ends.
     */
    private val callbacks = CopyOnWriteArrayList<((List<DramaInfo>) -> Unit)?>()

    /**
     * Serves the cached provider list when it is younger than time ms. Otherwise the first caller
     * wins the refreshing CAS, queues itself and starts the executor load, while later callers go
     * through requestOrQueue. Example: searchDrama passes 30 minutes, so a list saved 40 minutes
     * ago triggers a new load.
     */
    private fun requestDramaItemsByCSJ(time: Long, callback: (List<DramaInfo>) -> Unit) {
        val cached = cachedItems
        if (cached != null && isCacheFresh(time)) {
            MainThreadPoster.post {
                dispatchList(callback, cached)
            }
            return
        }
        // compareAndSet lets exactly one caller start the load; the flag is reset only after the
        // result has gone to every queued callback.
        if (refreshing.compareAndSet(false, true)) {
            callbacks.add(callback)
            ComponentManager.get().getExecutor().execute(AppContextHolder.getContext()) { list: List<DramaInfo> ->
                MainThreadPoster.post {
                    // Saving before releasing the flag means a caller that reaches requestOrQueue
                    // after the reset already finds this list.
                    saveDramaItems(list)
                    for (pending in callbacks) {
                        pending?.invoke(list)
                    }
                    callbacks.clear()
                    refreshing.set(false)
                }
            }
        } else {
            // Posted, so the recheck in requestOrQueue runs in order with the block that drains
            // callbacks.
            MainThreadPoster.post {
                requestOrQueue(callback)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadCombined(time: Long = MAX_TIME, callback: (List<DramaItem>) -> Unit) {

        // One time window serves both sources, the provider list freshness and the config
        // freshness; the default MAX_TIME reuses any cached list and any earlier config success.
        // The result is posted, and an error gives an empty list.
        Observable.zip<List<DramaInfo>, Boolean, List<DramaItem>>(Observable.create<List<DramaInfo>> { emitter -> requestAllDramaListEmit(time, emitter) }, Observable.create<Boolean> { emitter -> emitAllDramaListResult(time, emitter) }, createZipper()).subscribeOn(Schedulers.io()).subscribe({ list ->
            postDramaItems(callback, list)
        }, { error ->
            MainThreadPoster.post { callback(ArrayList()) }
        })
    }

    /**
     * start is the config outcome: when it is false the drama list is dropped, e.g. 20 provider
     * dramas with a failed config request give 0 items.
     */
    private fun createZipper(): BiFunction<List<DramaInfo>, Boolean, List<DramaItem>> {
        return object : BiFunction<List<DramaInfo>, Boolean, List<DramaItem>> {
            override fun apply(zippedData: List<DramaInfo>, start: Boolean): List<DramaItem> {
                return createDramaItems(zippedData, start)
            }

            fun createDramaItems(
                zippedData: List<DramaInfo>, start: Boolean
            ): List<DramaItem> {
                val zipped: MutableList<DramaItem> = ArrayList()
                if (start) {
                    for (dramaInfo in zippedData) {
                        val item = DramaItem()
                        item.gzdpDrama = dramaInfo
                        zipped.add(item)
                        bindItem(item)
                        // Unlock and heat data are read from config, which the config request has
                        // just filled when start is true.
                        val userData = config
                        if (userData != null) {
                            val unlockConfigInfo = userData.unlockEpisodeConfigInfo
                            if (unlockConfigInfo != null) {
                                val specialUnlockConfigs =
                                    unlockConfigInfo.specialUnlockConfigs
                                var used = false
                                if (specialUnlockConfigs != null) {
                                    // The first special entry with the drama's id wins.
                                    for (configInfo in specialUnlockConfigs) {
                                        if (configInfo != null && dramaInfo.id == configInfo.id) {
                                            item.indexUnlock = configInfo.idx
                                            used = true
                                            break
                                        }
                                    }
                                }
                                // no drama-specific entry: fall back to the global unlock episode
                                if (!used) {
                                    item.indexUnlock = unlockConfigInfo.globalUnlockEpisode
                                }
                            }

                            val dramaTypeConfigInfos = userData.dramaTypeConfigs
                            if (dramaTypeConfigInfos != null) {
                                // The inner break stops at the first match within one type config,
                                // but the outer loop goes on, so a later type config matching the
                                // same id overwrites heatType and heatNum.
                                for (configInfo in dramaTypeConfigInfos) {
                                    val idxConfigList = configInfo.specialIdxConfigs
                                    if (idxConfigList != null) {
                                        for (idxConfig in idxConfigList) {
                                            if (idxConfig.id == item.gzdpDrama.id.toString()) {
                                                item.heatType = idxConfig.heatType
                                                item.heatNum = idxConfig.heatNum
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return zipped
            }
        }
    }

    private var enabled = false

    private var cachedCount: Int? = null

    private var pendingCount = 0

    private var currentIndex2 = 0

    private var loadCount = 0

    /**
     * Keeps the statistics in memory; when both the cached index JSON and the raw object exist,
     * the object is written into the cache under a fixed key through saveWithDelay, and a failing
     * parse of the cache is swallowed.
     */
    @Throws(JSONException::class)
    private fun updateDetail(detail: UserData.UserStatistics?, obj: JSONObject?) {
        if (detail != null) {
            currentDetail = detail
            val json = JSONObject()
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val cached: String? = JsonCache.getCache(json)
            if (cached != null && obj != null) {
                try {
                    val resObj = JSONObject(cached)
                    resObj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), obj)
                    saveWithDelay(resObj)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Handles a submitDramaRecord response: page state, selected withdraw config, statistics and
     * viewing records are stored from the data object, then bindItem reapplies the item's viewing
     * record. mode is the count that submitDramaRecord sent. With MODE_COMPARE (2) the callback
     * depends on whether totalFinishViewEpisode changed, and with no previous statistics neither
     * callback runs.
     */
    private fun onDetailResponse(
        mode: Int,
        item: DramaItem,
        fallback: ((String) -> Unit?)?,
        onResult: ((Int) -> Unit?)?,
        response: JSONObject?
    ) {
        val data = response?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (data != null) {
            val status = data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            savePageState(
                data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0),
                data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            )
            // -1 is the fallback for a missing config id, which updateStatus ignores.
            updateStatus(data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
            try {
                val statistics = JSON.parseObject(
                    data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    UserData.UserStatistics::class.java
                )
                // Example: previous total 7 and new total 7 sends the fallback message; a new
                // total of 8 sends status instead.
                if (mode == MODE_COMPARE) {
                    val prev = currentDetail
                    if (prev != null) {
                        if (prev.totalFinishViewEpisode == statistics.totalFinishViewEpisode) {
                            MainThreadPoster.post { deliverFallbackMessage(fallback) }
                        } else {
                            MainThreadPoster.post { onResult?.invoke(status) }
                        }
                    }
                } else {
                    MainThreadPoster.post { onResult?.invoke(status) }
                }
                // Skipped when parsing throws; currentDetail then stays as it was, while the page
                // state above and the records below are still saved.
                updateDetail(
                    statistics,
                    data.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
            } catch (e: Exception) {
            }
            // The parsed list replaces dramaList in memory; the raw array is written into the
            // cached JSON.
            saveEpisodes(
                JSON.parseArray(
                    data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    UserData.ViewDetail::class.java
                ),
                data.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            bindItem(item)
        } else {
            // A response without a data object counts as failure.
            MainThreadPoster.post { deliverMessage(fallback) }
            // step back one index, never below zero
            val idx = currentIndex - 1
            savePageState(
                if (idx >= 0) idx else 0,
                pageNumber
            )
        }
    }

    private fun deliverMessage(callback: ((String) -> Unit?)?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun postDramaItems(callback: (List<DramaItem>) -> Unit, list: List<DramaItem>) {
        MainThreadPoster.post {
            deliverList(list, callback)
        }
    }

    private fun notifySuccess(callback: (Boolean) -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        callback(true)
    }

    private fun onRequestError(callback: (PageInfo?) -> Unit, error: VolleyError) {
        MainThreadPoster.post {
            deliverEmpty(callback)
        }
    }

    private fun deliverFallbackMessage(callback: ((String) -> Unit?)?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun deliverEmpty(callback: (PageInfo?) -> Unit) {
        callback(null)
    }

    private fun deliverPageInfo(callback: (PageInfo?) -> Unit, pageInfo: PageInfo?) {
        callback(pageInfo)
    }

    private fun notifyLoaded(callback: (Boolean) -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        callback(true)
    }

    // Serves the cache if no load is running, otherwise waits for the running load.
    private fun requestOrQueue(callback: (List<DramaInfo>) -> Unit) {
        val cached = cachedItems
        if (cached != null && !refreshing.get() && isCacheFresh(NO_EXPIRY)) {
            MainThreadPoster.post {
                dispatchList(callback, cached)
            }
            return
        }
        callbacks.add(callback)
    }

    private var lastPage = 0

    private var dramaType: Int? = null

    private var awardIndex = 0

    //记录showKey和authId

    //上次发送的时间

    private fun teleportData(refresh: Boolean, callback: (Boolean) -> Unit) {
        // Requests the index config through DramaNetModel.postFlag. requestData forwards here with
        // refresh false by default. The elapsed start time goes to handleIndexConfig, so a
        // response can be weighed against writes made after it was sent. Network errors post
        // false. Unlike requestIndexNeedConfig this path has no single-flight guard, so each call
        // sends its own request.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val startRequestTime = SystemClock.elapsedRealtime()
        DramaNetModel.getInstance().postFlag(refresh, {
            handleIndexConfig(startRequestTime, callback, refresh, it)
        }) { e ->
            MainThreadPoster.post { callback(false) }
        }
    }

    /**
     * Writes jdata into JsonCache, wrapped in a new object that holds a fixed pair plus jdata
     * under a key. timeout is the elapsed start of the request that produced jdata, or -1 to write
     * unconditionally. Example: a request started at 100 whose response arrives after another
     * write at 150 is dropped, since 100 < 150, and the newer write stays.
     */
    private fun sendThrottled(jdata: JSONObject, timeout: Long = -1L) {
        if (DebugUtils.isDebugEnabled()) {
            jdata.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.also {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expireTime
                it.toString()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        //判断是否去抖
        if (timeout != -1L && timeout < expireTime) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val jsonData = JSONObject()
        jsonData.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        jsonData.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jdata)
        //更新时间
        expireTime = SystemClock.elapsedRealtime()
        //存储
        JsonCache.saveCache(jsonData)
    }

    //进行过滤，并把指定位置的剧插回对应位置
    private fun filterDramaList(
        ids: List<String>,
        type: Int,
        category: String,
        specialIdx: List<UserData.ConfigInfo.DramaTypeConfig.SpecialIdxConfig?>?,
        source: List<DramaItem>
    ): List<DramaItem> {
        // Builds one heat-type group: type 0 takes every drama, other types only those whose drama
        // type equals category, and ids are excluded either way. gzType is set on the shared
        // source items, so with several groups the last type processed stays on them, while the
        // result holds copies.
        val cacheData = ArrayList<DramaItem>()
        if (type == 0) {
            for (item in source) {
                item.gzType = type
                if (!ids.contains(item.gzdpDrama.id.toString())) {
                    val copied = DramaItem.copyOf(item)
                    cacheData.add(copied)
                }
            }
        } else {
            for (item in source) {
                item.gzType = type
                if (item.gzdpDrama.type == category && !ids.contains(item.gzdpDrama.id.toString())) {
                    val copied = DramaItem.copyOf(item)
                    cacheData.add(copied)
                }
            }
        }

        //获取包含的数据。
        val dramaItems = ArrayList<DramaItem>()
        // Keys are 1-based target positions taken from the special configs.
        val specialMap = HashMap<Int, DramaItem>()
        for (item in cacheData) {
            if (specialIdx != null) {
                for (special in specialIdx) {
                    if (special != null && special.id == item.gzdpDrama.id.toString()) {
                        dramaItems.add(item)
                        specialMap[special.idx] = item
                    }
                }
            }
        }
        //移除数据
        cacheData.removeAll(dramaItems)

        //从小到大进行添加
        val keys = sortedSetOf<Int>()
        keys.addAll(specialMap.keys)
        // Positions are filled in ascending order, so each insert shifts the later ones. Example:
        // [A,B,C,D] with X at 1 and Y at 3 gives [X,A,B,C,D] and then [X,A,Y,B,C,D]; a target past
        // the end, e.g. 9, appends.
        for (key in keys) {
            var position = key
            val item = specialMap[position]
            if (item != null) {
                if (cacheData.size > position) {
                    if (position > 0) {
                        position--
                        cacheData.add(position, item)
                    }
                    continue
                }
                // Reached only when the target is at or past the current list size.
                cacheData.add(item)
            }
        }
        return cacheData
    }

    private var ksProvider: KsAdapter? = null
    private var cacheKey: String? = null
    private var balanceAwardConfig: UserData.ConfigInfo? = null

    /**
     * Turns a raw amount into display text. The amount is divided by withdrawRatio, read as a
     * percent, at scale 4, but only when the user mode contains the keyword and the user's
     * selected configId has a ratio config; every other case just formats the amount. Example:
     * amount 100 with withdrawRatio 50 is divided by about 0.5 and shows about 200.
     */
    internal fun formatAmount(info: UserData.BalanceInfo, amount: String): String {
        val key = cacheKey ?: return DecimalMath.formatNumberString(amount)

        if (key.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val selectedConfigId = info.userWithdrawInfo?.configId ?: return DecimalMath.formatNumberString(amount)

            for (config in info.withdrawBalanceRatioConfigs.orEmpty()) {
                if (config?.configId == selectedConfigId) {
                    val percentRateStr = BigDecimal(config.withdrawRatio).multiply(BigDecimal(0.01)).toString()

                    val requestAmountStr = DecimalMath
                        .divideString(amount, percentRateStr, 4)
                        .toString()
                    val formatRequestAmountStr = DecimalMath.formatNumberString(requestAmountStr)
                    return formatRequestAmountStr
                }
            }
        }

        return DecimalMath.formatNumberString(amount)
    }

    /**
     * Same gate as formatAmount. The amount is first raised to the minEcpm-based floor, then
     * cashbackRatio is applied, the credited value is capped at maxBalanceAward and the result is
     * divided by withdrawRatio. Example: 10 at 30% cashback is 3.0000, a maximum of 2 caps it to
     * 2, and 2 at a 50% withdraw ratio gives about 4. Outside the gate the input comes back
     * unformatted.
     */
    internal fun calculateAmount(info: UserData.BalanceInfo, amount: String): String {
        var amount2 = amount
        val key = cacheKey ?: return amount2

        if (key.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val selectedConfigId = info.userWithdrawInfo?.configId ?: return amount2

            for (config in info.withdrawBalanceRatioConfigs.orEmpty()) {
                if (config?.configId == selectedConfigId) {
                    val cashbackRatio = BigDecimal(config.cashbackRatio).multiply(BigDecimal(0.01))
                    val withdrawRatio = BigDecimal(config.withdrawRatio).multiply(BigDecimal(0.01))

                    var newAmount = amount2

                    // First check: raise the balance to the threshold derived from minEcpm
                    balanceAwardConfig?.let { awardLimit ->
                        val minEcpmThreshold = DecimalMath.divideStringDefaultScale(awardLimit.minEcpm, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (!DecimalMath.isGreaterThan(newAmount, minEcpmThreshold)) {
                            newAmount = minEcpmThreshold
                        }
                    }

                    // Second check: if calculated amount exceeds maxBalanceAward
                    var newAmount2 = BigDecimal(newAmount).multiply(cashbackRatio)
                        .setScale(4, RoundingMode.HALF_UP)
                        .toString()

                    balanceAwardConfig?.let { awardLimit ->
                        if (DecimalMath.isGreaterThan(newAmount2, awardLimit.maxBalanceAward)) {
                            newAmount2 = awardLimit.maxBalanceAward
                        }
                    }

                    // Final calculation: requested amount based on the adjusted credited amount
                    val requestAmountStr = BigDecimal(newAmount2)
                        .divide(withdrawRatio, 4, RoundingMode.HALF_UP)
                        .toString()
                    val formatRequestAmountStr = DecimalMath.formatNumberString(requestAmountStr)
                    return formatRequestAmountStr
                }
            }
        }

        return amount2
    }

    private fun notifyCallback(callback: Function1<in MovieTicketBalanceBean, Unit?>?, bean: MovieTicketBalanceBean) {
        if (callback != null) {
            callback.invoke(bean)
        }
    }

    /**
     * Award handling that stores balance and rate through saveRating, copies currentIndex2 into
     * the bean and stores the ticket total and remaining count. It then formats award and balance
     * before calling success, and the formatted balance text is not kept on the bean. A missing
     * data string reports a fixed message.
     */
    private fun receiveAward2(
        instance: DataCenter,
        successCallback: Function1<ReceiveAwardBean, Unit>?,
        errorCallback: Function1<String, Unit>?,
        json: JSONObject?
    ) {
        val data = json?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (data != null) {
            val receiveAwardBean = JSON.parseObject(
                data,
                ReceiveAwardBean::class.java
            )
            instance.saveRating(receiveAwardBean.balance.toDouble(), receiveAwardBean.rate)
            receiveAwardBean.currentIndex = instance.currentIndex2
            instance.updateCounts(receiveAwardBean.totalCount, receiveAwardBean.remainCount)
            instance.dealShowBalance(receiveAwardBean.award.toString()) { balanceStr ->
                receiveAwardBean.awardText =
                    balanceStr
                instance.dealShowBalance(
                    receiveAwardBean.balance.toString()
                ) {
                    successCallback?.invoke(receiveAwardBean)
                }
            }
            instance.userMode { status ->
                if (instance.containsKeyword(status)) {
                    DramaCommonWebView.getInstance().refreshPage()
                }
            }
        } else {
            MainThreadPoster.post {
                notifyDefaultMessage(errorCallback)
            }
        }
    }

    private var cacheCode = 0

    private var config: UserData.ConfigInfo? = null

    private var fastAdBanner: UserData.FastAdConfig? = null

    private var optionalCode: Int? = null
    private var secondaryCode = 0
    private var newUserFlag: Boolean? = null

    private val configLoading = AtomicBoolean(false)
    private val configCallbacks = CopyOnWriteArrayList<Function1<Boolean, Unit>>()
    private var lastRefreshTime: Long = 0
    /**
     * Viewing records: replaced wholesale by handleIndexConfig and saveEpisodes, and extended at
     * index 0 by addWatchHistory.
     */
    internal var dramaList: MutableList<UserData.ViewDetail>? = null
    private var latestRequestTime: Long = 0

    /**
     * When a record with the same id exists, item is inserted before the first such record. The
     * raw json then replaces the cached array entry whose key field matches, and the result is
     * saved through sendThrottled without a start time.
     */
    private fun insertInPlace(item: UserData.ViewDetail?, json: JSONObject?) {
        if (item == null) return

        // Position of the first drama with the same id
        var insertIndex = -1
        dramaList?.forEachIndexed { index, drama ->
            if (insertIndex == -1 && item.id == drama.id) {
                insertIndex = index
            }
        }
        if (insertIndex != -1){
            dramaList?.add(insertIndex, item)
        }

        if (json == null) return
        val object1 = JSONObject()
        object1.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val v = JsonCache.getCache(object1)
        v?.let {
            // Replace the matching entry in the cached JSON and store it again
            try {
                val cacheJson = JSONObject(it)
                val array = cacheJson.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                var index = -1
                if (array != null) {
                    for (i in 0 until array.length()) {
                        val value = json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val otherValue = array.getJSONObject(i).optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (value == otherValue) {
                            index = i
                            break
                        }
                    }
                }
                if (index != -1) {
                    array?.put(index, json)
                    cacheJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), array)
                    sendThrottled(cacheJson)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Turns the callback API into the zip's Boolean source: the config outcome is emitted once.
     */
    private fun emitAllDramaListResult(timeout: Long, emitter: ObservableEmitter<Boolean>) {
        requestIndexNeedConfig(timeout) { emitter.onNext(it) }
    }

    private fun deliverDramaList(callback: Function1<List<DramaInfo>, Unit>, list: List<DramaInfo>) {
        callback.invoke(list)
    }

    private fun deliverEmptyOnError(callback: Function1<List<DramaInfo>, Unit>, e: Throwable?) {
        MainThreadPoster.post { invokeWithEmpty(callback) }
    }

    private fun deliverBalance(callback: Function1<UserData.BalanceInfo, Unit>, balance: UserData.BalanceInfo) {
        callback.invoke(balance)
    }

    private fun emitDramaDetailResult(timeout: Long, emitter: ObservableEmitter<Boolean>) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        requestIndexNeedConfig(timeout) { success ->
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            emitter.onNext(success)
        }
    }

    private fun deliverDefaultText(callback: Function1<String, Unit>?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun invokeWithEmpty(callback: Function1<List<DramaInfo>, Unit>) {
        callback.invoke(ArrayList())
    }

    private fun findDramaItem(dramaId: String, list: List<DramaItem>): DramaItem? {
        for (item in list) {
            if (item.gzdpDrama.id.toString() == dramaId) {
                return item
            }
        }
        return null
    }

    /**
     * Applies an index config response: every field the getters read is copied from UserData in
     * one pass, then the raw data is stored through sendThrottled with the request's start time.
     * cachedCount and the UserUtil new-user flag are set only while still unset, so later
     * responses leave them alone. A missing data string or a null parse result reports false and
     * leaves all fields as they were.
     */
    private fun handleIndexConfig(timestamp: Long, callback: (Boolean) -> Unit, refreshDetail: Boolean, response: JSONObject?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (timestamp != -1L) {
            val latest = latestRequestTime
            // A newer request has already been handled: skip this response
            if (latest != -1L && timestamp < latest) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback.invoke(true)
                return
            }
        }
        val dataString = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (dataString != null) {
            val data = JSON.parseObject(dataString, UserData::class.java)
            if (data != null) {
                // Statistics are replaced only on refresh requests, so a non-refresh load keeps
                // the values that onDetailResponse compares against.
                if (refreshDetail) {
                    currentDetail = data.userStatisticalData
                }
                if (cachedCount == null) {
                    cachedCount = data.lotteryAndLevelWithdrawVersion
                }
                // cacheKey and cachedUserMode both hold the user mode: formatAmount and
                // calculateAmount read the first, userMode the second.
                cacheKey = data.userMode
                cachedUserMode = data.userMode
                counter = data.withdrawGuide
                newUserFlag = data.newUser
                newUser = data.newUser
                // balanceInfo and userStatus start as the same object, so a balance written
                // through userStatus shows in getBalanceInfo until a cache read or the next
                // response replaces balanceInfo.
                balanceInfo = data.balanceInfo
                userStatus = data.balanceInfo
                cacheCode = data.userGroupPlus
                secondaryCode = data.activityChannel
                config = data.configInfo
                balanceAwardConfig = data.configInfo
                dramaList = data.viewDramaDetails?.toMutableList()
                withdrawInfos = data.withdrawInfos
                withdrawInfoList = data.withdrawInfos
                pendingCount = data.firstUnlockAwardStatus
                extra = data.memberInfo
                currentIndex2 = data.viewOrder
                lastUpdate = data.currTime
                optionalCode = data.dramaSourceType
                lastCode = data.dramaSourceType
                if (UserUtil.getNewUserFlag() == null) {
                    UserUtil.setNewUserFlag(data.newUser)
                }
                count = data.userLevel
                userLevel = data.userLevel
                userExp = data.userExp
                movieTicketCount = data.currMovieTicket
                movieTicketTotal = data.totalMovieTicket
                fastAdBanner = data.fastAdConfig
                GlobalConfigHolder.getInstance().setGlobalConfig(data.globalConfig)
                // Passing the start time lets sendThrottled drop this response when something was
                // written after the request began.
                sendThrottled(JSONObject(dataString), timestamp)
                callback.invoke(true)
                return
            }
        }
        callback.invoke(false)
    }

    internal fun findDramaItemCopy(dramaId: String, list: List<DramaItem>): DramaItem? {
        for (item in list) {
            if (item.gzdpDrama.id.toString() == dramaId) {
                return DramaItem.copyOf(item)
            }
        }
        return null
    }

    private fun onIndexConfigError(callback: Function1<Boolean, Unit>?, e: VolleyError?) {
        MainThreadPoster.post { callback?.invoke(false) }
    }

    private fun isRefreshedWithin(duration: Long): Boolean {
        return lastRefreshTime > 0L && SystemClock.elapsedRealtime() - lastRefreshTime <= duration
    }

    private fun deliverDramaListResult(callback: Function1<List<DramaInfo>, Unit>, list: List<DramaInfo>) {
        callback.invoke(list)
    }

    private fun deliverCount(callback: Function1<Int, Unit>, value: Int) {
        callback.invoke(value)
    }

    // 最新缓存的短剧列表
    private var dramaToken: String? = null
    private var totalDramas: Int? = null
    private var viewConfig: UserData.ConfigInfo? = null
    private var lastUpdateTime = 0L
    private var dramaLocked = false
    private var userStatus: UserData.BalanceInfo? = null
    private var userIntegral = 0
    internal var userLevel = 0
    private var clickCount = 0

    private val callbackList = CopyOnWriteArrayList<Function1<List<DramaInfo>, Unit>>()
    private var cacheDeadline = 0L
    /**
     * Switches the user's selected withdraw config to status and copies the cashback and withdraw
     * ratios from the matching config, then writes userStatus into the cached JSON. If no config
     * has that id, configId still changes but the ratios keep their old values.
     */
    private fun updateStatus(status: Int) {
        if (status == -1) return
        val info = userStatus ?: return
        val withdrawInfo = info.userWithdrawInfo ?: return
        withdrawInfo.configId = status

        // 查找匹配的配置
        val configs = info.withdrawBalanceRatioConfigs
        configs?.forEach { config ->
            config?.let { cfg ->
                if (status == cfg.configId) {
                    withdrawInfo.cashbackRatio = cfg.cashbackRatio
                    withdrawInfo.withdrawRatio = cfg.withdrawRatio
                }
            }
        }

        // 保存到缓存
        val key = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val cached = JsonCache.getCache(key)
        cached?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject(JSON.toJSONString(userStatus)))
                saveWithDelay(jsonObject)
            } catch (e: Exception) {
            }
        }
    }

    private fun notifyError(callback: Function1<Any?, Unit>, e: Throwable) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        MainThreadPoster.post { callback.notifyEmptyList2() }
    }

    private fun deliverList2(list: List<*>?, callback: Function1<Any?, Unit>) {
        if (list == null) {
            callback.invoke(arrayListOf<Any>())
        } else {
            callback.invoke(list)
        }
    }

    /**
     * Null input or a failing parse both give null; delivery is posted either way.
     */
    private fun parseAndDeliver(callback: Function1<in PageInfo?, Unit?>, input: JSONObject?) {
        if (input == null) {
            MainThreadPoster.post { callback.invoke(null) }
            return
        }
        val text = input.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            val info = JSON.parseObject(text, PageInfo::class.java)
            MainThreadPoster.post { callback.invoke(info) }
        } catch (e: Exception) {
            MainThreadPoster.post { callback.invoke(null) }
        }
    }

    /**
     * Used for both the viewing index and the page; memory is updated even when there is no cached
     * JSON to patch.
     */
    private fun savePageState(index: Int, page: Int) {
        currentIndex = index
        pageNumber = page
        val key = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val cached = JsonCache.getCache(key)
        cached?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentIndex)
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageNumber)
                saveWithDelay(jsonObject)
            } catch (e: Exception) {
            }
        }
    }

    private fun checkWithTimeout(timeout: Long = DEFAULT_TIMEOUT_MS, callback: Function1<Boolean, Unit>) {
        requestIndexNeedConfig(timeout, callback)
    }

    private fun Function1<Any?, Unit>?.notifyPresetMessage() {
        this?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun Function1<Any?, Unit>?.notifyPresetText() {
        this?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun Function1<Any?, Unit>?.notifyValue(value: Int) {
        this?.invoke(value)
    }

    private fun Function1<Any?, Unit>.notifyEmptyList2() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        invoke(arrayListOf<Any>())
    }

    private fun onRequestFailed(callback: Function1<Any?, Unit>?, e: VolleyError) {
        MainThreadPoster.post { callback?.invoke(null) }
    }

    private fun onError(callback: Function1<Any?, Unit>, e: VolleyError) {
        MainThreadPoster.post { callback.invoke(arrayListOf<Any>()) }
    }

    /**
     * A null list leaves the records untouched; a null array updates memory only.
     */
    private fun saveEpisodes(dramas: List<UserData.ViewDetail>?, array: JSONArray?) {
        if (dramas == null) return
        dramaList = dramas.toMutableList()
        if (array == null) return
        val key = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val cached = JsonCache.getCache(key)
        cached?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), array)
                saveWithDelay(jsonObject)
            } catch (e: Exception) {
            }
        }
    }

    private fun Function1<Any?, Unit>?.notifyEmptyString() {
        this?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Only the balance is written; the balance fields stay as they are when userStatus or balance
     * is null. The new balance and its formatted showBalance go into the nested object of the
     * cached JSON.
     */
    private fun saveRating(balance: Double?, rating: Double?) {
        val key = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val cached = JsonCache.getCache(key)
        // like the other cache writers: an empty or unreadable cache is no reason to fail, and is not written over
        val jsonObject: JSONObject? = try { JSONObject(cached) } catch (e: Exception) { null }
        val listJson = jsonObject?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cfg = userStatus
        cfg?.let { safeCfg ->
            // 更新余额
            balance?.let { balanceValue ->
                safeCfg.balance = balanceValue
                listJson?.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), safeCfg.balance)

                // 更新展示余额
                safeCfg.showBalance = formatAmount(safeCfg, balanceValue.toString())
                listJson?.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), safeCfg.showBalance)
            }
        }

        jsonObject ?: return
        // org.json's put with a null value removes the key, so a cache lacking the nested object
        // is saved unchanged.
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), listJson)
        saveWithDelay(jsonObject)
    }

    private var configItems: List<ConfigItem>? = null

    private var configInfo: ConfigInfo? = null

    private var dramaItem: DramaItem? = null

    // 待完成的请求回调列表
    private val pendingLoadCallbacks = CopyOnWriteArrayList<Function1<Boolean, Unit>>()

    private fun requestDramaDetailByDramaIdEmit(ids: List<String>, emitter: ObservableEmitter<List<DramaInfo>>) {
        // 无法解析为 Long 的 id 直接跳过
        val dramaIds = ArrayList<Long>()
        for (id in ids) {
            try {
                dramaIds.add(id.toLong())
            } catch (e: Exception) {}
        }
        ComponentManager.getInstance().getDramaProvider()
            .requestDramaDetail(AppContextHolder.getContext(), dramaIds) { list: List<DramaInfo>? ->
                if (list == null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    emitter.onNext(ArrayList())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    emitter.onNext(list)
                }
            }
    }

    private fun notifyIndex(callback: Function1<Int, Unit>?, index: Int) {
        callback?.invoke(index)
    }

    private fun requestAllDramaListEmit(time: Long, emitter: ObservableEmitter<List<DramaInfo>>) {
        requestDramaItemsByCSJ(time) { list ->
            emitter.onNext(list)
        }
    }

    /**
     * 判断缓存是否仍在有效期内
     */
    private fun isCacheValid(cacheExpireMs: Long): Boolean {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Example: a success 20 minutes ago passes with 1800000 ms (30 minutes) but fails with
        // 1000. -1 and Long.MIN_VALUE never pass, and Long.MAX_VALUE always passes once
        // lastRequestTime is positive.
        if (lastRequestTime > 0 && SystemClock.elapsedRealtime() - lastRequestTime <= cacheExpireMs) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return true
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return false
    }

    private fun notifyDefaultMessage(callback: Function1<in String, Unit?>?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun onAddMovieTicketResult(
        item: DramaItem,
        successCallback: Function1<in MovieTicketBalanceBean, Unit?>?,
        failCallback: Function1<in String, Unit?>?,
        response: JSONObject?
    ) {
        // Stores tickets, page state, statistics, an array, episodes, counter and balance from the
        // ticket response, reapplies the viewing record to item, then posts the bean to
        // successCallback. A null data string reports a fixed message instead.
        val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (data != null) {
            val json = JSONObject(data)
            val bean = JSON.parseObject(data, MovieTicketBalanceBean::class.java)
            movieTicketCount = bean.ticketBalance
            movieTicketTotal = bean.ticketTotal
            savePageState(bean.pageNo, bean.pageSize)
            updateDetail(bean.pageInfo, json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            reportMovieArray(json.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            saveEpisodes(bean.episodes, json.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            bean.counter = counter
            saveRating(bean.rating, bean.ratingCount)
            dealShowBalance(bean.balance.toString()) { text ->
                bean.balanceText = text
            }
            dealShowBalance(bean.addCount.toString()) { text ->
                bean.addCountText = text
            }
            applyViewDetail(item, false)
            userMode { text ->
                if (containsKeyword(text)) {
                    DramaCommonWebView.getInstance().refresh()
                }
            }
            MainThreadPoster.post { notifyCallback(successCallback, bean) }
        } else {
            MainThreadPoster.post { notifyDefaultMessage(failCallback) }
        }
    }

    /**
     * Returns the index-config outcome through callback with single-flight loading. A success
     * within cacheExpireMs answers at once (posted). Otherwise the first caller starts
     * requestData(true), and callers arriving meanwhile join pendingLoadCallbacks. Every waiter
     * gets the same Boolean, each in its own post. A failed request leaves lastRequestTime as it
     * was, so the next call tries the network again.
     */
    private fun requestIndexNeedConfig(cacheExpireMs: Long = MAX_TIME, callback: Function1<Boolean, Unit>) {
        val acquired = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val before = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cacheExpireMs
        val diff = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (isCacheValid(cacheExpireMs)) {
            MainThreadPoster.post { notifySuccess(callback) }
            return
        }

        // CAS 抢锁：只有第一个调用者发起请求并加入回调列表
        if (loadingFlag.compareAndSet(false, true)) {
            val owner = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val enter = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pendingLoadCallbacks.add(callback)
            requestData(true) { success ->
                // 请求成功时更新时间戳，随后通知所有等待者
                if (success) lastRequestTime = SystemClock.elapsedRealtime()
                MainThreadPoster.postWithFlag({
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    pendingLoadCallbacks.forEach { cb ->
                        cb?.let {
                            MainThreadPoster.post { it.invoke(success) }
                        }
                    }
                    pendingLoadCallbacks.clear()
                    loadingFlag.set(false)
                }, true)
            }
        } else {
            val lock = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // a caller that comes in after the request has finished (its post ran late) asks again rather than wait forever
            MainThreadPoster.postWithFlag({
                if (loadingFlag.get()) pendingLoadCallbacks.add(callback) else requestIndexNeedConfig(cacheExpireMs, callback)
            }, true)
        }
    }

    /**
     * Writes the raw array into the cached JSON; with no array, or no cache, or an unparseable
     * cache it does nothing.
     */
    private fun reportMovieArray(raw: JSONArray?) {
        raw ?: return
        val keyObj = JSONObject()
        keyObj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val key = JsonCache.getCache(keyObj)
        key ?: return
        try {
            val obj = JSONObject(key)
            obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), raw)
            saveWithDelay(obj)
        } catch (e: Exception) {}
    }

/**
 * 数据中心，管理用户数据、会员状态等
 */
    // 剧集观看记录

    private var cachedUserMode: String? = null

    // 加载标记

    // 加载回调列表

    // 刷新标记

    // 剧源类型
    private var lastCode: Int? = null

    /**
     * Holds a DramaItem, set through updateCallback.
     */
    var callback: DramaItem? = null

    /**
     * Pending drama item, shared by getPendingTask, getPendingDramaItem and setPendingDramaItem.
     */
    var lastCallback: DramaItem? = null

    // 用户配置信息

    // 是否新用户
    private var newUser: Boolean? = null

    /**
     * Current and total movie tickets, updated from the index config, ticket responses, award
     * responses and the cached JSON.
     */
    internal var movieTicketCount = 0

    internal var movieTicketTotal = 0

    /**
     * 获取用户模式，无缓存时先请求配置
     */
    fun userMode(callback: (String?) -> Unit) {
        // A known mode is returned synchronously on the caller's thread; otherwise it comes after
        // the config request, and is null when that failed.
        val mode = cachedUserMode
        if (mode != null) {
            callback(mode)
            return
        }
        requestIndexNeedConfig {
            val currentMode = cachedUserMode
            if (currentMode != null) {
                callback(currentMode)
                return@requestIndexNeedConfig
            }
            callback(null)
        }
    }

    /**
     * 获取剧集的集数，优先取已记录的值，其次从观看记录中匹配
     */
    fun getEpisodeIndex(item: DramaItem): Int {
        // Example: lastViewNo 0, no matching record and currentIndex 4 gives 5. A value found in
        // the records is written back to item.lastViewNo, so the next call takes the first branch.
        val index = item.lastViewNo
        if (index > 0) {
            return index
        }
        dramaList?.forEach { detail ->
            val drama = item.gzdpDrama
            if (drama != null && detail.id == drama.id.toString()) {
                val episode = detail.lastViewNo
                if (episode > 0) {
                    item.lastViewNo = episode
                    return episode
                }
            }
            val ksDrama = item.ksDrama
            if (ksDrama != null && detail.id == ksDrama.dramaInfo.id.toString()) {
                val episode = detail.lastViewNo
                if (episode > 0) {
                    item.lastViewNo = episode
                    return episode
                }
            }
        }
        return currentIndex + 1
    }

    /**
     * 更新本地记录并写回缓存
     */
    fun updateLocalRecord(lastUpdate: Long?, count: Int?) {
        // Each argument is applied only when non-null, both in memory and in the cached JSON.
        if (lastUpdate == null && count == null) {
            return
        }
        if (lastUpdate != null) {
            this.lastUpdate = lastUpdate
        }
        if (count != null) {
            pendingCount = count
        }
        val params = JSONObject()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cached = JsonCache.getCache(params)
        if (cached != null) {
            try {
                val json = JSONObject(cached)
                if (lastUpdate != null) {
                    json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), lastUpdate)
                }
                if (count != null) {
                    json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
                }
                saveWithDelay(json)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 是否新用户，优先读取缓存
     */
    fun isNewUser(callback: (Boolean) -> Unit) {
        // The cached JSON takes priority and overwrites newUser when it parses. If neither the
        // cache nor the request yields a value, callback is never called.
        val params = JSONObject()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cached = JsonCache.getCache(params)
        if (cached != null) {
            try {
                val userData = JSON.parseObject(cached, UserData::class.java)
                if (userData != null) {
                    newUser = userData.newUser
                }
            } catch (_: Exception) {
            }
        }
        val isNew = newUser
        if (isNew != null) {
            callback(isNew)
            return
        }
        requestIndexNeedConfig {
            newUser?.let { callback(it) }
        }
    }

    /**
     * 请求用户统计数据，结果在主线程回调
     */
    fun requestUserStatisticalData(callback: (UserData.UserStatistics) -> Unit) {
        // Always forces a refresh, and answers only when statistics exist, whether or not this
        // request succeeded.
        requestData(true) {
            MainThreadPoster.post {
                currentDetail?.let { callback(it) }
            }
        }
    }

    fun requestAction(first: Int, second: Int, third: Int, callback: (String) -> Unit) {
        // A null result from submitAction becomes an empty string.
        submitAction(first, second, third, null) { callback(it ?: "") }
    }

    /**
     * 检查会员状态
     */
    @JvmName("checkMemberStatusCached")
    fun checkMemberStatus(callback: ((Boolean) -> Unit)?) {
        // MAX_TIME reuses any earlier config success. The JvmName keeps this overload's JVM
        // signature apart from the checkMemberStatus below, since both parameters erase to
        // Function1; that one uses a 1000 ms window.
        memberUserWhetherItWorks(MAX_TIME, callback)
    }

    /**
     * 获取用户观影券信息，先读缓存再请求
     */
    fun requestUserMovieTicket(callback: (Int, Int) -> Unit) {
        val params = JSONObject()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cached = JsonCache.getCache(params)
        if (cached != null) {
            try {
                val userData = JSON.parseObject(cached, UserData::class.java)
                if (userData != null) {
                    movieTicketCount = userData.currMovieTicket
                    movieTicketTotal = userData.totalMovieTicket
                }
            } catch (_: Exception) {
            }
        }
        // 1800000 ms is a 30-minute window. The callback fires even when the request failed, with
        // whatever counts are held.
        requestIndexNeedConfig(1800000L) {
            callback(movieTicketCount, movieTicketTotal)
        }
    }

    /**
     * 判断会员是否有效
     *
     * @param withinMs 时间范围（毫秒），用于判断配置是否需要更新
     * @param callback 回调
     */
    fun memberUserWhetherItWorks(withinMs: Long, callback: ((Boolean) -> Unit)?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // When the config is still missing after the request, no callback is made.
        requestIndexNeedConfig(withinMs) {
            if (config != null) {
                val member = extra?.userMemberInfo
                val memberType = member?.memberType
                when {
                    member == null -> {
                        MainThreadPoster.post { callback?.invoke(false) }
                    }
                    // memberType 20 counts as a member outright and marks enabled.
                    memberType == 20 -> {
                        enabled = true
                        MainThreadPoster.post { callback?.invoke(true) }
                    }
                    // memberType 0 reports no membership; a refresh is sent only on the change
                    // from a previously enabled member.
                    memberType == 0 -> {
                        MainThreadPoster.post { callback?.invoke(false) }
                        // 之前有效的会员已失效
                        if (enabled) {
                            requestData(true) { }
                            enabled = false
                        }
                    }
                    // 未过期
                    RandomHelper.getInstance().nextDouble() < member.expireTime -> {
                        enabled = true
                        MainThreadPoster.post { callback?.invoke(true) }
                    }
                    else -> {
                        MainThreadPoster.post { callback?.invoke(false) }
                    }
                }
            }
        }
    }

    /**
     * 获取剧集平衡奖励
     */
    fun getEpisodeBalanceAward(callback: (Double) -> Unit) {
        // A loaded config answers synchronously; after a failed load the callback is never made.
        val info = config
        if (info != null) {
            callback(info.episodeBalanceAward)
            return
        }
        requestIndexNeedConfig {
            config?.let {
                callback(it.episodeBalanceAward)
            }
        }
    }

    /**
     * 获取剧源类型，结果在主线程回调，缺省为 1
     */
    fun dramaSourceType(callback: (Int) -> Unit) {
        val sourceType = lastCode
        if (sourceType != null) {
            MainThreadPoster.post { callback(sourceType) }
            return
        }
        requestIndexNeedConfig {
            val type = lastCode
            if (type != null) {
                MainThreadPoster.post { callback(type) }
                return@requestIndexNeedConfig
            }
            MainThreadPoster.post { callback(1) }
        }
    }

    // 广告相关
    private var withdrawInfoList: List<UserData.WithdrawInfo>? = null

    fun updateCallback(item: DramaItem?) {
        callback = item
    }

    /**
     * A loaded config means extra already holds its final value, so this answers synchronously
     * even with null. Otherwise loadCombined waits for both the drama list and the config before
     * answering.
     */
    fun getMemberGoods(callback: Function1<in List<UserData.MemberInfo.MemberGoods?>?, Unit?>) {
        if (config != null) {
            // 已经缓存了 -> 直接回调
            callback.invoke(if (extra == null) null else extra!!.memberGoodsConfigs)
            return
        }

        loadCombined {
            callback.invoke(extra?.memberGoodsConfigs)
        }
    }

    fun getMemberCard(): UserData.MemberInfo.UserMemberInfo? {
        return extra?.userMemberInfo
    }

    /**
     *  获取轮播推荐短剧
     */
    fun getCarouselDramas(callback: Function1<in List<UserData.ConfigInfo.RecommendDrama>?, Unit?>) {
        // Same pattern as getMemberGoods, for the carousel dramas.
        if (config != null) {
            // 已经缓存过时，直接回调返回数据（可能为空）
            callback.invoke(
                if (extra == null) null else extra!!.carouselDramas
            )
            return
        }

        // 未缓存时触发加载，加载完成后在回调中返回数据
        loadCombined {
            callback.invoke(extra?.carouselDramas)
        }
    }

    // region 工具方法

    /**
     * 检查字符串是否包含指定关键字
     */
    fun containsKeyword(str: String?): Boolean {
        // A null string counts as not containing the keyword.
        return str?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }

    // endregion

    // region 请求剧集
    /**
     *  请求剧集
     */
    fun requestDramaList(
        dramaItem: DramaItem,
        page: Int,
        model: Int,
        callback: Function1<in MovieTicketBalanceBean, Unit?>?,
        errorCallback: Function1<in String, Unit?>?
    ) {
        // The item's heatNum goes as the first argument of postRecord; the response handler
        // reapplies the item's viewing record.
        DramaNetModel.dramaNetModel.postRecord(dramaItem.heatNum, page, model, { response: JSONObject? ->
            onAddMovieTicketResult(dramaItem, callback, errorCallback, response)
        }) { error: VolleyError? ->
            MainThreadPoster.post { notifyDefaultMessage(errorCallback) }
        }
    }

    /**
     * 提交剧集记录
     */
    fun submitDramaRecord(
        dramaItem: DramaItem,
        dramaId: Long,
        episode: Int,
        count: Int,
        source: String,
        extraInfo: String,
        type: Int,
        successCallback: Function1<in Int, Unit?>?,
        errorCallback: Function1<in String, Unit?>?
    ) {
        val logText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dramaId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + episode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
        // count doubles as onDetailResponse's mode, so a count of 2 (MODE_COMPARE) makes success
        // depend on a change in finished episodes.
        DramaNetModel.dramaNetModel.postDetail(dramaId, episode, count, source, extraInfo, type, { response: JSONObject? ->
            onDetailResponse(count, dramaItem, errorCallback, successCallback, response)
        }) { error: VolleyError? ->
            MainThreadPoster.post { deliverMessage(errorCallback) }
        }
    }

    /**
     * 请求剧集详情
     */
    fun requestDramaDetail(id: String, callback: Function1<in DramaItem, Unit?>) {
        val ids: MutableList<String> = ArrayList<String>()
        ids.add(id)
        // An empty result means callback is never invoked.
        requestDramaDetail(ids) { dramaItems ->
            if (dramaItems.isNotEmpty()) {
                callback.invoke(dramaItems[0])
            }
        }
    }
    // endregion

    /**
     * 提交操作
     */
    fun submitAction(type: Int, value: Int, extraValue: Int, params: String?, callback: Function1<in String?, Unit?>) {
        // A null response or a network error gives null on the main thread.
        DramaNetModel.dramaNetModel.postEvent(type, value, extraValue, params, { response: JSONObject? ->
            if (response != null) earnReceive(this@DataCenter, callback, response) else MainThreadPoster.post { callback.invoke(null) }
        }) { error: VolleyError? ->
            MainThreadPoster.post { callback.invoke(null) }
        }
    }

    // region 提现 / 配置信息
    fun getNewUserRecommend(callback: Function1<in List<UserData.ConfigInfo.RecommendDrama>, Unit?>) {
        // 已加载 -> 直接回调数据
        val c = config
        if (c != null) {
            callback.invoke(c.recommendDramaConfigs)
            return
        }

        // 首次请求 -> 加载后在回调中取数据
        loadCombined {
            val current = config
            if (current != null) {
                callback.invoke(current.recommendDramaConfigs)
            }
        }
    }

    /**
     * 获取全局广告奖励
     */
    fun getGlobalAdAwardTicket(callback: Function1<in Int, Unit?>) {
        var c = config
        // 已加载->直接回调
        if (c != null) {
            callback.invoke(c.globalAdAwardTicket)
        }
        // 首次加载->加载后回调
        else {
            loadCombined {
                c = config
                if (c != null) {
                    callback.invoke(c!!.globalAdAwardTicket)
                }
            }
        }
    }

    /**
     * Membership here only means that a member info object exists, unlike
     * memberUserWhetherItWorks, which checks the member type.
     */
    fun isMemberUser(callback: Function1<in Boolean, Unit?>) {
        if (config != null) {
            // 已经缓存过 -> 直接回调
            callback.invoke(extra != null)
            return
        }

        loadCombined {
            callback.invoke(extra != null)
        }
    }

    /**
     * 是否为抽奖与等级提现模式
     */
    fun isLotteryAndLevelWithdraw(callback: Function1<in Boolean, Unit?>) {
        // instance is this same singleton.
        instance.userMode({ s: String?  ->
            if (containsKeyword(s)) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        })
    }

    fun isCurrentBalanceCouldWithDraw(callback: Function1<in Boolean, Unit?>) {
        getCurrentBalanceWithdrawInfo(CouldWithDrawCallback({ callback.invoke(it) }, this))
    }

    fun getCurrentBalanceWithdrawInfo(callback: Function1<in UserData.WithdrawInfo?, Unit?>) {
        // -1 never counts as fresh, so each call requests the config again or joins the running
        // request; getUserExpAndLevel then answers from the cache when it can.
        requestIndexNeedConfig(-1L) {
            getUserExpAndLevel(WithdrawInfoCallback(this, { callback.invoke(it) }))
        }
    }

    fun getNextBalanceWithdrawInfo(callback: Function1<in UserData.WithdrawInfo?, Unit?>) {
        requestIndexNeedConfig(-1L) {
            getUserExpAndLevel(NextBalanceCouldWithDrawInfoCallback(this) { callback.invoke(it) })
        }
    }

    /**
     * 会员检查状态
     */
    fun checkMemberStatus(callback: Function1<in Boolean, Unit?>?) {
        // The 1000 ms window refetches unless the last success is under a second old.
        memberUserWhetherItWorks(1000) { callback?.invoke(it) }
    }

    // endregion

    // region 搜索剧集
    /**
     * 搜索剧集
     */
    fun searchDrama(keyword: String, callback: Function1<in List<DramaItem>, Unit?>) {
        // Uses a 30-minute window for both the list and the config. Matching is a case-sensitive
        // substring test on the title, and a null title never matches.
        val dramaItems = ArrayList<DramaItem>()
        loadCombined(
            30 * 60 * 1000L
        ) { allDramas ->
            allDramas.filterTo(dramaItems) { it.dramaTitle()?.contains(keyword) == true }
            callback.invoke(dramaItems)
        }
    }
    // endregion

    // region 广告相关
    /**
     * 获取快手配置信息
     */
    fun getKsInfo(): KsAdapter? {
        return ksProvider
    }

    // endregion

    // region 页面信息
    /**
     * 加载页面信息
     */
    fun loadUserInfo(callback: Function1<in PageInfo?, Unit?>) {
        DramaNetModel.dramaNetModel.fetchSettings({ response: JSONObject? ->
            parseAndDeliver(
                callback,
                response
            )
        }) { error: VolleyError? ->
            MainThreadPoster.post { callback.invoke(null) }
        }
    }

    // endregion

    // region 金额 / 提现
    /**
     * 显示金额处理
     */
    fun dealShowBalance(balance: String, callback: Function1<in String?, Unit?>) {
        getBalanceInfo(DealShowBalanceCallback(balance, { callback.invoke(it) }, this))
    }

    // endregion

    // region 经验
    /**
     * 增加用户经验
     */
    fun addUserExp(cash: Long, callback: Function1<in Boolean?, Unit?>) {
        getUserExpAndLevel(AddExpCallback(cash, this))
    }

    // endregion

    fun requestDramaListHistoryOnlyID(newestIDCallBack: (String?) -> Unit) {
        // The first record's id is the answer. With no records or a null id, a non-refresh request
        // runs and the check repeats, giving null when the records are still empty.
        val drama = dramaList
        if (!drama.isNullOrEmpty()) {
            val dramaItem = drama[0]
            dramaItem.id?.let {
                newestIDCallBack(it)
                return
            }
        }

        requestData {
            val dramaList = dramaList

            if (!dramaList.isNullOrEmpty()) {
                val dramaItem = dramaList[0]
                dramaItem.id?.let {
                    newestIDCallBack(it)
                    return@requestData
                }
            }

            newestIDCallBack(null)
        }
    }

    fun dealShowFanli(code: String, callback: (String) -> Unit) {
        getBalanceInfo(DealShowFanliCallback(code, { callback(it) }, this))
    }

    fun requestDramaList(
        callback: (List<DramaItem>) -> Unit,
        errorCallback: (List<DramaItem>) -> Unit
    ) {
        // Sends the locally stored id list. Network errors are ignored, so then neither callback
        // is invoked.
        val list = LocalCacheStore.getStoredList()
        DramaNetModel.getInstance().postIdList(
            list,
            { obj -> handleResponse(this, { callback(it ?: ArrayList()) }, { errorCallback(it ?: ArrayList()) }, obj) },
            { e -> ignoreVolleyError(e) }
        )
    }

    fun getPendingTask(): DramaItem? {
        return lastCallback
    }

    fun getViewFinishEpisodeRatio(callback: (Double) -> Unit) {
        // After loading, no callback is made when the config is still missing.
        val config = config
        if (config != null) {
            callback(config.viewFinishEpisodeRatio)
            return

        }
        requestData {
            val config = config
            if (config != null) {
                callback(config.viewFinishEpisodeRatio)
            }
        }
    }

    /**
     * 获取提现指引
     */
    fun getWithdrawGuideTest(callback: (Int) -> Unit) {
        // The cached JSON wins. With no usable cache, the value after a non-refresh request is
        // returned, which is the old counter when the request failed.
        val data = JSONObject()
        val key = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        val query = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        data.put(
            key,
            query
        )
        val cache = JsonCache.getCache(data)
        if (cache != null) {
            try {
                val userData = JSON.parseObject(cache, UserData::class.java)
                if (userData != null) {
                    counter = userData.withdrawGuide
                    callback(counter)
                    return
                }
            } catch (e: Exception) {
            }
        }

        requestData {
            callback(counter)
        }
    }

    fun isLotteryAndLevelWithdrawVersion(isLotteryAndLevelWithdraw: (Boolean, Int) -> Unit) {
        getInstance().userMode {
            if (containsKeyword(it)) {
                // cachedCount comes from the first response only, and is 0 before any.
                isLotteryAndLevelWithdraw(true, cachedCount ?: 0)
            } else {
                isLotteryAndLevelWithdraw(false, cachedCount ?: 0)
            }
        }
    }

    /**
     * 获取快速广告
     */
    fun fastAdConfig(callback: (UserData.FastAdConfig?) -> Unit) {
        // A failed load gives null.
        val fc = fastAdBanner
        if (fc != null) {
            callback(fc)
            return
        }
        requestData {
            val fc = fastAdBanner
            if (fc != null) {
                callback(fc)
            } else {
                callback(null)
            }
        }
    }

    fun setKsConfig(ksProvider: KsAdapter?) {
        this.ksProvider = ksProvider
    }

    /**
     * 获取指定等级的经验起点和终点
     */
    fun getExpRangeForLv(
        level: Int,
        callback: (Pair<Long, Long>) -> Unit,
    ) {
        // The cached path stops at the first matching level. After loading, every entry with that
        // level calls back, and none does when the level is absent.
        val config = config
        if (config != null) {
            val lvConfigs = config.lvConfigs
            if (lvConfigs != null) {
                for (lvConfig in lvConfigs) {
                    if (lvConfig.lv == level) {
                        callback(Pair(lvConfig.startExp, lvConfig.endExp))
                        return
                    }
                }
            }
        }
        requestData {
            val config = config
            if (config != null) {
                val lvConfigs = config.lvConfigs
                if (lvConfigs != null) {
                    for (lvConfig in lvConfigs) {
                        if (lvConfig.lv == level) {
                            callback(Pair(lvConfig.startExp, lvConfig.endExp))
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取解锁剧集配置
     */
    fun unlockEpisodeConfigInfo(callback: (Int) -> Unit) {
        // 快速路径（仅当确实有数据时）
        val config = config
        if (config != null) {
            val unlockConfigInfo = config.unlockEpisodeConfigInfo
            if (unlockConfigInfo != null) {
                // 已有完整数据，直接回调
                MainThreadPoster.post { callback(unlockConfigInfo.globalUnlockEpisode) }
                return
            }
        }

        // 后台请求补充数据
        requestData {
            val configInfo = config
            if (configInfo != null) {
                val unlockConfigInfo = configInfo.unlockEpisodeConfigInfo
                if (unlockConfigInfo != null) {
                    MainThreadPoster.post { callback(unlockConfigInfo.globalUnlockEpisode) }
                    return@requestData
                }
            }

            // 未取到配置时，返回默认值
            MainThreadPoster.post { callback(0) }
        }
    }

    private var viewDetails: List<UserData.ViewDetail>? = null

    private var cachedKey: String? = null

    private var dramaInfos: List<DramaInfo>? = null

    private var newUserRedPocketAmount = 0

    private var newUserRedPocketStatus: Int? = null


    private var loadState = 0

    private val dramaListeners = CopyOnWriteArrayList<(List<DramaInfo>) -> Unit>()

    // Copies the saved viewing record of the drama onto the item and rebuilds its episode list
    fun applyViewDetail(item: DramaItem, updateIndex: Boolean) {
        // Only the first record with the drama's id is used; with no such record the item is left
        // unchanged. updateIndex also moves the drama's current episode to the last viewed one.
        dramaList?.forEachIndexed { _, detail ->
            if (item.gzdpDrama.id.toString() == detail.id) {
                if (updateIndex) {
                    item.gzdpDrama.current = detail.lastViewNo
                }
                item.lastViewTime = detail.lastViewTime
                item.viewOrder = detail.viewOrder
                item.unlockEpisodes = detail.unLockEpisodes
                item.finishEpisodes = detail.finishEpisodes
                item.lastViewNo = detail.lastViewNo
                item.receiveFinishAwardNo = detail.receiveFinishAwardNo
                // every episode starts locked
                val allEpisodes = sortedSetOf<DramaItem.Episode>()
                val episodeCount = item.gzdpDrama.total
                var index = 0
                // Example: total 5 and indexUnlock 3 with no unlock ranges give episodes 1-3
                // unlocked and 4-5 locked; an indexUnlock of 0 or less unlocks nothing by that
                // rule.
                while (index < episodeCount) {
                    index++
                    allEpisodes.add(DramaItem.Episode.create(index, true))
                }
                val unlockedEpisodes = sortedSetOf<DramaItem.Episode>()
                // ranges look like "1-2", "3", "5-20"
                item.unlockEpisodes?.let { unlocked ->
                    for (range in unlocked) {
                        val parts = range.split(*arrayOf<String>())
                        if (parts.isNotEmpty()) {
                            try {
                                if (parts.size > 1) {
                                    for (number in parts[0].toInt()..parts[1].toInt()) {
                                        unlockedEpisodes.add(DramaItem.Episode.create(number, false))
                                    }
                                } else {
                                    unlockedEpisodes.add(DramaItem.Episode.create(parts[0].toInt(), false))
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                for (number in 1..item.indexUnlock) {
                    unlockedEpisodes.add(DramaItem.Episode.create(number, false))
                }
                // removeAll then addAll swaps each locked entry for the unlocked one the sorted
                // set treats as equal, leaving one entry per episode.
                allEpisodes.removeAll(unlockedEpisodes)
                allEpisodes.addAll(unlockedEpisodes)
                val list = ArrayList<DramaItem.Episode>()
                list.addAll(allEpisodes)
                item.episodes = list
                item.finishEpisodes?.let { finished ->
                    for (range in finished) {
                        val parts = range.split(*arrayOf<String>())
                        if (parts.isNotEmpty()) {
                            try {
                                if (parts.size > 1) {
                                    for (number in parts[0].toInt()..parts[1].toInt()) {
                                        // Episode number n maps to list index n-1. A number
                                        // outside the list throws, and the catch skips the rest of
                                        // that range.
                                        item.episodes[number - 1].isFinished = true
                                    }
                                } else {
                                    item.episodes[parts[0].toInt() - 1].isFinished = true
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                return
            }
        }
    }

    fun getDramaIndexByCache(): UserData? {
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cache = JsonCache.getCache(json)
        if (cache != null) {
            try {
                JSON.parseObject(cache, UserData::class.java)?.let { data ->
                    // daily counters are reset once the cached day has passed
                    if (!DateUtils2.isSameDay(data.currTime, System.currentTimeMillis())) {
                        data.firstUnlockAwardStatus = 0
                        // Long.MIN_VALUE never counts as fresh, so this forces a new config
                        // request. The reset above changes only the returned object, not the
                        // cache.
                        requestIndexNeedConfig(Long.MIN_VALUE) {}
                    }
                    return data
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    fun requestDramaDetail(list: List<String>, callback: (List<DramaItem>) -> Unit) {
        // -1 forces a fresh config check for these details.
        loadWithDelay(list, -1L) { items -> DramaDetailListCallback(list, this, callback).invoke(items ?: ArrayList()) }
    }

    fun requestDramaListHistory(callback: (List<DramaItem>) -> Unit) {
        run {
            // Source type 2, the value requestDramaDetailKS stamps on its items, gives an empty
            // history.
            addCountListener { state ->
                if (state == 2) {
                    MainThreadPoster.post { callback(ArrayList()) }
                    return@addCountListener
                }
                loadWithDelay(Long.MAX_VALUE) { items -> callback(items) }
            }
        }
    }

    fun receiveDramaAward(item: DramaItem, success: ((ReceiveAwardBean) -> Unit)?, fail: ((String) -> Unit)?) {
        // Both award endpoints share handleReceiveAward; failures post a fixed message.
        DramaNetModel.getInstance().postTypeOne(
            { json -> handleReceiveAward(this, { success?.invoke(it) }, fail, json) },
            { error -> MainThreadPoster.post { notifyFailure(fail) } })
    }

    /**
     * The cached JSON refreshes balanceInfo first, then showBalance is recomputed through
     * formatAmount and the result is posted. When neither the cache nor a refresh request gives
     * balance info, callback is never made.
     */
    fun getBalanceInfo(callback: (UserData.BalanceInfo) -> Unit) {
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cache = JsonCache.getCache(json)
        if (cache != null) {
            try {
                JSON.parseObject(cache, UserData::class.java)?.let { data ->
                    this.balanceInfo = data.balanceInfo
                }
            } catch (e: Exception) {
            }
        }
        val balanceInfo = this.balanceInfo
        if (balanceInfo != null) {
            balanceInfo.showBalance = formatAmount(balanceInfo, balanceInfo.balance.toString())
            MainThreadPoster.post { callback(balanceInfo) }
            return
        }
        requestData(true) {
            this.balanceInfo?.let { info ->
                info.showBalance = formatAmount(info, info.balance.toString())
                MainThreadPoster.post { callback(info) }
            }
        }
    }

    fun receiveAward(success: ((ReceiveAwardBean) -> Unit)?, fail: ((String) -> Unit)?) {
        DramaNetModel.getInstance().postTypeTwo(
            { json -> handleReceiveAward(this, { success?.invoke(it) }, fail, json) },
            { error -> MainThreadPoster.post { notifyFailure(fail) } })
    }

    /**
     * The cache gives both the flag and the amount. Without it, a refresh request derives the flag
     * from newUser and leaves the amount at its last value, which is 0 before any.
     */
    fun needShowNewUserRedPocket(callback: (Boolean, Int) -> Unit) {
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cache = JsonCache.getCache(json)
        if (cache != null) {
            try {
                JSON.parseObject(cache, UserData::class.java)?.let { data ->
                    this.newUserRedPocketStatus = if (data.newUser) 1 else 0
                    newUserRedPocketAmount = data.firstUnlockAwardStatus
                }
            } catch (e: Exception) {
            }
        }
        newUserRedPocketStatus?.let {
            if (newUserRedPocketStatus == 1) {
                callback(true, newUserRedPocketAmount)
            } else {
                callback(false, newUserRedPocketAmount)
            }
            return
        }
        requestData(true) {
            this.newUserRedPocketStatus = if (newUser == true) 1 else 0
            newUserRedPocketStatus?.let {
                if (newUserRedPocketStatus == 1) {
                    callback(true, newUserRedPocketAmount)
                } else {
                    callback(false, newUserRedPocketAmount)
                }
            }
        }
    }

    internal var userExp: Long = 0L
    private var refreshCount: Int = 0

    fun findCurrentMaxWithdrawInfo(
        movieTicketBalanceBean: MovieTicketBalanceBean,
        withdrawInfo: (UserData.WithdrawInfo?) -> Unit
    ) {
        // MAX_TIME reuses any earlier config success before FindMaxWithdrawInfoCallback receives
        // the experience and level.
        requestIndexNeedConfig(MAX_TIME) {
            getUserExpAndLevel(FindMaxWithdrawInfoCallback(this, { withdrawInfo(it) }, movieTicketBalanceBean))
        }
    }

    /**
     * Cached values answer synchronously on the caller's thread; otherwise the answer comes after
     * the config request, with the held values even when it failed.
     */
    fun getUserExpAndLevel(callback: (Long, Int) -> Unit) {
        val obj = JSONObject()
        obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val value = JsonCache.getCache(obj)
        if (value != null) {
            try {
                val parseObject = JSON.parseObject(value, UserData::class.java)
                if (parseObject != null) {
                    userExp = parseObject.userExp
                    userLevel = parseObject.userLevel
                    callback.invoke(userExp, parseObject.userLevel)
                    return
                }
            } catch (e: Exception) {
            }
        }
        // no cached user data, wait for the config request
        requestIndexNeedConfig {
            callback.invoke(userExp, userLevel)
        }
    }

    fun requestDramaDetailKS(
        ksDrama: KsDramaWrapper,
        callback: (DramaItem) -> Unit
    ) {
        // Builds the item without any request; indexUnlock keeps its default when no config is
        // loaded.
        val item = DramaItem()
        // source type of Kuaishou dramas
        item.dramaSourceType = 2
        item.ksDrama = ksDrama
        // the unlock episode comes from the index config
        config?.unlockEpisodeConfigInfo?.let { item.indexUnlock = it.globalUnlockEpisode }
        MainThreadPoster.post { callback(item) }
    }

    fun requestAllDramaListByHeatType(callback: (List<DramaTypeGroup>) -> Unit) {
        // Loads the list and the config with MAX_TIME, groups them on TaskScheduler with one group
        // per non-null type config, and posts the groups back. No type configs give an empty list.
        val start = SystemClock.elapsedRealtime()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val startMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start
        loadCombined { dramaList: List<DramaItem> ->
            TaskScheduler.getInstance().execute {
                val groups = ArrayList<DramaTypeGroup>()
                config?.dramaTypeConfigs?.let { heatTypes ->
                    for (heatType in heatTypes) {
                        if (heatType != null) {
                            val group = DramaTypeGroup()
                            group.typeId = heatType.type
                            group.typeName = heatType.typeName
                            group.dramaList = filterDramaList(
                                heatType.excludeIds,
                                heatType.type,
                                heatType.typeName,
                                heatType.specialIdxConfigs,
                                dramaList
                            )
                            groups.add(group)
                        }
                    }
                }
                MainThreadPoster.post {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val costMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (SystemClock.elapsedRealtime() - start)
                    callback(groups)
                }
            }
        }
    }

    fun isWeakNoYIP(callback: (Boolean) -> Unit) {
        // True only when the mode lacks the keyword and the user has no member info object.
        userMode { result: String? ->
            if (!containsKeyword(result)) {
                isMemberUser { isMember: Boolean -> callback(!isMember) }
            } else {
                callback.invoke(false)
            }
        }
    }

    private fun ignoreVolleyError(volleyError: VolleyError) {
    }

    // region members the pages call

    private fun requestData(refresh: Boolean = false, callback: (Boolean) -> Unit) = teleportData(refresh, callback)

    /**
     * timeout -1 skips the start-time check, so these writes always go through and restamp
     * expireTime.
     */
    private fun saveWithDelay(json: JSONObject) = sendThrottled(json, -1L)

    private fun <T> dispatchList(callback: (List<T>) -> Unit, list: List<T>) = callback(list)

    /**
     * Example: a list saved 10 minutes ago is fresh for 1800000 ms but not for 300000;
     * listCacheTime 0 is never fresh.
     */
    private fun isCacheFresh(duration: Long): Boolean =
        listCacheTime > 0L && SystemClock.elapsedRealtime() - listCacheTime <= duration

    private fun saveDramaItems(list: List<DramaInfo>) {
        cachedItems = list
        listCacheTime = SystemClock.elapsedRealtime()
    }

    private fun bindItem(item: DramaItem) = applyViewDetail(item, false)

    private fun updateAmounts(amount: Double, balance: Long) {
        userStatus?.let { it.balance = balance.toDouble() }
        // awardIndex counts awards received in this process and is copied into each award bean.
        awardIndex++
    }

    private fun updateCounts(total: Int, remain: Int) {
        movieTicketTotal = total
        movieTicketCount = remain
    }

    /** The history: the viewed dramas of the index config, newest first. */
    internal fun loadWithDelay(time: Long = MAX_TIME, callback: (List<DramaItem>) -> Unit) {
        loadCombined(time, DramaListHistoryCallback(this, { list: List<DramaItem> -> callback(list) }))
    }

    /**
     * Returns a copy, so changes to it leave the list's item untouched.
     */
    internal fun createItem(id: String?, list: List<DramaItem>): DramaItem? = if (id == null) null else findDramaItemCopy(id, list)

    fun addCountListener(callback: (Int) -> Unit) = dramaSourceType(callback)

    fun addTicketCountListener(callback: (Int) -> Unit) = requestUserMovieTicket { count, _ -> callback(count) }

    fun addCallback(callback: (Boolean) -> Unit) = memberUserWhetherItWorks(MAX_TIME, callback)

    fun checkEpisode(callback: (Boolean) -> Unit) = memberUserWhetherItWorks(MAX_TIME, callback)

    fun queryUnlockEpisode(callback: (Boolean) -> Unit) = memberUserWhetherItWorks(MAX_TIME, callback)

    /**
     * 0 ms forces a new member check after a purchase, unless a success landed in the same
     * millisecond.
     */
    fun refreshAfterInnerBuy(callback: (Boolean) -> Unit) = memberUserWhetherItWorks(0L, callback)

    fun addLoadCallback(callback: (String?) -> Unit) = userMode(callback)

    fun withLoginCheck(callback: (String?) -> Unit) = userMode(callback)

    fun requestOperateMode(callback: (String?) -> Unit) = userMode(callback)

    fun loadWithdrawConfig(callback: (String?) -> Unit) = userMode(callback)

    fun checkMovieTicketState(callback: (String?) -> Unit) = userMode(callback)

    fun fetchFuLiEnabled(callback: (Boolean) -> Unit) = userMode { callback(containsKeyword(it)) }

    fun isRouteWithdraw(mode: String?): Boolean = containsKeyword(mode)

    fun isWebViewWithdraw(mode: String?): Boolean = !containsKeyword(mode)

    fun containsLotteryTag(text: String?): Boolean = containsKeyword(text)

    fun observeMoney(callback: (Double) -> Unit) = getEpisodeBalanceAward(callback)

    fun observeFinishProgress(callback: (Double) -> Unit) = getEpisodeBalanceAward(callback)

    fun addProgressListener(callback: (Double) -> Unit) = getViewFinishEpisodeRatio(callback)

    fun listen(callback: (Boolean) -> Unit) = needShowNewUserRedPocket { show, _ -> callback(show) }

    /**
     * Forces a refresh and posts the outcome.
     */
    fun request(callback: (Boolean) -> Unit) = requestData(true) { MainThreadPoster.post { callback(it) } }

    fun refreshUserInfo(callback: (Boolean) -> Unit) = request(callback)

    fun whenReady(callback: (Boolean) -> Unit) = requestIndexNeedConfig(MAX_TIME) { callback(it) }

    /**
     * Posts counter after a refresh; the old value remains when the refresh failed.
     */
    fun requestUserInfo(callback: (Int) -> Unit) = requestData(true) { MainThreadPoster.post { callback(counter) } }

    fun loadDramaList(callback: (Int) -> Unit) = getWithdrawGuideTest(callback)

    fun fetchLoadResult(callback: (Int) -> Unit) = getWithdrawGuideTest(callback)

    fun awaitLoadResult(callback: (Boolean, Int) -> Unit) = isLotteryAndLevelWithdrawVersion(callback)

    fun requestAdReward(type: Int, scene: Int, extra: Int, params: String?, callback: Function1<in String?, Unit?>) =
        submitAction(type, scene, extra, params, callback)

    /**
     * toInt keeps only the low 32 bits of dramaId, e.g. 4294967297 becomes 1.
     */
    fun recordRedEnvelopeWatch(dramaId: Long, episode: Int, type: Int, callback: (String?) -> Unit) =
        submitAction(dramaId.toInt(), episode, type, null) { callback(it) }

    fun getPendingDramaItem(): DramaItem? = lastCallback

    fun setPendingDramaItem(item: DramaItem?) {
        lastCallback = item
    }

    fun setCurrentDramaItem(item: DramaItem?) {
        currentItem = item
    }

    fun getCurrentItem(): DramaItem? = currentItem

    /** Puts the drama first in the local viewing history. */
    fun addWatchHistory(item: DramaItem?) {
        // Memory only, the cached JSON is not touched; older entries with the same id are removed
        // first, and a missing list is created.
        if (item == null) return
        val detail = UserData.ViewDetail()
        detail.id = item.dramaId().toString()
        detail.lastViewNo = item.lastViewNo
        detail.lastViewTime = item.lastViewTime
        val list = dramaList ?: ArrayList<UserData.ViewDetail>().also { dramaList = it }
        list.removeAll { it.id == detail.id }
        list.add(0, detail)
    }

    /** Membership goods as the purchase flow's type. */
    fun memberGoods(callback: (List<com.syvetor.drama.model.MemberData.GoodsData.MemberGoods>) -> Unit) {
        // Converts through a fastjson round trip, dropping null goods; fields carry over by JSON
        // name between the two types.
        getMemberGoods({ goods: List<UserData.MemberInfo.MemberGoods?>? ->
            callback(
                JSON.parseArray(
                    JSON.toJSONString(goods?.filterNotNull() ?: emptyList<UserData.MemberInfo.MemberGoods>()),
                    com.syvetor.drama.model.MemberData.GoodsData.MemberGoods::class.java
                )
            )
        })
    }

    // endregion

    // region members the callback classes of this package use

    /** Keeps the experience and level that [AddExpCallback] worked out, in memory and in the cached index data. */
    internal fun updateExpLevel(exp: Long, level: Int) {
        // The cache patch is skipped when no cached JSON exists or when it does not parse.
        userExp = exp
        userLevel = level
        val key = JSONObject()
        key.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        JsonCache.getCache(key)?.let { cached ->
            try {
                val json = JSONObject(cached)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), exp)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), level)
                saveWithDelay(json)
            } catch (e: Exception) {
            }
        }
    }

    /** The drama last built in detail by [DramaDetailListCallback]. */
    internal fun updateItem(item: DramaItem) {
        dramaItem = item
    }

    /** The drama the notification shows first: the one last built in detail. */
    fun getNewUserDrama(): DramaItem? = dramaItem

    // endregion
}
