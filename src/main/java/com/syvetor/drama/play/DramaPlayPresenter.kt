/*
 * Runs the reward flows of drama playback: it decides whether a movie ticket can be used on an
 * episode, shows ticket and red-envelope reward ads, and claims awards or tickets through
 * DataCenter. Init builds four ad loaders, a default and an alternate for tickets and the same
 * pair for rewards. selectTicketAd and selectRewardAd choose one from each pair using a count read
 * from LocalCacheStore. Each ad flow sets a SyhCallback listener and then calls requestAd: loading
 * shows the ad, showing starts a preload, and closing grants the reward. Results go back through
 * the nullable view, which destroy clears.
 */
package com.syvetor.drama.play

import com.syvetor.basis.componentprovider.flags.bean.SyhRequestBean
import com.syvetor.basis.componentprovider.settings.SyhCallback
import com.syvetor.drama.a.AdLoader2
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.UserUtil
import com.syvetor.vipgift.StringDecoder
import unnamed.LocalCacheStore
import unnamed.PopTracker
import unnamed.Presenter

/**
 * The view is held only as a nullable reference and results go out through view?. calls, so after
 * destroy they are dropped. The callback lambdas in watchMovieTicketAd and showRewardAd are still
 * invoked.
 */
class DramaPlayPresenter(view: DramaRewardCallback?) : Presenter {

    /**
     * This is public and mutable, and destroy is the only code here that sets it to null.
     */
    var view: DramaRewardCallback? = view

    /**
     * The loader in each pair is not stored as a choice; it is picked again on every call from the
     * current cached count.
     */
    private var movieTicketAdDefault: AdLoader2? = null
    private var movieTicketAdAlt: AdLoader2? = null
    private var rewardAdDefault: AdLoader2? = null
    private var rewardAdAlt: AdLoader2? = null
    /**
     * This holds the ad unit id of the last preloadTicketAd, so a repeat call for the same id
     * stops early. The reward flow keeps its own key, so the two preload paths never block each
     * other.
     */
    private var lastTicketAdKey: String = ""
    private var lastRewardAdKey: String = ""

    /**
     * The view's activity is read once here for all four loaders. If view is null at construction,
     * those loaders keep a null activity.
     */
    init {
        val bean0 = SyhRequestBean()
        bean0.activity = view?.getActivity()
        bean0.adUnitId = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        movieTicketAdDefault = AdLoader2(bean0)
        val bean1 = SyhRequestBean()
        bean1.activity = view?.getActivity()
        bean1.adUnitId = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        movieTicketAdAlt = AdLoader2(bean1)
        val bean2 = SyhRequestBean()
        bean2.activity = view?.getActivity()
        bean2.adUnitId = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        rewardAdDefault = AdLoader2(bean2)
        val bean3 = SyhRequestBean()
        bean3.activity = view?.getActivity()
        bean3.adUnitId = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        rewardAdAlt = AdLoader2(bean3)
        lastTicketAdKey = ""
        lastRewardAdKey = ""
    }

    /**
     * Nothing is done on resume or pause, so ads already requested keep running in the background.
     */
    override fun resume() {

    }

    override fun pause() {

    }

    /**
     * When the ticket-state url matches a keyword, the result depends only on episode.isLock: a
     * locked episode cannot use a ticket and an unlocked one can. Otherwise the server balance
     * decides. movieTicketBalanceBean is passed through unchanged and may be null.
     */
    fun requestUserMovieTicket(
        episode: DramaItem.Episode,
        movieTicketBalanceBean: MovieTicketBalanceBean?
    ) {
        DataCenter.instance.checkMovieTicketState { url ->
            if (DataCenter.instance.containsKeyword(url)) {
                if (episode.isLock) {
                    view?.canNotUserMovieTicket(episode)
                } else {
                    view?.canUserMovieTicket(episode, movieTicketBalanceBean)
                }
            } else {
                DataCenter.instance.requestUserMovieTicket { balance, total ->
                    if (balance != -1 && total != -1) {
                        if (balance > 0) {
                            view?.canUserMovieTicket(episode, movieTicketBalanceBean)
                        } else {
                            view?.canNotUserMovieTicket(episode)
                        }
                    } else if (balance > 0) {
                        view?.canUserMovieTicket(episode, movieTicketBalanceBean)
                    } else {
                        view?.canNotUserMovieTicket(episode)
                    }
                }
            }
        }
    }


