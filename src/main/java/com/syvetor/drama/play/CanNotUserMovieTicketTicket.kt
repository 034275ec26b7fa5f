/*
 * Passes the user's statistics into the withdraw-guide group check. The
 * CanNotUserMovieTicketUserData callback receives the check's Boolean along with the activity and
 * the episode.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.UserUtil

internal class CanNotUserMovieTicketTicket(private val activity: DramaPlayActivity, private val unlockEpisode: DramaItem.Episode) : Function1<UserData.UserStatistics, Unit> {
    override fun invoke(userStatisticalData: UserData.UserStatistics) {
        UserUtil.checkWithdrawGuideGroup(CanNotUserMovieTicketUserData(userStatisticalData, activity, unlockEpisode))
    }

}
