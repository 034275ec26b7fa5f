package com.syvetor.drama.play

import unnamed.ViewSupplier

internal class ClickFanliWatchVideoRunnable(
    private val view: RadarRedPacketsView,
    private val addBalance: String
) : ViewSupplier<Unit> {
    override fun invoke() {
        view.redPacketCallback?.invoke(addBalance)
        view.closeDialog()
    }
}
