package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.JsonCache
import unnamed.MainThreadPoster
import unnamed.TaskScheduler

class DataCenter {
    private var withdrawInfoList: List<UserData.WithdrawInfo>? = null
    private var userLevel: Int = 0
    private var userExp: Long = 0L
    private var pendingCount: Int = 0
    private var lastRequestTime: Long = 0L
    private var lastRefreshTime: Long = 0L
    private var refreshCount: Int = 0

    fun findCurrentMaxWithdrawInfo(
        movieTicketBalanceBean: MovieTicketBalanceBean,
        withdrawInfo: (UserData.WithdrawInfo?) -> Unit
    ) {
        requestIndexNeedConfig(MAX_TIME) {
            getUserExpAndLevel { exp, level ->
                withdrawInfo(findMaxWithdrawInfo(movieTicketBalanceBean, exp, level))
            }
        }
    }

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
        val item = DramaItem()
        // source type of Kuaishou dramas
        item.sourceType = 2
        item.ksDrama = ksDrama
        val tubeData = ksDrama.tubeData
        if (tubeData != null) {
            requestIndexNeedConfig {
                val configList = dramaConfigList ?: return@requestIndexNeedConfig
                for (config in configList) {
                    if (tubeData.tubeId.toString() == config.dramaId) {
                        item.title = config.title
                        item.coverUrl = config.coverUrl
                        item.freeEpisodeRanges = config.freeEpisodeRanges
                        item.markedEpisodeRanges = config.markedEpisodeRanges
                        item.description = config.description
                        item.tags = config.tags
                        val episodes = sortedSetOf<DramaItem.Episode>()
                        repeat(tubeData.totalEpisodeCount) {
                            episodes.add(DramaItem.Episode.create(it + 1, true))
                        }
                        val unlockedEpisodes = sortedSetOf<DramaItem.Episode>()
                        item.freeEpisodeRanges?.let { ranges ->
                            // each entry is a single episode or a "start<delimiter>end" range
                            for (range in ranges) {
                                val parts = range.split(*arrayOf<String>())
                                if (parts.isNotEmpty()) {
                                    try {
                                        if (parts.size > 1) {
                                            for (episode in parts[0].toInt()..parts[1].toInt()) {
                                                unlockedEpisodes.add(DramaItem.Episode.create(episode, false))
                                            }
                                        } else {
                                            unlockedEpisodes.add(DramaItem.Episode.create(parts[0].toInt(), false))
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        val freeEpisodeCount = item.freeEpisodeCount
                        for (episode in 1..freeEpisodeCount) {
                            unlockedEpisodes.add(DramaItem.Episode.create(episode, false))
                        }
                        // replace locked episodes with their unlocked counterparts
                        episodes.removeAll(unlockedEpisodes)
                        episodes.addAll(unlockedEpisodes)
                        val episodeList = ArrayList<DramaItem.Episode>()
                        episodeList.addAll(episodes)
                        item.episodeList = episodeList
                        item.markedEpisodeRanges?.let { ranges ->
                            for (range in ranges) {
                                val parts = range.split(*arrayOf<String>())
                                if (parts.isNotEmpty()) {
                                    try {
                                        if (parts.size > 1) {
                                            for (episode in parts[0].toInt()..parts[1].toInt()) {
                                                item.episodeList[episode - 1].isMarked = true
                                            }
                                        } else {
                                            item.episodeList[parts[0].toInt() - 1].isMarked = true
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                        return@requestIndexNeedConfig
                    }
                }
            }
        }
        MainThreadPoster.post { callback(item) }
    }

    fun requestAllDramaListByHeatType(callback: (List<DramaTypeGroup>) -> Unit) {
        val start = SystemClock.elapsedRealtime()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val startMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start
        loadWithDelay { dramaList: List<DramaItem> ->
            TaskScheduler.getInstance().execute {
                val groups = ArrayList<DramaTypeGroup>()
                heatTypeConfig?.heatTypes?.let { heatTypes ->
                    for (heatType in heatTypes) {
                        if (heatType != null) {
                            val group = DramaTypeGroup()
                            group.typeId = heatType.typeId
                            group.typeName = heatType.typeName
                            group.dramaList = buildHeatTypeDramaList(
                                heatType.dramaIds,
                                heatType.typeId,
                                heatType.typeName,
                                heatType.extraDramaIds,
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
        forceGetUserTotalCount { result: String? ->
            if (result == null) {
                isMemberUser { isMember: Boolean -> callback(!isMember) }
            } else {
                callback.invoke(false)
            }
        }
    }

    private fun ignoreVolleyError(volleyError: VolleyError) {
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 30000L
        private const val MAX_TIME = Long.MAX_VALUE
        const val DEFAULT_MODE = 2
        private const val MIN_TIME = Long.MIN_VALUE
        private const val CACHE_EXPIRE_MS = 600000L
        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter {
            return dataCenter
        }
    }
}
