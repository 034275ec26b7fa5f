package com.syvetor.drama.datacenter

import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.DateUtils2
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import unnamed.DramaInfo
import unnamed.JsonCache
import unnamed.MainThreadPoster

class DataCenter {

    private var viewDetails: List<UserData.ViewDetail>? = null

    private var cachedKey: String? = null

    private var dramaInfos: List<DramaInfo>? = null

    private var newUserRedPocketAmount = 0

    private var newUserRedPocketStatus: Int? = null

    private var records: List<UserData.Record>? = null

    private var balanceInfo: UserData.BalanceInfo? = null

    private var loadState = 0

    private val dramaListeners = CopyOnWriteArrayList<(List<DramaInfo>) -> Unit>()

    companion object {

        private const val INTERVAL_MILLIS = 30000L

        const val MODE_FIRST = 1

        const val DEFAULT_MODE = 2

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter = dataCenter
    }

    // Copies the saved viewing record of the drama onto the item and rebuilds its episode list
    fun applyViewDetail(item: DramaItem, updateIndex: Boolean) {
        viewDetails?.forEachIndexed { _, detail ->
            if (item.info.id.toString() == detail.id) {
                if (updateIndex) {
                    item.info.indexNo = detail.indexNo
                }
                item.indexNo = detail.indexNo
                item.source = detail.source
                item.unLockEpisodes = detail.unLockEpisodes
                item.finishEpisodes = detail.finishEpisodes
                item.lastViewNo = detail.lastViewNo
                item.receiveFinishAwardNo = detail.receiveFinishAwardNo
                // every episode starts locked
                val allEpisodes = sortedSetOf<DramaItem.Episode>()
                val episodeCount = item.info.episodeCount
                var index = 0
                while (index < episodeCount) {
                    index++
                    allEpisodes.add(DramaItem.Episode.create(index, true))
                }
                val unlockedEpisodes = sortedSetOf<DramaItem.Episode>()
                // ranges look like "1-2", "3", "5-20"
                item.unLockEpisodes?.let { unlocked ->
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
                for (number in 1..item.freeEpisodeCount) {
                    unlockedEpisodes.add(DramaItem.Episode.create(number, false))
                }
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
        val cache = JsonCache.read(json)
        if (cache != null) {
            try {
                JSON.parseObject(cache, UserData::class.java)?.let { data ->
                    // daily counters are reset once the cached day has passed
                    if (!DateUtils2.isSameDay(data.dailyInfo.updateTime, System.currentTimeMillis())) {
                        data.dailyInfo?.let { daily ->
                            daily.firstUnlockAwardStatus = 0
                            daily.totalLockEpisodes = 0
                            daily.popUnlockTimes = 0
                        }
                        requestDramaIndex(Long.MIN_VALUE) {}
                    }
                    return data
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    fun requestDramaDetail(list: List<String>, callback: (List<DramaItem>) -> Unit) {
        fetchDetails(list, -1L) { items -> callback(items) }
    }

    fun requestDramaListHistory(callback: (List<DramaItem>) -> Unit) {
        run {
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
        DramaNetModel.getInstance().requestDramaAward(
            { json -> handleDramaAwardResponse(this, success, fail, json) },
            { error -> handleDramaAwardError(fail, error) })
    }

    fun getBalanceInfo(callback: (UserData.BalanceInfo) -> Unit) {
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cache = JsonCache.read(json)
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
            MainThreadPoster.post { invokeDetailCallback(callback, balanceInfo) }
            return
        }
        refreshBalance {
            this.balanceInfo?.let { info ->
                info.showBalance = computeKey(info, info.balance.toString())
                MainThreadPoster.post { callback(info) }
            }
        }
    }

    fun receiveAward(success: ((ReceiveAwardBean) -> Unit)?, fail: ((String) -> Unit)?) {
        DramaNetModel.getInstance().requestAward(
            { json -> handleAwardResponse(this, success, fail, json) },
            { error -> handleAwardError(fail, error) })
    }

    fun needShowNewUserRedPocket(callback: (Boolean, Int) -> Unit) {
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val cache = JsonCache.read(json)
        if (cache != null) {
            try {
                JSON.parseObject(cache, UserData::class.java)?.let { data ->
                    this.newUserRedPocketStatus = data.newUserRedPocket
                    newUserRedPocketAmount = data.newUserRedPocketAmount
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
        refreshNewUserStatus {
            newUserRedPocketStatus?.let {
                if (newUserRedPocketStatus == 1) {
                    callback(true, newUserRedPocketAmount)
                } else {
                    callback(false, newUserRedPocketAmount)
                }
            }
        }
    }
}
