/*
 * Shows a progress red-envelope widget whose ring counts up from a current to a total step count
 * and plays a balance-increase animation at each step. start() reads the counts from the bean's
 * user data and runs the cirque sweep; each sweep step increments currentCount, reports it through
 * DataCenter and hands the returned token to rewardTokenListener. Taps on the ring or the full-tip
 * icon go to clickDoubleView. Before the total is reached, a tap flashes a remaining-count tip.
 * Once the total is reached, a tap opens a dialog whose give-up and watch-video paths lead back
 * into playRewardAnimation. The counters, redEnvelope and the two animator-set fields are shared
 * by these paths, and release() cancels the animations and handler messages and clears the
 * listeners.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.ViewBoundsUtil
import com.syvetor.vipgift.StringDecoder

import org.greenrobot.eventbus.EventBus

import unnamed.MainThreadPoster

/**
 * Every child view below is found by id in the layout inflated by the constructor, so none of the
 * lazy lookups may run before that inflate call.
 */
class DoubleItRedEnvelopeView: FrameLayout {
    /**
     * 领取结果回调
     */
    var rewardTokenListener: ((String?)->Unit) ? = null
    /**
     * 关闭弹框，回调
     */
    var closeListener: ((ProgressRedpackBean?) -> Unit) ? = null
    /**
     * 展示弹框，回调
     */
    var showListener: ((ProgressRedpackBean?) -> Unit) ? = null
    /**
     * 放弃加倍，回调
     */
    var giveUpListener: ((ProgressRedpackBean?) -> Unit) ? = null
    /**
     * 激励视频监听，回调
     */
    var watchVideoListener: ((ProgressRedpackBean?) -> Unit) ? = null

    /**
     * Invoked just before the success dialog is shown, and only after watchVideoStarter has
     * reported a non-null string.
     */
    var watchVideoCallback: (()->Unit) ? = null

    /**
     * 完成领取
     */
    var successCallback: (()->Unit) ? = null

    /**
     * Invoked from both the close and the go action of the success dialog, before the reward
     * animation is requested.
     */
    var finishCallback: (()->Unit) ? = null

    var dismissCallback: (()->Unit) ? = null

     /**
      * Receives a completion callback and is expected to call it with a string or null; on null
      * nothing further happens, and on a non-null string the success dialog opens with that string
      * as both token and added amount.
      */
     var watchVideoStarter: (((String?)->Unit) ->Unit)? = null

    /**
     * 红包
     */
    private var redEnvelope: ProgressRedpackBean ? = null
    /**
     * 总数
     */
    private var totalCount: Int = 0

    /**
     * 当前次数
     */
    private var currentCount: Int = 0

    /**
     * Runs the sweep whose step and end callbacks, passed in start(), drive currentCount and the
     * full-tip reveal.
     */
    private val doubleItRedEnvelopeCirqueView: DoubleItRedEnvelopeCirqueView by lazy {
        findViewById(R.id.double_it_red_envelope_cirque_view)
    }
    private val tvCircle: TextView by lazy {
        findViewById(R.id.tv_circle)
    }
    //<editor-fold desc="余额，没有加倍">
    /**
     * 没有翻倍提示文字
     */
    private val tvNoFullTip: TextView by lazy {
        findViewById(R.id.tv_no_full_tip)
    }
    /**
     * 余额数量
     */
    private val tvBalanceNum: TextView by lazy {
        findViewById(R.id.tv_balance_num)
    }
    /**
     * 金额增加文字
     */
    private val tvBalanceAdd: TextView by lazy {
        findViewById(R.id.tv_balance_add)
    }
    /**
     * 余额数量布局
     */
    private val llBalanceNum: View by lazy {
        findViewById(R.id.ll_balance_num)
    }
    /**
     * 添加余额提示布局
     */
    private val llBalanceAddTip: View by lazy {
        findViewById(R.id.ll_balance_add_tip)
    }

    /**
     * 做一些动画操作的布局
     */
    private val flAni: ViewGroup by lazy {
        findViewById(R.id.fl_ani)
    }

    private val ivBalanceNum: View by lazy {
        findViewById(R.id.iv_balance_num)
    }
    //</editor-fold>

