package com.syvetor.drama.play

import android.view.ViewGroup
import com.syvetor.drama.R
import unnamed.ViewSupplier

internal class FlUseMovieTicketLotteryAndLevelWithdrawUserViewSupplier(private val activity: DramaPlayActivity): ViewSupplier<ViewGroup> {
    override fun invoke(): ViewGroup {
        return activity.findViewById(R.id.fl_use_movie_ticket_lotteryAndLevelWithdraw_user)
    }
}
