/*
 * Keeps one web view floating over whichever activity is in front, and drives the page inside it
 * by loading script URLs. show waits for DataCenter to report a keyword it contains, then on the
 * main thread creates or reloads the view, attaches it through scheduleShowPage and showPage, and
 * registers lifecycle callbacks once; hide tears all of that down. While the view is being moved,
 * pageChanging is set, and onPageChange and expand queue their work in pendingActions, which
 * showPage runs once the view sits in the new activity. currentPageName holds the activity the
 * view was last attached to, and the page-change, pause and player messages only go out for that
 * activity.
 */
package com.syvetor.drama.windows

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.widget.removeFromParent
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.play.PlayStatus
import com.syvetor.drama.web.DramaOverallWebView
import com.syvetor.vipgift.StringDecoder
import com.syvetor.web.view.BaseWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import unnamed.AdCallback
import unnamed.MainThreadPoster
import unnamed.WebViewHelper

class FloatWindow2 : FloatWindowApi {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Set by onActivityCreated; showPage calls onPageChange only when the shown activity's simple
     * name differs from it, so returning to an older activity counts as a page change but showing
     * the newest one does not.
     */
    private var lastActivityClass: String? = null
    /**
     * Prevents registering lifecycleCallback twice; hide clears it so the next show registers
     * again.
     */
    private var lifecycleRegistered = false
    private var webView: DramaOverallWebView? = null
    private val lifecycleCallback by lazy {
        FloatWindowLifecycleCallbacks(this)
    }
    /**
     * Holds the localClassName of every activity showPage attached the view to; hide does not
     * clear it.
     */
    private val visitedPages = mutableSetOf<String>()
    private var currentPageName: String = ""

