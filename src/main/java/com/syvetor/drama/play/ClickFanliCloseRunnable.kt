/*
 * Close action for the double-it dialog: resets the view, then reports the amount to the done
 * callback.
 */
package com.syvetor.drama.play


internal class ClickFanliCloseRunnable(
    private val view: RadarRedPacketsView,
    private val addBalance: String
) : Function0<Unit> {
    override fun invoke() {
        view.resetView()
        view.doneCallback?.invoke(addBalance)
    }
}
