package com.syvetor.drama.play

import unnamed.Callback2

class RadarRedpackCallback(private val activity: DramaPlayActivity) :
    Callback2<Callback2<String?, Unit>, Unit> {
    override fun invoke(startWatchVideo: Callback2<String?, Unit>) {
        startWatchVideo.invoke(activity.presenter.getCurrentAdUnitId())
    }
}
