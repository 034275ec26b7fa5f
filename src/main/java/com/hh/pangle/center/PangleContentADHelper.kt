/*
 * Wraps a content SDK behind one lazily created singleton and sends drama, draw-ad and news
 * requests to the matching loader. Most requests pass through ensureInitialized. If the SDK has
 * already reported a successful start, the request runs at once. Otherwise it starts the SDK, or
 * defers startup, and reposts the same public call on the main thread after 200 ms, so requests
 * keep retrying until a start succeeds. The flags started and initializing are shared between
 * these calls and the asynchronous start callback. The Ks-prefixed methods skip this gate and
 * forward straight to dramaKsLoader.
 */
package com.hh.pangle.center

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.GZDPWidget
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.DeviceUtils
import com.hh.pangle.loader.DramaKSLoader
import com.hh.pangle.loader.DramaLoader
import com.hh.pangle.loader.DrawAdLoader
import com.hh.pangle.loader.NewsFeedLoader
import com.telmeno.core.contentsdk.base.model.ContentConfig
import com.telmeno.core.contentsdk.base.model.ContentConfigPlatform
import unnamed.ContentActivityTracker
import unnamed.DramaDetailListener
import unnamed.DramaInfo
import unnamed.DrawPageListener
import unnamed.MainThreadPoster

