/*
 * Runs a singleton scanner that watches AHighEcpmPool's valid caches and offers them to listeners
 * as red packets. startScanRedPacked registers a pool listener, runs one check at once, posts
 * another a minute later and asks the pool to load; each pool notification and each delayed post
 * calls checkScanRedPacked. A check announces the first cache not yet offered, drops pending
 * entries whose dramaKey left the pool, and moves at most one cache that passes ThresholdChecker
 * into pendingCaches. It then locks further checks until adLoadedListener's callback frees them.
 * startWatchBigVideo separately loads and shows one ad through adManager and reports its close to
 * DataCenter.
 */
package com.syvetor.drama.play

import android.app.Activity
import android.os.Handler
import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.componentprovider.flags.bean.ValidCache
import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.drama.a.AHighEcpmDramaA
import com.syvetor.drama.a.AHighEcpmPool
import com.syvetor.drama.a.AdLoader2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.vipgift.StringDecoder
import unnamed.ThresholdChecker
import java.util.TreeSet

class RadarRedPacketsCenter {

    /**
     * Called with at most one cache per check: the first one in pool order whose dramaKey is not
     * yet in shownCaches.
     */
    var onRedPacketFound: ((ValidCache) -> Unit)? = null
    /**
     * Receives the live pendingCaches set, not a copy, after pruning and after each accepted
     * cache, so a listener that keeps it sees later changes.
     */
    var listListener: ((Set<ValidCache>) -> Unit)? = null

    companion object {
        /**
         * 60 * 1000 = 60000 ms. rescheduleScan uses it for its single delayed check; it does not
         * repeat by itself.
         */
        private const val scanIntervalMs = 60 * 1000L
        @JvmField
        val tag = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        /**
         * The default lazy delegate is synchronized, so every caller shares one instance and
         * therefore one set of flags, sets and handler posts.
         */
        private val INSTANCE by lazy { RadarRedPacketsCenter() }

        val instance: RadarRedPacketsCenter
            get() = INSTANCE
    }

    /**
     * Shared by every startWatchBigVideo call; each call installs a new SyhCallback on it before
     * requesting.
     */
    private val adManager = AdLoader2(
        SyhRequestBean().also {
            it.appContext = AppContextHolder.appContext
            it.scene = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }
    )
    /**
     * Caches accepted by a check and still present in the pool. A TreeSet orders them by
     * ValidCache's own comparison, and checkScanRedPacked compares first().sequence against new
     * candidates.
     */
    private val pendingCaches = TreeSet<ValidCache>()
    /**
     * Kept so startScanRedPacked reuses one function object and stopScan can remove that same
     * object from the pool.
     */
    private var adListener: Function1<AHighEcpmDramaA, Unit>? = null
    /**
     * Receives the accepted cache and a callback. Until that callback runs, redPacketShowing stays
     * true and checks return early.
     */
    var adLoadedListener: ((Boolean, ValidCache, callback: () -> Unit) -> Unit)? =
        null

    //冷却
    private var running: Boolean = false

    /**
     * Every dramaKey ever accepted stays here for the singleton's lifetime, since only this class
     * adds to it and nothing removes from it. This keeps a key from being announced through
     * onRedPacketFound a second time.
     */
    private val shownCaches = TreeSet<ValidCache>()

    /**
     * Matches on dramaKey, not on TreeSet membership. A cache with the same key but other fields
     * still counts as pending.
     */
    private fun hasPendingAd(dramaKey: String): Boolean {
        //判断是否中队列已经存在
        pendingCaches.forEach {
            if (it.dramaKey == dramaKey) {
                return true
            }
        }
        return false
    }

    private fun hasShownAd(dramaKey: String): Boolean {
        //判断是否中队列已经存在
        shownCaches.forEach {
            if (it.dramaKey == dramaKey) {
                return true
            }
        }
        return false
    }


