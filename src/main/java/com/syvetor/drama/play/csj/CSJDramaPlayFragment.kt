/*
 * Hosts a short-drama player widget inside a routed fragment. It loads drama details by dramaId
 * through its presenter, fills the title, episode and status labels, and adds the widget's
 * fragment into fl_container. It answers the widget's playback callbacks with an anonymous
 * DramaDetailListener that updates the shared dramaItem. That listener and the pause, background
 * and destroy handlers share startPlayTimeByRecord and cumulativeViewsMiss to measure how long the
 * current episode was watched. That time is saved to LocalCacheStore and used to seek back on the
 * first play, and pause or resume requests arrive as EventBus PlayStatus events run on a
 * main-looper handler.
 */
package com.syvetor.drama.play.csj

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.syvetor.basis.componentprovider.thridggsdk.GZDPWidget
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterFragment2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.notification.DramaNotificationManagement
import com.syvetor.drama.play.DramaPlayActivity
import com.syvetor.drama.play.PlayStatus
import com.syvetor.drama.play.SelectEpisodeDialog
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DownloadLogWriter
import unnamed.DramaAnalytics
import unnamed.DramaDetailListener
import unnamed.DramaInfo
import unnamed.LocalCacheStore
import unnamed.MainThreadPoster

/**
 * The class's own state is filled in a set order: onViewCreated registers EventBus and the
 * app-status listener, lazyFetchData starts the detail request, and requestDramaDetailResult
 * stores dramaItem before any player callback can read it.
 */
@SuppressLint("UseRequireInsteadOfGet")
@Route(path = "/Drama/CSJDramaPlayFragment")
class CSJDramaPlayFragment : BasePresenterFragment2<CSJDramaPlayPresenter>(), DramaPlayView {
    /**
     * Host activity callbacks; every use goes through ?., so events are dropped while it is unset.
     */
    var dramaPlayCallBack: DramaPlayActivity.DramaPlayCallBack? = null
    /**
     * Set only in requestDramaDetailResultDpWidget; until then every widget call here does nothing
     * because each goes through ?.
     */
    var gzDPWidget: GZDPWidget? = null

    /**
     * Milliseconds still to play before viewDramaFinishRunnable should fire. It is cleared on each
     * new play and reduced on pause by the time played since startPlayTime.
     */
    var currentViewFinishEpisode: Long? = null
    /**
     * Posted on MainThreadPoster and removed on play, pause, page change and view destruction, so
     * it only fires while an episode keeps playing.
     */
    var viewDramaFinishRunnable: Runnable? = null
    /**
     * Kept from showAdIfNeeded and used once in dramaRewardArrived, which clears it afterwards.
     */
    private var showAdIfNeededCallback: DramaDetailListener.ShowAdCallback? = null

    /**
     * Reset on play and on continue; onDPVideoPause uses it to shrink currentViewFinishEpisode.
     */
    private var startPlayTime: Long = 0
    private var endPlayTime: Long = 0

    /**
     * Start of the watching span not yet added to cumulativeViewsMiss; every handler that adds a
     * span resets it.
     */
    private var startPlayTimeByRecord: Long = 0
    /**
     * Watched milliseconds in the current episode. For example, a seek to 60000 followed by 5000
     * ms of playing and a pause gives 65000.
     */
    internal var cumulativeViewsMiss: Long = 0

    /**
     * Set after pauseVideo's first delayed task runs, and cleared by its retry and by resumeVideo.
     * If playback starts while it is set, onDPVideoPlay pauses again.
     */
    private var needPauseVideo: Boolean = false
    /**
     * Marks a pause requested through pauseVideo, so that onDPVideoPause reports the module leave
     * only once.
     */
    private var passivePause: Boolean = false
    /**
     * Marks a resume from resumeVideo, so that onDPVideoContinue reports the module show only
     * once.
     */
    private var passiveResume: Boolean = false
    /**
     * Set on play, so the continue-entrance show in onDPVideoContinue is reported at most once.
     */
    private var callContinueEntrance: Boolean = false

