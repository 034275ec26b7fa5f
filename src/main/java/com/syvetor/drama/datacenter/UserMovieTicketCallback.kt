/*
 * Ignores the Boolean it receives and posts the data center's current movie-ticket count and total
 * to the wrapped callback on the main thread.
 */
package com.syvetor.drama.datacenter

import unnamed.MainThreadPoster

class UserMovieTicketCallback(
    private val callback: Function2<Int, Int, Unit>,
    private val center: DataCenter
) : Function1<Boolean, Unit> {
    override fun invoke(dramaList: Boolean) {
        MainThreadPoster.post {
            callback.invoke(center.movieTicketCount, center.movieTicketTotal)
        }
    }
}