    /**
     * Completes through callback exactly once per outcome. A load failure passes null. A close
     * passes DataCenter's result.
     */
    fun startWatchBigVideo(
        activity: Activity,
        cache: ValidCache,
        page: Int,
        total: Int,
        callback: (String?) -> Unit,
    ) {
        adManager.setAdListener(object : SyhCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adManager.showWithTip(
                    activity, StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )

                // Runs a scan right after the ad is shown. The scan still returns early if
                // pauseScan set running.
                checkScanRedPacked()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                // 广告加载失败
                callback(null)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // 广告关闭：上报后回调
                DataCenter.instance.recordRedEnvelopeWatch(
                    page.toLong(),
                    if (total == 0) 1 else total,
                    1,
                    { callback(it) }
                )

            }
        })
        adManager.requestAd()
    }

    fun pauseScan() {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        // While running is true, every check returns early, including the already posted delayed
        // ones, which are then consumed without rescheduling.
        this.running = true

    }

    fun stopScan() {
        this.adListener?.let { AHighEcpmPool.instance.removeListener(it) }
        // Passing null clears every post on this handler, including delayScan's lambda, which
        // removeCallbacks(scheduledScanningRunnable) would not cancel.
        scheduledScanning.removeCallbacksAndMessages(null)
        this.running = false
        redPacketShowing = false

    }

    fun startScanRedPacked() {
        //如果不存在

        if (adListener == null) {
            adListener = {
                //收到广告加载通知后,立即发起一次检测
                checkScanRedPacked()
            }
        }
        // The listener is added to the pool even if a previous start already added it.
        this.adListener?.let { AHighEcpmPool.instance.addListener(it) }

        // Resets a lock that may have been left set by a cache whose adLoadedListener callback
        // never ran.
        this.redPacketShowing = false
        rescheduleScan()//开始监测中,还有开始预加载中
        // Loads after the first check, so that check sees only the caches already valid. Caches
        // loaded later reach a check through adListener.
        AHighEcpmPool.instance.loadAll()
    }

    fun delayScan() {
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        this.running = false
        // Posted as a fresh lambda, so later checks do not cancel it. Only stopScan removes it.
        scheduledScanning.postDelayed({ checkScanRedPacked() }, 10 * 1000L)

    }

    private var redPacketShowing: Boolean = false

    fun checkScanRedPacked(callByScheduledJob: Boolean = false) {

        // Any check, even one that returns early, cancels the pending scheduled run. The next one
        // is posted only by rescheduleScan or by the adLoadedListener callback.
        scheduledScanning.removeCallbacks(scheduledScanningRunnable)
        if (running) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            return
        }
        //如果当前红包正在展示中
        if (this.redPacketShowing) {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            return
        }
        //检测红包
        val sequences = AHighEcpmPool.instance.validCaches
        if (!sequences.isEmpty()) {
            //如果存在红包,发现红包(只通知第一个未展示过的)
            for (cache in sequences) {
                val dramaKey = cache.dramaKey
                if (hasShownAd(dramaKey)) {
                    continue
                }
                onRedPacketFound?.invoke(cache)
                break
            }


            //清理 已失效的缓存 , 只需要基于当前有效的缓存Key就可以

            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + sequences

            // Collects pending entries whose dramaKey is no longer among the pool's valid caches,
            // so they are removed after the loop rather than while iterating.
            val remainKeys = TreeSet<ValidCache>()
            pendingCaches.forEach {
                var find = false
                for (seq in sequences) {
                    if (seq.dramaKey == it.dramaKey) {
                        find = true
                        break
                    }
                }
                if (!find) {
                    remainKeys.add(it)
                }
            }
            pendingCaches.removeAll(remainKeys)


            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + pendingCaches

            //排除已完成的
            //开始缓存
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            for (cache in sequences) {
                val dramaKey = cache.dramaKey
                if (!hasPendingAd(dramaKey)) {
                    val adSequence = cache.sequence
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + adSequence
                    //队列中首个红包序号不小于当前序号时停止检测
                    if (!pendingCaches.isEmpty()) {
                        val firstKey = pendingCaches.first().sequence
                        if (firstKey >= adSequence) {
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                            break
                        }
                    }

                    // If no drama is cached or the threshold fails, the loop moves on to the next
                    // cache without accepting this one.
                    val cachedDrama = DataCenter.instance.getDramaIndexByCache()
                    if (cachedDrama != null && ThresholdChecker.checkThreshold(
                            cachedDrama.highEcpmJudgeList, cachedDrama.highEcpmComparePre,
                            adSequence.toString()
                        )
                    ) {
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + adSequence

                        pendingCaches.add(cache)
                        shownCaches.add(cache)//用于控制防重复操作的数据

                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + pendingCaches

                        listListener?.invoke(pendingCaches)
                        // Locks scanning until the callback below runs. If adLoadedListener is
                        // null, only stopScan or startScanRedPacked clears it.
                        redPacketShowing = true//标识锁定
                        //当前红包正在准备中,

                        adLoadedListener?.invoke(callByScheduledJob, cache) {

                            redPacketShowing = false
                            scheduledScanning.removeCallbacks(scheduledScanningRunnable)
                            // Schedules the follow-up check 10 s after the consumer finishes,
                            // replacing any scheduled run.
                            scheduledScanning.postDelayed(scheduledScanningRunnable, 10 * 1000L)
                        }
                        // Returns early because listListener was already notified above.
                        return
                    }

                } else {
                    listListener?.invoke(pendingCaches)
                }
            }
        } else {
            // An empty pool empties pendingCaches outright, with no dramaKey matching.
            pendingCaches.clear()
        }
        listListener?.invoke(pendingCaches)
    }

    /**
     * Returns true and consumes the lowest pending cache when one remains after pruning. Otherwise
     * it returns true if any valid cache passes the threshold, without storing it. An empty pool
     * skips pruning, so stale pending entries can still be consumed.
     */
    fun tryShowPendingAd(): Boolean {
        val validCaches = AHighEcpmPool.instance.validCaches
        if (!validCaches.isEmpty()) {
            val remainKeys = TreeSet<ValidCache>()
            pendingCaches.forEach {
                var find = false
                for (seq in validCaches) {
                    if (seq.dramaKey == it.dramaKey) {
                        find = true
                        break
                    }
                }
                if (!find) {
                    remainKeys.add(it)
                }
            }
            pendingCaches.removeAll(remainKeys)
        }

        if (!pendingCaches.isEmpty()) {
            pendingCaches.pollFirst()
            return true
        }

        validCaches.forEach {
            val cachedDrama = DataCenter.instance.getDramaIndexByCache()
            if (cachedDrama != null && ThresholdChecker.checkThreshold(
                    cachedDrama.highEcpmJudgeList, cachedDrama.highEcpmComparePre,
                    it.sequence.toString()
                )
            ) {
                return true
            }
        }
        return false
    }


    /**
     * A single lazy instance, so removeCallbacks in checkScanRedPacked and rescheduleScan can
     * target exactly this posting.
     */
    private val scheduledScanningRunnable: Runnable by lazy {
        Runnable {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )

            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            checkScanRedPacked(false)
        }
    }

    /**
     * The check runs first and cancels any earlier post. The removal then clears anything posted
     * meanwhile before the 60 s run is queued.
     */
    private fun rescheduleScan() {
        //移除可能存在的消息
        checkScanRedPacked()//立即执行一次检测请求
        scheduledScanning.removeCallbacks(scheduledScanningRunnable)
        scheduledScanning.postDelayed(
            scheduledScanningRunnable,
            scanIntervalMs
        )
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that first reads this property.
     * All delayed checks run on that thread.
     */
    private val scheduledScanning: Handler by lazy { Handler() }


}
