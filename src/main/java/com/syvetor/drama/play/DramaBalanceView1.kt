/*
 * Shows two counters, a money balance and a ticket or experience count, and animates their
 * increases. It also flies icons from caller-given screen bounds into the counters' icons.
 * playAnimation waits on DataCenter.whenReady, whose Boolean decides which row shows money. It
 * then fills both rows with the values from before the increase and runs showTicketAnimation for
 * each row whose increase is positive. Each animated view keeps one AnimatorSet in animatorMap,
 * which restarts and detach cancel. refresh later rewrites the money text in whichever row
 * playAnimation last chose.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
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
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.ViewBoundsUtil
import com.syvetor.vipgift.StringDecoder

/**
 * The host must call playAnimation to fill the rows. Until then the inflated layout shows only its
 * own default content.
 */
class DramaBalanceView1  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    BalanceAnimator {
    /**
     * This is the distance below its resting place at which each "+N" tip starts before it rises.
     */
    private val dp64 by lazy { DimenUtils.getDimensionFloat(R.dimen.gz_dp_64) }
    /**
     * Holds at most one running set per view. A new animation on the same view cancels the old one
     * first, so replays restart cleanly instead of stacking listeners that write the same alpha or
     * text.
     */
    private val animatorMap = HashMap<View, AnimatorSet>()
    /**
     * The child views are lazy because property initializers run before the init block. An eager
     * findViewById would run before the layout is inflated and get null. Lazy defers the lookup to
     * first use, which comes after inflation.
     */
    private val llTicketNum by lazy { findViewById<ViewGroup>(R.id.ll_ticket_num) }
    private val ivTicketNum by lazy { findViewById<ImageView>(R.id.iv_ticket_num) }
    private val tvTicketNum by lazy { findViewById<TextView>(R.id.tv_ticket_num) }
    private val tvTicketNumUnit by lazy { findViewById<TextView>(R.id.tv_ticket_num_unit) }
    private val llBalanceNum by lazy { findViewById<ViewGroup>(R.id.ll_balance_num) }
    private val llBalanceAddTip by lazy { findViewById<View>(R.id.ll_balance_add_tip) }
    private val llExpAddTip by lazy { findViewById<View>(R.id.ll_exp_add_tip) }
    private val ivExpAdd by lazy { findViewById<ImageView>(R.id.iv_exp_add) }
    private val tvExpAdd by lazy { findViewById<TextView>(R.id.tv_exp_add) }
    private val tvExpAddUnit by lazy { findViewById<TextView>(R.id.tv_exp_add_unit) }
    private val tvBalanceAddUnit by lazy { findViewById<TextView>(R.id.tv_balance_add_unit) }
    private val ivBalanceAdd by lazy { findViewById<ImageView>(R.id.iv_balance_add) }
    private val ivBalanceNum by lazy { findViewById<ImageView>(R.id.iv_balance_num) }
    private val tvBalanceNum by lazy { findViewById<TextView>(R.id.tv_balance_num) }
    private val tvBalanceNumUnit by lazy { findViewById<TextView>(R.id.tv_balance_num_unit) }
    private val tvBalanceAdd by lazy { findViewById<TextView>(R.id.tv_balance_add) }
    // set by playAnimation: in the ready-state layout the ticket field shows the money balance
    private var balanceInTicketNum = false


    init {
        // Inflates with this FrameLayout as parent and attaches to it, so the ids above resolve
        // among this view's own children.
        View.inflate(context, R.layout.gz_drama_balance_1, this)
    }

