package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.config.ConfigInfo
import com.syvetor.drama.model.config.ConfigItem
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import io.reactivex.ObservableEmitter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Callback2
import unnamed.DramaInfo
import unnamed.JsonCache
import unnamed.MainThreadPoster

class DataCenter {
    private var currentIndex2 = 0

    private var ksAdapter: KsAdapter? = null

    private var configItems: List<ConfigItem>? = null

    private var counter = 0

    private var configInfo: ConfigInfo? = null

    private var pendingCount = 0

    private var dramaItem: DramaItem? = null
    private var lastRequestTime: Long = 0L
    private val loadingFlag = AtomicBoolean(false)

    // 待完成的请求回调列表
    private val loadCallbacks = CopyOnWriteArrayList<unnamed.Callback2<Boolean, Unit>>()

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

    private fun notifyIndex(callback: Callback2<Int, Unit>?, index: Int) {
        callback?.invoke(index)
    }

    private fun requestAllDramaListEmit(time: Long, emitter: ObservableEmitter<List<DramaInfo>>) {
        requestDramaItems(time) { list ->
            emitter.onNext(list)
        }
    }

    /**
     * 判断缓存是否仍在有效期内
     */
    private fun isCacheValid(cacheExpireMs: Long): Boolean {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (lastRequestTime > 0 && SystemClock.elapsedRealtime() - lastRequestTime <= cacheExpireMs) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return true
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return false
    }

    private fun notifyDefaultMessage(callback: Callback2<String, Unit>?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun onAddMovieTicketResult(
        item: DramaItem,
        successCallback: Callback2<MovieTicketBalanceBean, Unit>?,
        failCallback: Callback2<String, Unit>?,
        response: JSONObject?
    ) {
        val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (data != null) {
            val json = JSONObject(data)
            val bean = JSON.parseObject(data, MovieTicketBalanceBean::class.java)
            setDramaFromBean(bean.addCount, bean.ticketCount)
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
            applyDramaProgress(item, false)
            addKeywordListener { text ->
                if (containsKeyword(text)) {
                    DramaCommonWebView.getInstance().refresh()
                }
            }
            MainThreadPoster.post { notifyCallback(successCallback, bean) }
        } else {
            MainThreadPoster.post { notifyDefault(failCallback) }
        }
    }

    private fun requestIndexNeedConfig(cacheExpireMs: Long, callback: Callback2<Boolean, Unit>) {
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
            loadCallbacks.add(callback)
            requestData(true) { success ->
                // 请求成功时更新时间戳，随后通知所有等待者
                if (success) lastRequestTime = SystemClock.elapsedRealtime()
                MainThreadPoster.postWithFlag({
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    loadCallbacks.forEach { cb ->
                        cb?.let {
                            MainThreadPoster.post { it.invoke(success) }
                        }
                    }
                    loadCallbacks.clear()
                    loadingFlag.set(false)
                }, true)
            }
        } else {
            val lock = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            MainThreadPoster.postWithFlag({ notifyPendingCallback(this, callback) }, true)
        }
    }

    private fun reportMovieArray(raw: JSONArray?) {
        raw ?: return
        val keyObj = JSONObject()
        keyObj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val key = JsonCache.getCache(keyObj)
        key ?: return
        try {
            val obj = JSONObject(key)
            obj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), raw)
            saveReport(obj)
        } catch (e: Exception) {}
    }

    companion object {
        private const val MAX_TIME = Long.MAX_VALUE

        private const val MIN_TIME = Long.MIN_VALUE

        private const val CACHE_EXPIRE_MS = 600_000L

        private const val DEFAULT_TIMEOUT_MS = 30_000L

        const val DEFAULT_MODE = 2

        private val dataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter = dataCenter
    }
}