    //悬浮层显示消失是否在执行
    private val pageChanging = AtomicBoolean(false)
    /**
     * Work deferred while a move is in progress; flushPendingActions runs it in the order it was
     * added.
     */
    private val pendingActions = CopyOnWriteArrayList<() -> Unit>()
    /**
     * True until the first positive callback in notifyPageChange, which delays its script call by
     * 200 ms; later calls run at once, and hide sets it back to true.
     */
    private var canShow = true
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Only two states are handled, posting PlayStatus 0 or 1, and only when the current page name
     * contains the play activity's simple name; any other state is ignored.
     */
    override fun onPlayerStateChanged(state: String) {
        when (state) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val playClassName = DramaPlayActivity::class.simpleName
                if (playClassName != null && currentPageName.contains(playClassName)) {
                    EventBus.getDefault().post(PlayStatus(0))
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val playClassName = DramaPlayActivity::class.simpleName
                if (playClassName != null && currentPageName.contains(playClassName)) {
                    EventBus.getDefault().post(PlayStatus(1))
                }
            }
        }
    }

    /**
     * The load callback can fire later, so the activity may be gone by then, and the isDestroyed
     * check skips it.
     */
    override fun show(context: Activity) {
        DataCenter.instance.addLoadCallback { keyWord ->
            if (DataCenter.instance.containsKeyword(keyWord)) {
                ComponentManager.ComponentExecutorProvider.executor().mainService.runOnMainThread {
                    if (context.isDestroyed) return@runOnMainThread
                    // The first show builds the view on that activity's context; later shows reuse
                    // it across activities and only reload it.
                    if (webView == null) {
                        webView = DramaOverallWebView(context)
                    } else {
                        webView?.reloadIfNeeded()
                    }
                    scheduleShowPage(context)
                    if (!lifecycleRegistered) {
                        lifecycleRegistered = true
                        AppContextHolder.getApplication()
                            ?.registerActivityLifecycleCallbacks(lifecycleCallback)
                    }
                }
            }
        }
    }

    /**
     * compareAndSet lets only one move run at a time, so a call made during a move is dropped
     * rather than queued. If the view is already inside this activity's content view, the flag is
     * cleared and nothing else happens; otherwise the view is detached and paused, and showPage is
     * posted after 10 ms.
     */
    private fun scheduleShowPage(activity: Activity) {
        val className = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity
        if (pageChanging.compareAndSet(false, true)) {
            webView?.let { webView ->
                val rootView = activity.findViewById<View>(android.R.id.content)
                val isAttached = rootView is ViewGroup && webView.parent == rootView
                if (isAttached) {
                    pageChanging.set(false)
                    return
                }
                webView.removeFromParent()
                webView.innerWebView?.onPause()
            }
            // Drops any showPage still waiting from an earlier move, so only the latest activity
            // receives the view.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed({
                showPage(activity)
            }, 10)
        }
    }

    /**
     * Attaches the view with back handling off, so the back key stays with the activity until
     * expand, then fades it in from alpha 0 to 1.
     */
    private fun showPage(activity: Activity) {
        val rootView = activity.findViewById<View>(android.R.id.content)
        if (rootView is ViewGroup) {
            webView?.also { webView ->
                webView.onBackPressedEnabled = false
                rootView.addView(webView)
                webView.innerWebView?.onResume()
                webView.animate().cancel()
                //入场动画
                webView.alpha = 0f
                webView.animate().cancel()
                webView.animate()
                    .alpha(1f)
                    .start()
            }
        }
        val pageName = activity.localClassName
        // Set before onPageChange. Because pageChanging is still true there, the notification is
        // queued and runs in flushPendingActions right after the flag is cleared.
        currentPageName = pageName
        if (activity::class.simpleName != lastActivityClass) {
            val className = activity::class.java.simpleName
            onPageChange(activity, className)
        }
        val activityName = activity.localClassName
        visitedPages.add(activityName)
        pageChanging.set(false)
        flushPendingActions()
    }


    /**
     * Puts index, episodeId and action into a JSON object, wraps it between two fixed strings and
     * loads the result as a URL in the inner web view; nothing happens when there is no inner
     * view.
     */
    override fun sendEvent(action: Int, index: Int, episodeId: String) {
        val event = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        webView?.innerWebView?.also {
            try {
                val json = JSONObject()
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), episodeId)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), action)
                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + json +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                it.loadUrl(url)
                // The same URL is also handed to the tracking helper.
                SensorsDataAutoTrackHelper.loadUrl2(it, url)
                recordEvent(event + json + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True once showPage has attached the view to an activity with the same localClassName.
     */
    override fun isPageVisited(activity: Activity): Boolean {
        val pageName = activity.localClassName
        if (visitedPages.contains(pageName)) {
            return true
        }
        return false
    }

    /**
     * Destroying the inner web view and nulling the field makes the next show build a fresh view
     * and register the callbacks again.
     */
    override fun hide() {
        webView?.removeFromParent()
        webView?.innerWebView?.destroy()
        webView = null
        currentPageName = ""
        canShow = true
        lifecycleRegistered = false
        AppContextHolder.getApplication()
            ?.unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }

    /**
     * Unlike onPagePaused, this does not check which activity is current.
     */
    override fun notifyResumed() {
        val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        webView?.innerWebView?.also {
            try {
                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                it.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(it, url)
                logEvent(eventName, JSONObject())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityCreated(activity: Activity) {
        lastActivityClass = activity::class.simpleName
    }

    /**
     * Returns true only when a view exists, back handling was turned on by expand, and an inner
     * web view exists; the script then runs and the back press counts as handled. Any exception,
     * such as the cast failing, gives false.
     */
    override fun evaluateScript(): Boolean {

        try {
            val webView = webView ?: return false
            if (!webView.onBackPressedEnabled) return false
            webView.innerWebView?.also { innerWebView ->
                WebViewHelper.evaluateScript(
                    innerWebView as BaseWebView,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                return true
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Only the activity the view is attached to reports a pause.
     */
    override fun onPagePaused(activity: Activity) {
        if (isCurrentPage(activity)) {
            val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            webView?.innerWebView?.also {
                try {
                    val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    it.loadUrl(url)
                    SensorsDataAutoTrackHelper.loadUrl2(it, url)
                    logEvent(eventName, JSONObject())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun notifyPageChange(activity: Activity, className: String) {
        val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + className +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentPageName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + webView +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + webView?.innerWebView
        // For any other activity nothing is set. When the callback later reports true, the page
        // receives className through callJsFunction.
        if (isCurrentPage(activity)) {
            webView?.setCallback(object : AdCallback<Boolean?> {
                override fun onResult(data: Boolean?) {
                    if (data != null && data) {
                        if (canShow) {
                            MainThreadPoster.postDelayed({
                                callJsFunction(className)
                                canShow = false
                            }, 200)
                        } else {
                            callJsFunction(className)
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs at once only when a page has been shown and no move is in progress. Before the first
     * showPage, currentPageName is empty, so the call waits in pendingActions until that showPage
     * flushes it.
     */
    override fun onPageChange(activity: Activity, className: String) {
        val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + className +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageChanging.get() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentPageName

        if (currentPageName.isNotEmpty() && !pageChanging.get()) {
            notifyPageChange(activity, className)
        } else {
            //页面切换未完成时先缓存，切换完成后再执行
            pendingActions.add {
                notifyPageChange(activity, className)
            }
        }
    }

    private fun isCurrentPage(activity: Activity): Boolean {
        return currentPageName == activity.localClassName
    }

    /**
     * Runs each queued action in order, then empties the list.
     */
    private fun flushPendingActions() {
        if (pendingActions.isNotEmpty()) {
            pendingActions.forEach { runner ->
                runner()
            }
            pendingActions.clear()
        }
    }

    private fun callJsFunction(className: String) {
        val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        webView?.innerWebView?.also {
            try {
                val json = JSONObject()
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), className)
                // The trailing ")" closes the call opened by the fixed prefix, so the page
                // receives the JSON holding className as its argument.
                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + json + ")"
                it.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(it, url)
                logEvent(eventName, json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun recordEvent(event: String) {
    }

    private fun logEvent(event: String, json: JSONObject) {
        val logValue = event + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                JsonUtils.formatJson(json.toJSONString())
    }

    /** The page's panel opens: back key and touches go to the page (once the layer is on the screen). */
    fun expand() {
        // showPage turns back handling off when it attaches the view, so setting it during a move
        // would be overwritten; queuing it makes it apply after the view is in place.
        val action = { webView?.onBackPressedEnabled = true }
        if (webView == null || pageChanging.get()) pendingActions.add(action) else action()
    }

    /**
     * After this, evaluateScript returns false and the back key goes to the activity again.
     */
    fun collapse() {
        webView?.onBackPressedEnabled = false
    }

    /**
     * Reloads only the inner page; it does nothing when no view is shown.
     */
    fun reload() {
        webView?.innerWebView?.reload()
    }
}
