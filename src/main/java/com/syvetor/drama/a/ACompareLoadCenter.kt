/*
 * Runs a price comparison among several ad positions for one request. preload builds one AdLoader2
 * per position id, records it as a LoadItem in a per-request list, and starts every load. Each
 * loader reports back through its own ForwardingListener; load and failure both go to
 * dispatchLoad, which marks the item loaded or failed and, once no other item is still loading,
 * picks the highest-priced loaded ad and posts a result to the request's listener. display re-runs
 * that choice later and shows the winner. The request-to-items map is shared state that lives
 * until removeRequest.
 */
package com.syvetor.drama.a

import android.app.Activity
import android.text.TextUtils
import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.basis.componentprovider.flags.bean.AdInfo
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.componentprovider.flags.bean.SyhResponseBean
import com.syvetor.vipgift.StringDecoder
import unnamed.MainThreadPoster
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Loads several ad positions of one request in parallel and shows the loaded one
 * with the highest price.
 */
class ACompareLoadCenter private constructor() {

    /**
     * Holds the singleton and the notify helpers; each helper reads request.listener at call time
     * and does nothing if it is null.
     */
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        /**
         * A property named instance would compile to a JVM getter getInstance() that clashes with
         * the explicit function below, so the getter is renamed; the default lazy delegate is
         * synchronized, so all threads share one center.
         */
        @get:JvmName("instanceLazy")
        val instance by lazy { ACompareLoadCenter() }

        /**
         * Returns the same lazily created singleton as getInstanceLazy.
         */
        fun getInstance(): ACompareLoadCenter {
            return instance
        }

        fun getInstanceLazy(): ACompareLoadCenter = instance

