/*
 * Runs the radar red packet through a chain of callbacks. show() stores the server packet, starts
 * the ring and registers with the shared RadarRedPacketsCenter; each cache it reports goes through
 * onCacheFound to DataCenter.dealShowFanli, and a tap sends the packet's own amount there instead.
 * Dialog paths call prepareShow() to pause the scan and end in resetView(), which resumes the scan
 * unless pause() is in effect. Because the scan center is a shared instance, release() must stop
 * it and clear its listener.
 */
package com.syvetor.drama.play

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.flags.bean.ValidCache
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.RadarRedpackBean
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.ViewBoundsUtil
import org.greenrobot.eventbus.EventBus
import unnamed.BalanceRefreshEvent

/**
 * The radar red packet on the player page: while shown it lets [RadarRedPacketsCenter] scan for high-value ad caches;
 * a cache found becomes a big red packet whose video pays a reward, a tap with nothing found offers the rebate video.
 * Each reward is reported to the server and flies into the balance. The player sets the listeners (mostly tracking).
 */
class RadarRedPacketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Optional hooks set by the player; a null hook is skipped wherever it is called.
     */
    var showCallback: (() -> Unit)? = null
    var ecpmCallback: ((ValidCache) -> Unit)? = null
    var watchVideoFun: ((Int, Function1<in String, Unit>) -> Unit)? = null
    var centerAniLazy: ((String?) -> Unit)? = null
    var clickCallback: ((String) -> Unit)? = null
    var doneCallback: ((String) -> Unit)? = null
    var redPacketCallback: ((String) -> Unit)? = null
    var dp64Px: (() -> Unit)? = null
    var tipAnimator: (() -> Unit)? = null
    var finishCallback: ((String, String, Boolean) -> Unit)? = null
    var closeCallback: ((String, String, Boolean) -> Unit)? = null
    var successCallback: ((String, String, Boolean) -> Unit)? = null
    var rewardInfo: ((String, Boolean) -> Unit)? = null
    var currentCount: ((String, Boolean) -> Unit)? = null
    var totalCount: ((String, Boolean) -> Unit)? = null
    var queryCallback: (() -> Unit)? = null

    /**
     * Set by show(); until then a tap is ignored and grantReward only resets the radar.
     */
    private var bean: RadarRedpackBean? = null
    /**
     * Set by pause() and cleared by resume(); it stops resetView() from restarting the ring and
     * the scan while the page is paused.
     */
    private var paused = false

    val radarContainer: FrameLayout = FrameLayout(context)
    var radarAnimatorSet: AnimatorSet? = null
    var ivRedPocketStatic: ImageView? = null
    var ivRedPocketStart: ImageView? = null
    var ivRedPocketAni: ImageView? = null
    var lastAnimatorSet: AnimatorSet? = null
    var redPocketAnimator: AnimatorSet? = null
    private val centerImage: ImageView
    private val tvBalanceAdd: TextView

    /**
     * The dialogs are built on first use, so a page that never reaches them never creates them.
     */
    val doubleItRedEnvelopeViewDialog: DoubleItRedEnvelopeView2Dialog by lazy { DoubleItDialogInitializer(context).invoke() }
    val radarRedPacketsBigViewDialog: RadarRedPacketsBigViewDialog by lazy { RadarBigDialogInitializer(context).invoke() }
    val redPacketDialog: FanliSuccessRedEnvelopeViewDialog by lazy { FanliSuccessDialogInitializer(context).invoke() }
    private val balanceNumHandler by lazy { BalanceNumHandlerInitializer.invoke() }

    /**
     * Looked up by id on each access and may be null, so every use is null-safe.
     */
    private val cirqueView: RadarRedPacketsCirqueView?
        get() = findViewById(R.id.radar_red_packets_cirque_view)

    init {
        val size = DimenUtils.getDimensionPixels(R.dimen.gz_dp_64)
        // All layers are stacked in the centre at 64dp square; the container is added first, so it
        // draws beneath the images.
        addView(radarContainer, LayoutParams(size, size, Gravity.CENTER))
        // The static copy starts visible and the launch and fly-back copies start hidden; the
        // animations and resetView() switch between them.
        ivRedPocketStatic = packetImage(View.VISIBLE, size)
        ivRedPocketStart = packetImage(View.INVISIBLE, size)
        ivRedPocketAni = packetImage(View.INVISIBLE, size)
        centerImage = packetImage(View.INVISIBLE, size)
        tvBalanceAdd = TextView(context).apply { visibility = View.INVISIBLE }
        addView(tvBalanceAdd, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Hidden until show().
        visibility = View.INVISIBLE
        // The whole view is the tap target.
        setOnClickListener { onPacketClick() }
    }

    /**
     * Adds the image as a child as a side effect, so the order of calls sets the drawing order,
     * with later images on top.
     */
    private fun packetImage(visible: Int, size: Int): ImageView = ImageView(context).also {
        it.setImageResource(R.drawable.hh_drama_detail_big_red_pocket)
        it.visibility = visible
        addView(it, LayoutParams(size, size, Gravity.CENTER))
    }

    /** Shows the radar for the server's red packet and starts scanning for ad caches. */
    fun show(bean: RadarRedpackBean) {
        this.bean = bean
        visibility = View.VISIBLE
        showCallback?.invoke()
        // Runs the ring for SCAN_SECONDS with an empty completion.
        cirqueView?.start(SCAN_SECONDS, 0, { })
        val center = RadarRedPacketsCenter.instance
        // Replaces any earlier listener on the shared center; the third argument is passed on
        // unchanged to the balance callback.
        center.adLoadedListener = { byJob, cache, done -> onCacheFound(byJob, cache, done) }
        center.startScanRedPacked()
    }

    private fun onCacheFound(active: Boolean, cache: ValidCache, done: () -> Unit) {
        ecpmCallback?.invoke(cache)
        // The cache's value is sent as a string amount; the callback receives this view, the
        // center's flag, the cache and the continuation.
        DataCenter.getInstance().dealShowFanli(
            cache.validValue.toString(),
            RedPacketAddBalanceCallback(this, active, cache, { done() })
        )
    }

    /** A tap while nothing was found: the rebate offer. */
    private fun onPacketClick() {
        // A tap before show() has no bean and does nothing.
        val bean = bean ?: return
        DataCenter.getInstance().dealShowFanli(bean.amount.toString(), ClickFanliCallback(this))
    }

    /** A dialog of the packet is about to show: the scan waits. */
    fun prepareShow() {
        RadarRedPacketsCenter.instance.pauseScan()
        cirqueView?.pause()
    }

    /**
     * Same as prepareShow().
     */
    fun prepareDialog() = prepareShow()

    /** Back to the resting radar; the scan goes on a little later. */
    fun resetView() {
        ivRedPocketAni?.visibility = View.INVISIBLE
        ivRedPocketStart?.visibility = View.INVISIBLE
        ivRedPocketStatic?.visibility = View.VISIBLE
        centerImage.visibility = View.INVISIBLE
        tvBalanceAdd.visibility = View.INVISIBLE
        // Full opacity is restored, so any fade applied during a reward is undone.
        alpha = 1f
        // While paused, the images are reset but the ring and the scan wait for resume().
        if (!paused) {
            cirqueView?.resume()
            RadarRedPacketsCenter.instance.delayScan()
        }
    }

    fun onNoReward() = resetView()

    /** The rebate dialog was left for its video: play it, then offer the reward it paid. */
    fun closeDialog() {
        // The rebate dialog closes without animation before the video.
        doubleItRedEnvelopeViewDialog.dismissNoAnimation()
        val watch = watchVideoFun
        // With no video hook set there is nothing to watch, so the radar goes straight back to
        // rest.
        if (watch == null) {
            resetView()
            return
        }
        // The 1 is handed to the hook unchanged; the callback's added-balance text becomes the
        // success dialog's amount, and both of its actions are bound to that amount.
        watch.invoke(1, { addBalance: String ->
            redPacketDialog.awardNumber = addBalance
            redPacketDialog.closeRunnable = RadarWatchVideoCallback(this, addBalance)
            redPacketDialog.goRunnable = RadarWatchVideoTipCallback(this, addBalance)
            // The scan pauses before the dialog shows.
            prepareDialog()
            redPacketDialog.show()
        })
    }

    /** The big red packet was opened: its video, then the reward dialog. */
    fun showRedPacketDialog(cache: ValidCache, active: Boolean, closeFun: Function0<Unit>) {
        val activity = ActivityUtils.getActivityByContext(context)
        // Without an activity the video cannot start, so the caller's close runs and the radar
        // resets.
        if (activity == null) {
            closeFun.invoke()
            resetView()
            return
        }
        val item = DataCenter.getInstance().getCurrentItem()
        // Falls back to scene 0 and sort key 1 when no drama is current.
        RadarRedPacketsCenter.instance.startWatchBigVideo(
            activity, cache, item?.dramaId()?.toInt() ?: 0, item?.sortKey ?: 1,
            RadarAwardCallback(closeFun, this, cache, active)
        )
    }

    /** Reports the reward to the server; what it grants flies into the balance. */
    fun grantReward(values: IntArray?, addBalance: String) {
        val bean = bean
        // A reward without a server packet is dropped and the radar resets; values are not used
        // here.
        if (bean == null) {
            resetView()
            return
        }
        BalanceRequestCallback(bean, this).invoke(addBalance)
    }

    /**
     * The current drama's id as an int, or 0 when no drama is current.
     */
    fun getSceneId(): Int = DataCenter.getInstance().getCurrentItem()?.dramaId()?.toInt() ?: 0

    /**
     * !! throws if the static image has been set to null; init sets it.
     */
    fun getRedPacketImage(): ImageView = ivRedPocketStatic!!

    fun getCenterImage(): View? = centerImage

    /** The added amount grows out of the packet, then the balance widgets refresh. */
    fun startBalanceAnimation(showBalance: String, addBalance: String, from: IntArray?, maxScale: Float) {
        tvBalanceAdd.text = "+$addBalance"
        tvBalanceAdd.visibility = View.VISIBLE
        centerImage.visibility = View.VISIBLE
        // Scales from 1 up to maxScale and back to 1 over 600 ms.
        val scale = ValueAnimator.ofFloat(1f, maxScale, 1f)
        scale.addUpdateListener {
            centerImage.scaleX = it.animatedValue as Float
            centerImage.scaleY = it.animatedValue as Float
        }
        scale.duration = 600L
        // After the scale ends, other balance views are told to refresh, the radar resets 300 ms
        // later on balanceNumHandler (which release() clears), and the caller's query runs.
        scale.addListener(RedPacketAniEndListener(this, {
            EventBus.getDefault().post(BalanceRefreshEvent())
            balanceNumHandler.postDelayed({ resetView() }, 300L)
            queryCallback?.invoke()
        }))
        scale.start()
    }

    /** Plays the packet out of the radar (or at once), then hands its bounds and the two ways back to [trigger]. */
    fun startRedPacketAni(
        noAni: Boolean,
        trigger: Function3<IntArray, Function0<Unit>, Function0<Unit>, Unit>,
        reset: Function0<Unit>
    ) {
        // Bounds of the static packet, taken before it is hidden; a zero array of four if they
        // cannot be read.
        val values = ViewBoundsUtil.getViewBounds(getRedPacketImage()) ?: IntArray(4)
        val endX = 0f
        // Start offsets are half the view's size, up and to the left, and end offsets are zero; a
        // 200×200 view, for example, starts at (-100, -100).
        val startX = -width / 2f
        val endY = 0f
        val startY = -height / 2f
        ivRedPocketStatic?.visibility = View.INVISIBLE
        ivRedPocketStart?.visibility = View.VISIBLE
        val set = AnimatorSet()
        set.playTogether(ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            addUpdateListener { ivRedPocketStart?.scaleX = it.animatedValue as Float; ivRedPocketStart?.scaleY = it.animatedValue as Float }
        })
        // noAni only zeroes the duration; the same listener still receives the animation's events.
        set.duration = if (noAni) 0L else 400L
        set.addListener(RadarRedPacketAniListener(trigger, values, this, endX, startX, endY, startY, reset))
        // Kept so that release() can cancel it.
        radarAnimatorSet = set
        set.start()
    }

    fun pause() {
        paused = true
        cirqueView?.pause()
        RadarRedPacketsCenter.instance.pauseScan()
    }

    fun resume() {
        paused = false
        // Only a visible radar restarts the ring and resumes the scan through delayScan, as
        // resetView() does.
        if (visibility == View.VISIBLE) {
            cirqueView?.resume()
            RadarRedPacketsCenter.instance.delayScan()
        }
    }

    fun release() {
        // Stops the shared scan and drops its listener, so the center no longer calls into this
        // view.
        RadarRedPacketsCenter.instance.stopScan()
        RadarRedPacketsCenter.instance.adLoadedListener = null
        radarAnimatorSet?.cancel()
        redPocketAnimator?.cancel()
        // Drops the pending reset posted by startBalanceAnimation.
        balanceNumHandler.removeCallbacksAndMessages(null)
        cirqueView?.destory()
    }

    companion object {
        /**
         * Length of each ring run, passed as the first argument of start().
         */
        private const val SCAN_SECONDS = 6
    }
}
