/*
 * Receives user statistics for the "can't use a movie ticket" path. It forwards them to the
 * withdraw-guide group check, whose boolean result goes to CanNotUserMovieTicketStatReport.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.UserUtil

class CanNotUserMovieTicketStat(
    private val activity: DramaPlayActivity,
    private val unLockEpisode: DramaItem.Episode
) : (UserData.UserStatistics) -> Unit{

    override fun invoke(statistics: UserData.UserStatistics) {
        // The report callback needs the statistics to decide whether to track the popup.
        UserUtil.checkWithdrawGuideGroup(
            CanNotUserMovieTicketStatReport(
                statistics,
                activity,
                unLockEpisode!!
            )
        )
    }
}