    /**
     * Each lookup runs once and its result is kept, null included, so these must first be read
     * while the fragment's view exists.
     */
    private val dramaTitle by lazy { view?.findViewById<TextView>(R.id.drama_title) }
    private val dramaEpisode by lazy { view?.findViewById<TextView>(R.id.drama_episode) }
    private val dramaEpisodeDesc by lazy { view?.findViewById<TextView>(R.id.drama_episode_desc) }
    private val dramaStatus by lazy { view?.findViewById<TextView>(R.id.drama_status) }
    private val flBottom by lazy { view?.findViewById<ViewGroup>(R.id.fl_bottom) }
    private val selectEpisode by lazy { view?.findViewById<TextView>(R.id.select_episode) }
    private val flBottom2 by lazy { view?.findViewById<ViewGroup>(R.id.fl_bottom2) }
    private val dramaEpisodeTitle by lazy { view?.findViewById<TextView>(R.id.drama_episode_title) }
    private val dramaEpisodeTotal by lazy { view?.findViewById<TextView>(R.id.drama_episode_total) }
    private val selectEpisode2 by lazy { view?.findViewById<TextView>(R.id.select_episode2) }
    private val dramaEpisodeMoreMoney by lazy { view?.findViewById<TextView>(R.id.drama_episode_more_money) }
    private val ivArrow by lazy { view?.findViewById<ImageView>(R.id.iv_arrow) }
    private val topDramaEpisode by lazy { view?.findViewById<TextView>(R.id.top_drama_episode) }


