/*
 * Watch-video action: passes the amount to the red packet callback, then closes the dialog.
 */
package com.syvetor.drama.play


internal class ClickFanliWatchVideoRunnable(
    private val view: RadarRedPacketsView,
    private val addBalance: String
) : Function0<Unit> {
    override fun invoke() {
        view.redPacketCallback?.invoke(addBalance)
        view.closeDialog()
    }
}