    //<editor-fold desc="红包图标">
    private val ivRedPocket: View by lazy {
        findViewById(R.id.iv_red_pocket)
    }
    //</editor-fold>
    //<editor-fold desc="未加倍，余额文本点击后，提示">
    private val tvNoFullTipArrow : View by lazy{
        findViewById(R.id.tv_no_full_tip_arrow)
    }
    //</editor-fold>
    //<editor-fold desc="未加倍，提示">
    /**
     * icon
     */
    private val ivFullTip : View by lazy{
        findViewById(R.id.iv_full_tip)
    }
    private val ivFullTipBg: View by lazy {
        findViewById(R.id.iv_full_tip_bg)
    }

    /**
     * 全加倍提示
     */
    private val tvFullTip: View by lazy {
        findViewById(R.id.tv_full_tip)
    }
    /**
     * Holds the delayed 3-second hide of the remaining-count tip; clickDoubleView clears it on
     * every tap, so repeated taps restart the window instead of stacking hides.
     */
    private val noFullTipHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val llBalanceNumHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Kept so the next playRewardAnimation call can cancel the previous set before it resets alpha
     * and translation on the same views.
     */
    private var textAnimatorSet: AnimatorSet ? = null
    private var balanceAnimatorSet: AnimatorSet ? = null
    /**
     * Views whose ViewPropertyAnimator was started, so release() can cancel them; being a set,
     * re-adding the same view on every tap stores it once.
     */
    private val animatingViews = LinkedHashSet<View>()

    /**
     * Starting translationY of the "+amount" tip, which slides from this offset to 0 during the
     * reward animation.
     */
    private val pocketOffset = DimenUtils.getDimensionFloat(R.dimen.gz_dp_64)


    /**
     * 弹框
     */
    private val doubleItRedEnvelopeViewDialog : DoubleItRedEnvelopeViewDialog by lazy {
        // Created on first tap at full count and reused afterwards; its three runnables are
        // reassigned on every such tap, so they always capture the current redEnvelope.
        DoubleItRedEnvelopeViewDialog(context)
    }

    /**
     * 成功弹框
     */
    private val doubleItSuccessRedEnvelopeViewDialog: DoubleItSuccessRedEnvelopeViewDialog by lazy {
        DoubleItSuccessRedEnvelopeViewDialog(context)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){
        // 加载布局
        View.inflate(context, R.layout.gz_drama_view_doubleit_red_envelope, this)
        // INVISIBLE keeps the layout space but draws nothing and takes no touches until start()
        // receives type-0 user data.
        visibility = View.INVISIBLE
        /**
         * 点击加倍
         */
        ivFullTip.setOnClickListener{
            clickDoubleView()
        }

        doubleItRedEnvelopeCirqueView.setOnClickListener {
            clickDoubleView()
        }
    }

    /**
     * Chooses by count. At currentCount == totalCount (for example 5/5) it wires and shows the
     * doubling dialog. Otherwise (for example 3/5) it fades in the remaining-count tip and arrow
     * for 3 seconds, then fades them out and dims the whole view to 0.6.
     */
    private fun clickDoubleView() {
        if (currentCount == totalCount) {
            alpha = 1.0f
            // 全部加倍完成后，弹弹框
            doubleItRedEnvelopeViewDialog.progressRedpackBean = redEnvelope
            // PlayStatus(0) is posted as the dialog opens. The close and give-up paths post
            // PlayStatus(1), and the watch-video path posts it later from the success dialog's
            // handlers.
            EventBus.getDefault().post(PlayStatus(0));
            doubleItRedEnvelopeViewDialog.closeRunnable = {
                EventBus.getDefault().post(PlayStatus(1));
                closeListener?.invoke(redEnvelope)
            }
            doubleItRedEnvelopeViewDialog.giveUpRunnable = { ivRedPocketPosition: IntArray? ->
                EventBus.getDefault().post(PlayStatus(1));

                giveUpListener?.invoke(redEnvelope)
                redEnvelope?.let {
                    // Reports the action with -1 as the count. If an added amount comes back, the
                    // current balance is fetched and the amount subtracted, so the animation can
                    // roll the figure from the pre-reward value up to the reported one.
                    DataCenter.get().requestAction(it.dramaId, -1, 0) { addBalance ->
                        addBalance?.let { balance ->
                            DataCenter.get().getBalanceInfo { balanceInfo ->
                                val showBalance = DecimalMath.subtractBigDecimal(balanceInfo.showBalance, balance.toString()).toString()
                                // maxScale 1f is the overshoot tension for the pockets' horizontal
                                // flight; the sweep path passes 8f, giving a wider swing.
                                playRewardAnimation(showBalance, balance, ivRedPocketPosition, 1f);
                            }
                        }
                    }
                }
            }
            doubleItRedEnvelopeViewDialog.watchVideoRunnable = {
                watchVideoListener?.invoke(redEnvelope)
                startWatchVideo()
            }
            showListener?.invoke(redEnvelope)
            doubleItRedEnvelopeViewDialog.show()
        } else {
            // 点击后的展示
            alpha = 1.0f
            // Drops a hide still pending from an earlier tap so it cannot fade the freshly shown
            // tip early.
            noFullTipHandler.removeCallbacksAndMessages(null)
            animatingViews.add(tvNoFullTip)
            // Cancels any running fade before forcing alpha to 0, otherwise the old animation
            // would keep writing alpha over the new fade-in.
            tvNoFullTip.animate().cancel()
            tvNoFullTip.alpha = 0f
            tvNoFullTip.visibility = VISIBLE
            tvNoFullTip.animate().setDuration(300L).alpha(1.0f).start()
            animatingViews.add(tvNoFullTipArrow)
            tvNoFullTipArrow.animate().cancel()
            tvNoFullTipArrow.alpha = 0f
            tvNoFullTipArrow.visibility = VISIBLE
            tvNoFullTipArrow.animate().setDuration(300L).alpha(1.0f).start()
            // The tip and arrow stay VISIBLE at alpha 0 after this; only their transparency hides
            // them until the next tap.
            noFullTipHandler.postDelayed({
                tvNoFullTip.animate().setDuration(300L).alpha(0.0f).start()
                tvNoFullTipArrow.animate().setDuration(300L).alpha(0.0f).start()
                alpha = 0.6f
            }, 3000L)
        }
    }

