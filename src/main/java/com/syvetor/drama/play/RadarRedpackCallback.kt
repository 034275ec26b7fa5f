/*
 * Hands the presenter's current ad unit id straight to the caller's startWatchVideo function, with
 * no loading step in between.
 */
package com.syvetor.drama.play


class RadarRedpackCallback(private val activity: DramaPlayActivity) :
    Function1<Function1<String?, Unit>, Unit> {
    override fun invoke(startWatchVideo: Function1<String?, Unit>) {
        startWatchVideo.invoke(activity.presenter.getCurrentAdUnitId())
    }
}
