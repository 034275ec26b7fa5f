/*
 * Factory function object: each call builds a new SuccessMovieTicketDramaDialog2 bound to the
 * given activity.
 */
package com.syvetor.drama.play

class SuccessMovieTicketDramaDialog2Initializer(private val activity :DramaPlayActivity) :()->SuccessMovieTicketDramaDialog2 {
    override fun invoke(): SuccessMovieTicketDramaDialog2 {
        return SuccessMovieTicketDramaDialog2(activity)
    }
}