    /**
     * Stores the bean and shows the pocket and ring, but only a bean of type 0 with non-null
     * userData makes the view visible, sets the counts and starts the sweep; any other input
     * leaves the view in its current visibility.
     */
    @SuppressLint("")
    fun start(redEnvelope: ProgressRedpackBean ?) {
        this.redEnvelope = redEnvelope;
        ivRedPocket.visibility = View.VISIBLE
        doubleItRedEnvelopeCirqueView.visibility = View.VISIBLE
        redEnvelope?.let { redpack ->
            if (redpack.type == 0) {
                redpack.userData?.let {
                    visibility = View.VISIBLE
                    // With dramaSourceType 5 and activityChannel 2, the ring reads "2/5" and the
                    // tip carries the remaining count 3 between its two decoded pieces.
                    totalCount = it.dramaSourceType;
                    currentCount = it.activityChannel;
                    tvCircle.text = "$currentCount/$totalCount"
                    tvNoFullTip.text = "${StringDecoder.decode(byteArrayOf(),byteArrayOf())}${(totalCount - currentCount)}${StringDecoder.decode(byteArrayOf(),byteArrayOf())}"
                    tvCircle.visibility = View.VISIBLE;

                    // The full-count tip is zeroed and hidden up front and is faded in only by the
                    // sweep's end callback.
                    ivFullTip.alpha = 0.0f;
                    ivFullTipBg.alpha = 0.0f;
                    tvFullTip.alpha = 0.0f;
                    ivFullTip.visibility = View.INVISIBLE;
                    ivFullTipBg.visibility = View.INVISIBLE;
                    tvFullTip.visibility = View.INVISIBLE;

                    // The second argument is the remaining count minus one (2 for 2/5). Each step
                    // callback increments currentCount before showBalanceNum reads it, so
                    // showBalanceNum always sees the already-advanced count.
                    doubleItRedEnvelopeCirqueView.startSweep(it.sweepCount, totalCount - currentCount - 1,  {
                        currentCount++
                        showBalanceNum(it);
                        tvCircle.visibility = View.VISIBLE;
                    }, {
                        // If the steps stopped short of the total, the count jumps straight to it
                        // and is reported once more, which makes the dialog branch of
                        // clickDoubleView reachable.
                        if (currentCount != totalCount) {
                            currentCount = totalCount;
                            showBalanceNum(it);
                        }
                        alpha = 1.0f;
                        // 不加倍了半透明
                        MainThreadPoster.postDelayed({
                            alpha = 0.6f
                        }, 15000L);
                        tvCircle.visibility = View.INVISIBLE;
                        tvNoFullTip.visibility = View.INVISIBLE;
                        ivFullTip.alpha = 0.0f;
                        ivFullTipBg.alpha = 0.0f;
                        tvFullTip.alpha = 0.0f;
                        ivFullTip.visibility = View.VISIBLE;
                        ivFullTipBg.visibility = View.VISIBLE;
                        tvFullTip.visibility = View.VISIBLE;
                        // The three full-tip views start from alpha 0 set just above and fade to 1
                        // together over 300 ms.
                        animatingViews.add(ivFullTip);
                        ivFullTip.animate().setDuration(300L).alpha(1.0f).start();
                        tvFullTip.animate().setDuration(300L).alpha(1.0f).start();
                        ivFullTipBg.animate().setDuration(300L).alpha(1.0f).start();

                    })
                }
            }
        }
    }

