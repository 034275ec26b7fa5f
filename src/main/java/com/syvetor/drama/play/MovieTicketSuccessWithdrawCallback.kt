/*
 * Handles a button on the movie ticket success popup. It logs the popup button event first, then
 * branches on the shared isWithdrawGuideTest3 flag. When the flag is set, it logs a pop tracker
 * event, posts PlayStatus(1) and asks the presenter to request the user's movie ticket for this
 * episode and balance. Otherwise it forwards the corner coordinates to successRunnable.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import unnamed.DramaAnalytics
import unnamed.PopTracker

internal class MovieTicketSuccessWithdrawCallback(
    private val dramaActivity: DramaPlayActivity,
    private val unLockDramaDialogOptimizeGroup: Boolean,
    private val isWithdrawGuideTest3: Ref.BooleanRef,
    private val episode: DramaItem.Episode,
    private val movieTicketBalance: MovieTicketBalanceBean,
    private val successRunnable: Function2<IntArray?, IntArray?, Unit>
) : Function2<IntArray?, IntArray?, Unit> {
    override fun invoke(leftTop: IntArray?, rightBottom: IntArray?) {
        // Because this logging sits before the branch, the button event is recorded exactly once
        // on either path.
        DramaAnalytics.trackPopupButton(
            dramaActivity.dramaItem, dramaActivity.moduleName,
            dramaActivity.moduleOrder,
            dramaActivity.searchKeywords,
            if (unLockDramaDialogOptimizeGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (isWithdrawGuideTest3.element) {
            PopTracker.trackPopWithButton(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), dramaActivity.dramaItem
            )
            EventBus.getDefault().post(PlayStatus(1))
            dramaActivity.presenter.requestUserMovieTicket(episode, movieTicketBalance)
        } else {
            successRunnable.invoke(leftTop, rightBottom)
        }
    }
}
