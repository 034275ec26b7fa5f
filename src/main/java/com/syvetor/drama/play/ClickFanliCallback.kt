/*
 * Sets up the double-it dialog for a clicked amount. It stores the amount with matching close and
 * watch-video actions and notifies the click callback, then prepares the view and shows the
 * dialog.
 */
package com.syvetor.drama.play


internal class ClickFanliCallback(
    private val view: RadarRedPacketsView
) : Function1<String, Unit> {
    override fun invoke(addBalance: String) {
        // All dialog fields are assigned before show(), so both buttons act on this amount.
        view.doubleItRedEnvelopeViewDialog.addBalance = addBalance
        view.doubleItRedEnvelopeViewDialog.closeRunnable = ClickFanliCloseRunnable(view, addBalance)
        view.doubleItRedEnvelopeViewDialog.watchVideoRunnable = ClickFanliWatchVideoRunnable(view, addBalance)
        view.clickCallback?.invoke(addBalance)
        view.prepareShow()
        val dialog = view.doubleItRedEnvelopeViewDialog
        dialog.show()
    }
}
