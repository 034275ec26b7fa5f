package com.syvetor.drama.play

import com.syvetor.drama.model.MovieTicketBalanceBean
import unnamed.Callback2

// 展示结束红包
internal class MovieTicketOverSuccessSetup(
    private val movieTicketBalance: MovieTicketBalanceBean,
    private val dramaActivity: DramaPlayActivity
) : Callback2<BaseRedPocketDialog, Unit> {
    override fun invoke(dialog: BaseRedPocketDialog) {
        dialog.setBalanceInfo(movieTicketBalance)
        dialog.setCloseCallback(
            MovieTicketOverSuccessBalanceCallback(
                dramaActivity,
                movieTicketBalance
            )
        )
        dialog.setOpenCallback(
            MovieTicketOverSuccessCloseCallback(
                dramaActivity,
                movieTicketBalance
            )
        )
        dialog.show()
    }
}
