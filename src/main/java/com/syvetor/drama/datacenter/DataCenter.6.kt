package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.drama.model.PageInfo
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Callback2
import unnamed.DramaInfo
import unnamed.JsonCache
import unnamed.MainThreadPoster

class DataCenter {
    companion object {
        private const val DEFAULT_TIMEOUT_MS = 30000L
        private const val MAX_TIME = 9223372036854775807L
        const val DEFAULT_MODE = 2
        private const val MIN_TIME = Long.MIN_VALUE
        private val dataCenter by lazy { DataCenter() }
        fun getInstance(): DataCenter = dataCenter
    }

    // 最新缓存的短剧列表
    private var dramaList: List<UserData.ViewDetail>? = null
    private var dramaToken: String? = null
    private var totalDramas: Int? = null
    private var currentIndex = 0
    private var viewConfig: UserData.ConfigInfo? = null
    private var lastUpdateTime = 0L
    private var dramaLocked = false
    private var userBalance: UserData.UserDetail? = null
    private var userStatus: UserData.BalanceInfo? = null
    private var userIntegral = 0
    private var userLevel = 0
    private var clickCount = 0
    private var userInfo: UserData.AppInfo? = null

    private var pageNumber = 0
    private var lastRequestTime = 0L
    private val loadingFlag = AtomicBoolean()
    private val callbackList = CopyOnWriteArrayList<Callback2<List<DramaInfo>, Unit>>()
    private var cacheDeadline = 0L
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
        val cached = JsonCache.loadCache(key)
        cached?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject(JSON.toJSONString(userStatus)))
                saveWithDelay(jsonObject)
            } catch (e: Exception) {
            }
        }
    }

    private fun notifyError(callback: Callback2<Any?, Unit>, e: Throwable) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        MainThreadPoster.post { callback.notifyEmptyList2() }
    }

    private fun deliverList2(list: List<*>?, callback: Callback2<Any?, Unit>) {
        if (list == null) {
            callback.invoke(arrayListOf<Any>())
        } else {
            callback.invoke(list)
        }
    }

    private fun parseAndDeliver(callback: Callback2<Any?, Unit>, input: JSONObject?) {
        if (input == null) {
            MainThreadPoster.post { notifyEmptyResult(callback) }
            return
        }
        val text = input.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            val info = JSON.parseObject(text, PageInfo::class.java)
            MainThreadPoster.post { notifyResult(callback, info) }
        } catch (e: Exception) {
            MainThreadPoster.post { notifyEmptyResult(callback) }
        }
    }

    private fun savePageState(index: Int, page: Int) {
        currentIndex = index
        pageNumber = page
        val key = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val cached = JsonCache.loadCache(key)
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

    private fun checkWithTimeout(timeout: Long = DEFAULT_TIMEOUT_MS, callback: Callback2<Boolean, Unit>) {
        requestIndexNeedConfig(timeout, callback)
    }

    private fun Callback2<Any?, Unit>?.notifyPresetMessage() {
        this?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun Callback2<Any?, Unit>?.notifyPresetText() {
        this?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun Callback2<Any?, Unit>?.notifyValue(value: Int) {
        this?.invoke(value)
    }

    private fun Callback2<Any?, Unit>.notifyEmptyList2() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        invoke(arrayListOf<Any>())
    }

    private fun onRequestFailed(callback: Callback2<Any?, Unit>?, e: VolleyError) {
        MainThreadPoster.post { invokeWithEmpty(callback) }
    }

    private fun onError(callback: Callback2<Any?, Unit>, e: VolleyError) {
        MainThreadPoster.post { notifyEmptyDramas(callback) }
    }

    private fun saveEpisodes(dramas: List<UserData.ViewDetail>?, array: JSONArray?) {
        if (dramas == null) return
        dramaList = dramas
        if (array == null) return
        val key = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val cached = JsonCache.loadCache(key)
        cached?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), array)
                saveWithDelay(jsonObject)
            } catch (e: Exception) {
            }
        }
    }

    private fun Callback2<Any?, Unit>?.notifyEmptyString() {
        this?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun saveRating(balance: Double?, rating: Double?) {
        val key = JSONObject().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val cached = JsonCache.loadCache(key)
        val jsonObject: JSONObject = JSONObject(cached)
        val listJson = jsonObject.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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

        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), listJson)
        saveWithDelay(jsonObject)
    }

}