class PangleContentADHelper private constructor() {
    companion object {
        /**
         * SYNCHRONIZED mode means racing first calls to getInstance still produce one instance,
         * and the private constructor leaves this as the only way to get one.
         */
        private val lazyInstance: Lazy<PangleContentADHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PangleContentADHelper() }
        fun getInstance(): PangleContentADHelper = lazyInstance.value
    }
    /**
     * Written only inside the start callback: true after a successful start, false after a
     * reported failure.
     */
    private var started = false
    /**
     * True from the start of an init attempt until its start callback or a caught exception. While
     * it is set, further attempts fail immediately, so callers repost instead of starting the SDK
     * a second time.
     */
    private var initializing = false
    private val contentLoader = NewsFeedLoader()
    private val widgetLoader = DrawAdLoader()
    private val dramaLoader = DramaLoader()
    private val dramaKsLoader = DramaKSLoader()
    /**
     * Makes the lifecycle tracker registration below happen at most once, however many init
     * attempts follow.
     */
    private var activityCallbackPending = true
    private fun initPangleSdk(context: Context, callback: (() -> Unit)?,
                              failConsumer: (() -> Unit)?) {
        // For example, a second request that arrives while a start is still pending gets
        // failConsumer here and reposts itself. After 200 ms it finds started already true, or the
        // flag cleared.
        if (initializing) { failConsumer?.invoke(); return }
        try {
            initializing = true
            val b = DPSdkConfig.Builder().debug(DebugUtils.isDebug())
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The app id is one of two decoded values when useAlternateAppId is set, chosen by a
            // config flag, and a third decoded value otherwise.
            val appId = if (DeviceUtils.getInstance().useAlternateAppId()){
                if(ComponentManager.ComponentExecutorProvider.getInstance().getConfigProvider().
                    isEnabled(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }else{
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }else {
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appId
            // Passes the application context rather than the caller's context, so the singleton
            // does not hold on to an Activity.
            DPSdk.init(context.applicationContext, appId, b.build())
            // This callback runs later than the code below it. It records the outcome in started
            // and then invokes either callback or failConsumer.
            DPSdk.start { s, t ->
                started = s
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (started) {
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    callback?.invoke()
                } else {
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    failConsumer?.invoke()
                }
                // Cleared after either outcome, so a later request can make a fresh init attempt
                // after a failed start.
                initializing = false
            }
            // Runs on the first attempt that reaches this point without throwing, even if that
            // start later reports failure.
            if (activityCallbackPending) {
                activityCallbackPending = false
                AppContextHolder.getApplication().registerActivityLifecycleCallbacks(ContentActivityTracker())
            }
        } catch (e: Exception) {
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            // Reset before failConsumer so the reposted request can try init again instead of
            // being blocked by the guard.
            initializing = false
            failConsumer?.invoke()
        }
    }
    // Runs successHandler once the SDK is started; otherwise starts it (or waits until that is allowed) and runs fail2.
    private fun ensureInitialized(context: Context, successHandler: () -> Unit, fail2: () -> Unit) {
        if (started) { successHandler.invoke(); return }
        // When startup is not ready, initPangleContent queues an init through runWhenReady and
        // fail2 schedules a retry at once. Extra queued inits that overlap are turned away by the
        // initializing guard.
        if (ComponentManager.ComponentExecutorProvider.getInstance().getStartupProvider().isReady()) {
            initPangleSdk(context, successHandler, fail2)
        } else { initPangleContent(context); fail2.invoke() }
    }
    fun loadKsDramaDetail(context: Context, id: Long, i: Long,
                          callBack: ((KsAdapter) -> Unit)?) {
        // A null result is dropped, so callBack is not invoked at all for it.
        dramaKsLoader.requestKSDrama(context, id, i) { it?.let { drama -> callBack?.invoke(drama) } }
    }
    fun requestDramas(context: Context, dramaIds: List<Long>,
                      callBack: (List<DramaInfo>) -> Unit) {
        // On failure the whole call, with the same ids and callback, is reposted after 200 ms. It
        // repeats until the SDK has started.
        ensureInitialized(context, { dramaLoader.requestDramasByIds(dramaIds, callBack) },
            { MainThreadPoster.postDelayed({ requestDramas(context, dramaIds, callBack) }, 200) })
    }
    fun createKsContentPage(context: Context?, id: Long, i: Int, i2: Int,
                            listener: GZKsContentPage.TubePageListener) = dramaKsLoader.loadTubePage2(context, id, i, i2, listener)
    fun requestKsDramaList(context: Context, id: Long, ids: List<Long>,
                           callBack: ((List<KsAdapter>) -> Unit)?) {
        dramaKsLoader.requestDramaByIds(context, id, ids, callBack)
    }
    fun requestKsDramaInfo(context: Context, id: Long,
                           callBack: ((List<KsAdapter>) -> Unit)?) =
        dramaKsLoader.requestAllDrama(context, id, callBack)
    fun pauseKsLoader() = dramaKsLoader.pausePlayer()
    fun resumeKsLoader() = dramaKsLoader.resumePlayer()
    fun requestDramaDetail(context: Context, dramaId: Long,
                           callBack: (DramaInfo?) -> Unit) {
        ensureInitialized(context, { dramaLoader.requestDramaById(dramaId, callBack) },
            { MainThreadPoster.postDelayed({ requestDramaDetail(context, dramaId, callBack) }, 200) })
    }
    fun requestKsDramaPage(context: Context, i: Long, i2: Int, i3: Int,
                           callBack: ((List<KsAdapter>) -> Unit)?) {
        dramaKsLoader.requestTubeList(context, i, i2, i3, callBack)
    }
    fun requestAllDrama(context: Context, callBack: (List<DramaInfo>) -> Unit) {
        ensureInitialized(context, { dramaLoader.requestAllDramaFromFirstPage(callBack) },
            { MainThreadPoster.postDelayed({ requestAllDrama(context, callBack) }, 200) })
    }
    /**
     * enableRefresh has a default, but the parameters after it do not, so a caller that relies on
     * the default must name the later arguments.
     */
    fun buildDrawWidget(context: Context, enableRefresh: Boolean = true, progressBarStyle: Int,
                        quizDrawWidgetHandler: DrawPageListener,
                        callBack: (Fragment, DrawPageListener.PageEvents) -> Unit) {
        ensureInitialized(context, {
            val drawAd = widgetLoader.createDrawAd(enableRefresh, progressBarStyle, quizDrawWidgetHandler)
            // DrawWidgetHolder wraps the draw ad and is handed to the caller as its PageEvents.
            val events = DrawWidgetHolder(drawAd)
            val emptyFragment = Fragment()
            // If the draw ad has no fragment, a new empty Fragment is passed instead, so callBack
            // receives a non-null Fragment.
            val it = drawAd.fragment ?: emptyFragment
            callBack.invoke(it, events)
        }, { MainThreadPoster.postDelayed({ buildDrawWidget(context, enableRefresh, progressBarStyle, quizDrawWidgetHandler, callBack) }, 200) })
    }
    fun createKsFeedPage(context: Context, id: Long, download: KsAdapter?,
                         l: GZKsContentPage.PageListener?, listener1: GZKsContentPage.VideoListener?,
                         listener2: GZKsContentPage.InteractListener?) = dramaKsLoader.loadContentPage(context, id, download, l, listener1, listener2)
    fun requestDramaPage(context: Context, page: Int, count: Int,
                         callBack: (List<DramaInfo>) -> Unit) {
        ensureInitialized(context, { dramaLoader.requestAllDrama2(page, count, callBack) },
            { MainThreadPoster.postDelayed({ requestDramaPage(context, page, count, callBack) }, 200) })
    }
    fun showDramaDetail(context: Context, gzdpDrama: DramaInfo, bottomOffset: Int,
                        scriptTipsTopMargin: Int, closeOnClickListener: View.OnClickListener?,
                        igzdpDramaListener: DramaDetailListener,
                        callBack: (GZDPWidget) -> Unit) {
        ensureInitialized(context, {
            callBack.invoke(dramaLoader.createDramaDetailWidget(
                gzdpDrama, bottomOffset, scriptTipsTopMargin, closeOnClickListener, igzdpDramaListener
            ))
        }, {
            MainThreadPoster.postDelayed({
                showDramaDetail(context, gzdpDrama, bottomOffset, scriptTipsTopMargin, closeOnClickListener, igzdpDramaListener, callBack)
            }, 200)
        })
    }
    fun createKsPlayerPage(id: KsAdapter?, l: GZKsContentPage.PageListener?,
                           listener1: GZKsContentPage.VideoListener?,
                           listener2: GZKsContentPage.InteractListener?) = dramaKsLoader.loadChannelPage(id, l, listener1, listener2)
    fun buildNewsTabsWidget(context: Context, contentConfig: ContentConfig,
                            callBack: (Fragment) -> Unit) {
        // Overwrites platform, type and style on the caller's own config object. Each repost
        // applies the same values again.
        contentConfig.platform = ContentConfigPlatform.CSJ_INFO.getPlatform()
        contentConfig.type = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        contentConfig.style = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // buildNewsTabsWidget2 builds the success lambda right away, but the fragment is created
        // only when that lambda runs after a successful start.
        ensureInitialized(context, buildNewsTabsWidget2(callBack, this@PangleContentADHelper, contentConfig),
            { MainThreadPoster.postDelayed({ buildNewsTabsWidget(context, contentConfig, callBack) }, 200) })
    }
    /**
     * Public way to start the SDK early. It waits for the startup provider and passes null
     * callbacks, so the outcome shows only through started.
     */
    fun initPangleContent(context: Context) {
        ComponentManager.ComponentExecutorProvider.getInstance().getStartupProvider().runWhenReady(context, { initPangleSdk(context, null, null) })
    }
    fun buildNewsOneTabWidget(context: Context, channelCategory: String, contentConfig: ContentConfig,
                              callBack: (Fragment) -> Unit) {
        contentConfig.platform = ContentConfigPlatform.CSJ_INFO.getPlatform()
        contentConfig.type = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        contentConfig.style = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Same pattern as buildNewsTabsWidget, with channelCategory also captured in the success
        // lambda.
        ensureInitialized(context, buildNewsOneTabWidget2(callBack, this@PangleContentADHelper, channelCategory, contentConfig),
            { MainThreadPoster.postDelayed({ buildNewsOneTabWidget(context, channelCategory, contentConfig, callBack) }, 200) })
    }
    /**
     * Only dramaKsLoader is touched. The other loaders and the SDK start state stay as they are.
     */
    fun destroyKsLoader() = dramaKsLoader.clearListeners()
    /**
     * The helper is passed in explicitly, and the lambda reads that helper's contentLoader.
     */
    private fun buildNewsTabsWidget2(callBack: (Fragment) -> Unit, helper: PangleContentADHelper,
                                     contentConfig: ContentConfig): () -> Unit =
        { callBack.invoke(helper.contentLoader.createNewsTabs2(contentConfig)) }
    /**
     * Like buildNewsTabsWidget2, but it creates a single-tab fragment for the given
     * channelCategory.
     */
    private fun buildNewsOneTabWidget2(callBack: (Fragment) -> Unit, helper: PangleContentADHelper, channelCategory: String,
                                       contentConfig: ContentConfig): () -> Unit =
        { callBack.invoke(helper.contentLoader.createNewsOneTab2(channelCategory, contentConfig)) }
}
