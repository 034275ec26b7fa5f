/*
 * Hosts short-drama playback. It picks one of two player fragments from dramaSourceType, gives it
 * a shared callback and session id, and then coordinates ticket unlocking, loading hints, reward
 * dialogs and two red-envelope views around it. Results come in through the DramaRewardCallback
 * overrides, which update the fragment, the dialogs and the sliding ticket bar. Loading-dialog
 * shows are delayed 300 ms on a main-looper handler, and hideLoading clears that queue, so a hide
 * within 300 ms means the dialog never appears. EventBus is registered in initView and
 * unregistered in onDestroy, and the withdraw-guide event only sets a flag that onResume later
 * consumes.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.syvetor.basis.base.activity.TitleBarOptions
import com.syvetor.basis.base.dialog.LoadingV2Dialog
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.ScreenAdaptHelper
import com.syvetor.drama.R
import com.syvetor.drama.base.BasePresenterActivity2
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.RadarRedpackBean
import com.syvetor.drama.model.ReceiveAwardBean
import com.syvetor.drama.play.csj.CSJDramaPlayFragment
import com.syvetor.drama.play.ks.KSDramaPlayFragment
import com.syvetor.drama.util.UniqueIdGenerator
import com.syvetor.drama.util.UserGroupTestManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DramaAnalytics
import unnamed.MainThreadPoster
import unnamed.PlayActivityEventHandler

/**
 * 短剧播放页
 */
@SuppressLint("ResourceAsColor")
@Route(path = "/Drama/DramaPlayActivity")
class DramaPlayActivity : BasePresenterActivity2<DramaPlayPresenter>(), DramaRewardCallback {
    /**
     * Filled by ARouter injection from the extra named DRAMA_ID and passed on to the CSJ
     * fragment's route.
     */
    @Autowired(name = "DRAMA_ID")
    @JvmField
    var dramaId: String = ""

    @Autowired(name = "MODULE_NAME")
    @JvmField
    var moduleName: String = ""

    /**
     * A value of 1 makes initView reset the balance animation, and makes onNewIntent replay the
     * saved withdraw-guide ticket request.
     */
    @Autowired(name = "FROM")
    @JvmField
    var from: Int = 0

    @Autowired(name = "MODULE_ORDER")
    @JvmField
    var moduleOrder: Int = 0

    @Autowired(name = "SEARCH_KEYWORDS")
    @JvmField
    var searchKeywords: String = ""

    @Autowired(name = "CONTINUE_ENTRANCE")
    @JvmField
    var continueEntrance: String = ""

    /**
     * 1 selects the CSJ fragment; any other value selects the KS fragment, which also needs KS
     * info in DataCenter or the page closes.
     */
    @Autowired(name = "DRAMA_SOURCE_TYPE")
    @JvmField
    var dramaSourceType: Int = 1

    /**
     * At most one of the two fragment fields is set per activity instance, because initView takes
     * exactly one branch; the forwarding methods use ?. so they reach whichever one exists.
     */
    private var csjDramaPlayFragment: CSJDramaPlayFragment? = null

    internal var ksDramaPlayFragment: KSDramaPlayFragment? = null

    /**
     * Generated once in initView before the fragment is built, then copied into the fragment by
     * initDramaPlayFragment.
     */
    internal var sessionId = ""

    /**
     * Saved episode and balance for the withdraw-guide flow. The ticket request is replayed only
     * when both are non-null, from onNewIntent (when from == 1) or from onResume (after the guide
     * event).
     */
    internal var isWithdrawGuideTest3CurrentEpisode: DramaItem.Episode? = null
    internal var isWithdrawGuideTest3CurrentMovieTicketBalanceBean: MovieTicketBalanceBean? = null

    /**
     * 回到页面时是否需要处理提现引导事件
     */
    private var needDealWithdrawGuideEvent = false

    internal var dramaItem: DramaItem? = null

    /**
     * One-shot flag: canUserMovieTicket opens the withdraw page when it is true and then always
     * resets it to false.
     */
    internal var whenCanUserMovieTicketGotoWithdrawPage = false

