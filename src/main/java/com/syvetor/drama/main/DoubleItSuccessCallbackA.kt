/*
 * Once a balance result arrives, this shows the double-it red envelope view and plays its reward
 * animation. It then schedules the new-user tip to appear after one second and hides the view
 * again after three seconds.
 */
package com.syvetor.drama.main

import com.syvetor.drama.model.ProgressRedpackBean
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.DecimalMath
import android.view.View
import unnamed.MainThreadPoster

internal class DoubleItSuccessCallbackA(private val fragment: DramaMainFragment, private val redPackBean: ProgressRedpackBean, private val ivRedPocketPosition: IntArray) : Function1<UserData.BalanceInfo, Unit> {
    override fun invoke(balanceInfo: UserData.BalanceInfo) {
        fragment.doubleItRedEnvelopeView?.visibility = View.VISIBLE

        // The starting figure is showBalance minus the packet amount, so 5.50 and 1.50 give 4.00.
        // The amount itself is passed as a separate argument.
        fragment.doubleItRedEnvelopeView?.playRewardAnimation(DecimalMath.subtractBigDecimal(balanceInfo.showBalance, redPackBean.amount.toString()).toString(), redPackBean.amount.toString(), ivRedPocketPosition, 1f)
        MainThreadPoster.postDelayed({
            fragment.showNewUserTip(true)
        }, 1000)
        MainThreadPoster.postDelayed({
            fragment.doubleItRedEnvelopeView?.visibility = View.INVISIBLE
        }, 3000)
    }
}