    fun test() {

            visibility = View.VISIBLE
            doubleItRedEnvelopeCirqueView.startSweep(3, 1000, {
               tvCircle.visibility = View.VISIBLE
            }){
            }
    }
    /**
     * 展示余额数量，并上报领取
     */
    @SuppressLint("")
    private fun showBalanceNum(userData: ProgressRedpackBean.UserData?) {
        // With a null userData nothing is requested, but the ring and tip texts are still
        // refreshed. Only while currentCount < totalCount is the per-step amount animated. The
        // count is reported to DataCenter in both cases, and the result goes to
        // rewardTokenListener.
        userData?.let { data ->
            if (currentCount < totalCount) {
                // 没有加满，触发动画
                DataCenter.get().getBalanceInfo { balanceInfo ->
                    alpha = 0.6f;
                    // currentCount has already been incremented, so the step that made it 3 reads
                    // CONSTANT_A at index 2, and currentCount must be at least 1 here.
                    DataCenter.get().dealShowBalance(data.CONSTANT_A.get(currentCount - 1).toString()) { addBalance ->
                        addBalance?.let { playRewardAnimation(balanceInfo.showBalance, it, ViewBoundsUtil.getViewBounds(ivRedPocket),8f) }
                    }
                }
            }
            redEnvelope?.let {
                // Also runs for the final step where currentCount == totalCount, so the last count
                // is reported even though no balance animation plays.
                DataCenter.get().requestAction(it.dramaId, currentCount, 0) { result ->
                    rewardTokenListener?.invoke(result)
                }
            }
        }
        tvCircle.text = "$currentCount/$totalCount";
        tvNoFullTip.text = "${StringDecoder.decode(byteArrayOf(),byteArrayOf())}${(totalCount - currentCount)}${StringDecoder.decode(byteArrayOf(),byteArrayOf())}"
    }

