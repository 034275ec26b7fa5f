/*
 * Switches the ticket area between the lottery/level-withdraw layout and the common layout, based
 * on whether DataCenter knows the given keyword. Only the lottery branch goes on to request the
 * ticket count that fills its label.
 */
package com.syvetor.drama.play

import android.view.View
import com.syvetor.drama.datacenter.DataCenter
import com.syvetor.drama.datacenter.DramaItem
import com.syvetor.drama.model.MovieTicketBalanceBean

class CanUserMovieTicketVisibility(
    private val activity: DramaPlayActivity,
    private val episode: DramaItem.Episode,
    private val addMovieTicketSuccessMovieTicketBalanceBean: MovieTicketBalanceBean?
) : (String?) -> Unit{
    override fun invoke(keyword: String?) {
        // A null keyword is passed straight to containsKeyword.
        if (DataCenter.instance!!.containsKeyword(keyword)) {
            //判断是幸运和用户等级提现
            activity.flUseMovieTicketLotteryAndLevelWithdrawUser.setVisibility(View.VISIBLE)
            // INVISIBLE keeps the hidden layout's space, so the two overlapping layouts don't
            // shift the screen.
            activity.flUseMovieTicketCommonUser.setVisibility(View.INVISIBLE)
            // The label text waits for the asynchronous count, so it may appear after the layout
            // becomes visible.
            DataCenter.instance!!.getGlobalAdAwardTicket(
                CanUserMovieTicketCountText(
                    activity,
                    episode!!,
                    addMovieTicketSuccessMovieTicketBalanceBean
                )
            )
        } else {
            //非幸运提现
            activity.flUseMovieTicketLotteryAndLevelWithdrawUser.setVisibility(View.INVISIBLE)
            activity.flUseMovieTicketCommonUser.setVisibility(View.VISIBLE)
        }
    }
}
