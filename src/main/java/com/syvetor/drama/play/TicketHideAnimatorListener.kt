/*
 * Runs when the movie-ticket view finishes its animation. It detaches itself, schedules the view
 * to slide down out of sight two seconds later, and resumes red-packet scanning.
 */
package com.syvetor.drama.play

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class TicketHideAnimatorListener(private val dramaPlayActivity: DramaPlayActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        with(dramaPlayActivity) {
            // The view's animator keeps its listener across animations, so clearing it here stops
            // this callback from firing again when the hide animation ends.
            flUseMovieTicket.animate().setListener(null)
            flUseMovieTicket.animate().cancel()

            // A null handler means the view is detached, so no hide is scheduled; scanning still
            // resumes below.
            if (flUseMovieTicket.handler != null) {
                // Removing the earlier runnable leaves at most one pending hide, so each new end
                // restarts the two-second delay.
                flUseMovieTicketHideRunnable?.let(flUseMovieTicket.handler::removeCallbacks)
                flUseMovieTicketHideRunnable = Runnable {
                    hideMovieTicket(dramaPlayActivity)
                }

                flUseMovieTicket.handler.postDelayed(flUseMovieTicketHideRunnable!!, 2000)
            }

            resumeScanRedPacked()
        }
    }

    private fun hideMovieTicket(activity: DramaPlayActivity) {
        activity.flUseMovieTicket.animate().apply {
            // Translating by the view's own height moves it down by its full height over 300 ms.
            translationY(activity.flUseMovieTicket.height.toFloat())
        }.setDuration(300).start()

    }
}