        /**
         * Posted by preload when the request's url list is non-null but empty, reported through
         * onAdFailed.
         */
        private fun notifyEmpty(request: LoadRequest) {
            val callback = request.listener
            callback?.onAdFailed(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }

        /**
         * Posted by display when no loaded item exists, reported as a show failure with code -1.
         */
        private fun notifyFailed(request: LoadRequest) {
            val callback = request.listener
            callback?.onAdShowFailed(
                SyhResponseBean(
                    -1, StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                )
            )
        }

        /**
         * Posted by dispatchLoad when every item has settled but selectBest found no loaded ad;
         * reported through onAdFailed.
         */
        private fun notifyLoaded(request: LoadRequest) {
            val callback = request.listener
            callback?.onAdFailed(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }

        /**
         * Posted by dispatchLoad when every item has settled and a winner exists; this is the only
         * path by which the request's listener hears onAdLoaded.
         */
        private fun notifyFinished(request: LoadRequest) {
            val callback = request.listener
            callback?.onAdLoaded()
        }
    }

    /**
     * Keys are LoadRequest objects, which define no equals or hashCode, so lookup is by identity.
     * Copy-on-write lists let dispatchLoad and selectBest iterate a snapshot while preload may
     * still be appending.
     */
    private val itemsByRequest: ConcurrentHashMap<LoadRequest, CopyOnWriteArrayList<LoadItem>> =
        ConcurrentHashMap()

    /**
     * Called by ForwardingListener after its loader either loads or fails; callbacks for a request
     * no longer in the map, for example after removeRequest, are ignored.
     */
    private fun dispatchLoad(
        url: String,
        request: LoadRequest,
        loader: AdLoader2
    ) {
        if (itemsByRequest.containsKey(request)) {
            var itemsOfRequest =
                itemsByRequest[request]
            val adInfo =
                loader.getAdInfo()
            var isSuccess = false
            // Success is judged by the loader's ad info having a non-empty name, not by which
            // callback fired, so the item's state follows the ad info in both cases.
            if (!TextUtils.isEmpty(adInfo.name)) {
                isSuccess = true
                StringBuilder().apply {
                    append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    append(url)
                    append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    append(adInfo.price)
                    append("")
                }.toString()
            } else {
                StringBuilder().apply {
                    append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    append(url)
                    append("")
                }.toString()
            }
            // Starts true and is cleared only by another item still in state 1; the reporting item
            // is not checked. Example: items A, B, C; A reports loaded while B is 2 and C is 1, so
            // nothing is sent; when C later fails, A and B are 2, so selection runs.
            var allLoaded = true
            itemsOfRequest?.forEachIndexed { _, loadItem ->

                if (loader == loadItem.loader) {
                    if (isSuccess) {
                        loadItem.state = 2
                    } else {

                        loadItem.state = 3
                    }
                } else {
                    if (loadItem.state == 1) {
                        allLoaded = false
                    }
                }
            }

            if (allLoaded) {
                StringBuilder().apply {
                    append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    append(request.urls)
                    append("")
                }.toString()
                // The false flag only changes which log text selectBest decodes; the chosen loader
                // is the same as in display.
                val best = selectBest(request, false)
                if (best != null) {
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    // Listener calls are posted through MainThreadPoster rather than made directly
                    // from the loader's callback.
                    MainThreadPoster.post {
                        notifyFinished(request)
                    }
                } else {
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    MainThreadPoster.post { notifyLoaded(request) }
                }
            } else {
                StringBuilder().apply {
                    append(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    append(request.urls)
                    append("")
                }.toString()
            }
        }
    }

    /**
     * Scans items in state 2 whose loader's ad info has a non-empty name, keeps the first, and
     * replaces it only when both prices are non-null and the new one is strictly higher. Example:
     * prices 5, 8, 8 in list order give the second item, since a tie keeps the earlier one.
     * Returns that item's loader, or null when none qualifies.
     */
    private fun selectBest(
        request: LoadRequest,
        isDisplay: Boolean = false
    ): AdLoader2? {
        var bestLoadItem: LoadItem? = null
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        if (isDisplay) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        } else {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }
        StringBuilder().apply {
            append(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            append(request.urls)
            append("")
        }.toString()
        if (itemsByRequest.containsKey(request)) {
            var itemsOfRequest =
                itemsByRequest[request]
            itemsOfRequest?.forEachIndexed { _, loadItem ->
                val loader = loadItem.loader
                if (loadItem.state == 2) {

                    var adInfo = loader?.getAdInfo()
                    if (adInfo != null && !TextUtils.isEmpty(adInfo.name)) {
                        StringBuilder().apply {
                            append(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            append(loadItem.url)
                            append(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                            append(adInfo.price)
                            append("」")
                        }.toString()
                        if (bestLoadItem == null) {
                            StringBuilder().apply {
                                append(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                                append(loadItem.url)
                                append(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                                append(adInfo.price)
                                append("」")
                            }.toString()
                            bestLoadItem = loadItem
                        } else {
                            // The current best's price is read again from its loader on each
                            // comparison; if it is null, the first item is never replaced.
                            val itemAdInfo = bestLoadItem?.loader?.getAdInfo()
                            val preCPM = itemAdInfo?.price
                            val newCPM = adInfo.price
                            if (preCPM != null && newCPM != null) {
                                if (newCPM > preCPM) {
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                    StringBuilder().apply {
                                        append(
                                            StringDecoder.decode(
                                                byteArrayOf(),
                                                byteArrayOf()
                                            )
                                        )
                                        append(loadItem.url)
                                        append(
                                            StringDecoder.decode(
                                                byteArrayOf(),
                                                byteArrayOf()
                                            )
                                        )
                                        append(adInfo.price)
                                        append("")
                                    }.toString()
                                    bestLoadItem = loadItem
                                }
                            }
                        }

                    }
                }
            }
        }
        if (bestLoadItem == null) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        } else {
            StringBuilder().apply {

                append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                append(bestLoadItem?.url)
                append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                append(bestLoadItem?.loader?.getAdInfo()?.price)
                append("」")
            }.toString()
        }
        if (isDisplay) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        } else {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }

        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )


        return bestLoadItem?.loader
    }

    /**
     * Loads one position on a fresh loader and calls showWhenForeground; nothing is added to the
     * map and no ForwardingListener is set, so no comparison or request callbacks take place.
     */
    fun loadSingle(url: String, activity: Activity) {
        val bean = SyhRequestBean().apply {
            setActivity(activity)
            posId = url
        }
        AdLoader2(bean).showWhenForeground()
    }

    /**
     * Single-position overload that only delegates to loadSingle.
     */
    fun preload(url: String, activity: Activity) = loadSingle(url, activity)

    /**
     * After removal, late load callbacks for this request are ignored, and display finds no items,
     * so it posts a show failure.
     */
    fun removeRequest(request: LoadRequest) {
        itemsByRequest.remove(request)
    }

    /**
     * A null url list does nothing and sends no callback; an empty list posts notifyEmpty;
     * otherwise every url gets its own loader, item and load call.
     */
    fun preload(request: LoadRequest) {
        if (request.urls != null) {
            if (request.urls!!.isEmpty()) {
                MainThreadPoster.post { notifyEmpty(request) }
            } else {
                request.urls?.forEach { url: String ->
                    val bean = SyhRequestBean().apply {
                        setActivity(request.activity)
                        posId = url
                    }
                    val loader = AdLoader2(bean)
                    // The listener is attached before requestAd so that both outcomes reach
                    // dispatchLoad together with this exact loader, which is how the item is
                    // matched.
                    loader.setAdListener(
                        ForwardingListener(
                            url, this,
                            request, loader
                        )
                    )
                    // Reuses the request's existing list, so calling preload twice with the same
                    // request appends a second set of items to the same comparison.
                    var itemsOfRequest =
                        if (itemsByRequest.containsKey(request)) {
                            itemsByRequest[request]
                        } else {
                            CopyOnWriteArrayList()
                        }
                    itemsOfRequest?.let {
                        val loadItem = LoadItem()
                        loadItem.state = 1
                        loadItem.loader = loader
                        loadItem.url = url
                        it.add(loadItem)

                        // Storing the list on every pass is needed the first time, when the list
                        // is new; later passes put back the same list.
                        itemsByRequest[request] = it
                    }

                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    val log = StringBuilder().apply {

                        append(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        append(url)
                        append("")
                    }.toString()
                    // Each load starts right after its item is stored in state 1, so dispatchLoad
                    // can find the item when the callback arrives.
                    loader.requestAd()
                }
            }
        }
    }

    /**
     * Re-runs the selection over the current item states, so it can be called after
     * notifyFinished; the winner is shown in the request's activity.
     */
    fun display(request: LoadRequest) {
        val bestLoader = selectBest(request, true)
        if (bestLoader != null) {

            bestLoader.showAdWithoutTip(request.activity)
        } else {

            MainThreadPoster.post { notifyFailed(request) }
        }
    }

    /**
     * Plain holder filled by the caller before preload; the same instance must be passed to
     * display and removeRequest, because the map matches it by identity.
     */
    open class LoadRequest {
        var urls: List<String>? = null
        var activity: Activity? = null
        var listener: SyhCallback? = null
    }

    private open class LoadItem {
        /**
         * Compared by reference in dispatchLoad to find the item whose loader reported.
         */
        var loader: AdLoader2? = null

        // 1 = loading, 2 = loaded, 3 = failed
        var state = 0
        /**
         * Used here only for log text.
         */
        var url: String? = null
    }

    /**
     * One instance per loader, carrying the url, center, request and loader so that dispatchLoad
     * can match the item. Load and failure results go to the center; the other callbacks call
     * super and then pass straight to the request's listener.
     */
    class ForwardingListener(
        private val url: String,
        private val center: ACompareLoadCenter,
        private val request: LoadRequest,
        private val loader: AdLoader2
    ) : SyhCallback() {

        override fun onAdClicked() {
            super.onAdClicked()
            val callback = request.listener
            callback?.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
            val callback = request.listener
            callback?.onAdClosed()
        }

        /**
         * Not forwarded to the request's listener here; that listener hears about loading only
         * once all items have settled.
         */
        override fun onAdLoaded() {
            super.onAdLoaded()
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            StringBuilder().apply {
                append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                append(url)
                append("")
            }.toString()
            center.dispatchLoad(url, request, loader)
        }

        override fun onAdShowed() {
            super.onAdShowed()
            val callback = request.listener
            callback?.onAdShowed()
        }

        /**
         * The failure message s is not passed on, and the item's state is decided by its ad info
         * in dispatchLoad.
         */
        override fun onAdFailed(s: String?) {
            super.onAdFailed(s)
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            StringBuilder().apply {

                append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                append(url)
                append("")
            }.toString()
            center.dispatchLoad(url, request, loader)
        }

        override fun onVideoFinished() {
            super.onVideoFinished()
            val callback = request.listener
            callback?.onVideoFinished()
        }

        override fun onRewardFinish() {
            super.onRewardFinish()
            val callback = request.listener
            callback?.onRewardFinish()
        }

        override fun onSkippedVideo() {
            super.onSkippedVideo()
            val callback = request.listener
            callback?.onSkippedVideo()
        }

        override fun onStimulateSuccess() {
            super.onStimulateSuccess()
            val callback = request.listener
            callback?.onStimulateSuccess()
        }

        override fun onAdExposure() {
            super.onAdExposure()
            val callback = request.listener
            callback?.onAdExposure()
        }

        /**
         * Show failures of the displayed loader pass through with that loader's own error, unlike
         * the fixed -1 failure sent by display when there is no winner.
         */
        override fun onAdShowFailed(adError: SyhResponseBean?) {
            super.onAdShowFailed(adError)
            val callback = request.listener
            callback?.onAdShowFailed(adError)
        }
    }
}
