package com.syvetor.drama.datacenter

import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.drama.model.DramaNetModel
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.PageInfo
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.Callback2

class DataCenter {

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 30000L
        private const val MIN_TIME = Long.MIN_VALUE
        private const val MAX_TIME = Long.MAX_VALUE
        const val DEFAULT_MODE = 2

        // 使用 lazy 代理实现单例（Kotlin 的 lazy 默认是线程安全的）
        private val dataCenterLazy: Lazy<DataCenter> = lazy { DataCenter() }
        val instance: DataCenter get() = dataCenter

        private val dataCenter: DataCenter
            get() = dataCenterLazy.value
    }

    private var cachedCount: Int? = null
    private var callback: DramaItem? = null
    private var lastCallback: DramaItem? = null


    private var config: UserData.ConfigInfo? = null

    private var extra: UserData.MemberInfo? = null

    // 广告相关
    private var ksProvider: KsAdapter? = null
    private var banner: UserData.FastAdConfig? = null
    private var withdrawInfoList: List<UserData.WithdrawInfo>? = null

    private var pendingCount = 0

    fun updateCallback(item: DramaItem?) {
        callback = item
    }

    fun getMemberGoods(callback: Callback2<in List<UserData.MemberInfo.MemberGoods?>?, Unit?>) {
        if (config != null) {
            // 已经缓存了 -> 直接回调
            callback.invoke(if (extra == null) null else extra!!.memberGoodsConfigs)
            return
        }

        loadCombined {
            callback.invoke(extra?.memberGoodsConfigs)
        }
    }

    fun getMemberCard(): UserData.MemberInfo.UserMemberInfo? {
        return extra?.userMemberInfo
    }

    /**
     *  获取轮播推荐短剧
     */
    fun getCarouselDramas(callback: Callback2<in List<UserData.ConfigInfo.RecommendDrama>?, Unit?>) {
        if (config != null) {
            // 已经缓存过时，直接回调返回数据（可能为空）
            callback.invoke(
                if (extra == null) null else extra!!.carouselDramas
            )
            return
        }

        // 未缓存时触发加载，加载完成后在回调中返回数据
        loadCombined {
            callback.invoke(extra?.carouselDramas)
        }
    }


    // region 工具方法

    /**
     * 检查字符串是否包含指定关键字
     */
    fun containsKeyword(str: String?): Boolean {
        return str?.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: false
    }

    // endregion


    // region 请求剧集
    /**
     *  请求剧集
     */
    fun requestDramaList(
        dramaItem: DramaItem,
        page: Int,
        model: Int,
        callback: Callback2<in MovieTicketBalanceBean, Unit?>?,
        errorCallback: Callback2<in String, Unit?>?
    ) {
        DramaNetModel.dramaNetModel.postRecord(dramaItem.heatNum, page, model, { response: JSONObject? ->
            parseDramaResponse(this@DataCenter, dramaItem, callback, errorCallback, response)
        }) { error: VolleyError? ->
            onRequestFailed(
                errorCallback,
                error
            )
        }
    }

    /**
     * 提交剧集记录
     */
    fun submitDramaRecord(
        dramaItem: DramaItem,
        dramaId: Long,
        episode: Int,
        count: Int,
        source: String,
        extraInfo: String,
        type: Int,
        successCallback: Callback2<in Int, Unit?>?,
        errorCallback: Callback2<in String, Unit?>?
    ) {
        val logText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dramaId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + episode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
        DramaNetModel.dramaNetModel.postDramaRecord(dramaId, episode, count, source, extraInfo, type, { response: JSONObject? ->
            parseDramaRecordResponse(this@DataCenter, count, dramaItem, errorCallback, successCallback, response)
        }) { error: VolleyError? ->
            onDramaRecordFailed(
                this@DataCenter,
                errorCallback,
                error
            )
        }
    }

    /**
     * 请求剧集详情
     */
    fun requestDramaDetail(id: String, callback: Callback2<in DramaItem, Unit?>) {
        val ids: MutableList<String> = ArrayList<String>()
        ids.add(id)
        requestDramaDetails(ids) { dramaItems ->
            if (dramaItems.isNotEmpty()) {
                callback.invoke(dramaItems[0])
            }
        }
    }
    // endregion

    /**
     * 提交操作
     */
    fun submitAction(type: Int, value: Int, extraValue: Int, params: String?, callback: Callback2<in String, Unit?>) {
        DramaNetModel.dramaNetModel.postAction(type, value, extraValue, params, { response: JSONObject? ->
            parseActionResponse(this@DataCenter, callback, response)
        }) { error: VolleyError? ->
            onActionFailed(
                callback,
                error
            )
        }
    }

    // region 提现 / 配置信息
    fun getNewUserRecommend(callback: Callback2<in List<UserData.ConfigInfo.RecommendDrama>, Unit?>) {
        // 已加载 -> 直接回调数据
        val c = config
        if (c != null) {
            callback.invoke(c.recommendDramaConfigs)
            return
        }


        // 首次请求 -> 加载后在回调中取数据
        loadCombined {
            val current = config
            if (current != null) {
                callback.invoke(current.recommendDramaConfigs)
            }
        }
    }

    /**
     * 获取全局广告奖励
     */
    fun getGlobalAdAwardTicket(callback: Callback2<in Int, Unit?>) {
        var c = config
        // 已加载->直接回调
        if (c != null) {
            callback.invoke(c.globalAdAwardTicket)
        }
        // 首次加载->加载后回调
        else {
            loadCombined {
                c = config
                if (c != null) {
                    callback.invoke(c!!.globalAdAwardTicket)
                }
            }
        }
    }

    fun isMemberUser(callback: Callback2<in Boolean, Unit?>) {
        if (config != null) {
            // 已经缓存过 -> 直接回调
            callback.invoke(extra != null)
            return
        }

        loadCombined {
            callback.invoke(extra != null)
        }
    }

    /**
     * 是否为抽奖与等级提现模式
     */
    fun isLotteryAndLevelWithdraw(callback: Callback2<in Boolean, Unit?>) {
        instance.fetchLotteryConfig(Callback2 { s: String?  ->
            if (isLotteryConfig(s)) {
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        })
    }

    fun isCurrentBalanceCouldWithDraw(callback: Callback2<in Boolean, Unit?>) {
        getCurrentBalanceWithdrawInfo { withdrawInfo ->
            callback.invoke(withdrawInfo != null)
        }
    }

    fun getCurrentBalanceWithdrawInfo(callback: Callback2<in UserData.WithdrawInfo, Unit?>) {
        loadCombined(-1) {
            getUserExpAndLevel { _, level ->
                withdrawInfoList?.getOrNull(level)?.let { callback.invoke(it) }
            }
        }
    }

    fun getNextBalanceWithdrawInfo(callback: Callback2<in UserData.WithdrawInfo, Unit?>) {
        loadCombined(-1) {
            getUserExpAndLevel { _, level ->
                withdrawInfoList?.getOrNull(level + 1)?.let { callback.invoke(it) }
            }
        }
    }

    /**
     * 会员检查状态
     */
    fun checkMemberStatus(callback: Callback2<in Boolean, Unit?>?) {
        checkStatusWithTimeout(1000, callback)
    }


    // endregion


    // region 搜索剧集
    /**
     * 搜索剧集
     */
    fun searchDrama(keyword: String, callback: Callback2<in List<DramaItem>, Unit?>) {
        val dramaItems = ArrayList<DramaItem>()
        loadAllDramas(
            30 * 60 * 1000L
        ) { allDramas ->
            allDramas.filterTo(dramaItems) { it.title?.contains(keyword) == true }
            callback.invoke(dramaItems)
        }
    }
    // endregion

    // region 广告相关
    /**
     * 获取快手配置信息
     */
    fun getKsInfo(): KsAdapter? {
        return ksProvider
    }

    // endregion

    // region 页面信息
    /**
     * 加载页面信息
     */
    fun loadUserInfo(callback: Callback2<in PageInfo?, Unit?>) {
        DramaNetModel.dramaNetModel.fetchSettings({ response: JSONObject? ->
            parseAndDeliver(
                this@DataCenter,
                callback,
                response
            )
        }) { error: VolleyError? ->
            notifyError(
                callback,
                error
            )
        }
    }

    // endregion

    // region 金额 / 提现
    /**
     * 显示金额处理
     */
    fun dealShowBalance(balance: String, callback: Callback2<in String?, Unit?>) {
        getBalanceInfo { _ ->
            callback.invoke(balance)
        }
    }


    // endregion

    // region 经验
    /**
     * 增加用户经验
     */
    fun addUserExp(cash: Long, callback: Callback2<in Boolean?, Unit?>) {
        getUserExpAndLevel { _, _ -> }
    }

    // endregion
}
