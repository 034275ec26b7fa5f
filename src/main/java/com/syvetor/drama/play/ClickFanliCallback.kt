package com.syvetor.drama.play

import unnamed.Callback2

internal class ClickFanliCallback(
    private val view: RadarRedPacketsView
) : Callback2<String, Unit> {
    override fun invoke(addBalance: String) {
        view.doubleItRedEnvelopeViewDialog.setAddBalance(addBalance)
        view.doubleItRedEnvelopeViewDialog.setCloseRunnable(
            ClickFanliCloseRunnable(view, addBalance)
        )
        view.doubleItRedEnvelopeViewDialog.setWatchVideoRunnable(
            ClickFanliWatchVideoRunnable(view, addBalance)
        )
        view.clickCallback?.invoke(addBalance)
        view.prepareShow()
        val dialog = view.doubleItRedEnvelopeViewDialog
        dialog.show()
    }
}
