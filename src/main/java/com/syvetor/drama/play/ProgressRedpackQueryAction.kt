package com.syvetor.drama.play

import unnamed.ViewSupplier

class ProgressRedpackQueryAction(private val activity: DramaPlayActivity) :
    ViewSupplier<Unit> {
    override fun invoke() {
        activity.presenter.queryEarnProgressRedEnvelope()
    }
}
