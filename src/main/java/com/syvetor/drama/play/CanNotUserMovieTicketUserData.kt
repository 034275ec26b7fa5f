/*
 * Runs after the withdraw-guide check. It may record a guide-pop event and always records a
 * popup-button event. If the activity has a drama item, it then shows loading and asks the
 * presenter for a movie-ticket ad for the episode, passing receiveFinishAwardNo.
 * CanNotUserMovieTicketUnlock handles the result.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.UserData
import com.syvetor.vipgift.StringDecoder
import unnamed.DramaAnalytics
import unnamed.PopTracker

internal class CanNotUserMovieTicketUserData(private val userStatisticalData: UserData.UserStatistics, private val activity: DramaPlayActivity, private val unlockEpisode: DramaItem.Episode) : Function1<Boolean, Unit> {
    override fun invoke(showGuidePop: Boolean) {
        // The guide pop is tracked only when the check returns true and totalAddTicketTimes is 0.
        // For example, a user with one earlier ticket addition skips it.
        if (showGuidePop && userStatisticalData.totalAddTicketTimes == 0) {
            PopTracker.trackPopWithButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.dramaItem)
        }
        DramaAnalytics.trackPopupButton(activity.dramaItem, activity.moduleName, activity.moduleOrder, activity.searchKeywords, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With no drama item, neither the loading view nor the ad request happens, so no unlock
        // callback follows.
        activity.dramaItem?.let { presentation ->
            activity.showLoadingWithAni()
            (activity.presenter as DramaPlayPresenter).watchMovieTicketAd(presentation, presentation.receiveFinishAwardNo, unlockEpisode, CanNotUserMovieTicketUnlock(activity, unlockEpisode))
        }
    }

}