    fun watchMovieTicketAd(
        dramaItem: DramaItem,
        lastWatchEpisodeIndex: Int,
        episode: DramaItem.Episode,
        callback: Function1<Boolean, Unit>
    ) {
        // When selectTicketAd returns null, nothing happens and callback is never invoked.
        selectTicketAd()?.let { ad ->
            ad.setAdListener(object : SyhCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // This reports true before showWithTip runs, so the caller learns the ad
                    // loaded even if showing it later goes wrong.
                    callback.invoke(true)
                    ad.showWithTip(view?.getActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // The ticket is claimed only when the ad closes, and episode.episodeIndex
                    // becomes the watched index.
                    addMovieTicket(dramaItem, lastWatchEpisodeIndex, episode.episodeIndex)
                }

                override fun onAdFailed(message: String?) {
                    super.onAdFailed(message)
                    callback.invoke(false)
                    view?.addMovieTicketError(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        lastWatchEpisodeIndex,
                        episode
                    )
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    // The next ticket ad is preloaded while this one is on screen. preloadTicketAd
                    // does nothing if the selected ad unit id has not changed.
                    preloadTicketAd()
                }
            })
            ad.requestAd()
        }
    }

    /**
     * On load, loadSuccess runs before the ad is shown. On close, the watch is recorded with
     * dramaId widened to Long and a count of 1, and DataCenter's string result goes to callback.
     * On failure, callback gets null.
     */
    fun watchRedEnvelopeAd(
        dramaId: Int,
        episodeIndex: Int,
        loadSuccess: Function0<Unit>,
        callback: Function1<String?, Unit>
    ) {
        selectRewardAd()?.let { ad ->
            ad.setAdListener(object : SyhCallback() {
                override fun onAdShowed() {
                    super.onAdShowed()
                    preloadRewardAd()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    loadSuccess.invoke()
                    ad.showWithTip(view?.getActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                override fun onAdFailed(message: String?) {
                    super.onAdFailed(message)
                    // This check and the one after recordRedEnvelopeWatch keep callback from
                    // running after destroy, but loadSuccess has no such check.
                    if (view == null) {
                        return
                    }
                    callback.invoke(null)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    DataCenter.instance.recordRedEnvelopeWatch(
                        dramaId.toLong(),
                        episodeIndex,
                        1
                    ) {
                        if (view == null) {
                            return@recordRedEnvelopeWatch
                        }
                        callback.invoke(it)
                    }
                }
            })
            ad.requestAd()
        }
    }

    fun receiveAward(dramaItem: DramaItem, lastWatchEpisodeIndex: Int) {

        // The failure lambda is empty, so a failed claim produces no view call.
        DataCenter.instance.receiveDramaAward(dramaItem, { bean ->
            bean.dramaItem = dramaItem
            view?.receiveAward1Success(lastWatchEpisodeIndex, bean)
            // The red-packet price is tracked only when the withdraw-guide check reports true. The
            // view is updated either way.
            UserUtil.checkWithdrawGuideGroup {
                if (it) {
                    PopTracker.trackRedpacketPrice(bean.redpacketPrice)
                }
            }
        }, {})
    }

    fun addMovieTicket(
        dramaItem: DramaItem,
        lastWatchEpisodeIndex: Int,
        watchEpisodeIndex: Int
    ) {
        // This passes the drama's episode count, or 0 when the episode list is null. For example,
        // 30 episodes pass 30.
        val containLock = dramaItem.episodes?.size ?: 0
        DataCenter.instance.requestDramaList(
            dramaItem,
            watchEpisodeIndex,
            containLock,
            {
                it.dramaItem = dramaItem
                // The episode is looked up inside each callback, so it reflects dramaItem at the
                // time the response arrives.
                val watchEpisode = dramaItem.getEpisode(watchEpisodeIndex)
                view?.addMovieTicketSuccess(
                    it,
                    lastWatchEpisodeIndex,
                    watchEpisode
                )
            },
            {
                val watchEpisode = dramaItem.getEpisode(watchEpisodeIndex)
                view?.addMovieTicketError(
                    it,
                    lastWatchEpisodeIndex,
                    watchEpisode
                )
            })
    }

    fun addMovieTicketByOver(
        dramaItem: DramaItem,
        totalPlayDuration: Long,
        rewardAdNum: Int,
        overAd: String,
        pageId: String,
        overAdNum: Int
    ) {

        // A submit failure is ignored, and the ticket balance is fetched only after the record is
        // accepted.
        DataCenter.instance.submitDramaRecord(
            dramaItem,
            totalPlayDuration,
            rewardAdNum,
            3,
            overAd,
            pageId,
            overAdNum,
            {
                DataCenter.instance.requestUserMovieTicket { balance, total ->
                    val bean = MovieTicketBalanceBean()
                    // The submit result becomes awardMovieTicket. Balance is stored as text with
                    // no -1 check, so a balance of -1 reaches the view as "-1".
                    bean.awardMovieTicket = it
                    bean.balance = balance.toString()
                    bean.total = total
                    bean.dramaItem = dramaItem
                    view?.addMovieTicketByOverSuccess(
                        bean,
                        rewardAdNum
                    )
                }
            },
            {

            })
    }

    fun queryEarnProgressRedEnvelope() {
        // Work goes on only when isLotteryAndLevelWithdraw reports false. progressRedpack wins,
        // and radarRedpack is used only when progress is null. A null user info leads to no view
        // call.
        DataCenter.instance.isLotteryAndLevelWithdraw { lottery ->
            if (!lottery) {
                DataCenter.instance.loadUserInfo {
                    val progress = it?.progressRedpack
                    if (progress != null) {
                        view?.applyProgressRedpackBean(progress)
                    } else {
                        it?.radarRedpack?.let { red ->
                            view?.applyRadarRedpackBean(red)
                        }
                    }
                }
            }
        }
    }

    /**
     * This returns adInfo.extra as text from the currently selected reward loader, but only while
     * adInfo.data is non-null. Otherwise it returns null.
     */
    fun getCurrentAdUnitId(): String? {
        return selectRewardAd()?.let { ad ->
            if (ad.adInfo.data != null) ad.adInfo.extra.toString() else null
        }
    }

    // Switches to the alternate ticket ad once the cached count reaches 3
    private fun selectTicketAd(): AdLoader2? {
        // The count is read on every call, so watchMovieTicketAd and its later preloadTicketAd can
        // land on different loaders if the count crosses 3 in between.
        return if (LocalCacheStore.getItemCount(StringDecoder.decode(byteArrayOf(), byteArrayOf())) >= 3) {
            movieTicketAdAlt
        } else {
            movieTicketAdDefault
        }
    }

    // Switches to the alternate reward ad once the cached count reaches 1
    private fun selectRewardAd(): AdLoader2? {
        // showRewardAd, watchRedEnvelopeAd, preloadRewardAd and getCurrentAdUnitId all go through
        // this check, so they agree only as long as the count stays the same between calls.
        return if (LocalCacheStore.getItemCount(StringDecoder.decode(byteArrayOf(), byteArrayOf())) >= 1) {
            rewardAdAlt
        } else {
            rewardAdDefault
        }
    }

    // Loads a fresh loader for the current ad unit, once per ad unit id
    fun preloadRewardAd() {
        val ad = selectRewardAd() ?: return
        // A loader with no ad unit id ends the preload without touching lastRewardAdKey, so a
        // later call tries again.
        val adUnitId = ad.param.adUnitId ?: return
        // If onAdShowed fires twice for the same ad unit id, the second call creates no new
        // loader.
        if (lastRewardAdKey == adUnitId) {
            return
        }
        val request = SyhRequestBean()
        request.activity = view?.getActivity()
        request.adUnitId = adUnitId
        val loader = AdLoader2(request)
        loader.showWhenForeground()
        // The key is updated only after showWhenForeground returns, so an exception there leaves
        // the key unchanged and allows a retry.
        lastRewardAdKey = adUnitId
    }

    fun preloadTicketAd() {
        val ad = selectTicketAd() ?: return
        val adUnitId = ad.param.adUnitId ?: return
        if (lastTicketAdKey == adUnitId) {
            return
        }
        val request = SyhRequestBean()
        request.activity = view?.getActivity()
        request.adUnitId = adUnitId
        val loader = AdLoader2(request)
        loader.showWhenForeground()
        lastTicketAdKey = adUnitId
    }

    /**
     * The loaded loader itself goes to callback so the caller can show it, and failure passes
     * null. It acts on the same selected loader as watchRedEnvelopeAd.
     */
    fun showRewardAd(callback: Function1<AdLoader2?, Unit>) {
        selectRewardAd()?.let { ad ->
            ad.setAdListener(object : SyhCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    callback.invoke(ad)
                }

                override fun onAdFailed(message: String?) {
                    super.onAdFailed(message)
                    callback.invoke(null)
                }
            })
            ad.requestAd()
        }
    }

    /**
     * The ad loaders and their listeners stay in place here. Any of their later callbacks find
     * view null and skip their view updates.
     */
    override fun destroy() {
        this.view = null
    }
}