    internal var flUseMovieTicketHideRunnable: Runnable? = null

    internal var successMovieTicketDramaDialog: BaseRedPocketDialog? = null

    /**
     * Views whose ViewPropertyAnimator must be cancelled in onDestroy; a set, so repeated
     * canUserMovieTicket calls add the ticket bar only once.
     */
    private val animations = LinkedHashSet<View>()

    private val animationsHashMap = HashMap<View, AnimatorSet>()

    /**
     * Current text of the animated loading hint; each 300 ms tick appends one dot until the reset
     * condition below is met.
     */
    private var loadingV2DialogTitleNew = ""

    /**
     * Main-looper handler for delayed dialog shows and the dot-animation loop.
     * removeCallbacksAndMessages(null) on it cancels both at once.
     */
    private val loadingV2DialogHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * A separate handler for the auto-hide timer, so the queue clearing in showLoading and
     * hideLoading does not cancel a pending auto-hide.
     */
    internal val loadingV2DialogNoADHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val loadingV2Dialog: LoadingV2Dialog by lazy {
        LoadingV2Dialog(this)
    }

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private val onAppStatusChangedListener = AppStatusListener(this)

    /**
     * Schedules the loading dialog, then asks the presenter for a ticket with no balance bean;
     * onNewIntent and onResume pass a saved balance instead.
     */
    internal fun checkUseMovieTicket(episode: DramaItem.Episode) {
        showLoading("")
        presenter.requestUserMovieTicket(episode, null)
    }

    internal fun dramaRewardArrived(
        episode: DramaItem.Episode,
        balanceBean: MovieTicketBalanceBean?
    ) {
        // Forwards to both fields; only the fragment that was created receives the call.
        csjDramaPlayFragment?.dramaRewardArrived(episode, balanceBean)
        ksDramaPlayFragment?.dramaRewardArrived(episode, balanceBean)
    }

    /**
     * On the KS path the fragment handles the failure itself, and the method returns early.
     * Otherwise, in tag group B, the lock overlay is shown and tapping it retries
     * checkUseMovieTicket for the same episode; in any other group the CSJ fragment only resets
     * its last lock index.
     */
    internal fun dramaRewardArrivedFail(episode: DramaItem.Episode) {
        if (ksDramaPlayFragment != null) {
            ksDramaPlayFragment?.dramaRewardArrivedFail(episode)
            return
        }

        if (UserGroupTestManager.instance.isInTagGroupB()) {
            ivDramaPlayLockEpisode.visibility = View.VISIBLE
            ivDramaPlayLockEpisode.setOnClickListener { checkUseMovieTicket(episode) }
            ksDramaPlayFragment?.dramaRewardArrivedFail(episode)
        } else {
            csjDramaPlayFragment?.setLastLockDramaIndex()
        }
    }

    /**
     * 加载时动画
     */
    private fun loadingV2DialogTitle() {
        // Self-rescheduling loop: each tick runs 300 ms after the last and re-posts itself, so it
        // runs until something clears loadingV2DialogHandler (showLoading, hideLoading or
        // onDestroy). When the title contains the StringDecoder marker it is reset to the
        // StringDecoder base text; otherwise one "." is appended, so the text grows base, base.,
        // base.. until the marker appears.
        loadingV2DialogHandler.postDelayed({
            if (loadingV2DialogTitleNew.contains(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                loadingV2DialogTitleNew = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                loadingV2DialogTitleNew = "$loadingV2DialogTitleNew."
            }
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2Dialog.show()
            loadingV2DialogTitle()
        }, 300)
    }

    internal fun pauseScanRedPacked() {
        DataCenter.getInstance().checkMovieTicketState(PauseScanRedPackedCallback)
    }

    internal fun resumeScanRedPacked() {
        DataCenter.getInstance().checkMovieTicketState(ResumeScanRedPackedCallback)
    }

    /**
     * Clears any pending show and the dot loop, then shows the dialog after 300 ms; any exception
     * is swallowed.
     */
    internal fun showLoading(hint: String) {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2DialogHandler.postDelayed({
                loadingV2Dialog.setHint(hint)
                loadingV2Dialog.show()
            }, 300)
        } catch (e: Exception) {
        }
    }

