package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.RandomHelper
import com.syvetor.vipgift.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.JsonCache
import unnamed.MainThreadPoster

/**
 * 数据中心，管理用户数据、会员状态等
 */
class DataCenter {

    private var lastUpdate = 0L

    // 剧集观看记录
    private var dramaList: List<UserData.ViewDetail>? = null

    private var pendingCount = 0

    private var cachedUserMode: String? = null

    // 加载标记
    private val loadingFlag = AtomicBoolean()

    // 加载回调列表
    private val loadCallbacks = CopyOnWriteArrayList<(Boolean) -> Unit>()

    // 刷新标记
    private val refreshing = AtomicBoolean()

    // 剧源类型
    private var lastCode: Int? = null

    var callback: DramaItem? = null

    var lastCallback: DramaItem? = null

    // 用户配置信息
    private var config: UserData.ConfigInfo? = null

    private var currentIndex = 0

    // 是否新用户
    private var newUser: Boolean? = null

    private var movieTicketCount = 0

    private var movieTicketTotal = 0

    private var withdrawInfos: List<UserData.WithdrawInfo>? = null

    companion object {
        const val MODE_FIRST = 1
        const val DEFAULT_MODE = 2
        private const val CACHE_EXPIRE_MS = 10 * 60 * 1000L
        private const val DEFAULT_TIMEOUT_MS = 30000L
        private const val MAX_TIME = Long.MAX_VALUE
        private const val MIN_TIME = Long.MIN_VALUE

        /**
         * 单例实例
         */
        private val dataCenter: DataCenter by lazy {
            DataCenter()
        }

        fun getInstance(): DataCenter = dataCenter
    }

    /**
     * 获取用户模式，无缓存时先请求配置
     */
    fun userMode(callback: (String?) -> Unit) {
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
        val index = item.episodeIndex
        if (index > 0) {
            return index
        }
        dramaList?.forEach { detail ->
            val drama = item.drama
            if (drama != null && detail.dramaId == drama.id.toString()) {
                val episode = detail.episode
                if (episode > 0) {
                    item.episodeIndex = episode
                    return episode
                }
            }
            val ksDrama = item.ksDrama
            if (ksDrama != null && detail.dramaId == ksDrama.dramaInfo.id.toString()) {
                val episode = detail.episode
                if (episode > 0) {
                    item.episodeIndex = episode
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
                updateCache(json)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * 是否新用户，优先读取缓存
     */
    fun isNewUser(callback: (Boolean) -> Unit) {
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
    fun requestUserStatisticalData(callback: (UserData.StatisticalData) -> Unit) {
        fetchStatisticalData {
            MainThreadPoster.post {
                statisticalData?.let { callback(it) }
            }
        }
    }

    fun requestAction(first: Int, second: Int, third: Int, callback: (String) -> Unit) {
        requestAction(first, second, third, null, callback)
    }

    /**
     * 检查会员状态
     */
    fun checkMemberStatus(callback: ((Boolean) -> Unit)?) {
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
                    movieTicketCount = userData.movieTicketCount
                    movieTicketTotal = userData.movieTicketTotal
                }
            } catch (_: Exception) {
            }
        }
        loadMovieTicket(1800000L) {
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
        requestIndexNeedConfig(withinMs) {
            if (config != null) {
                val member = state?.userMemberInfo
                val memberType = member?.memberType
                when {
                    member == null -> {
                        MainThreadPoster.post { callback?.invoke(false) }
                    }
                    memberType == 20 -> {
                        enabled = true
                        MainThreadPoster.post { callback?.invoke(true) }
                    }
                    memberType == 0 -> {
                        MainThreadPoster.post { callback?.invoke(false) }
                        // 之前有效的会员已失效
                        if (enabled) {
                            refreshMemberStatus { }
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
}
