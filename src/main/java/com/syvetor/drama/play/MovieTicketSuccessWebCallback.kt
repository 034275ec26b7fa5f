/*
 * Handles the button on a movie ticket success popup, branching on the shared isWithdrawGuideTest3
 * flag. Both branches log a popup button event whose label depends on
 * unLockDramaDialogOptimizeGroup. When the flag is set, it also logs a pop tracker event, stores
 * the episode and balance on the activity and opens a web page for the drama. Otherwise it hands
 * the corner coordinates to successRunnable.
 */
package com.syvetor.drama.play

import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.drama.web.DramaCommonWebView
import com.syvetor.vipgift.StringDecoder
import kotlin.jvm.internal.Ref
import unnamed.DramaAnalytics
import unnamed.PopTracker

/**
 * The flag is a Ref.BooleanRef read at invoke time, so a change made through the same ref after
 * this callback is built still decides the branch.
 */
internal class MovieTicketSuccessWebCallback(
    private val isWithdrawGuideTest3: Ref.BooleanRef,
    private val dramaActivity: DramaPlayActivity,
    private val unLockDramaDialogOptimizeGroup: Boolean,
    private val episode: DramaItem.Episode,
    private val movieTicketBalance: MovieTicketBalanceBean,
    private val successRunnable: Function2<IntArray?, IntArray?, Unit>
) : Function2<IntArray?, IntArray?, Unit> {
    override fun invoke(leftTop: IntArray?, rightBottom: IntArray?) {
        if (isWithdrawGuideTest3.element) {
            DramaAnalytics.trackPopupButton(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder,
                dramaActivity.searchKeywords,
                if (unLockDramaDialogOptimizeGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            PopTracker.trackPopWithButton(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), dramaActivity.dramaItem
            )
            // openPage receives only the drama id, so these activity fields are the only place
            // this path keeps the episode and balance. leftTop and rightBottom go unused here.
            dramaActivity.isWithdrawGuideTest3CurrentEpisode = episode
            dramaActivity.isWithdrawGuideTest3CurrentMovieTicketBalanceBean = movieTicketBalance
            DramaCommonWebView.instance.openPage(
                3,
                0,
                dramaActivity.dramaId
            )
        } else {
            DramaAnalytics.trackPopupButton(
                dramaActivity.dramaItem, dramaActivity.moduleName,
                dramaActivity.moduleOrder,
                dramaActivity.searchKeywords,
                if (unLockDramaDialogOptimizeGroup) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            successRunnable.invoke(leftTop, rightBottom)
        }
    }
}
