/*
 * Turns a "no movie ticket" unlock attempt into a user-statistics request. It hands the reward-ad
 * flag and episode on to the next callback in the chain.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem

class CanNotUserMovieTicketGroupCheck(
    private val activity: DramaPlayActivity,
    private val unLockEpisode: DramaItem.Episode
) : (Boolean) -> Unit {
    override fun invoke(notPlayRewardAdFlag: Boolean) {
        // The statistics callback carries the flag forward so the final dialog can still pick its
        // mode.
        DataCenter.instance.requestUserStatisticalData(
            CanNotUserMovieTicketGroupStat(
                activity,
                notPlayRewardAdFlag,
                unLockEpisode
            )
        )
    }
}