    /**
     * Animates one row: view is the row, imageView its icon and tvNum its number. endNum is the
     * value before the increase, addNum the increase and icon a suffix appended to every text. In
     * one playTogether set the row fades in over 0–150 ms and the number counts up over 0–200 ms.
     * The icon pulses at 500–700 ms and the row fades out at 1800–1950 ms. The optional tip runs
     * its own set.
     */
    private fun showTicketAnimation(
        view: View,
        imageView: View,
        tvNum: TextView,
        endNum: String,
        addNum: String,
        addTipView: View?,
        icon: String
    ) {
        // Stops any earlier set on this row so its listeners stop writing alpha and text while the
        // new set runs.
        animatorMap[view]?.cancel()
        val balanceAni = AnimatorSet()
        val balanceAddAlpha = ValueAnimator.ofFloat(0f, 1f)
        view.visibility = View.VISIBLE
        balanceAddAlpha.duration = 150
        balanceAddAlpha.interpolator = LinearInterpolator()
        balanceAddAlpha.addUpdateListener {
            view.alpha = it.animatedValue as Float
        }

        // Goes 1 → 1.2 → 1 in 100 ms, and repeatCount 1 plays it twice. It starts at 500 ms, so
        // the icon pulses twice after the count-up has finished.
        val balanceIconScale = ValueAnimator.ofFloat(1f, 1.2f, 1f)
        balanceIconScale.duration = 100
        balanceIconScale.repeatCount = 1
        balanceIconScale.startDelay = 500
        balanceIconScale.interpolator = LinearInterpolator()
        balanceIconScale.addUpdateListener {
            imageView.scaleX = it.animatedValue as Float
            imageView.scaleY = it.animatedValue as Float
        }
        val balanceNumAni = ValueAnimator.ofFloat(0f, 1f)
        balanceNumAni.duration = 200
        balanceNumAni.interpolator = LinearInterpolator()
        balanceNumAni.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The final text is the exact sum of endNum and addNum, without the length clamp
                // used on intermediate frames, so it may be longer than endNum.
                tvNum.text = DecimalMath.addFormatted(endNum, addNum) + icon
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        balanceNumAni.addUpdateListener {
            // Each frame adds the fraction of addNum reached so far to endNum. Example: endNum
            // "90", addNum "5", fraction 0.5 → digits 2.5. If addFormatted gives "92.5", it is
            // clamped below to "92".
            val digits = DecimalMath.multiplyBigDecimal(addNum, it.animatedValue.toString())
            val s =
                DecimalMath.addFormatted(endNum, digits.toString())
            // Keeps intermediate text at endNum's length so the row width stays steady while
            // counting. A shorter sum is right-padded with "0" (endNum "90" and s "9" give "90"),
            // and a longer one is cut (s "92.5" gives "92").
            val diffLength = endNum.length - s.length
            val showNum = if (diffLength > 0) {
                //需要补长度
                var zeroes = s
                repeat(diffLength) {
                    zeroes += "0"
                }
                zeroes
            } else {
                s.substring(0, endNum.length)
            }

            tvNum.text = showNum + icon
        }
        // The fade-out starts at 1800 ms and leaves the row at alpha 0 while still VISIBLE. A
        // later call sets the row VISIBLE again and its fade-in brings it back.
        val balanceBg = ValueAnimator.ofFloat(1f, 0f)
        balanceBg.duration = 150
        balanceBg.interpolator = LinearInterpolator()
        balanceBg.startDelay = 1800
        balanceBg.addUpdateListener {
            view.alpha = it.animatedValue as Float
        }
        balanceAni.playTogether(balanceAddAlpha, balanceIconScale, balanceNumAni, balanceBg)
        animatorMap[view] = balanceAni
        balanceAni.start()
        // The tip is reset to invisible and 64dp low before its set starts. Without this, a replay
        // would begin from wherever the cancelled set left it.
        if (addTipView != null) {
            addTipView.alpha = 0f
            addTipView.visibility = View.VISIBLE
            addTipView.translationY = dp64
            animatorMap[addTipView]?.cancel()
            val balanceAddIn = AnimatorSet()
            val balanceAddAlpha = ValueAnimator.ofFloat(0f, 1f)
            balanceAddAlpha.duration = 100
            balanceAddAlpha.interpolator = LinearInterpolator()
            balanceAddAlpha.addUpdateListener {
                addTipView.alpha = it.animatedValue as Float
            }

            val balanceAddTranslateY = ValueAnimator.ofFloat(dp64, 0f)
            balanceAddTranslateY.duration = 1000
            balanceAddTranslateY.interpolator = LinearInterpolator()
            balanceAddTranslateY.addUpdateListener {
                addTipView.translationY = it.animatedValue as Float
            }
            val balanceAddAlphaOut = ValueAnimator.ofFloat(1f, 0f)
            balanceAddAlphaOut.duration = 100
            balanceAddAlphaOut.interpolator = LinearInterpolator()
            balanceAddAlphaOut.addUpdateListener {
                addTipView.alpha = it.animatedValue as Float
            }

            // After a 400 ms delay the tip fades in for 100 ms, rises to its resting place for
            // 1000 ms, then fades out for 100 ms. It is done at 1600 ms, before the row fades at
            // 1800 ms.
            balanceAddIn.playSequentially(
                balanceAddAlpha,
                balanceAddTranslateY,
                balanceAddAlphaOut
            )
            balanceAddIn.startDelay = 400
            animatorMap[addTipView] = balanceAddIn
            balanceAddIn.start()
        }


    }

