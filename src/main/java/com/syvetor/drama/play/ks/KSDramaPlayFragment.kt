/*
 * Hosts a third-party short-drama content page inside this fragment and turns its page, video and
 * interaction callbacks into watch history, progress records, analytics events and episode unlock
 * requests to the host activity. lazyFetchData loads the page through the provider with three
 * listeners and places the page's fragment in fl_container. Most callbacks go through
 * refreshDramaItem first, so dramaItem is resolved before their work runs. Starting an episode
 * arms a delayed runnable that submits a "watched" record once a ratio of the episode's duration
 * has played; pause and resume shrink and re-post that delay. EventBus PlayStatus events,
 * subscribed between onViewCreated and onDestroyView, pause or resume the provider's video.
 */
package com.syvetor.drama.play.ks

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.notification.DramaNotificationManagement
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.play.PlayStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DramaAnalytics
import unnamed.MainThreadPoster

@Route(path = "/Drama/KSDramaPlayFragment")
class KSDramaPlayFragment : BasePresenterFragment2<KsDramaPresenter>(), KsDramaMarker {

    private var endPlayTime: Long = 0
    /**
     * Elapsed-realtime milliseconds at the last play start or resume; pause subtracts the time
     * since then from currentViewFinishEpisode.
     */
    private var startPlayTime: Long = 0
    private var loadTubeContentPage: GZKsContentPage.Page? = null
    /**
     * Held only while a locked episode waits for the host to report a reward; dramaRewardArrived
     * clears it after use.
     */
    private var rewardCallback: GZKsContentPage.InteractListener.RewardCallback? = null

    /**
     * Null until the first refreshDramaItem resolves it through requestDramaDetailKS; after that
     * the same item is kept and only its ksDrama is replaced.
     */
    var dramaItem: DramaItem? = null
    var sessionId: String = ""
    /**
     * Milliseconds still to play before the episode counts as watched, e.g. 60000 ms duration ×
     * 0.8 ratio = 48000, then 38000 after a 10000 ms pause.
     */
    private var currentViewFinishEpisode: Long? = null
    /**
     * At most one pending "watched" submission; any earlier one is removed before a new one is
     * posted.
     */
    var viewDramaFinishRunnable: Runnable? = null

    var dramaPlayCallBack: DramaPlayActivity.DramaPlayCallBack? = null

    /**
     * The four router-injected arguments are passed to every analytics call in this class.
     */
    @Autowired(name = "MODULE_NAME")
    @JvmField
    var moduleName: String = ""

    @Autowired(name = "MODULE_ORDER")
    @JvmField
    var moduleOrder: Int = 0

    @Autowired(name = "SEARCH_KEYWORDS")
    @JvmField
    var searchKeywords: String = ""

    /**
     * Copied into dramaItem.sessionKey on each play start; when non-empty it also drives a single
     * trackModuleShow on resume.
     */
    @Autowired(name = "CONTINUE_ENTRANCE")
    @JvmField
    var continueEntrance: String = ""

    /**
     * Set true on play start or after the first resume event, so the resume-time show event fires
     * at most once and only before the first play start.
     */
    var callContinueEntrance: Boolean = false

    override fun newBasePresenter(): KsDramaPresenter {
        return KsDramaPresenter();
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_play_ks_fragment
    }

