/*
 * Runs on the red pocket dialog's go action. It plays the same balance animation as the close
 * path, then navigates to an ARouter route with one string extra and finishes the play activity.
 */
package com.syvetor.drama.play

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.drama.model.MovieTicketBalanceBean
import com.syvetor.vipgift.StringDecoder
import unnamed.MainThreadPoster

internal class MovieTicketOverSuccessCloseCallback(private val dramaActivity: DramaPlayActivity, private val movieTicketBalance: MovieTicketBalanceBean) : Function2<IntArray?, IntArray?, Unit> {
    override fun invoke(leftTop: IntArray?, rightBottom: IntArray?) {
        dramaActivity.dramaBalanceView.playAnimation(dramaActivity.flAni, leftTop, rightBottom, movieTicketBalance)
        // Navigation and finish run 1000 ms later on the main thread, so the animation started
        // above stays visible that long before the activity closes.
        MainThreadPoster.postDelayed({
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
            dramaActivity.finish()
        }, 1000)
    }
}