    /**
     * The show lands at 300 ms and the hide at 1000 ms, so the dialog stays visible for about 700
     * ms. The auto-hide handler is cleared first, so only the latest 1 s timer stays pending.
     */
    internal fun showLoadingAutoHide(hint: String) {
        showLoading(hint)
        loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
        loadingV2DialogNoADHandler.postDelayed({
            hideLoading()
        }, 1_000)
    }

    /**
     * Sets the base hint without showing it; the first show happens on the loop's first tick, 300
     * ms later.
     */
    internal fun showLoadingWithAni() {
        try {
            loadingV2DialogTitleNew = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadingV2Dialog.setHint(loadingV2DialogTitleNew)
            loadingV2DialogTitle()
        } catch (e: Exception) {
        }
    }

    /**
     * Stops pending shows and the dot loop, but not a pending auto-hide on
     * loadingV2DialogNoADHandler, which will still call this method again later.
     */
    internal fun hideLoading() {
        try {
            loadingV2DialogHandler.removeCallbacksAndMessages(null)
            loadingV2Dialog.setHint("")
            loadingV2Dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * 初始化短剧播放页
     */
    private fun initDramaPlayFragment() {
        // Needs the fragment instance to exist, so initView calls it after creating the fragment;
        // onNewIntent calls it again to reapply the callback and session id.
        csjDramaPlayFragment?.dramaPlayCallBack = dramaPlayCallBack
        csjDramaPlayFragment?.sessionId = sessionId

        ksDramaPlayFragment?.dramaPlayCallBack = dramaPlayCallBack
        ksDramaPlayFragment?.sessionId = sessionId
    }

    internal fun successMovieTicketDramaDialog(callback: (BaseRedPocketDialog) -> Unit) {
        // Asks DataCenter which withdraw version applies; the caller's callback is reached through
        // SuccessMovieTicketDramaDialogCallback once DataCenter answers.
        DataCenter.getInstance().isLotteryAndLevelWithdrawVersion(SuccessMovieTicketDramaDialogCallback(this, callback))
    }

    /**
     * The lazy findViewById views resolve on first access, which must come after the layout is
     * set, because each is typed non-null.
     */
    internal val flUseMovieTicket: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_use_movie_ticket)
    }