    /**
     * Does nothing when getKsInfo returns null, so no page is shown.
     */
    override fun lazyFetchData() {
        val ksInfo = DataCenter.getInstance().getKsInfo()
        ksInfo?.let { info ->
            val contentPage: GZKsContentPage.Page? = ComponentManager.getInstance().getKsDramaProvider()
                .loadContentPage(info, object : GZKsContentPage.PageListener {
                    override fun onPageResume(ksDrama: KsDramaWrapper?) {
                    }

                    override fun onPageEnter(ksDrama: KsDramaWrapper?) {
                        // Watch history and update subscriptions run only after the drama item is
                        // resolved.
                        refreshDramaItem(ksDrama) {
                            DataCenter.getInstance().addWatchHistory(dramaItem)
                            DramaNotificationManagement.getInstance().subscribeDramaUpdates()
                        }
                    }

                    override fun onPagePause(ksDrama: KsDramaWrapper?) {
                    }

                    override fun onPageLeave(ksDrama: KsDramaWrapper?) {
                    }

                }, object : GZKsContentPage.VideoListener {
                    override fun onVideoPlayStart(ksDrama: KsDramaWrapper?) {
                        // Starts the clock that pause uses to measure how much of the watch target
                        // has elapsed.
                        startPlayTime = SystemClock.elapsedRealtime()
                        refreshDramaItem(ksDrama) {
                            dramaItem?.sortKey?.let {
                                DramaAnalytics.trackModuleCount(dramaItem, moduleName, moduleOrder, searchKeywords)
                            }
                            DramaNotificationManagement.getInstance().subscribeRemoteUpdates()

                            // Drops the previous episode's pending runnable, which would otherwise
                            // submit a record for the wrong episode.
                            viewDramaFinishRunnable?.let {
                                MainThreadPoster.removeCallbacks(viewDramaFinishRunnable)
                            }

                            callContinueEntrance = true

                            // Tags the item with the continue-entrance value for later record
                            // calls.
                            dramaItem?.sessionKey = continueEntrance

                            dramaItem?.let { item ->
                                item.ksDrama?.let { drama ->
                                    drama.tubeInfo?.let {
                                        dramaPlayCallBack?.onEpisodeSelected(drama.tubeInfo.episodeNumber)
                                        val oldEpisodeSort = item.sortKey
                                        // A start record (type 1) is sent only when the episode
                                        // differs from sortKey, e.g. sortKey 3 and episode 4
                                        // submits, while replaying episode 4 does not.
                                        if (oldEpisodeSort == null || oldEpisodeSort != drama.tubeInfo.episodeNumber) {
                                            DataCenter.getInstance()
                                                .submitDramaRecord(
                                                    dramaItem!!,
                                                    drama.tubeInfo.tubeId,
                                                    drama.tubeInfo.episodeNumber,
                                                    1,
                                                    drama.tubeInfo.tubeName,
                                                    "",
                                                    2,
                                                    {
                                                        dramaPlayCallBack?.onProgressChanged(drama.tubeInfo.episodeNumber)
                                                    },
                                                    {
                                                        dramaPlayCallBack?.onProgressChanged(drama.tubeInfo.episodeNumber)
                                                    })
                                        }
                                        // Updated after the comparison, so the next start of this
                                        // same episode skips the record.
                                        item.sortKey = drama.tubeInfo.episodeNumber
                                        DramaAnalytics.trackModuleRefresh(
                                            dramaItem,
                                            moduleName,
                                            moduleOrder,
                                            searchKeywords
                                        )
                                        // The ratio arrives asynchronously, so the runnable is
                                        // armed only after it returns.
                                        DataCenter.getInstance().getViewFinishEpisodeRatio {
                                            val ratio = it
                                            currentViewFinishEpisode = (drama.duration.toDouble() * ratio).toLong()
                                            // Whole seconds of the watch target, reported as the
                                            // viewed duration when the record succeeds.
                                            val second = currentViewFinishEpisode!! / 1000
                                            viewDramaFinishRunnable?.let {
                                                MainThreadPoster.removeCallbacks(viewDramaFinishRunnable)
                                            }
                                            currentViewFinishEpisode?.let {
                                                // Nulls its own reference before submitting, so a
                                                // later resume finds nothing to re-post.
                                                viewDramaFinishRunnable = Runnable {
                                                    viewDramaFinishRunnable = null
                                                    // Type 2 record marks the episode as watched; only
                                                    // its success path reports analytics.
                                                    DataCenter.getInstance()
                                                        .submitDramaRecord(
                                                            dramaItem!!,
                                                                drama.tubeInfo.tubeId,
                                                                drama.tubeInfo.episodeNumber,
                                                                2,
                                                                drama.tubeInfo.tubeName,
                                                                "",
                                                                2,
                                                                {
                                                                    DramaAnalytics.trackViewDuration(
                                                                        dramaItem,
                                                                        moduleName,
                                                                        moduleOrder,
                                                                        searchKeywords,
                                                                        second
                                                                    )
                                                                },
                                                                { })

                                                }
                                                // Fires after the full target time unless a pause
                                                // removes it first.
                                                MainThreadPoster.postDelayed(
                                                    viewDramaFinishRunnable,
                                                    it
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }

                    // When the finished episode's number equals totalEpisodes, e.g. sortKey 20 of
                    // 20, the host is told through onDramaLocked.
                    override fun onVideoPlayCompleted(ksDrama: KsDramaWrapper?) {
                        dramaItem?.let {
                            if (it.sortKey == ksDrama?.tubeInfo?.totalEpisodes) {
                                dramaPlayCallBack?.onDramaLocked(it)
                            }
                        }
                    }

                    override fun onVideoPlayError(ksDrama: KsDramaWrapper?, code: Int, extra: Int) {
                    }

                    // Cancels the pending submission and keeps only the remaining time.
                    override fun onVideoPlayPaused(ksDrama: KsDramaWrapper?) {
                        viewDramaFinishRunnable?.let {
                            MainThreadPoster.removeCallbacks(viewDramaFinishRunnable)
                        }
                        currentViewFinishEpisode?.let {
                            // Play time since the last start or resume, e.g. 48000 remaining minus
                            // 10000 played leaves 38000.
                            val playedTime = SystemClock.elapsedRealtime() - startPlayTime
                            currentViewFinishEpisode = currentViewFinishEpisode!! - playedTime
                        }
                    }

                    // Resets the clock, then re-arms the pending runnable with the remaining time.
                    override fun onVideoPlayResume(ksDrama: KsDramaWrapper?) {
                        startPlayTime = SystemClock.elapsedRealtime()
                        viewDramaFinishRunnable?.let {
                            currentViewFinishEpisode?.let {
                                // A negative remainder means the target already passed, so the
                                // record runs at once; the return also skips the show tracking
                                // below.
                                if (it < 0) {
                                    viewDramaFinishRunnable?.run()
                                    return
                                }
                                MainThreadPoster.postDelayed(
                                    viewDramaFinishRunnable,
                                    it
                                )
                            }
                        }

                        if (!TextUtils.isEmpty(continueEntrance) && !callContinueEntrance) {
                            DramaAnalytics.trackModuleShow(dramaItem, moduleName, moduleOrder, searchKeywords)
                            callContinueEntrance = true
                        }
                    }

                }, object : GZKsContentPage.InteractListener {
                    // Without tube info the episode is treated as locked.
                    override fun isNeedUnlock(ksDrama: KsDramaWrapper?): Boolean {
                        ksDrama?.tubeInfo?.let {
                            return it.needUnlock
                        }
                        return true
                    }

                    // Unlocked episodes are rewarded at once; locked ones, or episodes missing
                    // from dramaItem, store the callback and ask the host to unlock.
                    override fun showAdIfNeeded(
                        activity: Activity?,
                        gzKSDrama: KsDramaWrapper?,
                        rewardCallback: GZKsContentPage.InteractListener.RewardCallback?
                    ) {
                        gzKSDrama?.apply {
                            refreshDramaItem(this) {
                                dramaItem?.getEpisode(gzKSDrama.tubeInfo.episodeNumber)?.let {
                                    // an episode that is not locked gets its reward at once
                                    if (!it.isLock) {
                                        rewardCallback?.onRewardArrived()
                                        return@refreshDramaItem
                                    }
                                }
                                // Kept so dramaRewardArrived or dramaRewardArrivedFail can answer
                                // the page later.
                                this@KSDramaPlayFragment.rewardCallback = rewardCallback
                                dramaPlayCallBack?.onEpisodeLockClick(
                                    DramaItem.Episode.create(tubeInfo.episodeNumber, tubeInfo.needUnlock)
                                )
                            }
                        }
                    }
                })
            loadTubeContentPage = contentPage
            contentPage?.let {
                // commitAllowingStateLoss lets the page be attached even after state is saved,
                // without throwing.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, it.fragment).commitAllowingStateLoss()
            }
        }
    }

    /**
     * If dramaItem exists, onSuccess runs synchronously; otherwise it runs only after
     * requestDramaDetailKS returns. When both values are null it never runs.
     */
    private fun refreshDramaItem(drama: KsDramaWrapper?, onSuccess: () -> Unit) {
        dramaItem?.let {
            dramaItem!!.ksDrama = drama
            dramaPlayCallBack?.onDramaChanged(it)
            onSuccess.invoke()
            return
        }
        drama?.let {
            DataCenter.getInstance().requestDramaDetailKS(it) {
                dramaItem = it
                dramaPlayCallBack?.onDramaChanged(it)
                onSuccess.invoke()
            }
        }
    }

    /**
     * Unregisters from EventBus, removes any pending runnable so it cannot fire after teardown,
     * and releases the provider.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        viewDramaFinishRunnable?.let {
            MainThreadPoster.removeCallbacks(it)
        }
        ComponentManager.getInstance().getKsDramaProvider().release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    /**
     * Ignored when the fragment is detached or no locked episode is waiting. The reward reaches
     * the page only after the progress record succeeds.
     */
    fun dramaRewardArrived(episode: DramaItem.Episode, balance: MovieTicketBalanceBean?) {
        if (isDetached) return
        rewardCallback?.let { rewardCallback ->
            if (balance != null) {
                DramaAnalytics.trackMovieTicketBalance(
                    balance.dramaItem,
                    moduleName,
                    moduleOrder,
                    searchKeywords,
                    balance
                )
            } else {
                DramaAnalytics.trackMovieTicketBalance(
                    dramaItem,
                    moduleName,
                    moduleOrder,
                    searchKeywords,
                    null
                )
            }

            val drama = dramaItem
            val ksDramaWrapper = drama?.ksDrama
            val ksEpisode = ksDramaWrapper?.tubeInfo
            if (ksDramaWrapper != null && ksEpisode != null) {
                // Set before submitting, so the next play start of this episode sees the same
                // number and skips a second start record.
                dramaItem?.sortKey = ksEpisode.episodeNumber
                DataCenter.getInstance()
                    .submitDramaRecord(
                        dramaItem!!,
                        ksEpisode.tubeId,
                        ksEpisode.episodeNumber,
                        1,
                        ksEpisode.tubeName,
                        "",
                        2,
                        {
                            // 获得了广告奖励
                            rewardCallback.onRewardArrived()
                            // Progress is reported on success and on failure alike.
                            dramaPlayCallBack?.onProgressChanged(ksDramaWrapper.tubeInfo.episodeNumber)
                        },
                        {
                            dramaPlayCallBack?.onProgressChanged(ksDramaWrapper.tubeInfo.episodeNumber)
                        })
            }
            // Cleared right away; the submit lambdas already hold the callback they need.
            this.rewardCallback = null
        }
    }

    fun dramaRewardArrivedFail(episode: DramaItem.Episode) {
        rewardCallback?.let {
            // Reports failure to the stored page callback with code 2.
            it.onRewardFail(2)
        }
    }

    /**
     * A pause from a PlayStatus event is tracked as a module tap.
     */
    private fun pauseVideo() {
        ComponentManager.getInstance().getKsDramaProvider().pauseVideo()
        DramaAnalytics.trackModuleTap(dramaItem, moduleName, moduleOrder, searchKeywords)

    }

    /**
     * A resume from a PlayStatus event is tracked as a module show.
     */
    private fun resumeVideo() {
        ComponentManager.getInstance().getKsDramaProvider().resumeVideo()
        DramaAnalytics.trackModuleShow(dramaItem, moduleName, moduleOrder, searchKeywords)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoStatusChange(playStatus: PlayStatus) {
        MainThreadPoster.runOnUiThread {
            // Status 0 pauses; any other value resumes.
            if (playStatus.status == 0) {
                pauseVideo()
            } else {
                resumeVideo()
            }
        }
    }

}