    /**
     * The location arrays are read as [x, y, width, height]: indices 2 and 3 size the new
     * ImageView and 0 and 1 are applied as translation inside rootView. A null array skips that
     * icon. rootView is cleared and used as the overlay for the flying icons.
     */
    override fun playAnimation(
        rootView: ViewGroup,
        ivMoveTickectLocation: IntArray?,
        ivRedPocketLocation: IntArray?,
        bean: MovieTicketBalanceBean
    ) {
        // The Boolean it chooses the layout. When true, the ticket row shows money with the
        // red-pocket icon and the balance row shows tickets. When false, the balance row shows
        // money and the ticket row shows experience.
        DataCenter.instance.whenReady {
            // These hold the bounds of the target icons. The branches below set them to null when
            // their row has no increase, which suppresses the matching flying icon.
            var endTicketBalance: IntArray? = null
            var endExpBalance: IntArray? = null

            // Flies icons from their start bounds to the matching balance icons
            fun startIvMoveTickectBalanceAni(
                ivMoveTickectLocation: IntArray?,
                ivRedPocketLocation: IntArray?,
                startDelay: Long
            ) {
                // This flying icon targets endTicketBalance, which is the row holding the
                // non-money count.
                if (ivMoveTickectLocation != null) {
                    endTicketBalance?.let { endArray ->
                        DataCenter.instance.whenReady {
                            val ivMoveTickect: ImageView = ImageView(context)
                            rootView.addView(
                                ivMoveTickect,
                                LayoutParams(
                                    ivMoveTickectLocation[2],
                                    ivMoveTickectLocation[3]
                                )
                            )
                            ivMoveTickect.scaleType = ImageView.ScaleType.FIT_XY
                            // This it belongs to the inner whenReady. It picks the same drawable
                            // that the target row's icon gets below: the exp drawable when true,
                            // the move-ticket drawable when false.
                            if (it) {
                                ivMoveTickect.setImageResource(R.drawable.hh_drama_detail_exp)
                            } else {
                                ivMoveTickect.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                            }
                            val startX = ivMoveTickectLocation[0].toFloat()
                            // The view keeps its start size, so this centres it on the target.
                            // Example: start width 100, target x 300 with width 40 → endX = 300 −
                            // 30 = 270, so the view spans 270–370 around the target centre 320.
                            val endX =
                                endArray[0].toFloat() - (ivMoveTickectLocation[2] - endArray[2]) / 2f
                            val startY = ivMoveTickectLocation[1].toFloat()
                            val endY =
                                endArray[1].toFloat() - (ivMoveTickectLocation[3] - endArray[3]) / 2f
                            ivMoveTickect.translationX = startX
                            ivMoveTickect.translationY = startY
                            val animatorSet = AnimatorSet()
                            val animatorX = ValueAnimator.ofFloat(startX, endX)
                            // Overshoot on X with linear Y bends the path. Scaling 1 → 0 about the
                            // default centre pivot shrinks the icon into the target's centre.
                            animatorX.interpolator = OvershootInterpolator()
                            animatorX.duration = 800L
                            animatorX.addUpdateListener { animation ->
                                ivMoveTickect.translationX = animation.animatedValue as Float
                            }
                            val animatorY = ValueAnimator.ofFloat(startY, endY)
                            animatorY.interpolator = LinearInterpolator()
                            animatorY.duration = 800L
                            animatorY.addUpdateListener { animation ->
                                ivMoveTickect.translationY = animation.animatedValue as Float
                            }
                            val scale = ValueAnimator.ofFloat(1f, 0f)
                            scale.interpolator = LinearInterpolator()
                            scale.duration = 800L
                            scale.addUpdateListener { animation ->
                                ivMoveTickect.scaleX = animation.animatedValue as Float
                                ivMoveTickect.scaleY = animation.animatedValue as Float
                            }

                            animatorSet.playTogether(animatorX, animatorY, scale)
                            animatorSet.startDelay = startDelay
                            animatorSet.start()
                        }
                    }

                }
                // The red pocket always flies to endExpBalance, the icon showing the money
                // balance. It runs over 500 ms rather than 800 and is created without waiting on
                // whenReady again.
                if (ivRedPocketLocation != null) {
                    endExpBalance?.let { endArray ->
                        val ivRedPocket: ImageView = ImageView(context)
                        rootView.addView(
                            ivRedPocket,
                            LayoutParams(
                                ivRedPocketLocation[2],
                                ivRedPocketLocation[3]
                            )
                        )
                        ivRedPocket.scaleType = ImageView.ScaleType.FIT_XY
                        ivRedPocket.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                        val startX = ivRedPocketLocation[0].toFloat()
                        val endX =
                            endArray[0].toFloat() - (ivRedPocketLocation[2] - endArray[2]) / 2f
                        val startY = ivRedPocketLocation[1].toFloat()
                        val endY =
                            endArray[1].toFloat() - (ivRedPocketLocation[3] - endArray[3]) / 2f
                        ivRedPocket.translationX = startX
                        ivRedPocket.translationY = startY
                        val animatorSet = AnimatorSet()
                        val animatorX = ValueAnimator.ofFloat(startX, endX)
                        animatorX.interpolator = OvershootInterpolator()
                        animatorX.duration = 500L
                        animatorX.addUpdateListener { animation ->
                            ivRedPocket.translationX = animation.animatedValue as Float
                        }
                        val animatorY = ValueAnimator.ofFloat(startY, endY)
                        animatorY.interpolator = LinearInterpolator()
                        animatorY.duration = 500L
                        animatorY.addUpdateListener { animation ->
                            ivRedPocket.translationY = animation.animatedValue as Float
                        }
                        val scale = ValueAnimator.ofFloat(1f, 0f)
                        scale.interpolator = LinearInterpolator()
                        scale.duration = 500L
                        scale.addUpdateListener { animation ->
                            ivRedPocket.scaleX = animation.animatedValue as Float
                            ivRedPocket.scaleY = animation.animatedValue as Float
                        }

                        animatorSet.playTogether(animatorX, animatorY, scale)
                        animatorSet.startDelay = startDelay
                        animatorSet.start()
                    }

                }
            }

            // Remembered so refresh writes the money text into the row that shows it.
            balanceInTicketNum = it
            if (it) {
                // In the true layout the red pocket lands on the ticket row's icon and the ticket
                // icon on the balance row's icon.
                endExpBalance = ViewBoundsUtil.getViewBounds(ivTicketNum)
                endTicketBalance = ViewBoundsUtil.getViewBounds(ivBalanceNum)
                ivTicketNum.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                ivExpAdd.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                //tvTicketNum显示bean.balance
                tvTicketNum.text = bean.balance.toString()
                tvTicketNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvExpAdd.text = "+" + bean.balanceAdd
                tvExpAddUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ivBalanceNum.setImageResource(R.drawable.hh_drama_detail_exp)
                ivBalanceAdd.setImageResource(R.drawable.hh_drama_detail_exp)
                tvBalanceAdd.text = "+" + bean.ticketAdd
                tvBalanceAdd.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                // The row shows the count before the increase, and showTicketAnimation counts it
                // up to ticketBalance. Example: ticketBalance 12, ticketAdd 2 → shows "10", then
                // ends at "12".
                tvBalanceNum.text = (bean.ticketBalance - bean.ticketAdd).toString()
                tvBalanceNumUnit.text = ""
                tvBalanceAddUnit.text = ""
                // With no ticket increase there is no count-up, and clearing the target stops the
                // ticket icon from flying.
                if (bean.ticketAdd > 0) {
                    showTicketAnimation(
                        llBalanceNum,
                        ivBalanceNum,
                        tvBalanceNum,
                        (bean.ticketBalance - bean.ticketAdd).toString(),
                        bean.ticketAdd.toString(),
                        llBalanceAddTip,
                        ""
                    )
                } else {
                    endTicketBalance = null
                }

                // The check uses cashAdd, but the amount animated is the string balanceAdd. The
                // start value is balance − balanceAdd, formatted.
                if (bean.cashAdd > 0) {
                    val endNumStr = DecimalMath.formatNumber(
                        (DecimalMath.subtractBigDecimal(bean.balance, bean.balanceAdd)).toDouble()
                    )
                    showTicketAnimation(
                        llTicketNum,
                        ivTicketNum,
                        tvTicketNum,
                        endNumStr,
                        bean.balanceAdd,
                        llExpAddTip,
                        ""
                    )
                } else {
                    endExpBalance = null
                }
            } else {
                // Same steps with the rows swapped. The ticket row now holds experience with the
                // move-ticket icon, and the balance row holds money with the red pocket.
                endTicketBalance = ViewBoundsUtil.getViewBounds(ivTicketNum)
                endExpBalance = ViewBoundsUtil.getViewBounds(ivBalanceNum)
                //tvBalanceNum显示bean.balance
                tvBalanceNum.text = bean.balance.toString()
                tvBalanceNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvBalanceAdd.text = "+" + bean.balanceAdd
                tvBalanceAddUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvBalanceAdd.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                ivBalanceNum.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                ivTicketNum.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                ivExpAdd.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                tvExpAdd.text = "+" + bean.expAdd
                tvExpAddUnit.visibility = View.VISIBLE
                // Starts from experience before the increase, for example expBalance 30 and expAdd
                // 5 show "25". If expAdd is not positive, this value stays shown.
                tvTicketNum.text = (bean.expBalance - bean.expAdd).toString()
                tvTicketNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Clearing endTicketBalance when expAdd is not positive stops the ticket-shaped
                // icon, which would otherwise fly to the experience row.
                if (bean.expAdd > 0) {
                    showTicketAnimation(
                        llTicketNum,
                        ivTicketNum,
                        tvTicketNum,
                        (bean.expBalance - bean.expAdd).toString(),
                        bean.expAdd.toString(),
                        llExpAddTip,
                        ""
                    )
                } else {
                    endTicketBalance = null
                }
                // As in the other layout, cashAdd gates the animation and balanceAdd is the amount
                // counted up in the balance row.
                if (bean.cashAdd > 0) {
                    val endNumStr = DecimalMath.formatNumber(
                        (DecimalMath.subtractBigDecimal(bean.balance, bean.balanceAdd)).toDouble()
                    )
                    showTicketAnimation(
                        llBalanceNum,
                        ivBalanceNum,
                        tvBalanceNum,
                        endNumStr,
                        bean.balanceAdd,
                        llBalanceAddTip,
                        ""
                    )
                } else {
                    endExpBalance = null
                }

            }

            // Clears the icons of the previous call, which stay in rootView at scale 0 after their
            // animation ends. It runs after the bounds were taken, so it does not move the target
            // icons.
            rootView.removeAllViews()
            // Three calls with delays of 0, 100 and 200 ms add three staggered copies of each
            // enabled icon, flying one after another along the same path.
            startIvMoveTickectBalanceAni(ivMoveTickectLocation, ivRedPocketLocation, 0)
            startIvMoveTickectBalanceAni(ivMoveTickectLocation, ivRedPocketLocation, 100)
            startIvMoveTickectBalanceAni(ivMoveTickectLocation, ivRedPocketLocation, 200)
        }
    }

    /**
     * Leaves running animators alone. Only onDetachedFromWindow cancels them.
     */
    override fun resetAnimation() {

    }

    /**
     * Reloads user info, then writes showBalance into the row chosen by the last playAnimation.
     * Before any playAnimation, balanceInTicketNum is false, so tvBalanceNum gets it.
     */
    override fun refresh() {
        DataCenter.instance.refreshUserInfo {
            DataCenter.instance.getBalanceInfo { info -> (if (balanceInTicketNum) tvTicketNum else tvBalanceNum).text = info.showBalance }
        }
    }

    override fun setAnimationEnabled(z: Boolean) {

    }

    /**
     * Cancels every set in the map, both rows and tips, so no update listener keeps writing to the
     * detached views. The flying icons' sets are not in the map.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorMap.forEach {
            it.key
            it.value.cancel()
        }
    }
}