    /**
     * Read at construction and used as the top margin of the arrow and episode views in
     * onViewCreated.
     */
    private val dp16 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_16)
    private val dp62 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_62)

    /**
     * Injected from the route extras and passed to presenter.requestDramaDetail in lazyFetchData.
     */
    @Autowired(name = "DRAMA_ID")
    @JvmField
    var dramaId: String = ""

    /**
     * Copied into dramaItem.internalTag unless a pending drama item supplies its own tag.
     */
    var sessionId = ""

    /**
     * moduleName, moduleOrder and searchKeywords are only passed along to each DramaAnalytics
     * call.
     */
    @Autowired(name = "MODULE_NAME")
    @JvmField
    var moduleName: String = ""

    @Autowired(name = "SEARCH_KEYWORDS")
    @JvmField
    var searchKeywords: String = ""

    /**
     * Stored as the item's sessionKey on every play; when it is non-empty, one module show is
     * reported on the first continue.
     */
    @Autowired(name = "CONTINUE_ENTRANCE")
    @JvmField
    var continueEntrance: String = ""

    @Autowired(name = "MODULE_ORDER")
    @JvmField
    var moduleOrder: Int = 0

    /**
     * One-shot flag so that only the first play seeks back to the saved watching progress.
     */
    private var needAutoJumpCumulativeViewsMiss = true

    //已解锁的剧集缓存
    val hasUnLockList: MutableList<DramaItem.Episode> = ArrayList()

    /**
     * A null result shows a toast (two in debug builds) and leaves through onBackPressed.
     * Otherwise it binds labels and the episode-picker click, asks the presenter to build the
     * player, and publishes the item to DataCenter.
     */
    @SuppressLint
    override fun requestDramaDetailResult(dramaItem: DramaItem?) {
        DownloadLogWriter.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${dramaItem == null}"
        )
        if (dramaItem == null) {
            if (DebugUtils.isDebug()) {
                ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            activity?.onBackPressed()
            return
        }
        dramaPlayCallBack?.onDramaChanged(dramaItem)
        this.dramaItem = dramaItem
        dramaItem.sessionKey = dramaItem.sessionKey
        DownloadLogWriter.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${selectEpisode == null}"
        )
        // A third callback value of 1, 2 or 3 selects the alternate bottom bar, matching the
        // choice in onViewCreated, so the click listener lands on the bar that is shown.
        UserUtil.checkNeedShowRedPocket { b, i, i2 ->
            val selectEpisode: TextView? = if (i2 == 1 || i2 == 2 || i2 == 3) {
                selectEpisode2
            } else {
                selectEpisode
            }

            selectEpisode?.setOnClickListener { item ->
                DramaAnalytics.trackModuleVisit(dramaItem, moduleName, moduleOrder, searchKeywords)
                // PlayStatus(0) reaches videoStatusChange and pauses playback while the episode
                // dialog is open.
                EventBus.getDefault().post(PlayStatus(0))
                activity?.let {
                    SelectEpisodeDialog.showDialog(
                        it,
                        dramaItem,
                        DetailResultCallback(this, dramaItem),
                        GotoMemberAction(this, dramaItem),
                        SwipeTrackAction(dramaItem, this)
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(item)
            }
        }
        dramaTitle?.text = dramaItem.gzdpDrama.title
        // Status 0 and every other status each pick their own label text, here and in the two
        // total-episode labels below.
        dramaStatus?.text = if (dramaItem.gzdpDrama.status == 0) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        dramaEpisode?.text = "" + dramaItem.gzdpDrama.current + ""

        topDramaEpisode?.text = "" + dramaItem.gzdpDrama.current + ""

        if (dramaItem.gzdpDrama.status == 0) {
            dramaEpisodeDesc?.text =
                "${dramaItem.gzdpDrama.title}·${dramaItem.gzdpDrama.total}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        } else {
            dramaEpisodeDesc?.text =
                "${dramaItem.gzdpDrama.title}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${dramaItem.gzdpDrama.total}集"
        }
        dramaEpisodeTitle?.text = dramaItem.gzdpDrama.title

        dramaEpisodeTotal?.text =
            if (dramaItem.gzdpDrama.status == 0) "${dramaItem.gzdpDrama.total}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}" else "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${dramaItem.gzdpDrama.total}"

        // Recomputed on each progress update as total times progress, truncated. For example, 80
        // episodes at 0.25 shows 20.
        DataCenter.getInstance().observeFinishProgress {
            dramaEpisodeMoreMoney?.text =
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${(dramaItem.gzdpDrama.total * it).toInt()}"
        }

        // Skipped when the fragment has no context, in which case no player is built.
        context?.let { context ->
            presenter.createDramaDetail(
                context,
                dramaItem
            )
        }

        // The pending item's tag overrides sessionId and is consumed once by clearing the pending
        // item; otherwise the tag just set is kept.
        dramaItem.internalTag = sessionId

        if (DataCenter.getInstance().getPendingDramaItem() != null) {
            this.dramaItem?.internalTag = DataCenter.getInstance().getPendingDramaItem()?.internalTag
            DataCenter.getInstance().setPendingDramaItem(null)
        } else {
            this.dramaItem?.internalTag = dramaItem.internalTag
        }
        // Published only after internalTag is final, so readers of the current item see the right
        // tag.
        DataCenter.getInstance().setCurrentDramaItem(this.dramaItem)

        DramaNotificationManagement.getInstance().subscribeDramaUpdates()
    }

    /**
     * commitAllowingStateLoss lets the add run even after the state has been saved, at the cost of
     * that transaction not being restored.
     */
    override fun requestDramaDetailResultDpWidget(gzDPWidget: GZDPWidget) {
        this.gzDPWidget = gzDPWidget
        val fragment = gzDPWidget.fragment
        if (fragment != null)
            childFragmentManager.beginTransaction()
                .add(R.id.fl_container, fragment, "")
                .commitAllowingStateLoss()
    }

    /**
     * Moves the widget to sortKey, the episode recorded on the last play, then resumes; it does
     * nothing when no episode has played yet.
     */
    fun setLastLockDramaIndex() {
        dramaItem?.let { item ->
            item.gzdpDrama?.let {
                val current = item.sortKey
                if (current != null) {
                    gzDPWidget?.currentDramaIndex = current
                    resumeVideo()
                }
            }
        }
    }

    /**
     * Each override keeps the fragment's timing fields and item.sortKey in step with the widget's
     * playback events.
     */
    override fun requestDramaDetailOnIGZDPDramaListener(item: DramaItem): DramaDetailListener {
        return object : DramaDetailListener() {

            /**
             * Looks the episode up from the map; a missing key or wrong type throws inside the
             * try, so the callback is not stored and the activity is not told.
             */
            override fun showAdIfNeeded(
                drama: DramaInfo?,
                callback: DramaDetailListener.ShowAdCallback?,
                map: Map<String, Any>?
            ) {
                map?.let {
                    try {
                        val dramaItem = item.getEpisode(it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int)
                        if (dramaItem != null) {
                            showAdIfNeededCallback = callback
                            dramaPlayCallBack?.onEpisodeLockClick(dramaItem)
                        }
                    } catch (ignored: java.lang.Exception) {
                    }
                }
            }

            /**
             * The seek target becomes the new watched baseline, and timing restarts from now.
             */
            override fun onDPSeekTo(position: Int, duration: Long) {
                super.onDPSeekTo(position, duration)
                cumulativeViewsMiss = duration
                startPlayTimeByRecord = SystemClock.elapsedRealtime()
            }

            /**
             * A new episode started: record it, reset timing, maybe seek to the saved progress,
             * submit the watch record, register a progress listener, and apply a pending pause.
             */
            override fun onDPVideoPlay(map: Map<String, Any>?) {
                super.onDPVideoPlay(map)
                map?.let {
                    try {
                        item.gzdpDrama.current = (it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int)
                    } catch (ignored: java.lang.Exception) {
                    }
                }

                dramaPlayCallBack?.onEpisodeSelected(item.gzdpDrama.current)
                callContinueEntrance = true
                cumulativeViewsMiss = 0
                startPlayTimeByRecord = SystemClock.elapsedRealtime()

                //首次播放时自动跳转到累计观看进度
                if (needAutoJumpCumulativeViewsMiss) {
                    // The saved value is watched milliseconds. A save of 45000 seeks to 42000,
                    // three seconds early, and makes that the new baseline; users in the channel
                    // group are not moved.
                    val localCurrentItemExpiry =
                        LocalCacheStore.getItemExpiry(item)
                    //跳转到上一次观看进度
                    if (localCurrentItemExpiry > 0 && !UserGroupTestManager.instance
                            .isInChannelGroup()
                    ) {
                        gzDPWidget?.let {
                            it.seekTo(
                                it.currentDramaIndex - 1,
                                localCurrentItemExpiry - 3 * 1000
                            )
                            cumulativeViewsMiss = localCurrentItemExpiry - 3 * 1000
                            startPlayTimeByRecord = SystemClock.elapsedRealtime()
                        }

                    }
                    // Cleared even when no seek happened, so later plays never seek.
                    needAutoJumpCumulativeViewsMiss = false
                }

                currentViewFinishEpisode = null //为当前播放看完集数做准备
                viewDramaFinishRunnable?.let { MainThreadPoster.remove(it) }
                startPlayTime = SystemClock.elapsedRealtime() //播放开始时间记录

                val current: Int = item.gzdpDrama.current
                // sortKey holds the episode now playing and is read by completion, page change and
                // setLastLockDramaIndex.
                item.sortKey = current
                item.sessionKey = continueEntrance

                item.gzdpDrama?.let {
                    DataCenter.getInstance().submitDramaRecord(
                        item,
                        it.id,
                        current,
                        1, it.title, it.type, 1,
                        UnlockEpisodeCallback(this@CSJDramaPlayFragment, item, current),
                        ProgressErrorCallback(this@CSJDramaPlayFragment, current)
                    )
                }

                // If the map lacks the key, the cast throws and no progress listener is added for
                // this episode.
                try {
                    map?.let {
                        DataCenter.getInstance().addProgressListener(
                            ViewFinishCallback(
                                this@CSJDramaPlayFragment,
                                it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int,
                                item,
                                current
                            )
                        )
                    }
                } catch (ignored: java.lang.Exception) {
                }

                // Replays a pause that was requested before this play began.
                if (needPauseVideo) {
                    pauseVideo()
                    needPauseVideo = false
                }
            }

            /**
             * Reaching the episode equal to total, for example episode 60 of 60, reports the drama
             * to the activity.
             */
            override fun onDPVideoCompletion(map: Map<String, Any>?) {
                super.onDPVideoCompletion(map)
                val episode: Int? = item.sortKey
                if (episode != null && episode == item.gzdpDrama.total) {
                    dramaPlayCallBack?.onDramaLocked(item)
                }
            }

            /**
             * If 30000 ms remained and 12000 ms played since startPlayTime, 18000 ms remain for
             * the next continue.
             */
            override fun onDPVideoPause(map: Map<String, Any>?) {
                super.onDPVideoPause(map)
                viewDramaFinishRunnable?.let { MainThreadPoster.remove(it) }
                currentViewFinishEpisode?.let {
                    currentViewFinishEpisode =
                        it - (SystemClock.elapsedRealtime() - startPlayTime)
                }
                cumulativeViewsMiss += SystemClock.elapsedRealtime() - startPlayTimeByRecord
                startPlayTimeByRecord = SystemClock.elapsedRealtime()
                if (passivePause) {
                    DramaAnalytics.trackModuleLeave(item, moduleName, moduleOrder, searchKeywords)
                    passivePause = false
                }
            }

            /**
             * The count is reported only once an episode has played, because sortKey is set in
             * onDPVideoPlay.
             */
            override fun onDPPageChange(position: Int, map: Map<String, Any>?) {
                super.onDPPageChange(position, map)
                viewDramaFinishRunnable?.let { MainThreadPoster.remove(it) }
                val sortKey = item.sortKey
                if (sortKey != null) {
                    DramaAnalytics.trackModuleCount(item, moduleName, moduleOrder, searchKeywords)
                }

                map?.let {
                    try {
                        item.gzdpDrama.current = (it[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Int)
                        val sortKey = item.sortKey
                        if (sortKey != null) {
                            DramaNotificationManagement.getInstance().subscribeRemoteUpdates()
                        }
                    } catch (ignored: java.lang.Exception) {
                    }

                    // The labels use the raw map value, so they update even when the Int cast
                    // above failed.
                    dramaEpisode?.text = "${it[StringDecoder.decode(byteArrayOf(), byteArrayOf())]}" + ""
                    topDramaEpisode?.text = "" + "${it[StringDecoder.decode(byteArrayOf(), byteArrayOf())]}" + ""
                }
            }

            /**
             * A remaining time below zero runs the finish runnable at once and returns, skipping
             * the show reporting below; otherwise the runnable is posted again with the time left.
             */
            override fun onDPVideoContinue(map: Map<String, Any>?) {
                super.onDPVideoContinue(map)
                startPlayTimeByRecord = SystemClock.elapsedRealtime()


                startPlayTime = SystemClock.elapsedRealtime()
                if (viewDramaFinishRunnable != null) {
                    currentViewFinishEpisode?.let {
                        if (it < 0) {
                            viewDramaFinishRunnable?.run()
                            return
                        }
                        MainThreadPoster.postDelayed(viewDramaFinishRunnable, it)
                    }
                }

                if (passiveResume) {
                    DramaAnalytics.trackModuleShow(item, moduleName, moduleOrder, searchKeywords)
                    passiveResume = false
                }
                if (!TextUtils.isEmpty(continueEntrance) && !callContinueEntrance) {
                    DramaAnalytics.trackModuleShow(item, moduleName, moduleOrder, searchKeywords)
                    callContinueEntrance = true
                }
            }

            /**
             * Episodes unlocked in this session override the item's own lock state.
             */
            override fun isNeedBlock(
                drama: DramaInfo?,
                position: Int,
                map: Map<String, Any>?
            ): Boolean {
                if (hasUnLockList.isNotEmpty()) {
                    hasUnLockList.forEach {
                        if (it.episodeIndex == position) {
                            return false
                        }
                    }
                }
                return item.isEpisodeLocked(position)
            }
        }
    }

    /**
     * Clears pending handler tasks, then after 100 ms pauses and hides the widget fragment, and
     * repeats this once 100 ms later. If there is no widget, needPauseVideo stays set for the next
     * play.
     */
    private fun pauseVideo() {
        videoStatusChangeHandler.removeCallbacksAndMessages(null)
        videoStatusChangeHandler.postDelayed({
            gzDPWidget?.let {
                passivePause = true
                needPauseVideo = false
                it.fragment?.onPause()
                gzDPWidget?.fragment?.setUserVisibleHint(false)
                videoStatusChangeHandler.postDelayed({
                    passivePause = true
                    needPauseVideo = false
                    gzDPWidget?.fragment?.onPause()
                    gzDPWidget?.fragment?.setUserVisibleHint(false)
                }, 100)
            }
            needPauseVideo = true
        }, 100)
    }

    /**
     * Clearing the handler first cancels any pause still queued, so a quick pause then resume ends
     * playing.
     */
    private fun resumeVideo() {
        videoStatusChangeHandler.removeCallbacksAndMessages(null)
        gzDPWidget?.let {
            passiveResume = true
            it.fragment?.onResume()
            gzDPWidget?.fragment?.setUserVisibleHint(true)
        }
        needPauseVideo = false
    }

    /**
     * Status 0 pauses and any other status resumes; the action is posted again through
     * MainThreadPoster, so it runs after the current message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoStatusChange(i: PlayStatus) {
        MainThreadPoster.post(Runnable {
            if (i.status == 0) {
                pauseVideo()
            } else {
                resumeVideo()
            }
        })
    }

    /**
     * Moves the widget to the rewarded episode and reports the balance, falling back to the
     * current item when balance is null. It then fires the stored ad callback once and resumes the
     * widget fragment whether or not a callback was stored.
     */
    fun dramaRewardArrived(
        episode: DramaItem.Episode,
        balance: MovieTicketBalanceBean?
    ) {
        if (isDetached) {
            return
        }
        gzDPWidget?.currentDramaIndex = episode.episodeIndex
        showAdIfNeededCallback?.let {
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

            it.onDramaRewardArrived()

            showAdIfNeededCallback = null
        }

        gzDPWidget?.fragment?.onResume()
        gzDPWidget?.fragment?.setUserVisibleHint(true)
    }

    override fun closeOnClick() {
        dramaPlayCallBack?.closeOnClick()
    }

    override fun newBasePresenter(): CSJDramaPlayPresenter {
        return CSJDramaPlayPresenter(this)
    }

    private var dramaItem: DramaItem? = null
    override fun layoutResID(): Int {
        return R.layout.gz_drama_play_csj_fragment
    }

    /**
     * Starts loading with the injected dramaId; nothing is fetched here until this is called.
     */
    override fun lazyFetchData() {
        DownloadLogWriter.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DownloadLogWriter.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        presenter.requestDramaDetail(dramaId)
    }

    /**
     * Undoes onViewCreated's registrations, closes the open watching span and saves it so the next
     * open can seek back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener)
        gzDPWidget?.destroy()
        EventBus.getDefault().unregister(this)
        cumulativeViewsMiss += SystemClock.elapsedRealtime() - startPlayTimeByRecord
        LocalCacheStore.saveItemExpiry(dramaItem, cumulativeViewsMiss)
        viewDramaFinishRunnable?.let { MainThreadPoster.remove(it) }
    }

    /**
     * Only going to the background is handled: the open span is added and the total saved;
     * foregrounding does nothing.
     */
    private val onAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
        }

        override fun onBackground(activity: Activity?) {
            cumulativeViewsMiss += (SystemClock.elapsedRealtime() - startPlayTimeByRecord)
            LocalCacheStore.saveItemExpiry(dramaItem, cumulativeViewsMiss)
        }
    }


    /**
     * Shows the bottom bar picked by the same rule as the episode picker. After layout, it takes
     * 16dp off the bar's measured height when the navigation bar is visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserUtil.checkNeedShowRedPocket { b, i, i2 ->
            var bottom =
                if (i2 == 1 || i2 == 2 || i2 == 3) {
                    flBottom2
                } else {
                    flBottom
                }
            bottom?.let {
                it.visibility = View.VISIBLE
                it.post {
                    val activity = activity
                    if (activity != null && BarUtils.isNavBarVisible(
                            activity.window
                        )
                    ) {
                        val layoutParams = it.layoutParams
                        layoutParams.height =
                            it.height - DimenUtils.getDimensionPixels(R.dimen.gz_dp_16)
                        it.requestLayout()
                    }
                }
            }
        }
        EventBus.getDefault().register(this@CSJDramaPlayFragment)

        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener)
        // The margin is 62dp only for the lottery version in test group 2; every other case keeps
        // 16dp.
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion { isLotteryAndLevelWithdraw, test_group ->
            var margin = dp16
            if (isLotteryAndLevelWithdraw) {
                when (test_group) {
                    2 -> {
                        margin = dp62
                    }
                }
            }
            ivArrow?.let { arrow ->
                arrow.post {
                    val lp = arrow.layoutParams as FrameLayout.LayoutParams
                    lp.topMargin = margin
                    arrow.requestLayout()
                }
            }
            topDramaEpisode?.let { episodeView ->
                episodeView.post {
                    val lp = episodeView.layoutParams as FrameLayout.LayoutParams
                    lp.topMargin = margin
                    episodeView.requestLayout()
                }
            }
        }

        // The arrow closes through closeOnClick, which forwards to the activity callback.
        ivArrow?.setOnClickListener {
            closeOnClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * One main-looper handler shared by pauseVideo and resumeVideo, so either can cancel the
     * other's queued tasks.
     */
    private val videoStatusChangeHandler by lazy {
        Handler(
            Looper.getMainLooper()
        )
    }

}
