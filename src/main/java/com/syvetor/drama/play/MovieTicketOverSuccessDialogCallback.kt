/*
 * Picks what follows the end of a drama from isShowRed. If it is true, this wires
 * dramaOverDramaDialog's close action (post PlayStatus(1)) and open action (navigate, then finish
 * the activity), then shows the dialog. Otherwise, if the balance count is nonzero, it marks the
 * balance as shown and opens the success dialog through MovieTicketOverSuccessSetup.
 */
package com.syvetor.drama.play

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder
import org.greenrobot.eventbus.EventBus

internal class MovieTicketOverSuccessDialogCallback(
    private val dramaActivity: DramaPlayActivity,
    private val movieTicketBalance: MovieTicketBalanceBean
) : Function1<Boolean, Unit> {
    override fun invoke(isShowRed: Boolean) {
        if (isShowRed) {
            dramaActivity.dramaOverDramaDialog.closeRunnable = Runnable {
                EventBus.getDefault().post(PlayStatus(1))
            }
            dramaActivity.dramaOverDramaDialog.openRunnable = Runnable {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .navigation()
                dramaActivity.finish()
            }
            dramaActivity.dramaOverDramaDialog.show()
        } else {
            // A count of exactly 0L skips the success dialog entirely, and hasShown is left as it
            // was.
            if (0L == movieTicketBalance.count) {
                return
            }
            movieTicketBalance.hasShown = true
            dramaActivity.successMovieTicketDramaDialog(MovieTicketOverSuccessSetup(movieTicketBalance, dramaActivity))
        }

    }
}
