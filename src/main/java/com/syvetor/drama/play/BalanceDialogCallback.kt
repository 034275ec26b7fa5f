/*
 * Continues the balance chain from DataCenter's lottery-and-level answer. True looks up the
 * current max withdraw info for the bean and sends it to UpLevelDialogCallback. False ends the
 * chain by posting PlayStatus(1).
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.model.MovieTicketBalanceBean
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

internal class BalanceDialogCallback(
    private val movieTicketBalanceBean: MovieTicketBalanceBean,
    private val dramaPlayActivity: DramaPlayActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            DataCenter.getInstance().findCurrentMaxWithdrawInfo(movieTicketBalanceBean,  UpLevelDialogCallback(dramaPlayActivity))
        } else {
            EventBus.getDefault().post(PlayStatus(1))
        }
    }
}
