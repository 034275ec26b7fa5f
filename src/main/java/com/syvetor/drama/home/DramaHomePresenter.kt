/*
 * Presenter for a home screen that loads account, balance, mode, history and ranking data and
 * forwards each result to the attached PresenterCallback. User info is read from a JsonCache entry
 * when allowed, otherwise loaded from the account service, saved back into that cache, and then
 * applied through applyUserBindInfo. That method tracks a userBound flag so the bound nickname is
 * reported once per binding. requestUserBind starts binding only when not yet bound and the
 * network is up; a successful result is synced through syncUserData, which then triggers
 * loadUserInfo(false) to skip the cache. Once destroy clears callback, later async results reach
 * no view.
 */
package com.syvetor.drama.home

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.android.volley.Response
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.account.DramaAListener
import com.syvetor.basis.componentprovider.account.UserBindInfo
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ToastUtils2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.vipgift.StringDecoder
import org.json.JSONObject
import unnamed.JsonCache
import unnamed.LoadCallback
import unnamed.LoadResult
import unnamed.Presenter

class DramaHomePresenter : Presenter {

    /**
     * Set once a non-empty phone is applied; it suppresses repeat nickname callbacks and makes
     * requestUserBind return early.
     */
    private var userBound = false
    /**
     * Nullable so responses arriving after destroy are dropped by the safe calls below.
     */
    var callback: PresenterCallback? = null

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        callback = null
    }

    /**
     * Only when loadMe is true is the cache consulted; loadMe is also passed on to the account
     * service.
     */
    fun loadUserInfo(loadMe: Boolean) {

        if (loadMe) {
            val orderIndexJson = JSONObject()
            orderIndexJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val jsonCache = JsonCache.getCache(orderIndexJson)
            if (!TextUtils.isEmpty(jsonCache)) {
                // 如果原来缓存了本地的数据
                val userInfoData = JSON.parseObject(jsonCache, UserBindInfo::class.java)
                // A successfully parsed cache entry skips the remote load entirely, while a null
                // parse falls through to the service request.
                if (null != userInfoData) {
                    applyUserBindInfo(userInfoData)
                    return
                }
            }
        }

        ComponentManager.getInstance().accountService.loadUserInfo(
            object : DramaAListener {
                override fun onUserInfo(info: UserBindInfo?) {

                    // A null info leaves both the cache and the UI untouched.
                    if (null == info) {
                        return
                    }
                    // Stores the serialized info so that later loadUserInfo(true) calls can apply
                    // it without a service round trip.
                    val orderIndexJson = JSONObject()
                    val jo = JSONObject(JSON.toJSONString(info))
                    orderIndexJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    orderIndexJson.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jo)
                    JsonCache.saveCache(orderIndexJson)
                    applyUserBindInfo(info)
                }

                override fun onError(message: String?) {
                }
            },
            loadMe
        )
    }

    /**
     * An empty phone always reports an empty string and clears userBound. A present phone reports
     * nickname, or defaultNickname when nickname is null or empty, only on the transition to
     * bound, so two successive loads with a phone give one callback.
     */
    private fun applyUserBindInfo(info: UserBindInfo) {
        val phone = info.phone
        if (phone.isNullOrEmpty()) {
            if (userBound) {
                userBound = false
            }
            callback?.userBindInfoCallback("")
        } else if (!userBound) {
            userBound = true
            callback?.userBindInfoCallback(
                if (info.nickname.isNullOrEmpty()) {
                    info.defaultNickname
                } else {
                    info.nickname
                }
            )
        }
    }

    /**
     * Balance results are forwarded unchanged and are not cached here.
     */
    fun requestBalanceInfo() {
        DataCenter.getInstance().getBalanceInfo {
            callback?.balanceInfoCallback(it)
        }
    }

    fun requestUserBind(){
        // Already bound users are not prompted again.
        if(userBound){
            return
        }
        if(!AppContextHolder.isNetworkAvailable(AppContextHolder.getApplication())){

            ToastUtils2.showToast(AppContextHolder.getApplication(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        ComponentManager.getInstance().accountService.requestUserBind(
            AppContextHolder.getApplication(),
            object: LoadCallback {
                override fun onSuccess(result: LoadResult?) {
                    // A null result counts as failure and only shows a toast.
                    if (result == null) {
                        ToastUtils2.showToast(AppContextHolder.getApplication(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        dispatchRequest(AppContextHolder.getApplication(),result)
                    }
                }
                override fun onCancel() {
                    ToastUtils2.showToast(AppContextHolder.getApplication(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                override fun onError(message: String?) {
                    ToastUtils2.showToast(AppContextHolder.getApplication(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        )

    }


    /**
     * On sync success, user info is reloaded with loadMe false, so the cache is bypassed and the
     * fresh result overwrites it.
     */
    private fun dispatchRequest(context: Context, loadResult: LoadResult) {
        ComponentManager.getInstance().accountService.syncUserData(
            loadResult,
            Response.Listener<JSONObject> {
                loadUserInfo(false)
            },
            Response.ErrorListener {
                ToastUtils2.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        )
    }

    /**
     * 请求用户模式
     */
    fun requestUserMode() {
        DataCenter.getInstance().userMode {
            callback?.userModeCallback(it)
        }
    }

    /**
     * 请求短剧历史列表
     */
    fun requestDramaListHistory() {
        DataCenter.getInstance().requestDramaListHistory {
            callback?.dramaListHistoryCallback(it)
        }
    }

    /**
     * 刷新用户的经验值和等级
     */
    fun checkAndRefreshUserLevel() {
        // Level is refreshed only when DataCenter finds its keyword in the current user mode; the
        // experience value returned alongside is ignored.
        DataCenter.getInstance().userMode {
            val containsKeyword = DataCenter.getInstance().containsKeyword(it)
            if (containsKeyword) {
                // 更新经验值
                DataCenter.getInstance().getUserExpAndLevel { _, level ->
                    callback?.userLevelCallback(level)
                }
            }
        }
    }

    /**
     * The list is passed to the callback as DataCenter delivers it.
     */
    fun requestAllDramaListByHeatType() {
        DataCenter.getInstance().requestAllDramaListByHeatType {
            callback?.allDramaListByHeatTypeCallback(it)
        }
    }

}
