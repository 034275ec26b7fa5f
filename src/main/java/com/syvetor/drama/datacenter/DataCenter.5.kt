package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.GlobalConfigHolder
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import io.reactivex.ObservableEmitter
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.Callback2
import unnamed.DramaInfo
import unnamed.JsonCache
import unnamed.MainThreadPoster

class DataCenter {

    private var cacheKey: String? = null

    private var cacheCode = 0

    private var currentDetail: UserData.UserStatistics? = null

    private var currentIndex2 = 0

    private var config: UserData.ConfigInfo? = null

    private var lastUpdate: Long = 0

    private var balanceInfo: UserData.BalanceInfo? = null
    private var count = 0
    private var withdrawInfos: MutableList<UserData.WithdrawInfo>? = null
    private var extra: UserData.MemberInfo? = null
    private var pendingCount = 0

    private var banner: UserData.FastAdConfig? = null

    private var currentIndex: Long = 0
    private var enabled = false
    private var cachedCount: Int? = null
    private var optionalCode: Int? = null
    private var secondaryCode = 0
    private var newUserFlag: Boolean? = null

    private val configLoading = AtomicBoolean(false)
    private val configCallbacks = CopyOnWriteArrayList<Callback2<Boolean>>()
    private var lastRefreshTime: Long = 0
    private val callbacks = CopyOnWriteArrayList<Callback2<List<DramaInfo>>>()
    private var dramaList: MutableList<UserData.ViewDetail>? = null
    private val refreshing = AtomicBoolean(false)
    private var counter = 0
    private var latestRequestTime: Long = 0
    private var cachedItems: List<DramaInfo>? = null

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

    private fun emitAllDramaListResult(timeout: Long, emitter: ObservableEmitter<Boolean>) {
        requestIndexNeedConfig(timeout) { emitter.onNext(it) }
    }

    private fun deliverDramaList(callback: Callback2<List<DramaInfo>>, list: List<DramaInfo>) {
        callback.invoke(list)
    }

    private fun deliverEmptyOnError(callback: Callback2<List<DramaInfo>>, e: Throwable?) {
        MainThreadPoster.post { invokeWithEmpty(callback) }
    }

    private fun deliverBalance(callback: Callback2<UserData.BalanceInfo>, balance: UserData.BalanceInfo) {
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

    private fun deliverDefaultText(callback: Callback2<String>?) {
        callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun invokeWithEmpty(callback: Callback2<List<DramaInfo>>) {
        callback.invoke(ArrayList())
    }

    private fun findDramaItem(dramaId: String, list: List<DramaItem>): DramaItem? {
        for (item in list) {
            if (item.drama.id.toString() == dramaId) {
                return item
            }
        }
        return null
    }

    private fun handleIndexConfig(timestamp: Long, callback: Callback2<Boolean>, refreshDetail: Boolean, response: JSONObject?) {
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
                if (refreshDetail) {
                    currentDetail = data.userStatistics
                }
                if (cachedCount == null) {
                    cachedCount = data.cachedCount
                }
                cacheKey = data.cacheKey
                counter = data.counter
                newUserFlag = data.newUserFlag
                balanceInfo = data.balanceInfo
                cacheCode = data.cacheCode
                secondaryCode = data.secondaryCode
                config = data.config
                dramaList = data.dramaList
                withdrawInfos = data.withdrawInfos
                pendingCount = data.pendingCount
                extra = data.memberInfo
                currentIndex2 = data.currentIndex2
                lastUpdate = data.lastUpdate
                optionalCode = data.optionalCode
                if (UserUtil.getNewUserFlag() == null) {
                    UserUtil.setNewUserFlag(data.newUserFlag)
                }
                count = data.count
                banner = data.fastAdConfig
                GlobalConfigHolder.getInstance().setGlobalConfig(data.globalConfig)
                sendThrottled(JSONObject(dataString), timestamp)
                callback.invoke(true)
                return
            }
        }
        callback.invoke(false)
    }

    private fun findDramaItemCopy(dramaId: String, list: List<DramaItem>): DramaItem? {
        for (item in list) {
            if (item.drama.id.toString() == dramaId) {
                return DramaItem.copyOf(item)
            }
        }
        return null
    }

    private fun onIndexConfigError(callback: Callback2<Boolean>?, e: VolleyError?) {
        MainThreadPoster.post { notifyFailure(callback) }
    }

    private fun isRefreshedWithin(duration: Long): Boolean {
        return lastRefreshTime > 0L && SystemClock.elapsedRealtime() - lastRefreshTime <= duration
    }

    private fun deliverDramaListResult(callback: Callback2<List<DramaInfo>>, list: List<DramaInfo>) {
        callback.invoke(list)
    }

    private fun deliverCount(callback: Callback2<Int>, value: Int) {
        callback.invoke(value)
    }

    companion object {
        const val DEFAULT_MODE = 2

        private val dataCenter by lazy { DataCenter() }

        val instance get() = dataCenter

        private const val CACHE_EXPIRE_MS = 10 * 60 * 1000L

        private const val DEFAULT_TIMEOUT_MS = 3 * 10 * 1000L

        private const val MIN_TIME = Long.MIN_VALUE

        private const val MAX_TIME = Long.MAX_VALUE
    }
}
