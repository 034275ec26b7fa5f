/*
 * Decides which unlock dialog to show once the withdraw-guide group check has answered. The
 * constructor holds the fetched statistics, the activity, the reward-ad flag and the episode to
 * unlock, all captured by the earlier steps. A group match only adds tracking. The flag and the
 * activity state choose the dialog mode.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.drama.util.UserGroupTestManager
import com.syvetor.vipgift.StringDecoder
import unnamed.PopTracker

class CanNotUserMovieTicketGroupDialog(
    private val userStatistics: UserData.UserStatistics,
    private val activity: DramaPlayActivity,
    private val notPlayRewardAdFlag: Boolean,
    private val unLockEpisode: DramaItem.Episode
) : (Boolean) -> Unit {
    override fun invoke(match: Boolean) {
        // The popup is tracked only for matched users who have never added a ticket, that is, when
        // totalAddTicketTimes is exactly 0.
        if (match && userStatistics.totalAddTicketTimes == 0) {
            PopTracker.trackPop(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ),
                activity!!!!.dramaItem
            )
        }
        // Mode 3 wins whenever the reward ad must not play, whatever the fragment or test group
        // is.
        if (notPlayRewardAdFlag) {
            activity!!.unlockDramaDialog.show(
                activity!!.dramaItem,
                unLockEpisode,
                3
            )
        } else if (activity!!.ksDramaPlayFragment == null && !UserGroupTestManager.instance.isInTagGroupB()) {
            activity!!.unlockDramaDialog.show(
                activity!!.dramaItem,
                unLockEpisode,
                1
            )
        } else {
            activity!!.unlockDramaDialog.show(
                activity!!.dramaItem,
                unLockEpisode,
                2
            )
        }
    }
}
