/*
 * Delegates to the presenter's queryEarnProgressRedEnvelope and does no other work.
 */
package com.syvetor.drama.play


class ProgressRedpackQueryAction(private val activity: DramaPlayActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.presenter.queryEarnProgressRedEnvelope()
    }
}
