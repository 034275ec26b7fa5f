package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.JsonCache
import unnamed.LocalCacheStore
import unnamed.MainThreadPoster

class DataCenter {

    private var config: UserData.ConfigInfo? = null
    private var lastCallback: DramaItem? = null
    private var pendingCount: Int = 0
    private var counter: Int = 0
    private var dramaList: List<UserData.ViewDetail>? = null
    private var withdrawInfoList: List<UserData.WithdrawInfo>? = null
    private var balanceInfo: UserData.BalanceInfo? = null
    private var ksProvider: KsAdapter? = null
    private val loadingFlag = AtomicBoolean(false)
    private var lastFetchTime = 0L

    fun requestDramaListHistoryOnlyID(newestIDCallBack: (String?) -> Unit) {
        val drama = dramaList
        if (!drama.isNullOrEmpty()) {
            val dramaItem = drama[0]
            dramaItem.id?.let {
                newestIDCallBack(it)
                return
            }
        }

        requestData {
            val dramaList = getDramaList(this)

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
        getBalanceInfo { info: UserData.BalanceInfo? ->
            // 从回调获取平台余额并应用（若存在）
            if (info != null) {
                val formatted = info.balance.format(3)
                fanliAward(code, formatted, callback)
            } else {
                // 回退到本地缓存值
                val obtainableAmount =
                    UserRepository.getCachedWithdrawableAmount()
                        ?.format(3)
                        ?: 0.0.format(3)
                fanliAward(code, obtainableAmount, callback)
            }
        }
    }

    fun requestDramaList(
        callback: (List<DramaItem>) -> Unit,
        errorCallback: (List<DramaItem>) -> Unit
    ) {
        val list = LocalCacheStore.getCacheList()
        DramaNetModel.getInstance().requestDramaData(
            list,
            { obj -> handleDramaResponse(this, callback, errorCallback, obj) },
            { e -> ignoreVolleyError(e) }
        )
    }


    fun getPendingTask(): DramaItem? {
        return lastCallback
    }

    fun getViewFinishEpisodeRatio(callback: (Double) -> Unit) {
        val config = config
        if (config != null) {
            callback(config.viewFinishEpisodeRatio)
            return

        }
        requestData {
            val config = getCurrentDetail(this)
            if (config != null) {
                callback(config.viewFinishEpisodeRatio)
            }
        }
    }

    /**
     * 获取提现指引
     */
    fun getWithdrawGuideTest(callback: (Int) -> Unit) {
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

    fun containsKeyword(text: String?): Boolean {

        return text?.contains(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
            ?: false
    }


    fun isLotteryAndLevelWithdrawVersion(isLotteryAndLevelWithdraw: (Boolean, Int?) -> Unit) {
        getInstance().getNewestDramaId {
            if (containsKeyword(it)) {
                isLotteryAndLevelWithdraw(true, getCount(this))
            } else {
                isLotteryAndLevelWithdraw(false, getCount(this))
            }
        }
    }


    private var banner: UserData.FastAdConfig? = null
    /**
     * 获取快速广告
     */
    fun fastAdConfig(callback: (UserData.FastAdConfig?) -> Unit) {
        val fc = banner
        if (fc != null) {
            callback(fc)
            return
        }
        requestData {
            val fc = fetchFastAdConfig(this)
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
            val config = getCurrentDetail(this)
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
            val configInfo = getCurrentDetail(this)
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

    companion object {

        private const val MAX_TIME = Long.MAX_VALUE

        const val DEFAULT_MODE = 2

        private const val MIN_TIME = Long.MIN_VALUE

        private const val REFRESH_INTERVAL = 600000L

        private val dataCenterLazy: kotlin.Lazy<com.syvetor.drama.datacenter.DataCenter> = kotlin.lazy {
            DataCenter()
        }

        private val dataCenter: DataCenter
            get() = dataCenterLazy.value

        fun getInstance(): DataCenter = dataCenter
    }
}
