/*
 * Factory function object: each call builds a new SuccessMovieTicketDramaDialog1 bound to the
 * given activity.
 */
package com.syvetor.drama.play

class SuccessMovieTicketDramaDialog1Initializer(private val activity :DramaPlayActivity) :()->SuccessMovieTicketDramaDialog1 {
    override fun invoke(): SuccessMovieTicketDramaDialog1 {
        return SuccessMovieTicketDramaDialog1(activity)
    }
}
