/*
 * Handles the result of an episode unlock. Success reports the reward for the episode. Failure
 * posts PlayStatus(1) and then reports the failure.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import org.greenrobot.eventbus.EventBus

internal class CanNotUserMovieTicketBuyDone(private val activity: DramaPlayActivity, private val unlockEpisode: DramaItem.Episode) : Function1<Boolean, Unit> {
    override fun invoke(unlockSuccess: Boolean) {
        if (unlockSuccess) {
            activity.dramaRewardArrived(unlockEpisode, null)
        } else { //解锁失败
            EventBus.getDefault().post(PlayStatus(1))
            activity.dramaRewardArrivedFail(unlockEpisode)
        }
        // This runs after both branches, so red-packet scanning resumes whatever the outcome.
        activity.resumeScanRedPacked()
    }

}
