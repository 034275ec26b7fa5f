package com.syvetor.drama.play

import unnamed.ViewSupplier

internal class ApplyRadarRedpackBean4Hide(private val activity: DramaPlayActivity) : ViewSupplier<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }

}
