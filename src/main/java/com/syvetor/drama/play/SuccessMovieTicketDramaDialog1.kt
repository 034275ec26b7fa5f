/*
 * Shows the result dialog for a ticket or experience reward and reports where its animated images
 * sit on screen when it closes. onInitViews binds the views and picks drawables and margins by the
 * level-withdraw flag from DataCenter. onStart then uses balanceInfo, that flag and balanceAmount
 * to choose one of four sets of visible views and fill their texts. The go and close buttons store
 * goCallback or closeCallback in dismissCallback before dismissing. refreshTicketAnimation
 * measures whichever image views the visible groups expose and passes their window rects to that
 * stored callback.
 */
package com.syvetor.drama.play

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.syvetor.drama.R
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.util.DecimalMath
import com.syvetor.drama.util.DimenUtils
import com.syvetor.vipgift.StringDecoder

/**
 * Builds on BaseRedPocketDialog, which supplies balanceInfo, goCallback, closeCallback and the
 * refreshTicketAnimation hook used here.
 */
class SuccessMovieTicketDramaDialog1(activity: Activity) : BaseRedPocketDialog(activity) {
    /**
     * Null until a button is tapped, so refreshTicketAnimation invokes nothing if it runs before
     * either button. Its two arguments are the ticket-side and pocket-side rects, in an order that
     * depends on the mode.
     */
    private var dismissCallback: ((IntArray?, IntArray?) -> Unit)? = null

    /**
     * Kotlin lazy caches its first result, null included, so these Group lookups must not be read
     * before the layout is inflated. Otherwise the group stays null for the life of the dialog.
     */
    private val ticketBalanceGroupLazy =
        lazy { findViewById<Group>(R.id.g_tickect_balance) }
    private val ticketBalanceGroup: Group? by ticketBalanceGroupLazy
    private var ticketTitleView: TextView? = null
    private var ticketTitle2View: TextView? = null
    private var ticketDescView: TextView? = null
    private var ticketDescTwoView: TextView? = null
    private var ticketNumView: TextView? = null
    private var ticketNum2View: TextView? = null
    private val expBalanceGroupLazy =
        lazy { findViewById<Group>(R.id.g_exp_balance) }
    private val expBalanceGroup: Group? by expBalanceGroupLazy
    private val expGroupLazy =
        lazy { findViewById<Group>(R.id.g_exp) }
    private val expGroup: Group? by expGroupLazy
    private var expUnitView: TextView? = null
    private var expUnit2View: TextView? = null
    private var expNumView: TextView? = null
    private var expNum2View: TextView? = null
    private val ticketGroupLazy =
        lazy { findViewById<Group>(R.id.g_tickect) }
    private val ticketGroup: Group? by ticketGroupLazy
    private var balanceDescView: TextView? = null
    private var balanceNumView: TextView? = null
    private var balanceUnitView: TextView? = null
    private var titleImage: ImageView? = null
    private var goButton: TextView? = null
    private var container: ViewGroup? = null
    private var successOverTitleImage: ImageView? = null
    private var moveTicketImage: ImageView? = null
    private var moveTicketImage2: ImageView? = null
    /**
     * Kept between calls: a refresh where no group is visible reuses the rects from the previous
     * refresh.
     */
    private var ticketBounds: IntArray? = null
    private var pocketBounds: IntArray? = null
    private var redPocketImage: ImageView? = null
    override fun getLayoutId(): Int {
        return R.layout.gz_drama_success_movie_ticket_drama_dialog
    }