    /**
     * 余额增加动画
     */
    fun playRewardAnimation(showBalance: String, addBalance: String, ivRedPocketPosition: IntArray ?, maxScale: Float) {
        // Runs three timelines from one call. The balance row fades in over 150 ms and fades out
        // from 1150 to 1300 ms. The "+amount" tip starts at 400 ms: 100 ms fade-in, 1000 ms slide,
        // 100 ms fade-out. Three pockets fly at 0, 100 and 200 ms, and the balance icon bump and
        // number roll start at 500 ms.
        tvBalanceNum.text = showBalance;
        tvBalanceAdd.text = "+$addBalance"
        animatingViews.add(llBalanceNum);
        // Cancelling the previous set keeps two animators from writing llBalanceNum.alpha at once
        // when rewards arrive in quick succession.
        balanceAnimatorSet?.cancel();
        llBalanceNum.alpha = 0.0f;
        llBalanceNum.visibility = View.VISIBLE
        // 金额增加动画
        AnimatorSet().apply {
            val fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                interpolator = LinearInterpolator()
                duration = 150L
                addUpdateListener {
                    llBalanceNum.alpha = it.animatedValue as Float;
                }
            }
            val fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                interpolator = LinearInterpolator()
                // Both animators are played together, so this delay counts from the set's start:
                // 150 ms fade-in plus 1000 ms hold.
                startDelay = 1000L + 150L
                duration = 150L
                addUpdateListener {
                    llBalanceNum.alpha = it.animatedValue as Float;
                }
            }
            playTogether(fadeInAnimator, fadeOutAnimator)
        }.apply {
            balanceAnimatorSet = this;
            start();
        }
        textAnimatorSet?.cancel()
        llBalanceAddTip.alpha = 0.0f;
        llBalanceAddTip.visibility = View.VISIBLE;
        llBalanceAddTip.translationY = pocketOffset;
        AnimatorSet().apply {
            val fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                interpolator = LinearInterpolator()
                duration = 100L
                addUpdateListener {
                    llBalanceAddTip.alpha = it.animatedValue as Float;
                }
            }
            val translation = ValueAnimator.ofFloat(pocketOffset, 0.0f).apply {
                interpolator = LinearInterpolator()
                duration = 1000L
                addUpdateListener {
                    llBalanceAddTip.translationY = it.animatedValue as Float
                }
            }
            val fadeOutAfter = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                interpolator = LinearInterpolator()
                duration = 100L
                addUpdateListener {
                    llBalanceAddTip.alpha = it.animatedValue as Float;
                }
            }
            playSequentially(fadeIn, translation, fadeOutAfter)
        }.apply {
            textAnimatorSet = this;
            // Starts the tip 400 ms after the balance row so it appears once the row is already
            // showing.
            startDelay = 400L;
            start();
        }

        // 红包小图标运动
        // 红包飞行次数
        val pocketIconTimes = 3

        val balanceIconPosition = ViewBoundsUtil.getViewBounds(ivBalanceNum)
        // Clears pockets left from the previous call, which otherwise stay in flAni at scale 0
        // after flying.
        flAni.removeAllViews();

        // If either bounds lookup returns null, no pockets fly, and tvBalanceNum keeps showing
        // showBalance instead of rolling to the sum.
        if (ivRedPocketPosition != null && balanceIconPosition != null) {
            // 起始坐标ivRedPocketPosition
            // 结束坐标balanceIconPosition
            for (i in 0 until pocketIconTimes) {
                // Delays 0, 100 and 200 ms stagger the three pockets along the same path.
                spawnRedPocketAnimation(ivRedPocketPosition, balanceIconPosition, maxScale, (i * 100).toLong())
            }

            AnimatorSet().apply {
                val ivIncrease = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
                    interpolator = LinearInterpolator()
                    // repeatCount 1 runs the 100 ms 1.0→1.2→1.0 bump twice, 200 ms in all,
                    // matching rewardAnim's duration.
                    repeatCount = 1
                    duration = 100L
                    addUpdateListener {
                        ivBalanceNum.scaleX = it.animatedValue as Float;
                        ivBalanceNum.scaleY = it.animatedValue as Float;
                    }
                }

                val rewardAnim = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                    interpolator = LinearInterpolator()
                    duration = 200L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator?) {
                            super.onAnimationEnd(animation)
                            // Writes the exact, unclipped sum once the roll ends, replacing the
                            // padded or truncated frames.
                            tvBalanceNum.text = DecimalMath.addFormatted(showBalance, addBalance)
                        }
                    })
                    // 余额数字滚动，保持与原余额相同的位数
                    addUpdateListener {
                        // Each frame shows showBalance plus addBalance times the fraction, forced
                        // to showBalance's length. Against "9.90", a frame text of "10.20" is cut
                        // to "10.2", and a shorter text is padded with trailing zeros.
                        var balanceText = DecimalMath.addFormatted(showBalance, DecimalMath.multiplyBigDecimal(addBalance, it.animatedValue.toString()).toString())
                        val lengthDiff = showBalance.toString().length - balanceText.length
                        if (lengthDiff > 0) {
                            for (i in 0 until lengthDiff) {
                                balanceText = balanceText + "0"
                            }
                        } else {
                            balanceText = balanceText.substring(0, showBalance.length)
                        }
                        tvBalanceNum.text = balanceText
                    }
                }
                playTogether(ivIncrease, rewardAnim)
            }.apply {
                // 3 × 100 + 200 = 500 ms, the moment the first pocket, started at 0 ms and lasting
                // 500 ms, reaches the balance icon.
                startDelay = (pocketIconTimes * (100)).toLong() + 200L
                start()
            }
        }
    }

    /**
     * Bounds are used as x, y, width, height. The pocket is sized to the source view and flies by
     * translation. The end point offsets the target's x and y by half the size difference, so
     * centers line up. For example, source width 60 and target width 20 give endX = end[0] − 20.
     * The pocket shrinks to scale 0 over 500 ms.
     */
    private fun spawnRedPocketAnimation(start: IntArray, end: IntArray, maxScale: Float, delay: Long) {
        val pocket = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY;
            setImageResource(R.drawable.hh_drama_detail_red_pocket);
        }
        flAni.addView(pocket, LayoutParams(start[2], start[3]));
        val endX = end[0] - (start[2] - end[2]) / 2f
        val startY = start[1].toFloat()
        val endY = end[1] - (start[3] - end[3]) / 2f
        val startX = start[0].toFloat()
        // 平移并缩小
         AnimatorSet().apply {
             pocket.translationY = startY;
             pocket.translationX = startX;
            val translationY = ValueAnimator.ofFloat(startY, endY).apply {
                interpolator = LinearInterpolator()
                duration = 500L
                addUpdateListener {
                    pocket.translationY = it.animatedValue as Float;
                }
            }
            val translationX = ValueAnimator.ofFloat(startX, endX).apply {
                // Only the horizontal path overshoots, with maxScale as the tension, while the
                // vertical path and the scale stay linear.
                interpolator = OvershootInterpolator(maxScale)
                duration = 500L
                addUpdateListener {
                    pocket.translationX = it.animatedValue as Float;
                }
            }
            val scale = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                interpolator = LinearInterpolator()
                duration = 500L
                addUpdateListener {
                    pocket.scaleX = it.animatedValue as Float;
                    pocket.scaleY = it.animatedValue as Float;
                }
            }
            playTogether(translationY, translationX, scale)
        }.apply {
             addListener(object : AnimatorListenerAdapter() {
                 override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                 }
             })
            startDelay = delay
            start()
        }
    }



    fun stopCirque() {
        doubleItRedEnvelopeCirqueView.resume();
    }


    /**
     * Passes watchVideoStarter a callback. A non-null string from it opens the success dialog, and
     * both of that dialog's actions call finishCallback, pass the string to rewardTokenListener,
     * and then animate it as the added amount. Only close also calls closeListener.
     */
    private fun startWatchVideo() {
        watchVideoStarter?.invoke() {
            // Posts PlayStatus(1), then rolls the balance from (current balance − addBalance) up
            // to the current balance, starting the pockets at the position the dialog hands over.
            fun doubleItSuccessRedEnvelopeViewDone(ivRedPocketPosition: IntArray?, addBalance: String) {
                EventBus.getDefault().post(PlayStatus(1));
                DataCenter.get().getBalanceInfo { balanceInfo ->
                    val showBalance = DecimalMath.subtractBigDecimal(balanceInfo.showBalance, addBalance).toString()
                    playRewardAnimation(showBalance, addBalance, ivRedPocketPosition, 1f);
                }
                // Called once the balance request is issued, so whether the animation has already
                // begun depends on when getBalanceInfo calls back.
                successCallback?.invoke()
            }

            it?.let {
                doubleItSuccessRedEnvelopeViewDialog.progressRedpackBean = redEnvelope
                doubleItSuccessRedEnvelopeViewDialog.closeRunnable = { ivRedPocketPosition ->
                    finishCallback?.invoke()
                    closeListener?.invoke(redEnvelope)
                    rewardTokenListener?.invoke(it)
                    doubleItSuccessRedEnvelopeViewDone(ivRedPocketPosition, it)
                }
                doubleItSuccessRedEnvelopeViewDialog.goRunnable = { ivRedPocketPosition ->
                    finishCallback?.invoke()
                    rewardTokenListener?.invoke(it)
                    doubleItSuccessRedEnvelopeViewDone(ivRedPocketPosition, it)
                }
                // Runs before show(), so listeners hear about the finished video before the
                // success dialog appears.
                watchVideoCallback?.invoke();
                doubleItSuccessRedEnvelopeViewDialog.show()
            }
        }
    }

    /**
     * Cancels every recorded property animation, both animator sets, the pocket views, the cirque
     * sweep and both handlers' pending messages, then drops the listeners so callbacks that arrive
     * later invoke nothing.
     */
    fun release() {
        animatingViews.forEach {
            it.animate()?.cancel()
        }
        animatingViews.clear()
        balanceAnimatorSet?.cancel()
        textAnimatorSet?.cancel()
        flAni.removeAllViews()
        doubleItRedEnvelopeCirqueView.cancel()
        noFullTipHandler.removeCallbacksAndMessages(null)
        llBalanceNumHandler.removeCallbacksAndMessages(null)
        showListener = null
        closeListener = null
        giveUpListener = null
        watchVideoListener = null
        watchVideoCallback = null
        finishCallback = null
        dismissCallback = null
        successCallback = null
        rewardTokenListener = null
    }

    fun startCirque() {
        doubleItRedEnvelopeCirqueView.pause();
    }
}
