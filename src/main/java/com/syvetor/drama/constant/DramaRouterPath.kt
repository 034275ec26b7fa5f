/*
 * Builds the drama module's page addresses and opens them through ARouter. Most addresses are
 * fixed vals computed once, when the object is first touched. Route paths are prefixed by a base
 * chosen from the host switch, and web pages by the network base URL for the current debug state.
 * Navigation methods put a built URL and boolean extras on an ARouter postcard. The welfare and
 * withdraw choices wait on DataCenter callbacks before picking a target, and the trailing members
 * only forward to these methods under other names.
 */
package com.syvetor.drama.constant

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.net.NetworkConfig
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import unnamed.RouteConstants

/**
 * 短剧模块路由和请求地址
 */
object DramaRouterPath {
    @JvmField
    val instance: DramaRouterPath = this

    /**
     * Both base paths must stay declared above the fields that call resolveBasePath. Object
     * properties initialize in declaration order, so a base declared later would still be null
     * when those fields are built.
     */
    val fallbackBasePath = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val primaryBasePath = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Evaluated once at first access, so the base chosen here does not follow later changes to the
     * host switch.
     */
    val fullPathPrefix = resolveBasePath() + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val detailPath = resolveBasePath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RouteConstants.ROUTE_PARAM

    val recordPath = resolveBasePath() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RouteConstants.ROUTE_PARAM

    /**
     * Like the other web addresses below it, this is fixed to the base URL for the debug state
     * seen at first access.
     */
    val accountPath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val loginPath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val withdrawPath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val homePath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val vipPath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val rewardPath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val sharePath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val webPath = NetworkConfig.getBaseUrl(DebugUtils.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 选择基础路由
     */
    private fun resolveBasePath(): String {
        // The choice is made on every call, but the vals above call this only during
        // initialization.
        return if (NetworkConfig.isPrimaryHostEnabled()) primaryBasePath else fallbackBasePath
    }

    /**
     * The decoded separator is inserted even when path is empty, so the result never equals
     * webPath alone.
     */
    fun buildWebPath(path: String): String {
        return "$webPath${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$path"
    }

    /**
     * Unlike the fixed fields, this reads the provider's route params on each call, so the result
     * reflects their current value.
     */
    fun buildUserRoute(): String {
        return "$fullPathPrefix${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${RouteConstants.ROUTE_PARAM}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${ComponentManager.ComponentExecutorProvider.getInstance().getProvider().getRouteParams()}"
    }

    /**
     * Opens recordPath with the current route params appended; the two boolean extras are set to
     * false and then true.
     */
    fun navigateToRecord() {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "$recordPath${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${ComponentManager.ComponentExecutorProvider.getInstance().getProvider().getRouteParams()}")
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()
    }

    /**
     * Same postcard shape as navigateToRecord, built on detailPath instead.
     */
    fun navigateToDetail() {
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "$detailPath${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${ComponentManager.ComponentExecutorProvider.getInstance().getProvider().getRouteParams()}")
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation()
    }

    /**
     * 参数非空时拼接到 sharePath 后再跳转
     */
    fun openSharePage(path: String) {
        // TextUtils.isEmpty decides whether the separator is added. For "" the url is sharePath
        // alone; for "x" it is sharePath, the separator, then "x".
        val url = if (!TextUtils.isEmpty(path)) sharePath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path else sharePath
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true).navigation()
    }

    /**
     * 根据开关状态回调对应地址
     */
    fun fuLiPage(callback: (String) -> Unit) {
        // The address is handed back through callback rather than returned, so callers must act
        // inside it.
        DataCenter.getInstance().fetchFuLiEnabled {
            if (it) {
                callback(loginPath)
            } else {
                callback(accountPath)
            }
        }
    }

    /**
     * 跳转提现页面
     */
    fun jumpToWithDraw(activity: Activity?) {
        // A null config falls through to the vip page. A non-null config goes to the reward page
        // or the web view, and a config matching neither check opens nothing.
        DataCenter.getInstance().loadWithdrawConfig {
            if (it != null) {
                if (DataCenter.getInstance().isRouteWithdraw(it)) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), rewardPath)
                        .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                        .navigation()
                } else if (DataCenter.getInstance().isWebViewWithdraw(it)) {
                    // The web view branch does nothing when activity is null.
                    activity?.let {
                        DramaCommonWebView.getInstance().open(activity)
                    }
                }
            } else {
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), vipPath)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .navigation()
            }
        }
    }

    // Other names the callers use for the pages above
    /** The welfare page's address: the login page when welfare is on, else the account page. */
    fun checkLoginStatus(callback: (String) -> Unit) = fuLiPage(callback)

    fun gotoWithdrawPage(activity: Activity?) = jumpToWithDraw(activity)

    /** The welfare tab's web page (see [fuLiPage]). */
    val WebCommonFragment: String get() = loginPath

    /** The mine tab's web page. */
    val MainFragment: String get() = homePath

    /**
     * Returns the fallback base regardless of the host switch.
     */
    fun customerServicePath(): String = fallbackBasePath

    /**
     * Both aliases forward to openSharePage, so an empty path opens sharePath itself.
     */
    fun openRoute(path: String) = openSharePage(path)

    fun navigateWithParam(path: String) = openSharePage(path)
}
