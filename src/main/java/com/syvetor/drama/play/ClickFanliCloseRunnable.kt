package com.syvetor.drama.play

import unnamed.ViewSupplier

internal class ClickFanliCloseRunnable(
    private val view: RadarRedPacketsView,
    private val addBalance: String
) : ViewSupplier<Unit> {
    override fun invoke() {
        view.resetView()
        view.doneCallback?.invoke(addBalance)
    }
}
