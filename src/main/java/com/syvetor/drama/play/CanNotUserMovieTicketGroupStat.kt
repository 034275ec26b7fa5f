/*
 * Receives the user statistics fetched by the group check. It passes them, with the captured flag
 * and episode, into the withdraw-guide group check, whose boolean answer drives
 * CanNotUserMovieTicketGroupDialog.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.UserUtil

class CanNotUserMovieTicketGroupStat(
    private val activity: DramaPlayActivity,
    private val notPlayRewardAdFlag: Boolean,
    private val unLockEpisode: DramaItem.Episode
) : (UserData.UserStatistics) -> Unit{
    override fun invoke(userStatistics: UserData.UserStatistics) {
        // The statistics are captured in the dialog callback so it can read totalAddTicketTimes
        // after the group answer arrives.
        UserUtil.checkWithdrawGuideGroup(
            CanNotUserMovieTicketGroupDialog(
                userStatistics,
                activity,
                notPlayRewardAdFlag,
                unLockEpisode!!
            )
        )
    }
}
