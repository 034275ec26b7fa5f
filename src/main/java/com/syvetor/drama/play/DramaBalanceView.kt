/*
 * Picks one of two BalanceAnimator implementations from the DataCenter version check, adds it as
 * the only child of this FrameLayout, and forwards every BalanceAnimator call to it. Until the
 * callback assigns child, those calls do nothing. While attached, the view listens on EventBus so
 * that any BalanceRefreshEvent leads to refresh() on the main thread.
 */
package com.syvetor.drama.play

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BalanceRefreshEvent

class DramaBalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context,
    attrs), BalanceAnimator {

    private var child: BalanceAnimator? = null

    init {
        // Only lottery with level 2 selects DramaBalanceView2. Any other pair, such as lottery
        // with level 1, selects DramaBalanceView1.
        DataCenter.instance.isLotteryAndLevelWithdrawVersion { isLottery: Boolean, level: Int ->
            if (isLottery && level == 2) {
                child = DramaBalanceView2(context).also {
                    addView(it)
                }
            } else {
                child = DramaBalanceView1(context).also {
                    addView(it)
                }
            }
        }
    }

    override fun resetAnimation() {
        child?.resetAnimation()
    }

    override fun setAnimationEnabled(enabled: Boolean) {
        child?.setAnimationEnabled(enabled)
    }

    override fun playAnimation(
        viewParent: ViewGroup,
        outLocation: IntArray?,
        inLocation: IntArray?,
        balance: MovieTicketBalanceBean
    ) {
        // The view becomes visible here even if child is still null.
        visibility = VISIBLE
        child?.playAnimation(viewParent, outLocation, inLocation, balance)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration matches the attach state, so a detached view gets no events. The unregister
        // call in onDetachedFromWindow keeps the bus from holding the view.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    override fun refresh() {
        child?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBalanceEvent(event: BalanceRefreshEvent) {
        refresh()
    }
}
