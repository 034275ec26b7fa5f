/*
 * Runs when the red pocket dialog is closed: it posts PlayStatus(1) on the default EventBus, then
 * plays the balance view's animation inside flAni between the two corner coordinates it is given.
 */
package com.syvetor.drama.play

import com.syvetor.drama.model.MovieTicketBalanceBean
import org.greenrobot.eventbus.EventBus

internal class MovieTicketOverSuccessBalanceCallback(private val dramaActivity: DramaPlayActivity, private val movieTicketBalance: MovieTicketBalanceBean) : Function2<IntArray?, IntArray?, Unit> {
    override fun invoke(leftTop: IntArray?, rightBottom: IntArray?) {
        EventBus.getDefault().post(PlayStatus(1))
        dramaActivity.dramaBalanceView.playAnimation(
            dramaActivity.flAni,
            leftTop,
            rightBottom,
            movieTicketBalance
        )
    }
}
