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

class DataCenter {
    init {
        val jsonObject = JSONObject()
        jsonObject.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        JsonCache.record(jsonObject)
    }

    private var currentDetail: UserData.UserStatistics? = null
    private var extra: UserData.MemberInfo? = null
    private var cachedItems: List<DramaInfo>? = null
    private val refreshing = AtomicBoolean(false)
    private val callbacks = CopyOnWriteArrayList<(List<DramaInfo>?) -> Unit>()
    private var count = 1
    private var lastUpdate = 0L
    private var expireTime = -1L
    private var currentIndex: Int = 0
    private val loadingFlag = AtomicBoolean(false)
    private val loadCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    private var lastRequestTime = -1L
    private var lastFetchTime = -1L
    private var counter: Int = 0

    private var entries: List<UserData.Entry>? = null
    private var cachedString: String? = null
    private var primaryNumber: Int? = null
    private var currentItem: DramaItem? = null
    private var adConfig: UserData.AdConfig? = null
    private var ksAdapter: KsAdapter? = null
    private var active = false
    private var secondaryNumber: Int? = null
    private var withdrawInfos: List<UserData.WithdrawInfo>? = null
    private var position: Int = 0
    private var balanceInfo: UserData.BalanceInfo? = null
    private var total: Int = 0
    private var banner: UserData.Banner? = null
    private var pageNumber: Int = 0
    private var lastItem: DramaItem? = null
    private var hasMore: Boolean? = null

    companion object {
        private val stringKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        const val MODE_FIRST = 1

        private const val MIN_TIME = Long.MIN_VALUE

        private const val MAX_TIME = Long.MAX_VALUE
        private const val CACHE_EXPIRE_MS = 10 * 60 * 1000L

        private const val DEFAULT_TIMEOUT_MS = 30000L

        private val dataCenterLazy: Lazy<DataCenter> = lazy { DataCenter() }

        private fun getDataCenter(): DataCenter {
            return dataCenterLazy.value
        }

        const val DEFAULT_MODE = 2

        fun getInstance(): DataCenter {
            return getDataCenter()
        }

        private fun addLoadCallback(center: DataCenter, callback: (Boolean) -> Unit) {
            if (!center.loadingFlag.get() && center.isCacheValid(MAX_TIME)) {
                MainThreadPoster.post { notifyLoaded(callback) }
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
            MainThreadPoster.post { invokeCallback(callback) }
        }

        private fun invokeWithFirstAdMinEcpm(
            callback: (Any?) -> Unit,
            config: UserData.AdConfig.FastAdConfig
        ) {
            callback.invoke(config.firstAdMinEcpm)
        }

        private fun invokeWithItem(
            callback: (DramaItem) -> Unit,
            item: DramaItem
        ) {
            callback.invoke(item)
        }

        private fun earnReceive(
            center: DataCenter,
            callback: (String?) -> Unit,
            response: JSONObject
        ) {
            val data = response.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (data != null) {
                val rewardCoin = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1.0)
                val rewardAmount = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val score = data.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1.0)
                if (score != -1.0) {
                    center.saveRating(score, null)
                }
                center.getBalanceInfo { balance ->
                    val rewardValue = rewardAmount
                    MainThreadPoster.post {
                        if (rewardValue.isNaN()) {
                            callback.invoke(null)
                        } else {
                            callback.invoke(center.computeKey(balance, rewardValue.toString()))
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

        private fun handleListError(
            center: DataCenter,
            callback: (Any?) -> Unit,
            e: VolleyError
        ) {
            MainThreadPoster.post { notifyEmpty(callback) }
            // Step the index back by one, never below zero
            val i = center.currentIndex - 1
            center.savePageState(if (i < 0) 0 else i, center.pageNumber)
        }

        private fun deliverListAsync(
            callback: (Any?) -> Unit,
            list: List<String>
        ) {
            MainThreadPoster.post { deliverList2(list, callback) }
        }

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
    }

    @SuppressLint("CheckResult")
    private fun loadWithDelay(
        list: List<String>,
        delay: Long = 0L,
        callback: (List<DramaItem>?) -> Unit
    ) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Observable.zip(
            Observable.create { emitter -> requestDramaDetailByIds(list, emitter) },
            Observable.create { emitter -> requestDramaDetailByDramaId(this, delay, emitter) },
            createZipper()
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { list ->
                    dispatchList(callback, list)
                },
                { throwable ->
                    notifyError(callback, throwable)
                }
            )
    }
}
