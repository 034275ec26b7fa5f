/*
 * Looks up the activity's TextView with this id. The result is null when the current layout lacks
 * that view.
 */
package com.syvetor.drama.play

import android.widget.TextView
import com.syvetor.drama.R

class TvFlUseMovieTicketLotteryAndLevelWithdrawUserInitializer(private val activity :DramaPlayActivity) :()-> TextView?{
    override fun invoke(): TextView? {
        return activity.findViewById(R.id.tv_fl_use_movie_ticket_lotteryAndLevelWithdraw_user)
    }
}
