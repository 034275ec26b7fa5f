/*
 * A FrameLayout that inflates a reward header and animates gains on it: a ticket count or level, a
 * cash balance with unit, an avatar and a withdraw entry. playAnimation fills the texts from a
 * MovieTicketBalanceBean. For each non-zero reward it runs playRewardAnimation: an icon pulse, a
 * count-up of the number and a rising "+N" tip. It then sends three staggered icon copies flying
 * through a caller-supplied container toward the header icons. refresh pulls the balance, level
 * and avatar and wires the click handlers, and resetAnimation shows the next withdrawal amount as
 * digit images. Animator sets are kept per view, so a replay cancels the earlier set and detaching
 * cancels them all.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.drama.R
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.UserCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.drama.util.ViewBoundsUtil
import com.syvetor.vipgift.StringDecoder

import unnamed.DeviceChecker
import unnamed.GlideManagerProvider

class DramaBalanceView2 @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null):
    FrameLayout(context,attrs), BalanceAnimator {
    /**
     * Created once and then reused, so that removeCallbacks in resetAnimation can find and cancel
     * the same pending instance before it is posted again.
     */
    private var hideHintRunnable: Runnable? = null
    /**
     * Starting downward offset of a "+N" tip; the tip slides from here back up to 0.
     */
    private val dp64 by lazy { SizeUtils.dp2px(64f).toFloat() }
    /**
     * Holds the last AnimatorSet started for each reward container and each tip view, so the next
     * playRewardAnimation on that view cancels it first. Flight sets are never stored here.
     */
    private val animatorSets: HashMap<View, AnimatorSet> = HashMap<View,AnimatorSet>()
    private val llTicketNum by lazy { findViewById<ViewGroup>(R.id.ll_ticket_num) }
    private val ivTicketNum by lazy { findViewById<ImageView>(R.id.iv_ticket_num) }
    private val tvBalanceNum by lazy { findViewById<TextView>(R.id.tv_ticket_num) }
    private val llBalanceNum by lazy { findViewById<ViewGroup>(R.id.ll_balance_num) }
    private val llBalanceAddTip by lazy { findViewById<View>(R.id.ll_balance_add_tip) }
    private val llExpAddTip by lazy { findViewById<View>(R.id.ll_exp_add_tip) }
    private val ivExpAdd by lazy { findViewById<ImageView>(R.id.iv_exp_add) }
    private val tvExpAdd by lazy { findViewById<TextView>(R.id.tv_exp_add) }
    private val tvBalanceAddUnit by lazy { findViewById<TextView>(R.id.tv_balance_add_unit) }
    private val ivBalanceAdd by lazy { findViewById<ImageView>(R.id.iv_balance_add) }
    private val ivBalanceNum by lazy { findViewById<ImageView>(R.id.iv_balance_num) }
    private val tvBalanceNumValue by lazy { findViewById<TextView>(R.id.tv_balance_num) }
    private val tvBalanceNumUnit by lazy { findViewById<TextView>(R.id.tv_balance_num_unit) }
    private val tvBalanceAdd by lazy { findViewById<TextView>(R.id.tv_balance_add) }
    private val userHeadIv by lazy { findViewById<ImageView>(R.id.user_head_iv) }
    private val withdrawals by lazy { findViewById<View>(R.id.withdrawals) }
    private val rlNextWithdrawHint by lazy {
        findViewById<ViewGroup>(R.id.rl_next_withdraw_hint)
    }
    private val llNextWithdrawHintMiddle by lazy {
        findViewById<LinearLayout>(R.id.ll_next_withdraw_hint_middle)
    }
    /**
     * Digit image sizes for the withdrawal hint: a '.' is dp7 wide, every other character dp14,
     * and all are dp22 tall.
     */
    private val dp7 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_7)
    private val dp14 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_14)
    private val dp22 = DimenUtils.getDimensionPixels(R.dimen.gz_dp_22)
    /**
     * Set true by refresh when the loaded user has a non-empty avatarUrl; onWithdrawClick then
     * returns without doing anything.
     */
    private var trackOnly = false
    init {
        // The inflated layout must exist before any of the lazy findViewById fields above are
        // first read.
        View.inflate(context, R.layout.gz_drama_balance_2,this)
    }





    /**
     * Rebuilds one image per character of the next withdrawal amount and fades the hint in. It
     * then schedules a fade-out 3000 ms later. For example, "1.5" gives three images that are 14,
     * 7 and 14 dp wide. If the callback delivers null, nothing changes.
     */
    override fun  resetAnimation(){
        DataCenter.instance.getNextBalanceWithdrawInfo {  info ->
            if (info != null){
                val charArray: CharArray = info.amount.toCharArray()
                // Clears the digits from a previous call so that the images are not appended to
                // the old ones.
                llNextWithdrawHintMiddle.removeAllViews()
                // one image per digit of the amount
                charArray.forEach {
                    llNextWithdrawHintMiddle.addView(ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(if (it == '.')dp7 else dp14,dp22)
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageResource(getDigitDrawableRes(it))
                    })
                }
                if (hideHintRunnable == null) {
                    hideHintRunnable = Runnable {
                        rlNextWithdrawHint.animate().alpha(0f).setDuration(300).start()
                    }
                }
                // Cancelling before reposting means repeated calls restart the 3-second countdown
                // instead of stacking several fade-outs. Both calls use the same view and the same
                // runnable.
                llNextWithdrawHintMiddle.removeCallbacks(hideHintRunnable)
                llNextWithdrawHintMiddle.postDelayed(hideHintRunnable,3000)
                rlNextWithdrawHint.animate().alpha(1f).setDuration(300).start()
            }
        }
    }

    /**
     * setAnimationEnabled only writes this flag, and only onBalanceClick reads it.
     */
    private var navigateOnClick: Boolean = true

    override fun setAnimationEnabled(enabled: Boolean) {
        navigateOnClick = enabled
    }


    /**
     * Reads the header icon bounds as flight targets and fills the texts. A target is nulled when
     * its reward is not positive, so no icon flies toward that icon. The container is then cleared
     * and three flight passes start 0, 100 and 200 ms apart.
     */
    override fun playAnimation(container: ViewGroup, pStart: IntArray?,pBalanceStart: IntArray?,bean:MovieTicketBalanceBean) {
        var pEnd: IntArray? = ViewBoundsUtil.getViewBounds(ivTicketNum)
        var pBalanceEnd: IntArray? = ViewBoundsUtil.getViewBounds(ivBalanceNum)
        tvBalanceNumValue.text = bean.balance.toString()
        tvBalanceNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvBalanceAdd.text = "+${bean.balanceAdd}"
        tvBalanceAddUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvBalanceAdd.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        ivBalanceNum.setImageResource(R.drawable.hh_drama_detail_red_pocket)
        ivTicketNum.setImageResource(R.drawable.hh_drama_detail_exp)
        ivExpAdd.setImageResource(R.drawable.hh_drama_detail_exp)
        tvExpAdd.text = "+${bean.expAdd}"
        tvBalanceNum.text = bean.ticketNum.toString()
        // The ticket path passes no amount view and an empty start amount, so only the icon pulse
        // and the "+expAdd" tip run; no number is counted.
        if (bean.expAdd > 0) {
            playRewardAnimation(
                llTicketNum,
                ivTicketNum,
                null,
                "",
                bean.expAdd.toString(),
                llExpAddTip,
                ""
            )
        }else{
            pEnd = null
        }

        if (bean.balanceRate > 0) {
            playRewardAnimation(
                llBalanceNum,
                ivBalanceNum,
                tvBalanceNumValue,
                DecimalMath.formatNumber(DecimalMath.subtractBigDecimal(bean.balance,bean.balanceAdd).toDouble()),
                bean.balanceAdd,
                llBalanceAddTip,
                "",
            )
        }else{
            pBalanceEnd = null
        }

        // Flight icons are never removed when their animations end, so this clearing is what stops
        // them from piling up across plays.
        container.removeAllViews()
        startFlyAnimations(pStart,pBalanceStart, pEnd, this,container, pBalanceEnd,0)
        startFlyAnimations(pStart,pBalanceStart, pEnd, this,container, pBalanceEnd,100)
        startFlyAnimations(pStart,pBalanceStart, pEnd, this,container, pBalanceEnd,200)
    }


    /**
     * Cancels any earlier set for rewardContainer and plays an icon pulse together with a count-up
     * of balanceAmountView. If a tip view is given, it then runs the tip sequence, which has its
     * own cancel-and-store entry.
     */
    private fun playRewardAnimation(
        rewardContainer: View,
        iconView: View,
        balanceAmountView: TextView?,
        startAmount: String,
        addAmount: String,
        balanceAddTip: View?,
        balanceAddSquareMile: String
    ) {
        var animatorSet = animatorSets[rewardContainer]
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        // Scales 1.0→1.2→1.0 in 100 ms; repeatCount 1 runs this twice, after a 500 ms start delay.
        val valueAnimator = ValueAnimator.ofFloat(*floatArrayOf(1.0F, 1.2F, 1.0F))
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.repeatCount = 1
        valueAnimator.startDelay = 500
        valueAnimator.duration = 100
        valueAnimator.addUpdateListener { animation ->
            iconView.scaleX = animation.animatedValue as Float
            iconView.scaleY = animation.animatedValue as Float
        }
        // Drives the count-up with a fraction from 0 to 1 over 200 ms. It has no start delay, so
        // the count finishes before the pulse begins.
        val valueAnimator2 = ValueAnimator.ofFloat(0F, 1F)
        valueAnimator2.interpolator = LinearInterpolator()
        valueAnimator2.duration = 200
        valueAnimator2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Writes the final value in case the last update frame was skipped. With no amount
                // view the start amount is used, and the ?. write below does nothing.
                val amountStr =
                    if (balanceAmountView == null) startAmount else DecimalMath.addFormatted(
                        startAmount,
                        addAmount
                    )
                // Forces the text to the character length of startAmount. For example, if the
                // start is "1.20" and addFormatted returns "1.5", the text is padded to "1.50". If
                // the start is "9.70" and the result is "10.00", it is cut to "10.0".
                val newStr = if (amountStr.length > startAmount.length) {
                    amountStr.substring(0, startAmount.length)
                } else {
                    var str = amountStr
                    repeat(startAmount.length - amountStr.length) {
                        str += "0"
                    }
                    str
                }
                balanceAmountView?.text = "$newStr$balanceAddSquareMile"
            }
        })
        // counts the amount up, keeping the length of the start amount
        valueAnimator2.addUpdateListener { animation ->
            if (TextUtils.isEmpty(startAmount)) {
                return@addUpdateListener
            }
            val value = animation.animatedValue.toString()
            // Scales the added amount by the current fraction. For example, at fraction 0.5 with
            // addAmount "0.30", this gives 0.15, which is then added to startAmount.
            val addStr = DecimalMath.multiplyBigDecimal(addAmount, value)
            val amountStr = DecimalMath.addFormatted(
                startAmount,
                addStr.toString()
            )
            var newStr = amountStr
            if (amountStr.length > startAmount.length) {
                newStr = amountStr.substring(0, startAmount.length)
            } else {
                repeat(startAmount.length - amountStr.length) {
                    newStr += "0"
                }
            }
            balanceAmountView?.text = "$newStr$balanceAddSquareMile"
        }
        animatorSet.playTogether(valueAnimator, valueAnimator2)

        // Stored so that the next call for the same container can cancel this set.
        animatorSets[rewardContainer] = animatorSet
        animatorSet.start()
        if (balanceAddTip == null) {
            return
        }
        // Resets the tip to invisible, shown and 64 dp low before the delayed sequence starts, so
        // a replay does not begin from the state an earlier tip was left in.
        balanceAddTip.alpha = 0F
        balanceAddTip.visibility = View.VISIBLE
        balanceAddTip.translationY = dp64
        var textAnimatorSet = animatorSets[balanceAddTip]
        textAnimatorSet?.cancel()
        textAnimatorSet = AnimatorSet()
        val alphaAnimator = ValueAnimator.ofFloat(0F, 1F)
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.duration = 100
        alphaAnimator.addUpdateListener { animation ->
            balanceAddTip.alpha = animation.animatedValue as Float
        }

        val translationAnimator = ValueAnimator.ofFloat(*floatArrayOf(dp64, 0F))
        translationAnimator.interpolator = LinearInterpolator()
        translationAnimator.duration = 1000
        translationAnimator.addUpdateListener { animation ->
            balanceAddTip.translationY = animation.animatedValue as Float
        }
        val alphaOutAnimator = ValueAnimator.ofFloat(1F, 0F)
        alphaOutAnimator.interpolator = LinearInterpolator()
        alphaOutAnimator.duration = 100
        alphaOutAnimator.addUpdateListener { animation ->
            balanceAddTip.alpha = animation.animatedValue as Float
        }
        // Runs after a 400 ms delay: a 100 ms fade-in, a 1000 ms rise and a 100 ms fade-out, 1600
        // ms in all. The tip is left VISIBLE at alpha 0.
        textAnimatorSet.playSequentially(alphaAnimator, translationAnimator, alphaOutAnimator)
        textAnimatorSet.startDelay = 400
        animatorSets[balanceAddTip] = textAnimatorSet
        textAnimatorSet.start()
    }

    // flies an icon from its start bounds to the target bounds while shrinking it
    private fun startFlyAnimations(
        start: IntArray?,
        startBalance: IntArray?,
        balanceEnd: IntArray?,
        parent: DramaBalanceView2,
        container: ViewGroup,
        end: IntArray?,
        delay: Long
    ) {
        // The first flight goes from start to the third argument, which playAnimation passes as
        // the ticket icon bounds. Its drawable is chosen inside the isLotteryAndLevelWithdraw
        // callback, so the flight begins only once that callback runs.
        if (start != null && balanceEnd != null) {
            DataCenter.instance.isLotteryAndLevelWithdraw {
                val ivFly = ImageView(parent.context)
                // The bounds arrays are read as x, y, width, height. The flying copy takes the
                // start size.
                val layoutParams = FrameLayout.LayoutParams(start[2], start[3])
                ivFly.scaleType = ImageView.ScaleType.FIT_XY
                if (it){
                    ivFly.setImageResource(R.drawable.hh_drama_detail_exp)
                }else{
                    ivFly.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                }
                container.addView(ivFly, layoutParams)
                val startX = start[0].toFloat()
                // Centres the copy on the target. For a 60-wide start and a 40-wide target at x,
                // endX is x−10, so the copy's centre x+20 matches the target's centre.
                val endX = balanceEnd[0] - (start[2] - balanceEnd[2]) / 2.0F
                val startY = start[1].toFloat()
                val endY = balanceEnd[1] - (start[3] - balanceEnd[3]) / 2.0F
                // The copy is added with no margins, so translation carries its whole offset
                // within the container.
                ivFly.translationX = startX
                ivFly.translationY = startY
                val flyAnimatorSet = AnimatorSet()
                val translationXAnimator =
                    ValueAnimator.ofFloat(startX, endX)
                // Tension 20 makes X swing far past the target and back, while Y moves linearly.
                // The copy shrinks to 0 over the same 800 ms.
                translationXAnimator.interpolator = OvershootInterpolator(20.0F)
                translationXAnimator.duration = 800
                translationXAnimator.addUpdateListener {
                    ivFly.translationX = it.animatedValue as Float
                }
                val translationYAnimator =
                    ValueAnimator.ofFloat(startY, endY)
                translationYAnimator.interpolator = LinearInterpolator()
                translationYAnimator.duration = 800
                translationYAnimator.addUpdateListener { ivFly.translationY = it.animatedValue as Float }
                val scaleAnimator = ValueAnimator.ofFloat(1F, 0F)
                scaleAnimator.interpolator = LinearInterpolator()
                scaleAnimator.duration = 800
                scaleAnimator.addUpdateListener {
                    ivFly.scaleX = it.animatedValue as Float
                    ivFly.scaleY = it.animatedValue as Float
                }
                flyAnimatorSet.playTogether(translationXAnimator, translationYAnimator, scaleAnimator)
                flyAnimatorSet.startDelay = delay
                flyAnimatorSet.start()
            }
        }
        // The second flight sends the red pocket from startBalance to the last argument, which
        // playAnimation passes as the balance icon bounds. It is faster (500 ms) and has a milder
        // overshoot (tension 1).
        if (startBalance != null && end != null) {
            val ivFly = ImageView(parent.context)
            val layoutParams = FrameLayout.LayoutParams(startBalance[2], startBalance[3])
            ivFly.scaleType = ImageView.ScaleType.FIT_XY
            ivFly.setImageResource(R.drawable.hh_drama_detail_red_pocket)
            container.addView(ivFly, layoutParams)
            val startX = startBalance[0].toFloat()
            val endX = end[0] - (startBalance[2] - end[2]) / 2.0F
            val startY = startBalance[1].toFloat()
            val endY = end[1] - (startBalance[3] - end[3]) / 2.0F
            ivFly.translationX = startX
            ivFly.translationY = startY
            val flyAnimatorSet = AnimatorSet()
            val translationXAnimator =
                ValueAnimator.ofFloat(startX, endX)
            translationXAnimator.interpolator = OvershootInterpolator(1F)
            translationXAnimator.duration = 500
            translationXAnimator.addUpdateListener { ivFly.translationX = it.animatedValue as Float }
            val translationYAnimator =
                ValueAnimator.ofFloat(startY, endY)
            translationYAnimator.interpolator = LinearInterpolator()
            translationYAnimator.duration = 500
            translationYAnimator.addUpdateListener { ivFly.translationY = it.animatedValue as Float }
            val scaleAnimator = ValueAnimator.ofFloat(1F, 0F)
            scaleAnimator.interpolator = LinearInterpolator()
            scaleAnimator.duration = 500
            scaleAnimator.addUpdateListener {
                ivFly.scaleX = it.animatedValue as Float
                ivFly.scaleY = it.animatedValue as Float
            }
            flyAnimatorSet.playTogether(translationXAnimator, translationYAnimator, scaleAnimator)
            flyAnimatorSet.startDelay = delay
            flyAnimatorSet.start()
        }
    }


    /**
     * Only sets held in animatorSets are cancelled here; flight sets were never stored.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSets.forEach { it.value.cancel() }
    }
    /**
     * Fills the balance and level asynchronously and loads the avatar. The level goes into the
     * same TextView that playAnimation fills with ticketNum. The click listeners are set again on
     * each call, replacing earlier ones.
     */
    override fun refresh(){
        DataCenter.instance.getBalanceInfo { info ->
            tvBalanceNumValue.text = info.showBalance
            tvBalanceNumUnit.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        DataCenter.instance.getUserExpAndLevel { exp: Long, level: Int ->
            tvBalanceNum.text = "$level"
        }
        // A non-empty avatarUrl decides the branch, but the image loaded is wechatAvatar when
        // present, otherwise avatarFallback, circle-cropped by Glide.
        UserCenter.instance.loadUser(true) {
            if (it == null) return@loadUser
            if (!it.avatarUrl.isNullOrEmpty()) {
                trackOnly = true
                GlideManagerProvider.getRequestManager(userHeadIv.context)
                    .load(if (!it.wechatAvatar.isNullOrEmpty()) it.wechatAvatar else it.avatarFallback)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(userHeadIv)
            } else {
                trackOnly = false
                userHeadIv.setImageResource(R.drawable.drama_user_head_default_icon)
            }
        }
        userHeadIv.setOnClickListener { onWithdrawClick()  }
        withdrawals.setOnClickListener { onBalanceClick() }
    }

    /**
     * Any character other than the digits 0–9 falls back to the point drawable, so a ',' would
     * show as a point.
     */
    @DrawableRes
    private fun getDigitDrawableRes(char:Char): Int = when(char){
        '0' -> R.drawable.drama_next_withdraw_hint_0
        '1' -> R.drawable.drama_next_withdraw_hint_1
        '2' -> R.drawable.drama_next_withdraw_hint_2
        '3' -> R.drawable.drama_next_withdraw_hint_3
        '4' -> R.drawable.drama_next_withdraw_hint_4
        '5' -> R.drawable.drama_next_withdraw_hint_5
        '6' -> R.drawable.drama_next_withdraw_hint_6
        '7' -> R.drawable.drama_next_withdraw_hint_7
        '8' -> R.drawable.drama_next_withdraw_hint_8
        '9' -> R.drawable.drama_next_withdraw_hint_9
        '.' -> R.drawable.drama_next_withdraw_hint_point
        else -> R.drawable.drama_next_withdraw_hint_point
    }

    /**
     * Navigates only when navigateOnClick is set and the context resolves to an Activity through
     * ActivityUtils.
     */
    private fun onBalanceClick() {
        if (navigateOnClick) {
            ActivityUtils.getActivityByContext(context)?.let { DramaRouterPath.jumpToWithDraw(it) }
        }
    }

    /**
     * Does nothing when trackOnly is true. Login through UserCenter, with an empty callback, is
     * skipped only when DeviceChecker.checkTest passes and the account userId equals the decoded
     * value.
     */
    private fun onWithdrawClick() {
        if (trackOnly) return
        val userId = ComponentManager.instance.getComponent().accountProvider.accountInfo.userId
        if (DeviceChecker.checkTest(context) && StringDecoder.decode(byteArrayOf(), byteArrayOf()) == userId){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            UserCenter.instance.login {
            }
        }
    }

}
