/*
 * Error callback that ignores the message and reports the stored episode number to the fragment's
 * callback as progress.
 */
package com.syvetor.drama.play.csj


internal class ProgressErrorCallback(private val fragment: CSJDramaPlayFragment,
                                     private val current: Int) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.dramaPlayCallBack?.onProgressChanged(current)
    }
}
