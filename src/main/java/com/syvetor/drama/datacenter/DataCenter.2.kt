package com.syvetor.drama.datacenter

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.drama.model.PageInfo
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject
import unnamed.DramaInfo
import unnamed.JsonCache
import unnamed.MainThreadPoster

class DataCenter {

    private var cachedItems: List<DramaInfo>? = null
    private var listCacheTime = 0L
    private val refreshing = AtomicBoolean(false)
    private val callbacks = CopyOnWriteArrayList<((List<DramaInfo>) -> Unit)?>()

    companion object {
        const val DEFAULT_MODE = 1
        const val MODE_COMPARE = 2
        private const val NO_EXPIRY = Long.MAX_VALUE
        private const val CACHE_DURATION = 600000L

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter = dataCenter
    }

    private fun requestDramaItemsByCSJ(time: Long, callback: (List<DramaInfo>) -> Unit) {
        val cached = cachedItems
        if (cached != null && isCacheFresh(time)) {
            MainThreadPoster.post {
                dispatchList(callback, cached)
            }
            return
        }
        if (refreshing.compareAndSet(false, true)) {
            callbacks.add(callback)
            ComponentManager.get().getExecutor().execute(AppContextHolder.getContext()) { list ->
                MainThreadPoster.post {
                    saveDramaItems(list)
                    for (pending in callbacks) {
                        pending?.invoke(list)
                    }
                    callbacks.clear()
                    refreshing.set(false)
                }
            }
        } else {
            MainThreadPoster.post {
                requestOrQueue(callback)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadCombined(time: Long, callback: (List<DramaItem>) -> Unit) {

        Observable.zip<List<DramaInfo>, Boolean, List<DramaItem>>(Observable.create<List<DramaInfo>> { emitter -> emitDramaInfos(time, emitter) }, Observable.create<Boolean> { emitter -> emitConfigLoaded(time, emitter) }, createZipper()).subscribeOn(Schedulers.io()).subscribe({ list ->
            deliverToCallback(callback, list)
        }, { error ->
            postEmptyList(callback, error)
        })
    }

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
                        item.drama = dramaInfo
                        zipped.add(item)
                        bindItem(item)
                        val userData = dramaConfig
                        if (userData != null) {
                            val unlockConfigInfo = userData.unlockEpisodeConfigInfo
                            if (unlockConfigInfo != null) {
                                val specialUnlockConfigs =
                                    unlockConfigInfo.specialUnlockConfigs
                                var used = false
                                if (specialUnlockConfigs != null) {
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
                                for (configInfo in dramaTypeConfigInfos) {
                                    val idxConfigList = configInfo.specialIdxConfigs
                                    if (idxConfigList != null) {
                                        for (idxConfig in idxConfigList) {
                                            if (idxConfig.id == item.drama.id.toString()) {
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

    private var currentIndex = 0

    private var currentDetail: UserData.UserStatistics? = null

    private var cachedCount: Int? = null

    private var lastRequestTime = 0L

    private var pageNumber = 0

    private val loadCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    private var pendingCount = 0

    private var withdrawInfos: List<UserData.WithdrawInfo>? = null

    private var currentIndex2 = 0

    private var loadCount = 0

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
                    saveResponse(resObj)
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun onDetailResponse(
        mode: Int,
        item: DramaItem,
        fallback: ((String) -> Unit)?,
        onResult: ((Int) -> Unit)?,
        response: JSONObject?
    ) {
        val data = response?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (data != null) {
            val status = data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            savePageState(
                data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0),
                data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            )
            applyStatus(data.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
            try {
                val statistics = JSON.parseObject(
                    data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    UserData.UserStatistics::class.java
                )
                if (mode == MODE_COMPARE) {
                    val prev = currentDetail
                    if (prev != null) {
                        if (prev.totalFinishViewEpisode == statistics.totalFinishViewEpisode) {
                            MainThreadPoster.post { notifyFallback(fallback) }
                        } else {
                            MainThreadPoster.post { notifyUpdated(onResult, status) }
                        }
                    }
                } else {
                    MainThreadPoster.post { notifyResult(onResult, status) }
                }
                updateDetail(
                    statistics,
                    data.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
            } catch (e: Exception) {
            }
            updateViewDetails(
                JSON.parseArray(
                    data.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    UserData.ViewDetail::class.java
                ),
                data.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
            bindItem(item)
        } else {
            MainThreadPoster.post { notifyFallbackOnError(fallback) }
            // step back one index, never below zero
            val idx = currentIndex - 1
            savePageState(
                if (idx >= 0) idx else 0,
                pageNumber
            )
        }
    }

    private fun deliverMessage(callback: ((String) -> Unit)?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun postDramaItems(callback: (List<DramaItem>) -> Unit, list: List<DramaItem>) {
        MainThreadPoster.post {
            deliverDramaItems(list, callback)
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

    private fun deliverFallbackMessage(callback: ((String) -> Unit)?) {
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
                dispatchQueuedList(callback, cached)
            }
            return
        }
        callbacks.add(callback)
    }
}
