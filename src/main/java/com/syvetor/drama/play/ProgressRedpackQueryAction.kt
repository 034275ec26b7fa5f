package com.syvetor.drama.play

import unnamed.ViewSupplier

class ProgressRedpackQueryAction(private val activity: DramaPlayActivity) :
    ViewSupplier {
    override fun invoke() {
        activity.getPresenter().queryEarnProgressRedEnvelope()
    }
}
