/*
 * Handles the current max withdraw info. Null ends the chain with PlayStatus(1). Otherwise the
 * activity's up-level dialog gets its close and I-see handlers and the new info, and the
 * activity's dialog runnable is removed and then posted again with an 800 ms delay.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.UserData
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus
import unnamed.MainThreadPoster

internal class UpLevelDialogCallback(private val dramaPlayActivity: DramaPlayActivity) : Lambda<Unit>(1),
    Function1<UserData.WithdrawInfo?, Unit> {
    override fun invoke(withdrawInfo: UserData.WithdrawInfo?) {
        if (withdrawInfo == null) {
            EventBus.getDefault().post(PlayStatus(1))
        } else {
            dramaPlayActivity.upLevelDramaDialog.closeRunnable = MovieTicketCloseCallback(dramaPlayActivity)
            dramaPlayActivity.upLevelDramaDialog.iSeeRunnable = MovieTicketISeeCallback(dramaPlayActivity)
            dramaPlayActivity.upLevelDramaDialog.refreshWithdrawInfo(withdrawInfo)
            MainThreadPoster.removeCallbacks(dramaPlayActivity.upLevelDramaDialogRunnable)
            MainThreadPoster.postDelayed(dramaPlayActivity.upLevelDramaDialogRunnable, 800L)
        }
    }
}