    internal val flUseMovieTicketCommonUser: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_use_movie_ticket_common_user)
    }

    internal val flUseMovieTicketLotteryAndLevelWithdrawUser: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.fl_use_movie_ticket_lottery_and_level_withdraw_user)
    }

    internal val tvFlUseMovieTicketLotteryAndLevelWithdrawUser: TextView by lazy {
        findViewById<TextView>(R.id.tv_fl_use_movie_ticket_lottery_and_level_withdraw_user)
    }

    internal val flAni: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.fl_ani)
    }

    internal val dramaBalanceView: BalanceAnimator by lazy {
        findViewById<DramaBalanceView>(R.id.drama_balance_view)
    }

    internal val ivDramaPlayLockEpisode: View by lazy {
        findViewById<View>(R.id.iv_drama_play_lock_episode)
    }

    /**
     * One callback instance, shared by whichever fragment is created.
     */
    private var dramaPlayCallBack: DramaPlayCallBack = DramaPlayCallBackImpl(this)

    /**
     * The checks below use the field values already held by the activity; the new intent itself is
     * not read here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initDramaPlayFragment()
        // When from == 1: reset the balance animation, post PlayStatus(1), then repeat the ticket
        // request with the saved episode and balance if both exist.
        if (from == 1) {
            dramaBalanceView.resetAnimation()
            EventBus.getDefault().post(PlayStatus(1))
            isWithdrawGuideTest3CurrentEpisode?.let { episode ->
                isWithdrawGuideTest3CurrentMovieTicketBalanceBean?.let {
                    presenter.requestUserMovieTicket(episode, it)
                }
            }
        }
    }

    internal val unlockDramaDialog: UnlockDramaDialog by lazy {
        UnlockDramaDialog(this)
    }

    override fun addMovieTicketByOverSuccess(balanceBean: MovieTicketBalanceBean, count: Int) {
        // Marks the finish award as received on the current drama, if one is set.
        dramaItem?.receiveFinishAwardNo = 1

        EventBus.getDefault().post(PlayStatus(0))
        // The withdraw-version check and its dialog run only after the user-info refresh
        // completes.
        DataCenter.getInstance().refreshUserInfo {
            DataCenter.getInstance().isLotteryAndLevelWithdraw(MovieTicketOverSuccessDialogCallback(this, balanceBean))
        }
    }

    override fun addMovieTicketError(message: String, code: Int, episode: DramaItem.Episode) {
        // Only the episode is used; the message and code are not passed on.
        dramaRewardArrivedFail(episode)
    }

    override fun addMovieTicketSuccess(
        balanceBean: MovieTicketBalanceBean,
        count: Int,
        episode: DramaItem.Episode
    ) {
        // Hides the loading dialog before the ticket-state check that follows.
        hideLoading()
        // 成功领取观影券
        DataCenter.getInstance().checkMovieTicketState(AddMovieTicketSuccessCallback(balanceBean, this, episode))
    }

    override fun applyProgressRedpackBean(progressRedpackBean: ProgressRedpackBean) {
        // Runs on the main thread because it touches views. Every listener is attached before
        // start(progressRedpackBean), so the view has them from its first callback.
        MainThreadPoster.runOnMain {
            val view = doubleItRedEnvelopeViewLargePayoutsModel
            view.showListener = ProgressRedpackScrollCallback(this)
            view.closeListener = ProgressRedpackFirstPopupCallback(this)
            view.giveUpListener = ProgressRedpackSecondPopupCallback(this)
            view.watchVideoListener = ProgressRedpackThirdPopupCallback(this)
            view.rewardTokenListener = ProgressRedpackTrackCallback(this)
            view.watchVideoCallback = ProgressRedpackPopupAction(this)
            view.finishCallback = ProgressRedpackPopupButtonAction(this)
            view.dismissCallback = ProgressRedpackSecondPopupButtonAction(this)
            view.successCallback = ProgressRedpackQueryAction(this)
            view.watchVideoStarter = ProgressRedpackAdCallback(this, progressRedpackBean)
            view.start(progressRedpackBean)
        }
    }

    override fun applyRadarRedpackBean(radarRedpackBean: RadarRedpackBean) {
        // Same pattern as the progress envelope: all callbacks are assigned on the main thread
        // before show(radarRedpackBean).
        MainThreadPoster.runOnMain {
            val view = doubleItRedEnvelopeViewLargeRebateModel
            view.showCallback = ApplyRadarRedpackBean9(this)
            view.ecpmCallback = RadarRedpackAction18(this)
            view.watchVideoFun = ApplyRadarRedpackBean4(this, radarRedpackBean)
            view.centerAniLazy = ApplyRadarRedpackBean5(this)
            view.clickCallback = ApplyRadarRedpackBean6(this)
            view.doneCallback = ApplyRadarRedpackBean7(this)
            view.redPacketCallback = ApplyRadarRedpackBean8(this)
            view.dp64Px = RadarRedpackAction11(this)
            view.tipAnimator = RadarRedpackPopupButtonAction(this)
            view.finishCallback = RadarRedpackAction12(this)
            view.closeCallback = RadarRedpackAction13(this)
            view.successCallback = RadarRedpackAction14(this)
            view.rewardInfo = RadarRedpackAction15(this)
            view.currentCount = RadarRedpackAction16(this)
            view.totalCount = RadarRedpackAction17(this)
            view.queryCallback = RadarRedpackQueryAction(this)
            view.show(radarRedpackBean)
        }
    }

    override fun canNotUserMovieTicket(episode: DramaItem.Episode) {
        // Posts PlayStatus(0) and hides loading before preparing the unlock dialog.
        EventBus.getDefault().post(PlayStatus(0))
        hideLoading()
        // The open and close actions both fetch user statistics first and then continue in their
        // own callback objects.
        unlockDramaDialog.openRunnable = Runnable {
            DataCenter.getInstance().requestUserStatisticalData(CanNotUserMovieTicketTicket(this, episode))
        }
        unlockDramaDialog.gotoMemberRunnable = CanNotUserMovieTicketRunnable(this, episode)
        unlockDramaDialog.closeRunnable = Runnable {
            DataCenter.getInstance().requestUserStatisticalData(CanNotUserMovieTicketStat(this, episode))
        }
        DramaAnalytics.trackPopup(
            dramaItem, moduleName, moduleOrder, searchKeywords,
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Pauses red-packet scanning for the duration of the unlock decision.
        pauseScanRedPacked()
        // Members are sent straight back to checkUseMovieTicket for the same episode; non-members
        // go to the group check with false.
        DataCenter.getInstance().isMemberUser { isMember ->
            if (isMember) {
                checkUseMovieTicket(episode)
            } else {
                CanNotUserMovieTicketGroupCheck(this, episode).invoke(false)
            }
        }
    }

    @SuppressLint("")
    override fun canUserMovieTicket(
        episode: DramaItem.Episode,
        balanceBean: MovieTicketBalanceBean?
    ) {
        // Hides loading and forwards the reward to the active fragment before any page change.
        hideLoading()
        dramaRewardArrived(episode, balanceBean)
        if (whenCanUserMovieTicketGotoWithdrawPage) {
            DramaRouterPath.gotoWithdrawPage(this)
        }
        whenCanUserMovieTicketGotoWithdrawPage = false
        DataCenter.getInstance().checkMovieTicketState(CanUserMovieTicketVisibility(this, episode, balanceBean))
        // 展示观影券栏位
        animations.add(flUseMovieTicket)
        // Cancels any running animation on the bar first, so two slides do not fight. The bar then
        // slides to translationY 0 over 300 ms, TicketHideAnimatorListener handles its end, and
        // the animations set lets onDestroy cancel it.
        flUseMovieTicket.animate().cancel()
        flUseMovieTicket.animate()
            .translationY(0f)
            .setDuration(300L)
            .setListener(
                TicketHideAnimatorListener(this)
            )
            .start()
    }

    private val doubleItRedEnvelopeViewLargePayoutsModel: DoubleItRedEnvelopeView by lazy {
        findViewById<DoubleItRedEnvelopeView>(R.id.double_it_red_envelope_view_large_payouts_model)
    }

    private val doubleItRedEnvelopeViewLargeRebateModel: RadarRedPacketsView by lazy {
        findViewById<RadarRedPacketsView>(R.id.double_it_red_envelope_view_large_rebate_model)
    }

    override fun receiveAward1Success(
        redRainBalance: Int,
        receiveAwardBean: ReceiveAwardBean
    ) {
        // Copies the ten ticket fields of ReceiveAwardBean into a fresh MovieTicketBalanceBean.
        // That bean goes to ReceiveAward1SuccessCallback, which successMovieTicketDramaDialog
        // passes on as the dialog callback.
        val balanceBean = MovieTicketBalanceBean()
        balanceBean.ticketBalance = receiveAwardBean.ticketBalance
        balanceBean.ticketTotal = receiveAwardBean.ticketTotal
        balanceBean.usedCount = receiveAwardBean.usedCount
        balanceBean.unlockEpisodeCount = receiveAwardBean.unlockEpisodeCount
        balanceBean.dailyLimit = receiveAwardBean.dailyLimit
        balanceBean.remainingTimes = receiveAwardBean.remainingTimes
        balanceBean.awardAmount = receiveAwardBean.awardAmount
        balanceBean.awardType = receiveAwardBean.awardType
        balanceBean.expireTime = receiveAwardBean.expireTime
        balanceBean.freeEpisodeCount = receiveAwardBean.freeEpisodeCount
        successMovieTicketDramaDialog(ReceiveAward1SuccessCallback(balanceBean, this))
    }

    internal val upLevelDramaDialog: UpLevelDramaDialog by lazy {
        UpLevelDramaDialog(this)
    }

    /**
     * Built once on first access by UpLevelDramaDialogRunnableInitializer, then reused.
     */
    internal val upLevelDramaDialogRunnable: Runnable by lazy {
        UpLevelDramaDialogRunnableInitializer(this).invoke()
    }

    internal val successMovieTicketDramaDialog1: SuccessMovieTicketDramaDialog1 by lazy {
        SuccessMovieTicketDramaDialog1(this)
    }

    internal val successMovieTicketDramaDialog2: SuccessMovieTicketDramaDialog2 by lazy {
        SuccessMovieTicketDramaDialog2(this)
    }

    internal val dramaOverDramaDialog: DramaOverDramaDialog by lazy {
        DramaOverDramaDialog(this)
    }

    /**
     * Runs before the layout is set: screen adaptation, hidden status bar, black navigation bar,
     * and the screen kept on while playing.
     */
    override fun initBeforeContentView() {
        super.initBeforeContentView()
        ScreenAdaptHelper.adapt(this)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.color_000000))
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @SuppressLint("")
    override fun initView() {
        // Paired with the unregister call in onDestroy; both @Subscribe handlers depend on it.
        EventBus.getDefault().register(this)
        sessionId = UniqueIdGenerator.generateId()
        // CSJ path: the fragment is built through ARouter with the drama arguments, wired, then
        // placed in fl_play_container capped at RESUMED. commitAllowingStateLoss lets the commit
        // go through even if state was already saved.
        if (dramaSourceType == 1) {
            csjDramaPlayFragment = ARouter.getInstance()
                .build(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(DRAMA_ID, dramaId)
                .withString(MODULE_NAME, moduleName)
                .withInt(MODULE_ORDER, moduleOrder)
                .withString(SEARCH_KEYWORDS, searchKeywords)
                .withString(CONTINUE_ENTRANCE, continueEntrance)
                .navigation() as CSJDramaPlayFragment
            initDramaPlayFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_play_container, csjDramaPlayFragment!!)
                .setMaxLifecycle(csjDramaPlayFragment!!, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss()
        } else {
            // KS path without KS info: shows a toast (two in debug builds), leaves the page and
            // returns. The presenter preloads, the app-status registration and the balance reset
            // below are then skipped.
            if (DataCenter.getInstance().getKsInfo() == null) {
                if (DebugUtils.isDebug()) {
                    ToastUtils.showShort(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                ToastUtils.showShort(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                onBackPressed()
                return
            }
            // The KS route receives only the continue-entrance extra; drama id and module data are
            // not passed.
            ksDramaPlayFragment = ARouter.getInstance()
                .build(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(CONTINUE_ENTRANCE, continueEntrance)
                .navigation() as KSDramaPlayFragment
            initDramaPlayFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_play_container, ksDramaPlayFragment!!)
                .setMaxLifecycle(ksDramaPlayFragment!!, Lifecycle.State.RESUMED)
                .commitAllowingStateLoss()
        }
        // These presenter preloads and queries run for either source once a fragment is attached.
        presenter.preloadTicketAd()
        presenter.queryEarnProgressRedEnvelope()
        presenter.preloadRewardAd()
        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener)
        if (from == 1) {
            dramaBalanceView.resetAnimation()
        }
    }

    override fun layoutResID(): Int {
        return R.layout.gz_drama_play_activity
    }

    /**
     * Order: stop app-status callbacks, track the quit, cancel tracked animations, clear the
     * animation layer, release both envelope views, and unregister EventBus. Both handlers are
     * then cleared, so no delayed show, dot tick or auto-hide runs after the activity is gone.
     */
    override fun onDestroy() {
        AppUtils.unregisterAppStatusChangedListener(onAppStatusChangedListener)
        DramaAnalytics.trackQuitState(
            dramaItem, moduleName, moduleOrder, searchKeywords,
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        for (view in animations) {
            view.animate()?.cancel()
        }
        flAni.removeAllViews()
        animations.clear()
        doubleItRedEnvelopeViewLargePayoutsModel.release()
        doubleItRedEnvelopeViewLargeRebateModel.release()
        EventBus.getDefault().unregister(this)
        loadingV2DialogHandler.removeCallbacksAndMessages(null)
        loadingV2DialogNoADHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The two envelope views are driven in opposite directions here; onResume reverses both
        // calls.
        doubleItRedEnvelopeViewLargePayoutsModel.startCirque()
        doubleItRedEnvelopeViewLargeRebateModel.pause()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the page returns.
        dramaBalanceView.refresh()
        doubleItRedEnvelopeViewLargePayoutsModel.stopCirque()
        doubleItRedEnvelopeViewLargeRebateModel.resume()
        // Consumes the flag set by withdrawGuideEvent exactly once, then runs the same replay as
        // onNewIntent's from == 1 branch.
        if (needDealWithdrawGuideEvent) {
            needDealWithdrawGuideEvent = false
            dramaBalanceView.resetAnimation()
            EventBus.getDefault().post(PlayStatus(1))
            isWithdrawGuideTest3CurrentEpisode?.let { episode ->
                isWithdrawGuideTest3CurrentMovieTicketBalanceBean?.let {
                    presenter.requestUserMovieTicket(episode, it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLoadingEvent(event: PlayInfo) {
        // Only status -1 is handled: it shows the event's text with the 1 s auto-hide; every other
        // status is ignored.
        if (event.status == -1) {
            showLoadingAutoHide(event.text)
        }
    }

    override fun statusBarColor(): Int {
        return statusBarMColor()
    }

    override fun statusBarMColor(): Int {
        return R.color.color_000000
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun withdrawGuideEvent(event: PlayActivityEventHandler) {
        // Defers the work: nothing happens until the next onResume reads this flag.
        needDealWithdrawGuideEvent = true
    }

    override fun newBasePresenter(): DramaPlayPresenter {
        return DramaPlayPresenter(this)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun isNeedTranslateBar(): Boolean {
        return false
    }

    override fun titleBarOptions(): TitleBarOptions? {
        return null
    }

    /**
     * Contract through which the player fragment reports user actions and playback changes to the
     * activity; both fragments receive DramaPlayCallBackImpl.
     */
    interface DramaPlayCallBack {
        fun closeOnClick()

        fun onRewardClaimed()

        fun onProgressChanged(progress: Int)

        fun onDramaLocked(drama: DramaItem)

        fun onEpisodeSelected(index: Int)

        fun onDramaChanged(drama: DramaItem)

        fun onGotoMember()

        fun onEpisodeLockClick(episode: DramaItem.Episode)

        fun onRetry()

        fun onEpisodeUnlock(episode: DramaItem.Episode)
    }

    companion object {
        @JvmField
        val DRAMA_ID: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val MODULE_NAME: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val FROM: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val MODULE_ORDER: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val SEARCH_KEYWORDS: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val CONTINUE_ENTRANCE: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val DRAMA_SOURCE_TYPE: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val TAG: String = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Routes to the play page with the drama id, module data and search keywords, plus an int
         * of 1 under a StringDecoder key.
         */
        fun start(
            dramaId: String,
            moduleName: String,
            moduleOrder: Int,
            searchKeywords: String,
            context: Context
        ) {
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dramaId +
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleName +
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleOrder +
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + searchKeywords
            ARouter.getInstance()
                .build(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId)
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleName)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleOrder)
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), searchKeywords)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                .navigation(context)
        }

        /**
         * Stores the KS adapter in DataCenter before routing, then navigates with only an int of 2
         * under a StringDecoder key.
         */
        fun startKs(context: Context, ksDrama: KsAdapter) {
            DataCenter.getInstance().setKsConfig(ksDrama)
            ARouter.getInstance()
                .build(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
                .navigation(context)
        }

        /**
         * Same as start, with the caller's from value added under its own key.
         */
        fun startFrom(
            dramaId: String,
            moduleName: String,
            moduleOrder: Int,
            searchKeywords: String,
            from: Int,
            context: Context
        ) {
            com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dramaId +
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleName +
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + moduleOrder +
                com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + searchKeywords
            ARouter.getInstance()
                .build(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId)
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleName)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), moduleOrder)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), from)
                .withString(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), searchKeywords)
                .withInt(com.syvetor.vipgift.StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                .navigation(context)
        }
    }
}
