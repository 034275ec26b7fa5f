package com.syvetor.drama.play


/**
 * Callback that only hides the activity's loading view when it is invoked.
 */
internal class ApplyRadarRedpackBean4Hide(private val activity: DramaPlayActivity) : Function0<Unit> {
    override fun invoke() {
        activity.hideLoading()
    }

}
