/*
 * Handles the group-check result when a ticket can't be used. It may track a popup, then posts
 * PlayStatus(1) and resumes red-packet scanning. After logging the popup button press, it reports
 * the reward as failed for the episode. Only the tracking step depends on the match result.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus
import unnamed.DramaAnalytics
import unnamed.PopTracker

class CanNotUserMovieTicketStatReport(
    private val userStatisticalData: UserData.UserStatistics?,
    private val activity: DramaPlayActivity,
    private val unLockEpisode: DramaItem.Episode
) : (Boolean) -> Unit{
    override fun invoke(match: Boolean) {
        // The popup is tracked only for matched users whose totalAddTicketTimes is 0.
        if (match && userStatisticalData!!.totalAddTicketTimes == 0)  PopTracker.trackPopWithButton(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity!!!!.dramaItem)
        // The status post and scan resume run on every call, whether or not the group matched.
        EventBus.getDefault().post(PlayStatus(1))
        activity!!.resumeScanRedPacked()
        val dramaItem = activity!!.dramaItem
        DramaAnalytics.trackPopupButton(
            dramaItem,
            activity!!.moduleName,
            activity!!.moduleOrder,
            activity!!.searchKeywords,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The failure report comes last, after playback state and analytics are already updated.
        activity!!.dramaRewardArrivedFail(unLockEpisode)
    }
}
