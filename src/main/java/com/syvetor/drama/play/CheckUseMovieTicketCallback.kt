/*
 * Routes the add-ticket result. On success the reward is granted with no balance. On failure,
 * red-packet scanning pauses before the movie-ticket check runs again.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem

class CheckUseMovieTicketCallback(
    private val activity: DramaPlayActivity,
    private val episode: DramaItem.Episode
) : (Boolean) -> Unit{
    override fun invoke(addTicketSuccess: Boolean) {
        if (addTicketSuccess) {
            activity.dramaRewardArrived(episode!!, null)
        } else {
            activity.pauseScanRedPacked()
            activity.checkUseMovieTicket(episode)
        }
    }

}
