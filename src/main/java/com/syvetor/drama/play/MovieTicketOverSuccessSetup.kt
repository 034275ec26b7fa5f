/*
 * Fills a BaseRedPocketDialog with the balance and two callbacks, then shows it. Close plays the
 * balance animation and posts PlayStatus(1). Go plays the animation, then navigates away and
 * finishes the activity.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.MovieTicketBalanceBean

// 展示结束红包
internal class MovieTicketOverSuccessSetup(
    private val movieTicketBalance: MovieTicketBalanceBean,
    private val dramaActivity: DramaPlayActivity
) : Function1<BaseRedPocketDialog, Unit> {
    override fun invoke(dialog: BaseRedPocketDialog) {
        dialog.balanceInfo = movieTicketBalance
        dialog.closeCallback = MovieTicketOverSuccessBalanceCallback(
                dramaActivity,
                movieTicketBalance
            )
        dialog.goCallback = MovieTicketOverSuccessCloseCallback(
                dramaActivity,
                movieTicketBalance
            )
        dialog.show()
    }
}
