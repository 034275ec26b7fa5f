/*
 * Handles the outcome of a movie-ticket ad unlock. Success only hides the loading view. Failure
 * shows a message that hides itself and reports the failure for the episode.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.vipgift.StringDecoder

internal class CanNotUserMovieTicketUnlock(private val activity: DramaPlayActivity, private val unlockEpisode: DramaItem.Episode) : Function1<Boolean, Unit> {
    override fun invoke(unlockSuccess: Boolean) {
        if (unlockSuccess) {
            activity.hideLoading()
        } else {//解锁失败
            activity.showLoadingAutoHide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            activity.dramaRewardArrivedFail(unlockEpisode)
        }
    }
}
