/*
 * Plays the balance animation over the activity's flAni between the given start and end positions
 * for this bean. It then asks DataCenter whether to continue, and a BalanceDialogCallback for the
 * same bean and activity handles the answer.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import kotlin.jvm.internal.Lambda

internal class BalanceAnimationCallback(
    private val dramaPlayActivity: DramaPlayActivity,
    private val movieTicketBalanceBean: MovieTicketBalanceBean
) : Lambda<Unit>(2), Function2<IntArray?, IntArray?, Unit> {
    override fun invoke(start: IntArray?, end: IntArray?) {
        dramaPlayActivity.dramaBalanceView.playAnimation(
            dramaPlayActivity.flAni,
            start,
            end,
            movieTicketBalanceBean
        )
        DataCenter.getInstance().isLotteryAndLevelWithdraw(BalanceDialogCallback(movieTicketBalanceBean, dramaPlayActivity))
    }
}
