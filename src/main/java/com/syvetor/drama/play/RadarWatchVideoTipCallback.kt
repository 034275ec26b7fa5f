package com.syvetor.drama.play

import unnamed.Callback2

internal class RadarWatchVideoTipCallback(
    private val radarView: RadarRedPacketsView,
    private val addBalance: String
) :
    Callback2<IntArray?, Unit> {
    override fun invoke(values: IntArray?) {
        radarView.tipAnimator?.invoke()
        radarView.grantReward(values, addBalance)
    }
}
