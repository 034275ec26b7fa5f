package com.syvetor.drama.datacenter

import android.os.SystemClock
import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.model.UserData
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.JsonCache
import unnamed.MainThreadPoster

class DataCenter {

    companion object {
        //默认去抖请求时间30s
        private const val DEFAULT_TIMEOUT: Long = 30 * 1000L

        private const val MIN_TIME: Long = Long.MIN_VALUE
        private const val MAX_TIME: Long = Long.MAX_VALUE

        /**
         * 缓存时间10分钟
         */
        private const val CACHE_TIME: Long = 10 * 60 * 1000L

        /**
         * 默认类型
         */
        const val DEFAULT_MODE = 2

        private val dataCenter: DataCenter by lazy { DataCenter() }

        fun getInstance(): DataCenter = dataCenter

        //领取奖励的返回处理
        private fun handleReceiveAward(
            center: DataCenter,
            successCallback: (ReceiveAwardBean) -> Unit,
            failCallback: ((String) -> Unit)?,
            response: JSONObject?
        ) {
            val data = response?.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!data.isNullOrEmpty()) {
                val receiveAwardBean = JSON.parseObject(data, ReceiveAwardBean::class.java)
                center.updateAmounts(receiveAwardBean.amount, receiveAwardBean.balance)
                receiveAwardBean.awardIndex = center.awardIndex
                //先格式化总数，再格式化本次数量
                center.formatAmount(receiveAwardBean.totalAmount.toString()) { totalAmountText ->
                    receiveAwardBean.totalAmountText = totalAmountText
                    center.formatAmount(receiveAwardBean.amount.toString()) { amountText ->
                        receiveAwardBean.amountText = amountText
                        successCallback.invoke(receiveAwardBean)
                    }
                }
                center.fetchState { state ->
                    if (center.shouldRefresh(state)) {
                        DramaCommonWebView.getInstance().refresh()
                    }
                }
            } else {
                MainThreadPoster.post { notifyReceiveFailed(failCallback) }
            }
        }

        private fun notifyFailure(callback: ((String) -> Unit)?) {
            callback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun deliverList(list: List<DramaItem>?, callback: (List<DramaItem>) -> Unit) {
            if (list == null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback.invoke(ArrayList())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback.invoke(list)
            }
        }
    }

    private var lastPage = 0

    private var dramaType: Int? = null

    private var awardIndex = 0

    //记录showKey和authId
    private var balanceInfo: UserData.BalanceInfo? = null

    private var currentIndex = 0

    //上次发送的时间
    private var expireTime: Long = 0

    private fun teleportData(refresh: Boolean, callback: (Boolean) -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val startRequestTime = SystemClock.elapsedRealtime()
        DramaNetModel.getInstance().postFlag(refresh, {
            handleTeleportResponse(startRequestTime, this, callback, refresh, it)
        }) { e ->
            handleTeleportError(callback, e)
        }
    }

    private fun sendThrottled(jdata: JSONObject, timeout: Long) {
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
        specialIdx: List<UserData.ConfigData.DramaTypeConfig.SpecialIdx?>?,
        source: List<DramaItem>
    ): List<DramaItem> {
        val cacheData = ArrayList<DramaItem>()
        if (type == 0) {
            for (item in source) {
                item.gzType = type
                if (!ids.contains(item.gzdpDrama.drama_id.toString())) {
                    val copied = DramaItem.copyOf(item)
                    cacheData.add(copied)
                }
            }
        } else {
            for (item in source) {
                item.gzType = type
                if (item.gzdpDrama.category == category && !ids.contains(item.gzdpDrama.drama_id.toString())) {
                    val copied = DramaItem.copyOf(item)
                    cacheData.add(copied)
                }
            }
        }

        //获取包含的数据。
        val dramaItems = ArrayList<DramaItem>()
        val specialMap = HashMap<Int, DramaItem>()
        for (item in cacheData) {
            if (specialIdx != null) {
                for (special in specialIdx) {
                    if (special != null && special.id == item.gzdpDrama.drama_id.toString()) {
                        dramaItems.add(item)
                        specialMap[special.index] = item
                    }
                }
            }
        }
        //移除数据
        cacheData.removeAll(dramaItems)

        //从小到大进行添加
        val keys = sortedSetOf<Int>()
        keys.addAll(specialMap.keys)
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
                cacheData.add(item)
            }
        }
        return cacheData
    }
}