    /**
     * Binds all views once; onStart and refreshTicketAnimation depend on these fields and no-op
     * through ?. where a view is missing.
     */
    override fun onInitViews() {
        super.onInitViews()
        // Blocks the back key and outside taps, so the two buttons below are the only paths here
        // that set dismissCallback and then dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        container = findViewById(R.id.container)
        successOverTitleImage = findViewById(R.id.iv_success_over_title)
        titleImage = findViewById(R.id.iv_title)
        moveTicketImage = findViewById(R.id.iv_move_tickect)
        moveTicketImage2 = findViewById(R.id.iv_move_tickect2)
        redPocketImage = findViewById(R.id.iv_red_pocket)

        ticketNumView = findViewById(R.id.tv_tickect_num)
        ticketNum2View = findViewById(R.id.tv_tickect_num2)
        ticketTitle2View = findViewById(R.id.tv_tickect_title2)
        ticketDescTwoView = findViewById(R.id.tv_tickect_desc2)
        expNumView = findViewById(R.id.tv_exp_num)
        expUnitView = findViewById(R.id.tv_exp_unit)
        expUnit2View = findViewById(R.id.tv_exp_unit2)
        expNum2View = findViewById(R.id.tv_exp_num2)
        balanceNumView = findViewById(R.id.tv_balance_num)
        balanceUnitView = findViewById(R.id.tv_balance_unit)
        balanceDescView = findViewById(R.id.tv_balance_desc)
        ticketDescView = findViewById(R.id.tv_tickect_desc)
        ticketTitleView = findViewById(R.id.tv_tickect_title)

        goButton = findViewById<TextView>(R.id.iv_go)?.apply {
            setOnClickListener {
                onGoClick(it)
            }
        }

        findViewById<View>(R.id.iv_close)?.apply {
            setOnClickListener {
                onCloseClick(it)
            }
        }

        // The same flag is read again in onStart and refreshTicketAnimation; the drawables chosen
        // here must agree with the argument swap in refreshTicketAnimation.
        DataCenter.getInstance().isLotteryAndLevelWithdraw { isLevelWithdraw ->
            if (!isLevelWithdraw) {
                // Normal mode: both move images show the ticket drawable, redPocketImage shows the
                // red pocket, and both sit 88dp from the top.
                moveTicketImage2?.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                moveTicketImage?.setImageResource(R.drawable.hh_drama_detail_move_tickect)
                redPocketImage?.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                (moveTicketImage?.layoutParams as ConstraintLayout.LayoutParams?)?.topMargin =
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_88)
                (redPocketImage?.layoutParams as ConstraintLayout.LayoutParams?)?.topMargin =
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_88)
            } else {
                // Level-withdraw mode swaps roles: moveTicketImage now shows the red pocket and
                // redPocketImage shows the experience drawable, with a 100dp top margin.
                moveTicketImage2?.setImageResource(R.drawable.hh_drama_detail_exp)
                redPocketImage?.setImageResource(R.drawable.hh_drama_detail_exp)
                moveTicketImage?.setImageResource(R.drawable.hh_drama_detail_red_pocket)
                (moveTicketImage?.layoutParams as ConstraintLayout.LayoutParams?)?.topMargin =
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_100)
                (redPocketImage?.layoutParams as ConstraintLayout.LayoutParams?)?.topMargin =
                    DimenUtils.getDimensionPixels(R.dimen.gz_dp_100)
            }
        }
    }

    /**
     * Measures the visible animation images, hands their rects to dismissCallback, then runs the
     * base refresh.
     */
    override fun refreshTicketAnimation() {
        val ticketBalanceGroup = ticketBalanceGroup
        val expBalanceGroup = expBalanceGroup
        // Group visibility is checked, not the views' own. INVISIBLE views still have a size, so
        // they measure normally.
        if (ticketBalanceGroup?.visibility == View.VISIBLE || expBalanceGroup?.visibility == View.VISIBLE) {
            moveTicketImage?.let { ticketBounds = computeViewRect(it) }
            redPocketImage?.let { pocketBounds = computeViewRect(it) }
        }

        val ticketGroup = ticketGroup
        val expGroup = expGroup
        // If both checks pass, this overwrites ticketBounds from the first block. If
        // moveTicketImage2 has no size yet, ticketBounds becomes null.
        if (ticketGroup?.visibility == View.VISIBLE || expGroup?.visibility == View.VISIBLE) {
            moveTicketImage2?.let {
                ticketBounds = computeViewRect(it)
            }
        }

        // With a balance layout shown, the second argument is the view showing the red pocket
        // drawable in both modes. In level mode that view is moveTicketImage, so ticketBounds goes
        // second.
        DataCenter.getInstance().isLotteryAndLevelWithdraw { isLevelWithdraw ->
            // In level-withdraw mode the two target areas are reported in swapped order
            if (isLevelWithdraw) {
                dismissCallback?.invoke(pocketBounds, ticketBounds)
            } else {
                dismissCallback?.invoke(ticketBounds, pocketBounds)
            }

            // Runs after dismissCallback inside the flag callback, so the base refresh follows the
            // report of the rects.
            super.refreshTicketAnimation()
        }
    }

    // Returns [x, y, width, height] in window coordinates, or null if the view is not laid out
    private fun computeViewRect(view: View?): IntArray? {
        val location = IntArray(2)
        // A view at window position (40, 300) that is 120 by 80 yields [40, 300, 120, 80]. A zero
        // width or height yields null, so callers can get null rects.
        if (view != null && view.width > 0 && view.height > 0) {
            view.getLocationInWindow(location)
            return intArrayOf(location[0], location[1], view.width, view.height)
        }
        return null
    }

    /**
     * The callback must be stored before dismiss(), because the refresh that reads it follows the
     * dismissal.
     */
    private fun onGoClick(view: View?) {
        dismissCallback = goCallback
        dismiss()
    }

    private fun onCloseClick(view: View?) {
        dismissCallback = closeCallback
        dismiss()
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()
        // With no balanceInfo, nothing below runs and the layout keeps its inflated visibilities.
        balanceInfo?.let { balanceData ->
            if (balanceData.hasTicket) {
                // Title is set to 175 by 40 dp; requestLayout makes the new size take effect.
                titleImage?.apply {
                    layoutParams.width =
                        DimenUtils.getDimensionPixels(R.dimen.gz_dp_175)
                    layoutParams.height =
                        DimenUtils.getDimensionPixels(R.dimen.gz_dp_40)
                    requestLayout()
                }
                titleImage?.setImageResource(R.drawable.drama_over_movie_ticket_drama_dialog_title)
                goButton?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                successOverTitleImage?.visibility = View.VISIBLE
            } else {
                // Without a ticket, the title is 40dp high and 205dp wide in level mode or 142dp
                // otherwise, each with its own title drawable.
                DataCenter.getInstance().isLotteryAndLevelWithdraw { isLevelWithdraw ->
                    titleImage?.let { view ->
                        view.layoutParams.height = DimenUtils.getDimensionPixels(R.dimen.gz_dp_40)
                        if (isLevelWithdraw) {
                            view.layoutParams.width = DimenUtils.getDimensionPixels(R.dimen.gz_dp_205)
                            titleImage?.setImageResource(R.drawable.drama_success_movie_ticket_drama_dialog_title2)
                        } else {
                            view.layoutParams.width = DimenUtils.getDimensionPixels(R.dimen.gz_dp_142)
                            titleImage?.setImageResource(R.drawable.drama_success_movie_ticket_drama_dialog_title)
                        }
                        view.requestLayout()
                    }

                }

                goButton?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // INVISIBLE rather than GONE, so the over-title keeps its space and the other
                // views do not shift between cases.
                successOverTitleImage?.visibility = View.INVISIBLE
            }
            // info supplies withdrawMinMoney. The other numbers come from balanceData, the
            // balanceInfo captured at the start of onStart.
            DataCenter.getInstance().getBalanceInfo { info ->
                DataCenter.getInstance().isLotteryAndLevelWithdraw { isLevelWithdraw ->
                    if (isLevelWithdraw) {
                        // Level mode with no balance: only expGroup, moveTicketImage2 and the
                        // second experience number and unit are shown.
                        if (balanceData.balanceAmount <= 0) {
                            ticketBalanceGroup?.visibility = View.INVISIBLE
                            moveTicketImage?.visibility = View.INVISIBLE
                            redPocketImage?.visibility = View.INVISIBLE
                            balanceNumView?.visibility = View.INVISIBLE
                            balanceUnitView?.visibility = View.INVISIBLE
                            ticketTitleView?.visibility = View.INVISIBLE
                            ticketNumView?.visibility = View.INVISIBLE
                            balanceDescView?.visibility = View.INVISIBLE
                            ticketDescView?.visibility = View.INVISIBLE
                            expBalanceGroup?.visibility = View.INVISIBLE
                            expUnitView?.visibility = View.INVISIBLE
                            expNumView?.visibility = View.INVISIBLE
                            ticketGroup?.visibility = View.INVISIBLE
                            ticketNum2View?.visibility = View.INVISIBLE
                            ticketTitle2View?.visibility = View.INVISIBLE
                            ticketDescTwoView?.visibility = View.INVISIBLE
                            expGroup?.visibility = View.VISIBLE
                            moveTicketImage2?.visibility = View.VISIBLE
                            expNum2View?.visibility = View.VISIBLE
                            expUnit2View?.visibility = View.VISIBLE
                        } else {
                            // Level mode with a positive balance: expBalanceGroup, both animated
                            // images, the balance number and unit, and the first experience number
                            // and unit are shown.
                            ticketBalanceGroup?.visibility = View.INVISIBLE
                            ticketTitleView?.visibility = View.INVISIBLE
                            ticketNumView?.visibility = View.INVISIBLE
                            balanceDescView?.visibility = View.INVISIBLE
                            ticketDescView?.visibility = View.INVISIBLE
                            ticketGroup?.visibility = View.INVISIBLE
                            moveTicketImage2?.visibility = View.INVISIBLE
                            ticketNum2View?.visibility = View.INVISIBLE
                            ticketTitle2View?.visibility = View.INVISIBLE
                            ticketDescTwoView?.visibility = View.INVISIBLE
                            expGroup?.visibility = View.INVISIBLE
                            expNum2View?.visibility = View.INVISIBLE
                            expUnit2View?.visibility = View.INVISIBLE
                            expBalanceGroup?.visibility = View.VISIBLE
                            moveTicketImage?.visibility = View.VISIBLE
                            redPocketImage?.visibility = View.VISIBLE
                            balanceNumView?.visibility = View.VISIBLE
                            balanceUnitView?.visibility = View.VISIBLE
                            expUnitView?.visibility = View.VISIBLE
                            expNumView?.visibility = View.VISIBLE
                        }
                        // Texts are filled whichever panel is visible. A levelRewardCount of 5
                        // shows as "+5" in both expNum2View and balanceNumView.
                        expNum2View?.text = "+" + balanceData.levelRewardCount
                        expNumView?.text = "+" + balanceData.expCount
                        expUnitView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        balanceNumView?.text = "+" + balanceData.levelRewardCount
                        balanceUnitView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        // Normal mode with no balance: only ticketGroup, moveTicketImage2 and the
                        // second ticket number, title and description are shown.
                        if (balanceData.balanceAmount <= 0) {
                            ticketBalanceGroup?.visibility = View.INVISIBLE
                            moveTicketImage?.visibility = View.INVISIBLE
                            redPocketImage?.visibility = View.INVISIBLE
                            balanceNumView?.visibility = View.INVISIBLE
                            balanceUnitView?.visibility = View.INVISIBLE
                            ticketTitleView?.visibility = View.INVISIBLE
                            ticketNumView?.visibility = View.INVISIBLE
                            balanceDescView?.visibility = View.INVISIBLE
                            ticketDescView?.visibility = View.INVISIBLE
                            expBalanceGroup?.visibility = View.INVISIBLE
                            expUnitView?.visibility = View.INVISIBLE
                            expNumView?.visibility = View.INVISIBLE
                            expGroup?.visibility = View.INVISIBLE
                            expNum2View?.visibility = View.INVISIBLE
                            expUnit2View?.visibility = View.INVISIBLE
                            ticketGroup?.visibility = View.VISIBLE
                            moveTicketImage2?.visibility = View.VISIBLE
                            ticketNum2View?.visibility = View.VISIBLE
                            ticketTitle2View?.visibility = View.VISIBLE
                            ticketDescTwoView?.visibility = View.VISIBLE
                        } else {
                            // Normal mode with a positive balance: ticketBalanceGroup, both
                            // animated images and the balance and first ticket views are shown,
                            // and all experience views are hidden.
                            ticketGroup?.visibility = View.INVISIBLE
                            moveTicketImage2?.visibility = View.INVISIBLE
                            ticketNum2View?.visibility = View.INVISIBLE
                            ticketTitle2View?.visibility = View.INVISIBLE
                            ticketDescTwoView?.visibility = View.INVISIBLE
                            expGroup?.visibility = View.INVISIBLE
                            expNum2View?.visibility = View.INVISIBLE
                            expUnit2View?.visibility = View.INVISIBLE
                            expBalanceGroup?.visibility = View.INVISIBLE
                            expUnitView?.visibility = View.INVISIBLE
                            expNumView?.visibility = View.INVISIBLE
                            ticketBalanceGroup?.visibility = View.VISIBLE
                            moveTicketImage?.visibility = View.VISIBLE
                            redPocketImage?.visibility = View.VISIBLE
                            balanceNumView?.visibility = View.VISIBLE
                            balanceUnitView?.visibility = View.VISIBLE
                            ticketTitleView?.visibility = View.VISIBLE
                            ticketNumView?.visibility = View.VISIBLE
                            balanceDescView?.visibility = View.VISIBLE
                            ticketDescView?.visibility = View.VISIBLE
                        }
                        // Both ticket numbers get the same text, so either panel shows the right
                        // value.
                        ticketNumView?.text = "" + balanceData.ticketText
                        ticketNum2View?.text = "" + balanceData.ticketText
                        balanceNumView?.text = "+" + balanceData.expCount
                        balanceUnitView?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // The difference comes from DecimalMath.subtractDouble with
                        // withdrawMinMoney and currentBalance, in that order.
                        val deltaBalance =
                            DecimalMath.subtractDouble(info.withdrawMinMoney, balanceData.currentBalance)
                        // A positive difference is shown between two decoded text pieces; zero or
                        // a negative result clears the description instead.
                        if (deltaBalance > 0) {
                            balanceDescView?.text =
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deltaBalance +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        } else {
                            balanceDescView?.text = ""
                        }
                    }
                }
            }
        }
    }
}
